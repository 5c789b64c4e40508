/*
 * Binds SharingFragment's number field, save button and numbers list from the inflated layout,
 * each by id and checked type. A missing or mistyped view fails in the constructor. unbind nulls
 * the three fields and the target, so calling it twice throws IllegalStateException.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.com.sysabex.www.isee.R;

public class SharingFragment_ViewBinding implements Unbinder {
  private SharingFragment target;

  public SharingFragment_ViewBinding(SharingFragment target, View source) {
    this.target = target;

    target.etNewNumber = Utils.findRequiredViewAsType(source, R.id.etNewNumber, "field 'etNewNumber'", EditText.class);
    target.bSave = Utils.findRequiredViewAsType(source, R.id.bSave, "field 'bSave'", Button.class);
    target.rvNumbers = Utils.findRequiredViewAsType(source, R.id.rvNumbers, "field 'rvNumbers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SharingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewNumber = null;
    target.bSave = null;
    target.rvNumbers = null;
  }
}

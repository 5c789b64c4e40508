/*
 * Finds the AddCarFragment's name layout, its eight text inputs and its add button inside the
 * given view and stores them in the fragment's fields. unbind sets every one of those fields back
 * to null.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.com.sysabex.www.isee.R;

public class AddCarFragment_ViewBinding implements Unbinder {
  private AddCarFragment target;

  @UiThread
  public AddCarFragment_ViewBinding(AddCarFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view is not of the requested
    // type, and the quoted field name appears in that error.
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tietName = Utils.findRequiredViewAsType(source, R.id.tietName, "field 'tietName'", TextInputEditText.class);
    target.tietBrand = Utils.findRequiredViewAsType(source, R.id.tietBrand, "field 'tietBrand'", TextInputEditText.class);
    target.tietModel = Utils.findRequiredViewAsType(source, R.id.tietModel, "field 'tietModel'", TextInputEditText.class);
    target.tietYear = Utils.findRequiredViewAsType(source, R.id.tietYear, "field 'tietYear'", TextInputEditText.class);
    target.tietColor = Utils.findRequiredViewAsType(source, R.id.tietColor, "field 'tietColor'", TextInputEditText.class);
    target.tietVin = Utils.findRequiredViewAsType(source, R.id.tietVin, "field 'tietVin'", TextInputEditText.class);
    target.tietNumber = Utils.findRequiredViewAsType(source, R.id.tietNumber, "field 'tietNumber'", TextInputEditText.class);
    target.tietDescription = Utils.findRequiredViewAsType(source, R.id.tietDescription, "field 'tietDescription'", TextInputEditText.class);
    target.bAdd = Utils.findRequiredViewAsType(source, R.id.bAdd, "field 'bAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarFragment target = this.target;
    // Clearing target first makes a second unbind call fail with this exception rather than run
    // the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so any use of them after
    // unbind fails with a NullPointerException.
    target.tilName = null;
    target.tietName = null;
    target.tietBrand = null;
    target.tietModel = null;
    target.tietYear = null;
    target.tietColor = null;
    target.tietVin = null;
    target.tietNumber = null;
    target.tietDescription = null;
    target.bAdd = null;
  }
}

/*
 * Bottom sheet contract adding one call that passes on a named result Bundle.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces;

import android.os.Bundle;

public interface IMapBottomSheetView extends IBaseView {

    void setFragmentResult(String name, Bundle args);
}

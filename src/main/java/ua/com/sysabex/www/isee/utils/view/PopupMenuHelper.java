/*
 * Shows a popup menu anchored to a view, with one entry per string in list order.
 */
package ua.com.sysabex.www.isee.utils.view;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;

public class PopupMenuHelper {

    public static void showPickerMenu(List<String> items,
                                      View showView,
                                      PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popup = new PopupMenu(showView.getContext(), showView);
        popup.setOnMenuItemClickListener(listener);

        for (int i = 0; i < items.size(); i++) {
            // Each item's ID and order are its list index, all in group 1, so the listener can use
            // getItemId() as the position in items.
            popup.getMenu().add(1, i, i, items.get(i));
        }
        popup.show();
    }
}

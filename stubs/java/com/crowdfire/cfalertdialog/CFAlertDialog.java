// Stand-in for CFAlertDialog (com.crowdfire.cfalertdialog), written from this app's calls: a
// Dialog that shows the given header view as its content; the NOTIFICATION style drops it from the
// top of the screen at full width.
package com.crowdfire.cfalertdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class CFAlertDialog extends Dialog {

    public enum CFAlertStyle {
        NOTIFICATION
    }

    private CFAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private CFAlertStyle style;
        private View headerView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogStyle(CFAlertStyle style) {
            this.style = style;
            return this;
        }

        public Builder setHeaderView(View headerView) {
            this.headerView = headerView;
            return this;
        }

        public CFAlertDialog create() {
            CFAlertDialog dialog = new CFAlertDialog(context);
            if (headerView != null) {
                dialog.setContentView(headerView);
            }
            Window window = dialog.getWindow();
            if (style == CFAlertStyle.NOTIFICATION && window != null) {
                window.setGravity(Gravity.TOP);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }
    }
}

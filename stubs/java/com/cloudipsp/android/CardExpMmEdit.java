// Stand-in for CardExpMmEdit of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. The expiry month (MM) field that CardInputLayout.confirm reads.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardExpMmEdit extends EditText {
    public CardExpMmEdit(Context context) {
        super(context);
    }

    public CardExpMmEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

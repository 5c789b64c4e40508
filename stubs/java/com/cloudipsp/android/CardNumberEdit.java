// Stand-in for CardNumberEdit of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. The card number field that CardInputLayout.confirm reads.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardNumberEdit extends EditText {
    public CardNumberEdit(Context context) {
        super(context);
    }

    public CardNumberEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

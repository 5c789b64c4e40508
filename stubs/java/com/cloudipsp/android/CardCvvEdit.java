// Stand-in for CardCvvEdit of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. The CVV field that CardInputLayout.confirm reads.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardCvvEdit extends EditText {
    public CardCvvEdit(Context context) {
        super(context);
    }

    public CardCvvEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

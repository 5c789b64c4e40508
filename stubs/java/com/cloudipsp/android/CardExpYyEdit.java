// Stand-in for CardExpYyEdit of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. The expiry year (YY) field that CardInputLayout.confirm reads.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardExpYyEdit extends EditText {
    public CardExpYyEdit(Context context) {
        super(context);
    }

    public CardExpYyEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

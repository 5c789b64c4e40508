// Stand-in for CardInputLayout of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. It holds the CardNumberEdit, CardExpMmEdit, CardExpYyEdit and CardCvvEdit fields
// (at any depth) and builds a Card from them.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardInputLayout extends LinearLayout {

    public interface ConfirmationErrorHandler {
        void onCardInputErrorCatched(CardInputLayout cardInputLayout, EditText editText, String message);

        void onCardInputErrorClear(CardInputLayout cardInputLayout, EditText editText);
    }

    public CardInputLayout(Context context) {
        super(context);
    }

    public CardInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Checks the fields in order (number, month, year, CVV). The first bad one goes to the handler
     * with a message and null is returned; otherwise the handler hears each field is clear and
     * the card is returned.
     */
    public Card confirm(ConfirmationErrorHandler handler) {
        EditText numberEdit = find(this, CardNumberEdit.class);
        EditText mmEdit = find(this, CardExpMmEdit.class);
        EditText yyEdit = find(this, CardExpYyEdit.class);
        EditText cvvEdit = find(this, CardCvvEdit.class);
        String number = text(numberEdit).replace(" ", "");
        String mm = text(mmEdit);
        String yy = text(yyEdit);
        String cvv = text(cvvEdit);
        if (!Card.validNumber(number)) {
            handler.onCardInputErrorCatched(this, numberEdit, "Invalid card number");
        } else if (!Card.validMonth(mm)) {
            handler.onCardInputErrorCatched(this, mmEdit, "Invalid expiry month");
        } else if (!Card.validExpiry(mm, yy)) {
            handler.onCardInputErrorCatched(this, yyEdit, "Invalid or past expiry year");
        } else if (!Card.validCvv(cvv)) {
            handler.onCardInputErrorCatched(this, cvvEdit, "Invalid CVV");
        } else {
            for (EditText edit : new EditText[]{numberEdit, mmEdit, yyEdit, cvvEdit}) {
                handler.onCardInputErrorClear(this, edit);
            }
            return new Card(number, mm, yy, cvv);
        }
        return null;
    }

    private static String text(EditText edit) {
        return edit == null ? "" : edit.getText().toString().trim();
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

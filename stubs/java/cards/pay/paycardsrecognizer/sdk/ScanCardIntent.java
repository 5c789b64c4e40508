// Stand-in for ScanCardIntent of the PayCards card recognizer SDK (cards.pay.paycardsrecognizer.sdk),
// written from this app's calls. Scanning needs the device's camera and the recognizer, which are
// not here: the intent opens ScanCardActivity, which returns no card.
package cards.pay.paycardsrecognizer.sdk;

import android.content.Context;
import android.content.Intent;

public final class ScanCardIntent {

    private ScanCardIntent() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Intent build() {
            return new Intent(context, ScanCardActivity.class);
        }
    }
}

// Stand-in for the scan screen of the PayCards card recognizer SDK (cards.pay.paycardsrecognizer.sdk).
// The camera recognizer is a device-bound service: this screen ends at once, cancelled, with no
// card (no "RESULT_PAYCARDS_CARD" extra).
package cards.pay.paycardsrecognizer.sdk;

import android.app.Activity;
import android.os.Bundle;

public class ScanCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

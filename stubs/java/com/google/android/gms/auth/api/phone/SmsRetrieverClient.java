// Stand-in for SmsRetrieverClient of the SMS Retriever API (play-services-auth-api-phone,
// com.google.android.gms.auth.api.phone), written from this app's calls. The retriever runs inside
// the Google Play services app on a device, which isn't here (the served client fails with
// "SmsRetriever.API is not available on this device"). Here it starts at once: the task succeeds.
// The SMS is the phone's part: a run sends the SMS_RETRIEVED_ACTION broadcast with EXTRA_STATUS (a
// Status) and EXTRA_SMS_MESSAGE, as the phone would.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}

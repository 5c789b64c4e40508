// Stand-in for Receipt of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. The outcome of a payment; the stand-in only ever makes declined ones.
package com.cloudipsp.android;

public class Receipt {
    public enum Status {
        approved, declined
    }

    public final Status status;
    /** The bank's response code; empty when none came. */
    public final String responseCode;
    public final int paymentId;

    Receipt(Status status, String responseCode, int paymentId) {
        this.status = status;
        this.responseCode = responseCode;
        this.paymentId = paymentId;
    }
}

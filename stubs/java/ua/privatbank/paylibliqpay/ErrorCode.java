// Stand-in for ErrorCode of the LiqPay SDK (ua.privatbank.paylibliqpay), written from this app's
// calls.
package ua.privatbank.paylibliqpay;

/** Why a checkout ended without a payment. */
public enum ErrorCode {
    /** LiqPay's payment service can't be reached from here. */
    SERVICE_UNAVAILABLE
}

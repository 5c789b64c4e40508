// Stand-in for Currency of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls.
package com.cloudipsp.android;

public enum Currency {
    UAH
}

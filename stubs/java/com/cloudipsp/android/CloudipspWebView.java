// Stand-in for CloudipspWebView of the Fondy payment SDK (com.cloudipsp.android), written from this app's
// calls. The web view a payment would use for its bank page; the stand-in never loads one.
package com.cloudipsp.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CloudipspWebView extends WebView {
    public CloudipspWebView(Context context) {
        super(context);
    }

    public CloudipspWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

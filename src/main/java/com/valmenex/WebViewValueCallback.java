package com.valmenex;

import android.webkit.ValueCallback;

import com.onesignal.inAppMessages.internal.display.impl.WebViewManager;
import com.alvarel.sdkone.offerwall.ui.webview.CustomWebView;

import kotlin.jvm.functions.Function1;

/**
 * The value is cast to String. Kinds 0 and 1 forward it to CustomWebView with a Function1 target;
 * any other kind does nothing.
 */
public final class WebViewValueCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public WebViewValueCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
        switch (kind) {
            case 0:
                CustomWebView.onFunctionChecked((Function1) target, str);
                return;
            case 1:
                CustomWebView.onFunctionCalled((Function1) target, str);
                return;
        }
    }
}

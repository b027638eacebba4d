/*
 * A WebViewClient that drives the wall activity's progress view from page-load callbacks, reaching
 * it through the activity's public binding; it holds nothing but that activity.
 */
package callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.melrafen.offerwall.ui.melraFenMainActivity;

/**
 * The wall's WebViewClient: the progress view shows while a page loads.
 */
public class ActivityWebViewClient extends WebViewClient {
    private final melraFenMainActivity activity;

    public ActivityWebViewClient(melraFenMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.binding.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // GONE, not INVISIBLE, so the progress view stops taking layout space between loads.
        activity.binding.progressView.setVisibility(View.GONE);
    }
}

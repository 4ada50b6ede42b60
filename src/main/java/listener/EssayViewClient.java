/*
 * Decides per navigation request whether the WebView loads the link or the article activity hands
 * it to another app with an ACTION_VIEW intent.
 */
package listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import flc.ast.activity.EssayDetailActivity;

/**
 * Keeps web links of an article inside the BrowserView; other schemes (tel:, mailto:, ...) go to the system.
 */
public final class EssayViewClient extends WebViewClient {
    public final EssayDetailActivity activity;

    public EssayViewClient(EssayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // false lets the WebView load http and https pages itself.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) return false;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
        }
        // If no app takes the scheme the exception is dropped, and true still keeps the WebView
        // from loading it.
        return true;
    }
}

package listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import flc.ast.activity.EssayDetailActivity;
import flc.ast.view.BrowserView;

/**
 * Gives the article page's title to the screen and to the browser's content description.
 */
public final class EssayChromeClient extends WebChromeClient {
    public final EssayDetailActivity activity;
    public final BrowserView browser;

    public EssayChromeClient(EssayDetailActivity activity, BrowserView browser) {
        this.activity = activity;
        this.browser = browser;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.setTitle(title);
        browser.setContentDescription(title);
    }
}

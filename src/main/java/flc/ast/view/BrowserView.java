/*
 * Enables scripts and DOM storage once, in the constructor used when inflating from XML, and
 * otherwise only forwards the client setters to WebView. setLifecycleOwner adds a lambda observer
 * that turns the owner's resume and pause events into the WebView's own onResume and onPause.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * WebView for article pages: JavaScript on, and paused/resumed with the owner's lifecycle.
 */
public class BrowserView extends WebView {

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    // null restores the default client.
    public void setBrowserViewClient(WebViewClient client) {
        setWebViewClient(client == null ? new WebViewClient() : client);
    }

    public void setBrowserChromeClient(WebChromeClient client) {
        setWebChromeClient(client);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each call registers one more observer; nothing here removes it.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Events other than resume and pause are ignored.
            if (event == Lifecycle.Event.ON_RESUME) onResume();
            else if (event == Lifecycle.Event.ON_PAUSE) onPause();
        });
    }
}

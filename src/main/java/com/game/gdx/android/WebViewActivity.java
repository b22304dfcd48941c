package com.game.gdx.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import unnamed.BackButtonListener;
import unnamed.ForumChromeClient;
import unnamed.ForumWebViewClient;
import unnamed.ResourceIds;

/**
 * A web page inside the app (forum, rules, VIP guide): the title from EXTRA_TITLE over the page at
 * EXTRA_URL. The back button closes it, the window's progress bar follows the loading and a
 * failed load shows a toast.
 */
public class WebViewActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setContentView: ForumChromeClient reports the loading through setProgress.
        requestWindowFeature(Window.FEATURE_PROGRESS);
        setContentView(ResourceIds.getWebViewLayoutId());

        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        setTitle(title);
        ((TextView) findViewById(ResourceIds.getTitleViewId())).setText(title);
        findViewById(ResourceIds.getHomeButtonId()).setOnClickListener(new BackButtonListener(this));

        webView = (WebView) findViewById(ResourceIds.getWebViewId());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new ForumChromeClient(this, this));
        webView.setWebViewClient(new ForumWebViewClient(this, this));
        webView.loadUrl(intent.getStringExtra(EXTRA_URL));
    }

    /**
     * Back goes back in the page's history first and closes the activity from its first page.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

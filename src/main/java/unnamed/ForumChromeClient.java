/*
 * Forwards a web view's page-loading progress to the hosting activity's progress indicator.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.game.gdx.android.WebViewActivity;

public class ForumChromeClient extends WebChromeClient {
	final WebViewActivity webViewActivity;
	final Activity activity;
	
	public ForumChromeClient(WebViewActivity webViewActivity, Activity activity){
		this.webViewActivity = webViewActivity;
		this.activity = activity;
	}
	
	/**
	 * WebView reports progress from 0 to 100, while Activity.setProgress expects 0 to 10000, so a
	 * finished load of 100 becomes 10000.
	 */
	@Override
	public void onProgressChanged(final WebView view, int progress) {
		// Progress is scaled by 100 before reaching the activity. For example, 5 becomes 500.
		this.activity.setProgress(progress * 100);
	}
}

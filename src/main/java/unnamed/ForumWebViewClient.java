/*
 * When the web view reports a loading error, shows a short toast asking the user to try again.
 * Other page events keep the default client behaviour.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.game.gdx.android.WebViewActivity;

public class ForumWebViewClient extends WebViewClient {
	final WebViewActivity webViewActivity;
	final Activity activity;
	
	public ForumWebViewClient(WebViewActivity webViewActivity, Activity activity){
		this.webViewActivity = webViewActivity;
		this.activity = activity;
	}
	
	@Override
	public void onReceivedError(final WebView view, int errorCode, final String description,
			final String failingUrl) {
		// The duration 0 is Toast.LENGTH_SHORT. A RuntimeException from showing the toast is
		// printed and swallowed, so the error callback never throws.
		try{
			Toast.makeText(this.activity, "Có lỗi khi hiện thị diễn đàn. Mời bạn thử lại! ", 0).show();
		}
		catch(RuntimeException e){
			e.printStackTrace();
		}
	}
}

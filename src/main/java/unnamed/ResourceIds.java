/*
 * Static accessors that return generated Android resource ids: the web view layout, its web view,
 * title and home button views, and the public key string.
 */
package unnamed;

import com.gamedoithuongthanbai.gamedanhbaionline.R;

public class ResourceIds {
	public static int getWebViewLayoutId(){
		return R.layout.activity_webview;
	}
	
	public static int getWebViewId(){
		return R.id.webView;
	}
	
	public static int getTitleViewId(){
		return R.id.txtTitle;
	}
	
	public static int getHomeButtonId(){
		return R.id.homeButton;
	}
	
	public static int getPublicKeyStringId(){
		return R.string.public_key;
	}
}

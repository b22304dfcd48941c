/*
 * Click handler that runs the activity's back-press handling and then calls finish on it, which
 * closes the screen.
 */
package unnamed;

import android.view.View;

import com.game.gdx.android.WebViewActivity;

public class BackButtonListener implements View.OnClickListener {
	final WebViewActivity activity;
	
	public BackButtonListener(WebViewActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.onBackPressed();
		this.activity.finish();
	}

}

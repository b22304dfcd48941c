/*
 * Compares the current normalized network type with the launcher's stored state on each broadcast.
 * Only when the type changes does it log a status message, store the new type and ask the launcher
 * to handle it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.game.gdx.android.AndroidLauncher;

public class NetworkChangeReceiver extends BroadcastReceiver {
	final AndroidLauncher launcher;
	
	public NetworkChangeReceiver(AndroidLauncher launcher){
		this.launcher = launcher;
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		String status = "";

		int newType = NetworkType.getNormalizedNetworkType(context);
		if(newType != AndroidLauncher.getNetworkState(launcher)){
			if(newType == NetworkType.TYPE_WIFI){
				status = "Bạn đang sử dụng wifi";
			}
			else if(newType == NetworkType.TYPE_MOBILE){
				status = "Bạn đang sử dụng mạng mobile";
			}
			else if(newType == NetworkType.TYPE_NONE){
				status = "Không có kết nối mạng";
			}
			
			try{
				Log.i("NETWORK", status);
			}
			catch(RuntimeException e){
				e.printStackTrace();
			}
			// The state is stored before handleNetworkState runs, so the handler receives the new
			// type and a repeated broadcast with the same type is ignored.
			AndroidLauncher.setNetworkState(launcher, newType);
			AndroidLauncher.handleNetworkState(launcher, AndroidLauncher.getNetworkState(launcher));
		}
	}

}

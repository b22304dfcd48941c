/*
 * Maps the active network reported by ConnectivityManager to three app codes: wifi 1, mobile 2 and
 * none 0.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkType {
	public static int TYPE_WIFI = 1;
	public static int TYPE_MOBILE = 2;
	public static int TYPE_NONE = 0;
	
	public static int getActiveNetworkType(Context context){
		ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network, or an active network of any other kind such as ethernet, counts as
        // none.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        
        if(activeNetwork != null){
        	if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI){
        		return TYPE_WIFI;
        	}
        	else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
        		return TYPE_MOBILE;
        	}
        	else {
        		return TYPE_NONE;
        	}
        }
        else{
        	return TYPE_NONE;
        }
        
        
	}
	
	/**
	 * Maps the active type onto the same three codes, starting from none, so the result is always
	 * one of TYPE_WIFI, TYPE_MOBILE or TYPE_NONE.
	 */
	public static int getNormalizedNetworkType(Context context){
		int type = getActiveNetworkType(context);
		int result = TYPE_NONE;
		if(type == TYPE_WIFI){
        	result = TYPE_WIFI;
        }
        else if(type == TYPE_MOBILE){
        	result = TYPE_MOBILE;
        }
        else if(type == TYPE_NONE){
        	result = TYPE_NONE;
        }
		return result;
	}
}

/*
 * Uploads the file at the stored path to the avatar upload URL, sending the room session id as a
 * JSESSIONID cookie. UploadResultListener handles the reply.
 */
package unnamed;

import com.game.gdx.android.AndroidLauncher;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadFileRunnable implements Runnable {

	final AndroidLauncher launcher;
	final String filePath;
	
	public UploadFileRunnable(AndroidLauncher launcher, String filePath){
		this.launcher = launcher;
		this.filePath = filePath;
	}

	@Override
	public void run() {
		// Any exception while building or starting the upload, such as a NullPointerException when
		// no room data is set, is printed and swallowed.
		try{
			File file = new File(this.filePath);
			Map<String,String> requestHeaders = new HashMap<String, String>();
			requestHeaders.put("Cookie", "JSESSIONID=" + GameData.getInstance()
					.getRoomData().getSessionId());
			HttpRequester.INSTANCE.upload(Urls.getUploadAvatarUrl(), file, requestHeaders, new UploadResultListener(UploadFileRunnable.this));
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

}

/*
 * Handles the avatar upload reply, either updating the game's avatar or posting an error toast to
 * the UI thread.
 */
package unnamed;

import com.game.gdx.android.AndroidLauncher;

class UploadResultListener implements UploadListener {
	final UploadFileRunnable task;
	
	UploadResultListener(UploadFileRunnable task){
		this.task = task;
	}

	@Override
	public void onResponse(int resultCode, byte[] data) {
		// Integer division accepts any 2xx code: 200 / 100 = 2, while 404 / 100 = 4. On success
		// the body, decoded with the platform charset, is the avatar name that is turned into a
		// URL at AppConfig.MAX_SIZE.
		if (resultCode / 100 == 2) {
			String avatarName = new String(data);
			String nodeName = Urls.getAvatarUrl(avatarName, AppConfig.MAX_SIZE);
			AndroidLauncher.getGame(task.launcher).updateAvatar(nodeName);
		} else {
			// Toasts must be shown on the UI thread, which is why both the failure and exception
			// paths go through runOnUiThread.
			task.launcher.runOnUiThread(new UploadFailureToastRunnable(this));
		}
	}

	@Override
	public void onError(Exception e) {
		task.launcher.runOnUiThread(new UploadExceptionToastRunnable(this));
	}

}

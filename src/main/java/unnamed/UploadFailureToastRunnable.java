/*
 * Shows the same long error toast through the listener's task launcher. UploadResultListener posts
 * it to the UI thread for responses outside the 2xx range.
 */
package unnamed;

import android.widget.Toast;

class UploadFailureToastRunnable implements Runnable {
	final UploadResultListener handler;
	
	UploadFailureToastRunnable(UploadResultListener handler){
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Toast.makeText(
				handler.task.launcher,
				"Đã có lỗi xảy ra. Xin vui lòng thử lại sau.",
				Toast.LENGTH_LONG).show();
	}

}

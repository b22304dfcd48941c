/*
 * Shows a long error toast, using the launcher reached through the listener and its upload task.
 * UploadResultListener posts it to the UI thread when an upload reports an exception.
 */
package unnamed;

import android.widget.Toast;

class UploadExceptionToastRunnable implements Runnable {
	final UploadResultListener handler;
	
	UploadExceptionToastRunnable(UploadResultListener handler){
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Toast.makeText(handler.task.launcher, "Đã có lỗi xảy ra. Xin vui lòng thử lại sau.", Toast.LENGTH_LONG).show();
	}

}

/*
 * Receives an upload's status code and body, or the exception that ended it.
 */
package unnamed;

public interface UploadListener {
	public void onResponse(int code, byte[] data);
	public void onError(Exception e);
}

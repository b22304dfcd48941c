/*
 * Sends HTTP requests two ways. get builds a request with optional headers and query parameters
 * and runs it asynchronously on the shared client from GameData, and the completion handler
 * receives the result. upload streams one file as a multipart/form-data POST over
 * HttpURLConnection on the calling thread and reports the outcome to an UploadListener, finishing
 * the whole exchange before it returns its cancel handle.
 */
package unnamed;

import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The static INSTANCE below runs this constructor at class load, so GameData must already have its
 * popup manager and client in place by then.
 */
public class HttpRequester {

    private final static Logger LOG = LoggerFactory.getLogger(HttpRequester.class);

    public static final HttpRequester INSTANCE = new HttpRequester();
    private final AsyncHttpClient client;

    public HttpRequester() {
        this.client = GameData.getInstance().getHttpClientHolder().getClient();
    }

    /**
     * An IOException while executing is only printed here.
     */
    public void get(String url, Map headers, Map params, AsyncCompletionHandler responseHandler) {
        LOG.debug("Get: {}", url);
        RequestBuilder get = buildRequest(url, headers, params);
        try {
            client.executeRequest(get.build(), responseHandler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both maps must hold String keys and values, since each entry is cast; null maps are skipped.
     */
    private RequestBuilder buildRequest(String url, Map headers, Map params) {
        RequestBuilder get = new RequestBuilder();
        LOG.debug("Get: {}", url);
        get.setUrl(url);
        if (headers != null) {
            for (Object o : headers.entrySet()) {
                Map.Entry header = (Map.Entry) o;
                get.addHeader((String) header.getKey(), (String) header.getValue());
            }
        }
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry param = (Map.Entry) o;
                get.addQueryParameter((String) param.getKey(), (String) param.getValue());
            }
        }
        return get;
    }

	public Cancelable upload(final String url, final File file, final Map headers,
			final UploadListener uploadListener) {
		Preconditions.checkNotNull(uploadListener, "uploadListener null");
		// Shared with the returned handle; the copy loop checks it between 1 KB chunks and stops
		// sending file data once it is true.
		final AtomicBoolean abort = new AtomicBoolean(false);
		UploadHandle handle = new UploadHandle(this, abort);
		String urlServer = url;
		String lineEnd = "\r\n";
		String twoHyphens = "--";
		// The boundary is built from the current time so it is unlikely to appear inside the file
		// bytes; the body opens with two hyphens and the boundary, a part header naming the file,
		// and a blank line.
		String boundary = "===" + System.currentTimeMillis() + "===";
		int bytesRead;
		byte[] buffer;
		int maxBufferSize = 1024;

		try {
			URL urlT = new URL(urlServer);
			HttpURLConnection connection = (HttpURLConnection) urlT.openConnection();
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);

			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
			// Unlike get, headers must not be null here.
			for (Object o : headers.entrySet()) {
				Map.Entry header = (Map.Entry) o;
				connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
			}

			DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
			outputStream.writeBytes(twoHyphens + boundary + lineEnd);
			outputStream.writeBytes("Content-Disposition: form-data; name=\"file\";filename=\"" + file.getName() + "\""
					+ lineEnd);
			outputStream.writeBytes(lineEnd);

			FileInputStream fileInputStream = new FileInputStream(file);
			try {
            buffer = new byte[1024];

			// read file and write it into form...
			bytesRead = fileInputStream.read(buffer);
			while (bytesRead != -1 && !abort.get()) {

				outputStream.write(buffer, 0, bytesRead);
				bytesRead = fileInputStream.read(buffer);
			}

			// send multipart form data necessary after file data...
			outputStream.writeBytes(lineEnd);
			// The closing delimiter is the boundary with two trailing hyphens; it is written even
			// after an abort, so the server then gets the file cut short.
			outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
			outputStream.flush();
			} finally {
			// close streams
			fileInputStream.close();
			outputStream.close();
			}
			// Response from the server (code and body)
            int serverResponseCode = connection.getResponseCode();
            // HttpURLConnection throws here for error statuses such as 404, so those reach onError
            // rather than onResponse.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
            DataOutputStream dataOut = new DataOutputStream(baos);
            byte[] b = new byte[maxBufferSize];
            int c;
            while ((c = in.read(b)) != -1) {
                dataOut.write(b, 0, c);
            }
            } finally {
                in.close();
                connection.disconnect();
            }
            // The whole response body is buffered in memory before the listener sees it.
            uploadListener.onResponse(serverResponseCode, baos.toByteArray());
		} catch (Exception ex) {
			// Any failure, from opening the connection to reading the reply, goes to onError, and
			// the handle is still returned.
			uploadListener.onError(ex);
		}

		return handle;
	}
}

package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Gathers the status and body parts of one response; reset() empties it again.
 */
public class ResponseBuilder {

    private int status;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public void accumulate(HttpResponseStatus status) {
        this.status = status.code;
    }

    /**
     * The built response carries no headers: nothing reads them.
     */
    public void accumulate(HttpResponseHeaders headers) {
    }

    public void accumulate(HttpResponseBodyPart bodyPart) {
        body.write(bodyPart.bytes, 0, bodyPart.bytes.length);
    }

    public void reset() {
        status = 0;
        body.reset();
    }

    public HttpResponse build() {
        return new HttpResponse(status, body.toByteArray());
    }
}

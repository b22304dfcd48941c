package unnamed;

/**
 * A received response: status code and whole body. Every instance is a bdd.
 */
public abstract class HttpResponse {

    private final int statusCode;
    private final byte[] body;

    HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBody() {
        return body;
    }
}

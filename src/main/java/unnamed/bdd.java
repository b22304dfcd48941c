package unnamed;

/**
 * The response as bde builds it; a() is the status code and b() the body.
 */
public class bdd extends HttpResponse {

    bdd(int statusCode, byte[] body) {
        super(statusCode, body);
    }

    public int a() {
        return getStatusCode();
    }

    public byte[] b() {
        return getBody();
    }
}

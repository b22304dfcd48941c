package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Gathers the status and body parts of one response; b() empties it again.
 */
public class bde {

    private int status;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public void a(bcj status) {
        this.status = status.code;
    }

    /**
     * The built response carries no headers: nothing reads them.
     */
    public void a(bci headers) {
    }

    public void a(bch bodyPart) {
        body.write(bodyPart.bytes, 0, bodyPart.bytes.length);
    }

    public void b() {
        status = 0;
        body.reset();
    }

    public bdd a() {
        return new bdd(status, body.toByteArray());
    }
}

package unnamed;

/**
 * The response status code.
 */
public class bcj {

    final int code;

    public bcj(int code) {
        this.code = code;
    }
}

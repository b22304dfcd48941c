package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the Java parser's source helpers: a stream read into a string (in the given
 * charset, or the platform's when null) and a string turned back into a stream.
 */
final class StreamDecoder {
    static String decode(InputStream in, String charset) throws IOException {
        byte[] bytes = in.readAllBytes();
        return charset == null ? new String(bytes) : new String(bytes, charset);
    }

    static InputStream toStream(String text) {
        return new ByteArrayInputStream(text.getBytes());
    }
}

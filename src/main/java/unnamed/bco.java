package unnamed;

/**
 * A bbf that is also told about request upload progress.
 */
public interface bco extends bbf {

    bbg b();

    bbg c();

    bbg a(long bytes, long totalBytes, long pendingTotalBytes);
}

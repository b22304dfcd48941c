package unnamed;

/**
 * An AsyncHandler that is also told about request upload progress.
 */
public interface ProgressAsyncHandler extends AsyncHandler {

    STATE onHeaderWriteCompleted();

    STATE onContentWriteCompleted();

    STATE onContentWriteProgress(long amount, long current, long total);
}

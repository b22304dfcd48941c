package unnamed;

/**
 * Told once when an animation has finished.
 */
public interface OnFinishCallback {
    void onFinish();
}

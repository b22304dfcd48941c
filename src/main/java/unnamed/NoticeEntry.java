package unnamed;

/**
 * One queued notice: its text, the time left in progress, the total time in duration, and a
 * callback to run when time runs out.
 */
class NoticeEntry {
    final NoticeOverlay owner;
	public float progress = 0f;
    public float duration = 0f;
    public String text;
    public ActorEventHandler callback;
	public boolean done = false;


    public NoticeEntry(NoticeOverlay noticeOverlay, float progress, float duration, String text,
                       ActorEventHandler callback) {
        super();
        owner = noticeOverlay;
		this.progress = 0f;
		this.duration = 0f;
		done = false;
		this.progress = progress;
		this.duration = duration;
		this.text = text;
        this.callback = callback;
		done = false;
    }

	/**
	 * Drops the callback and sets done, so NoticeOverlay removes the entry on its next update
	 * without ever firing it.
	 */
	final void finish() {
		callback = null;
		done = true;
		progress = duration;
	}
}

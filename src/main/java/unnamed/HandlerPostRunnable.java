/*
 * Holds a what code and an argument, and when run passes them, the host's mHandler and a null to
 * owner.dispatch.
 */
package unnamed;

class HandlerPostRunnable implements Runnable {

    final HandlerOwner owner;
    final int what;
    final int arg;

    HandlerPostRunnable(HandlerOwner owner, int what, int arg) {
        this.owner = owner;
        this.what = what;
        this.arg = arg;
    }

    public void run()
    {
        owner.dispatch(owner.host.mHandler, null, what, arg);
    }
}

// Stand-in for the Play services dynamite loader thread (not served) that AppUtils.getDynamiteClassLoader starts.
package app.module;

/** Parks until interrupted so later lookups find it by name; a daemon, so it never keeps the process alive. */
class LoaderThread extends Thread {
    LoaderThread(ThreadGroup group, String name) {
        super(group, name);
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (!isInterrupted()) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}

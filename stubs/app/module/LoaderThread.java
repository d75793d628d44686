// Stand-in for the Play services dynamite loader thread (not served): the long-lived "GmsDynamite" thread whose
// context class loader AppUtils.getDynamiteClassLoader reads. Written from that caller only.
package app.module;

/**
 * Parks until interrupted, so that later enumerations of the "dynamiteLoader" group find it by name and
 * reuse it instead of starting another. It is a daemon thread, so it never keeps the process alive.
 */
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

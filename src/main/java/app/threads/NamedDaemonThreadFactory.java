package app.threads;

import java.util.concurrent.ThreadFactory;

/**
 * {@link ThreadFactory} for creating named threads which may run in daemon mode.
 */
public final class NamedDaemonThreadFactory implements ThreadFactory {

    /**
     * Every thread from this factory gets the same name; no counter is appended to tell them
     * apart.
     */
    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(final String threadName, final boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable r) {
        final Thread t = new Thread(r, threadName);
        // Daemon threads do not keep the JVM alive once all non-daemon threads have ended.
        t.setDaemon(daemon);
        return t;
    }

}

/*
 * ThreadFactory that marks every thread it creates as a daemon, so those threads do not keep the
 * JVM alive after the non-daemon threads end.
 */
package com.valmenex;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int switching_field;

    public final String namePrefix;

    public final AtomicInteger threadCount;

    public NamedThreadFactory(String namePrefix, AtomicInteger threadCount) {
        // The constructor always sets 1, so newThread uses namePrefix alone and never increments
        // threadCount. Every thread from this factory therefore has the same name.
        this.switching_field = 1;
        this.namePrefix = namePrefix;
        this.threadCount = threadCount;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str;
        switch (this.switching_field) {
            default:
                str = namePrefix + "-" + threadCount.incrementAndGet();
                break;
            case 1:
                str = namePrefix;
                break;
        }
        Thread thread = new Thread(runnable, str);
        thread.setDaemon(true);
        return thread;
    }
}

package com.valmenex;

import java.util.concurrent.Executor;

// Runs each task immediately on the calling thread, whatever the mode.
public final class DirectExecutor implements Executor {
    public final int mode;
    public DirectExecutor(int mode) { this.mode = mode; }

    @Override
    public void execute(Runnable runnable) {
        // Runs inline, so any exception thrown by the task reaches the caller of execute.
        runnable.run();
    }
}

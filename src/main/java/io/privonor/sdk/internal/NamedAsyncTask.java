package io.privonor.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs {@link #runInBackground} on a thread of its own, named after the task, and hands the
 * result to {@link #onPostExecute} on the main thread.
 */
public abstract class NamedAsyncTask {
    private final String name;

    public NamedAsyncTask(String name) {
        this.name = name;
    }

    public abstract Object runInBackground(Context context);

    public void onPostExecute(Object result) {
    }

    public final void execute(final Context context) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final Object result = runInBackground(context);
            mainThread.post(() -> onPostExecute(result));
        }, name).start();
    }
}

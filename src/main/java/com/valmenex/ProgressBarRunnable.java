package com.valmenex;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Posted runnable for a ContentLoadingProgressBar. caseId 0, 1 and 2 each pick one static method,
 * and every other value falls through to the last one.
 */
public final class ProgressBarRunnable implements Runnable {
    public final int caseId;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarRunnable(ContentLoadingProgressBar progressBar, int i) {
        this.caseId = i;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        ContentLoadingProgressBar progressBar = this.progressBar;
        switch (i) {
            case 0:
                ContentLoadingProgressBar.d(progressBar);
                return;
            case 1:
                ContentLoadingProgressBar.b(progressBar);
                return;
            case 2:
                ContentLoadingProgressBar.a(progressBar);
                return;
            default:
                ContentLoadingProgressBar.c(progressBar);
                return;
        }
    }
}

package com.valmenex;

/** Loading and error state of the tracking web view. */
public interface WebViewStateListener {
    void setLoadingVisible(boolean visible);

    void setErrorVisible(boolean visible);
}

/*
 * An immutable holder of the five views of one inflated layout, so a caller reaches them without
 * repeated lookups. Every field is final and marked non-null, and getRoot returns rootView, as the
 * ViewBinding contract asks for the layout's root.
 */
package io.melrafen.offerwall.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout activity_melra_fen_main; melraFenMainActivity looks its views up and builds it.
 */
public final class ActivityMelraFenMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final WebView webView;
    /** The retry button of the no-internet view. */
    @NonNull
    public final AppCompatButton retryButton;
    /** The no-internet view. */
    @NonNull
    public final LinearLayout noInternetLayout;
    @NonNull
    public final ProgressBar progressView;

    /**
     * Only stores its arguments; any check that the views were found has to happen before this
     * constructor is called.
     */
    public ActivityMelraFenMainBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
            @NonNull AppCompatButton retryButton, @NonNull LinearLayout noInternetLayout, @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.webView = webView;
        this.retryButton = retryButton;
        this.noInternetLayout = noInternetLayout;
        this.progressView = progressView;
    }

    /**
     * The view a host sets as its content; the other four fields are views of the same layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

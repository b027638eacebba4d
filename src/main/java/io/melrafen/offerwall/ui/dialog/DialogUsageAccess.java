/*
 * Shows a full-screen, non-cancelable dialog asking the user to grant usage access. onCreate
 * inflates the layout and checks each required view in a fixed order, failing with the name of the
 * first one that is missing. It then turns the first "Privacy Policy" and "Terms of Use" in the
 * message text into colored clickable spans. The two buttons get listeners that receive this
 * dialog and an action code.
 */
package io.melrafen.offerwall.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import spans.PrivacyPolicyLinkSpan;
import spans.TermsOfUseLinkSpan;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmenex.DialogUsageAccessClickListener;

import io.melrafen.offerwall.R;
import io.melrafen.offerwall.databinding.DialogUsageAccessBinding;

/**
 * A custom dialog that prompts the user to grant "Usage Access" permission.
 * The dialog includes clickable "Privacy Policy" and "Terms of Use" links.
 */
public class DialogUsageAccess extends Dialog {

    /**
     * Kept separately from the Dialog's own context because it is used to resolve the link color.
     */
    public final Context context;
    public final Activity activity;
    /**
     * Assigned only in onCreate, so it stays null until the dialog is first shown.
     */
    public DialogUsageAccessBinding binding;

    /**
     * A listener interface for the dialog; it declares no methods.
     */
    public interface UsageAccessListener {
    }

    /**
     * Constructor for the usage access dialog.
     * @param context The context used to create the dialog.
     * @param activity The parent activity.
     */
    public DialogUsageAccess(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide the title bar for a custom look.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflate the layout and bind its views; a missing view ends in an exception naming it.
        View root = getLayoutInflater().inflate(2131558510, null, false);
        // missingId always holds the ID of the view about to be looked up. When a lookup returns
        // null, the exception at the end names that view.
        int missingId = 2131361888;
        // Several views are only checked for presence here. Only the two layouts and the text view
        // are passed into the binding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131361888) != null) {
            missingId = 2131361889;
            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(root, 2131361889) != null) {
                missingId = 2131361936;
                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131361936);
                if (firstLayout != null) {
                    missingId = 2131361939;
                    LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131361939);
                    if (secondLayout != null) {
                        missingId = 2131362628;
                        if ((ShimmerFrameLayout) ViewBindings.findChildViewById(root, 2131362628) != null) {
                            missingId = 2131362629;
                            if ((ShimmerFrameLayout) ViewBindings.findChildViewById(root, 2131362629) != null) {
                                missingId = 2131362725;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362725) != null) {
                                    missingId = 2131362795;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131362795);
                                    if (textView != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                        binding = new DialogUsageAccessBinding(rootLayout, firstLayout, secondLayout, textView);
                                        setContentView(rootLayout);

                                        // ---- Convert full text ----
                                        String fullText = binding.usageText.getText().toString();
                                        // The spans are attached to a copy of the current text,
                                        // which replaces the text in the view afterwards.
                                        SpannableString spannableString = new SpannableString(fullText);

                                        // ---- Order-independent "Privacy Policy" ----
                                        String privacyKeyword = "Privacy Policy";
                                        // indexOf matches only the first, case-sensitive
                                        // occurrence. For "Read our Privacy Policy", start is 9
                                        // and end is 9 + 14 = 23.
                                        int privacyStart = fullText.indexOf(privacyKeyword);
                                        // When the keyword is absent, start is -1 and end becomes
                                        // 13. The start >= 0 test below is what keeps that case
                                        // from being styled.
                                        int privacyEnd = privacyStart + privacyKeyword.length();

                                        // ---- Order-independent "Terms of Use" ----
                                        String termsKeyword = "Terms of Use";
                                        // Searched independently of the privacy keyword, so the
                                        // two phrases may appear in either order in the text.
                                        int termsStart = fullText.indexOf(termsKeyword);
                                        int termsEnd = termsStart + termsKeyword.length();

                                        // Resolved once and shared by both color spans.
                                        int brandColor = ContextCompat.getColor(context, R.color.btn_yes);

                                        // ---- Apply spans ----
                                        if (privacyStart >= 0 && privacyEnd <= fullText.length()) {
                                            PrivacyPolicyLinkSpan privacySpan = new PrivacyPolicyLinkSpan(this);
                                            ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(brandColor);

                                            // EXCLUSIVE_EXCLUSIVE stops text inserted at either
                                            // edge from extending the link or its color.
                                            spannableString.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            spannableString.setSpan(privacyColorSpan, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }

                                        // A missing phrase simply leaves that part of the text
                                        // unstyled; no error is raised.
                                        if (termsStart >= 0 && termsEnd <= fullText.length()) {
                                            TermsOfUseLinkSpan termsSpan = new TermsOfUseLinkSpan(this);
                                            ForegroundColorSpan termsColorSpan = new ForegroundColorSpan(brandColor);

                                            spannableString.setSpan(termsSpan, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            spannableString.setSpan(termsColorSpan, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }

                                        // ---- Set styled text ----
                                        binding.usageText.setText(spannableString);
                                        // Without LinkMovementMethod, the TextView does not pass
                                        // taps to the clickable spans, so neither link would
                                        // respond.
                                        binding.usageText.setMovementMethod(LinkMovementMethod.getInstance());

                                        // Prevent the dialog from being dismissed by back press or tapping outside.
                                        setCancelable(false);

                                        // ---- Style the window ----
                                        Window window = getWindow();
                                        // Window styling is skipped when there is no window, but
                                        // the listeners below are still attached.
                                        if (window != null) {
                                            // Make the window background transparent to apply custom styling.
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                            // MATCH_PARENT on both axes makes the transparent
                                            // window cover the whole screen.
                                            WindowManager.LayoutParams params = window.getAttributes();
                                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                                            window.setAttributes(params);
                                        }

                                        // ---- Button actions ----
                                        binding.allowButton.setOnClickListener(new DialogUsageAccessClickListener(this, 0));
                                        // Both buttons share one listener class; the code 0 or 1
                                        // tells it which action was pressed.
                                        binding.leaveButton.setOnClickListener(new DialogUsageAccessClickListener(this, 1));
                                        // Returning here is the only way to skip the missing-view
                                        // exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Looks up the resource name of the ID still held in missingId, so the message names the
        // view that failed.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

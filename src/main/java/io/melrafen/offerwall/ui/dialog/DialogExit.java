package io.melrafen.offerwall.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valmenex.Api31WindowStyle;
import com.valmenex.DialogExitClickListener;

import io.melrafen.offerwall.databinding.DialogExitBinding;

/**
 * A custom full-screen exit dialog.
 */
public class DialogExit extends Dialog {
    /**
     * The activity passes itself as both context and activity.
     */
    public final Activity activity;
    public DialogExitBinding binding;

    /**
     * Constructor for the exit dialog.
     * @param context The context used to create the dialog.
     * @param activity The parent activity.
     */
    public DialogExit(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or the platform throws
        // AndroidRuntimeException.
        super.onCreate(savedInstanceState);
        // Hide the title bar for a custom look.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflate the layout and bind its views; a missing view ends in an exception naming it.
        View root = getLayoutInflater().inflate(2131558490, null, false);
        int missingId = 2131361952;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, 2131361952);
        if (button != null) {
            missingId = 2131361960;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, 2131361960);
            if (layout != null) {
                missingId = 2131362107;
                if ((CardView) ViewBindings.findChildViewById(root, 2131362107) != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    binding = new DialogExitBinding(rootLayout, button, layout);
                    setContentView(rootLayout);

                    // Style the window.
                    Window window = getWindow();
                    // The transparent background removes the default dialog frame, leaving only
                    // the layout's own drawing visible.
                    if (window != null) {
                        // Make the window background transparent.
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        // Extra window setup on Android 12 and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // Applied only on API 31 and later.
                            Api31WindowStyle.apply(window);
                        }
                        // Set layout parameters to fill the screen.
                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                        // The dialog window would otherwise wrap its content. MATCH_PARENT in both
                        // directions makes it fill the screen.
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        window.setAttributes(layoutParams);
                    }

                    // Set the click listeners of the dialog's two actions.
                    binding.exitButton.setOnClickListener(new DialogExitClickListener(this, 0));
                    // The two listeners share one class and are told apart only by the index
                    // passed.
                    binding.stayButton.setOnClickListener(new DialogExitClickListener(this, 1));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

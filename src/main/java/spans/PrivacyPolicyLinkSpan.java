package spans;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import io.melrafen.offerwall.ui.dialog.DialogUsageAccess;

/**
 * The "Privacy Policy" link of the usage-access dialog: opens the offer wall's privacy policy.
 */
public class PrivacyPolicyLinkSpan extends ClickableSpan {
    private final DialogUsageAccess dialog;

    public PrivacyPolicyLinkSpan(DialogUsageAccess dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ow.offerwall.example/privacy-policy")));
    }
}

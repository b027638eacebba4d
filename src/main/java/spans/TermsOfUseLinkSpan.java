package spans;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import io.melrafen.offerwall.ui.dialog.DialogUsageAccess;

/**
 * The "Terms of Use" link of the usage-access dialog: opens the offer wall's terms of use.
 */
public class TermsOfUseLinkSpan extends ClickableSpan {
    private final DialogUsageAccess dialog;

    public TermsOfUseLinkSpan(DialogUsageAccess dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ow.offerwall.example/terms-of-use")));
    }
}

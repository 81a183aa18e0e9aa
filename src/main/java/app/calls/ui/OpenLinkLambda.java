/*
 * Opens an external page from a composable click. Variant 0 views a fixed web page, and every
 * other variant views the app's listing through a market URI. Both cast the handler to
 * AndroidUriHandler and start an ACTION_VIEW intent from its context, so a handler of another
 * UriHandler type throws ClassCastException.
 */
package app.calls.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.platform.UriHandler;

public final class OpenLinkLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final UriHandler uriHandler;

    public OpenLinkLambda(UriHandler uriHandler, int variant) {
        super(0);
        this.variant = variant;
        this.uriHandler = uriHandler;
    }

    public final void openLink() {
        UriHandler handler = this.uriHandler;
        switch (this.variant) {
            case 0: {
                AndroidUriHandler platformHandler = (AndroidUriHandler) handler;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://outdoor-sounds.example/"));
                platformHandler.context.startActivity(intent);
                return;
            }
            default: {
                AndroidUriHandler platformHandler = (AndroidUriHandler) handler;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.deer.calls"));
                platformHandler.context.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // invoke runs openLink for every variant; the variant only picks the target inside
        // openLink.
        switch (this.variant) {
            case 0:
                openLink();
                return kotlin.Unit.INSTANCE;
            default:
                openLink();
                return kotlin.Unit.INSTANCE;
        }
    }
}

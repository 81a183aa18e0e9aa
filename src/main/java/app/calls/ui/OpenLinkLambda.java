package app.calls.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.h2_2;
import androidx.compose.ui.platform.z0_2;

public final class OpenLinkLambda extends o4.h_2 implements n4.a_2 {
    public final int variant;
    public final h2_2 uriHandler;

    public OpenLinkLambda(h2_2 uriHandler, int variant) {
        super(0);
        this.variant = variant;
        this.uriHandler = uriHandler;
    }

    /**
     * Variant 0 opens the website in a browser and any other variant opens the app's store
     * listing.
     */
    public final void openLink() {
        h2_2 handler = this.uriHandler;
        switch (this.variant) {
            case 0: {
                z0_2 platformHandler = (z0_2) handler;
                platformHandler.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://outdoor-sounds.example/"));
                // Throws if no installed app can handle the link, because no catch is present.
                platformHandler.a.startActivity(intent);
                return;
            }
            default: {
                z0_2 platformHandler = (z0_2) handler;
                platformHandler.getClass();
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.deer.calls"));
                platformHandler.a.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final Object j() {
        switch (this.variant) {
            case 0:
                openLink();
                return d4.l_2.a;
            default:
                openLink();
                return d4.l_2.a;
        }
    }
}

package app.calls.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.deer.calls.MainActivity;

import i.g0_2;

import java.util.List;

import n0.q_2;

import app.control.c1_2;
import app.control.e1_2;

import x.h3_2;
import x.s0_2;
import x.u1_2;
import x.v1_2;
import x.y_2;

/**
 * Composable entry lambda whose variant picks the screen layer: default wraps in a theme, 1 draws
 * a surface, 0 shows the purchase screen.
 */
public final class MainContentLambda extends o4.h_2 implements n4.e_2 {
    public final int variant;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object J(Object composer, Object changed) {
        // All branches run the same body; compose() does the per-variant dispatch.
        switch (this.variant) {
            case 0:
                compose((x.j_2) composer, ((Number) changed).intValue());
                return d4.l_2.a;
            case 1:
                compose((x.j_2) composer, ((Number) changed).intValue());
                return d4.l_2.a;
            default:
                compose((x.j_2) composer, ((Number) changed).intValue());
                return d4.l_2.a;
        }
    }

    public final void compose(x.j_2 composer, int changed) {
        switch (this.variant) {
            case 0: {
                // A changed mask of 2 under bits 11 means no inputs changed, so an
                // already-composed group may be skipped.
                if ((changed & 11) == 2) {
                    y_2 skippable = (y_2) composer;
                    if (skippable.B()) {
                        skippable.V();
                        return;
                    }
                }
                // Creates the billing client and starts its connection before showing the purchase screen.
                int reason = 1;
                BillingState billing = new BillingState(this.activity);
                Activity context = billing.activity;
                BillingCallbacks listener = billing.purchasesListener;
                // Checked before building the client because the client needs both a context and a
                // purchases listener.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if (listener == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                r2.a_2 client = new r2.a_2(context, listener);
                billing.billingClient = client;
                BillingConnectionListener connectionListener = new BillingConnectionListener(billing);
                // An already-connected client reports success straight away instead of binding
                // again.
                if (client.a()) {
                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                            "Service connection is valid. No need to re-initialize.");
                    client.f.p(s2.a_2.T(6));
                    connectionListener.onBillingSetupFinished(r2.n_2.i);
                } else {
                    h3_2 logger;
                    r2.e_2 result;
                    // State 1 means connecting and state 3 means closed; neither may start a new
                    // bind.
                    if (client.a == 1) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Client is already in the process of connecting to billing service.");
                        logger = client.f;
                        result = r2.n_2.d;
                        reason = 37;
                    } else if (client.a == 3) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Client was already closed and can't be reused. Please create another instance.");
                        logger = client.f;
                        result = r2.n_2.j;
                        reason = 38;
                    } else {
                        // Marked as connecting before binding so a second compose pass sees state
                        // 1 and does not bind twice.
                        client.a = 1;
                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                                "Starting in-app billing setup.");
                        client.h = new r2.m_2(client, connectionListener);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            ServiceInfo serviceInfo = services.get(0).serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String serviceName = serviceInfo.name;
                                // Binds only to the Play Store package, so a service from another
                                // package answering the intent is never used.
                                if ("com.android.vending".equals(packageName) && serviceName != null) {
                                    ComponentName component = new ComponentName(packageName, serviceName);
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(component);
                                    bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                    // On a successful bind the setup result arrives later through
                                    // the connection callback, so the failure reporting below is
                                    // skipped.
                                    if (client.e.bindService(bindIntent, client.h, 1)) {
                                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                                                "Service was bonded successfully.");
                                        CallsScreenKt.showPurchaseScreen(billing, composer, 8);
                                        return;
                                    }
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "Connection to Billing service is blocked.");
                                    reason = 39;
                                } else {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "The device doesn't have valid Play Store.");
                                    reason = 40;
                                }
                            }
                        } else {
                            // Reached when no service answers the bind intent at all.
                            reason = 41;
                        }
                        // Every failed bind returns the client to state 0 so a later attempt can
                        // try again.
                        client.a = 0;
                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                                "Billing service unavailable on device.");
                        logger = client.f;
                        result = r2.n_2.c;
                    }
                    logger.o(s2.a_2.R(reason, 6, result));
                    connectionListener.onBillingSetupFinished(result);
                }
                // The purchase screen is shown even after a setup failure; the failure appears
                // only through the billing messages.
                CallsScreenKt.showPurchaseScreen(billing, composer, 8);
                return;
            }
            case 1: {
                if ((changed & 11) == 2) {
                    y_2 skippable = (y_2) composer;
                    if (skippable.B()) {
                        skippable.V();
                        return;
                    }
                }
                i0.m_2 modifier = androidx.compose.foundation.layout.b_2.b();
                v1_2[] providedValues = new v1_2[2];
                long color = q_2.e;
                e0.d_2 content = o4.g_2.x(composer, -306092901, new MainContentLambda(this.activity, 0));
                s0_2 elevationKey = e1_2.a;
                y_2 group = (y_2) composer;
                group.a0(-513881741);
                g0_2 shape = s2.a_2.f;
                // The content color is derived from the surface color, and nested surfaces stack
                // elevation, e.g. an outer 4 plus this 0 gives 4.
                long contentColor = v.b_2.a(color, group);
                float elevation = 0;
                u1_2 absoluteElevationLocal = e1_2.a;
                float absoluteElevation = elevation + ((u1.d_2) group.l(absoluteElevationLocal)).h;
                providedValues[0] = v.c_2.a.b(new q_2(contentColor));
                providedValues[1] = absoluteElevationLocal.b(new u1.d_2(absoluteElevation));
                o4.g_2.a(providedValues,
                        o4.g_2.x(group, -70914509, new c1_2(modifier, shape, color, absoluteElevation, elevation, content)),
                        group, 56);
                group.s(false);
                return;
            }
            default:
                if ((changed & 11) == 2) {
                    y_2 skippable = (y_2) composer;
                    if (skippable.B()) {
                        skippable.V();
                        return;
                    }
                }
                // The flag mask 3 leaves both leading booleans at their defaults.
                u2.c_2.a(false, false, o4.g_2.x(composer, -1769606826, new MainContentLambda(this.activity, 1)), composer, 384, 3);
                return;
        }
    }
}

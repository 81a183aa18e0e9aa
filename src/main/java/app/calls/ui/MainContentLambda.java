/*
 * Builds the main screen as three nested composable lambdas over one activity. The default variant
 * applies CallsTheme around variant 1. Variant 1 lays out a full-size rectangular surface around
 * variant 0. Variant 0 creates the billing state, starts connecting its client and shows the
 * purchase screen. invoke only unboxes the change flags and hands every variant to compose. The
 * purchase screen is shown whatever happens with the connection.
 */
package app.calls.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import com.deer.calls.MainActivity;

import java.util.List;

import app.calls.ui.theme.ThemeKt;
import app.control.SurfaceLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import x.h3_2;

public final class MainContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int variant) {
        super(2);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch does the same unboxing and delegation, so behaviour depends only on
        // compose.
        switch (this.variant) {
            case 0:
                compose((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                compose((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                compose((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void compose(Composer composer, int changed) {
        switch (this.variant) {
            case 0: {
                // When the flags masked with 11 equal 2 and the composer is skipping, the group is
                // skipped and nothing else runs, including billing setup.
                if ((changed & 11) == 2) {
                    Composer skippable = composer;
                    if (skippable.getSkipping()) {
                        skippable.skipToGroupEnd();
                        return;
                    }
                }
                // Creates the billing client and starts its connection before showing the purchase screen.
                int reason = 1;
                // A new BillingState and client are built on each pass that is not skipped. The
                // client needs both the activity and purchasesListener, and a null for either
                // throws before any connection starts.
                BillingState billing = new BillingState(this.activity);
                Activity context = billing.activity;
                BillingCallbacks listener = billing.purchasesListener;
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if (listener == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                r2.a_2 client = new r2.a_2(context, listener);
                billing.billingClient = client;
                BillingConnectionListener connectionListener = new BillingConnectionListener(billing);
                // If client.a() is already true, setup is reported as finished at once with n_2.i
                // instead of binding again.
                if (client.a()) {
                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                            "Service connection is valid. No need to re-initialize.");
                    client.f.p(s2.a_2.T(6));
                    connectionListener.onBillingSetupFinished(r2.n_2.i);
                } else {
                    h3_2 logger;
                    r2.e_2 result;
                    // The client's field a chooses the path: 1 and 3 only log and report, and any
                    // other value is moved to 1 before a bind is tried.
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
                        // Setting a to 1 first means a call made while it stays 1 takes the branch
                        // with reason 37.
                        client.a = 1;
                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                                "Starting in-app billing setup.");
                        // connectionListener goes into the r2.m_2 object that is passed to
                        // bindService, so on a successful bind this method never calls
                        // onBillingSetupFinished itself.
                        client.h = new r2.m_2(client, connectionListener);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        // Only the first matching service is checked. It must belong to the same
                        // package the intent targets and have a class name before the explicit
                        // bind intent is built.
                        List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            ServiceInfo serviceInfo = services.get(0).serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String serviceName = serviceInfo.name;
                                if ("com.android.vending".equals(packageName) && serviceName != null) {
                                    ComponentName component = new ComponentName(packageName, serviceName);
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(component);
                                    bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                    if (client.e.bindService(bindIntent, client.h, 1)) {
                                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                                                "Service was bonded successfully.");
                                        CallsScreenKt.showPurchaseScreen(billing, composer, 8);
                                        return;
                                    }
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "Connection to Billing service is blocked.");
                                    // Each failed step leaves its own reason: 39 for a refused
                                    // bind, 40 for a wrong package or missing name, and 41 for no
                                    // matching service. Reason 1 remains when the first match has
                                    // no serviceInfo.
                                    reason = 39;
                                } else {
                                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                            "The device doesn't have valid Play Store.");
                                    reason = 40;
                                }
                            }
                        } else {
                            reason = 41;
                        }
                        // Every failed bind attempt puts a back to 0, so a later call on this
                        // client does not take the branch for 1.
                        client.a = 0;
                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                                "Billing service unavailable on device.");
                        logger = client.f;
                        result = r2.n_2.c;
                    }
                    // All three non-binding paths meet here. The chosen reason and result are
                    // logged and the listener receives the result; for example, a closed client
                    // gives reason 38 with n_2.j.
                    logger.o(s2.a_2.R(reason, 6, result));
                    connectionListener.onBillingSetupFinished(result);
                }
                // Reached on every path that did not bind, so the purchase screen appears even
                // when setup failed; the bound path shows it above and returns.
                CallsScreenKt.showPurchaseScreen(billing, composer, 8);
                return;
            }
            case 1: {
                if ((changed & 11) == 2) {
                    Composer skippable = composer;
                    if (skippable.getSkipping()) {
                        skippable.skipToGroupEnd();
                        return;
                    }
                }
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                ProvidedValue[] providedValues = new ProvidedValue[2];
                // The surface color comes from SurfaceLayerKt, and its matching content color is
                // looked up inside the replaceable group.
                long color = SurfaceLayerKt.getSurfaceColor();
                ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -306092901, true, new MainContentLambda(this.activity, 0));
                ProvidableCompositionLocal elevationKey = SurfaceKt.getLocalAbsoluteTonalElevation();
                Composer group = composer;
                group.startReplaceableGroup(-513881741);
                Shape shape = RectangleShapeKt.getRectangleShape();
                long contentColor = SurfaceLayerKt.contentColorFor(color, group, 0);
                float elevation = 0;
                ProvidableCompositionLocal absoluteElevationLocal = SurfaceKt.getLocalAbsoluteTonalElevation();
                // The provided absolute elevation is this surface's own 0 plus the value already
                // in scope, so inside a parent that provides 4 dp this surface also provides 4 dp.
                float absoluteElevation = elevation + ((Dp) group.consume(absoluteElevationLocal)).getValue();
                providedValues[0] = SurfaceLayerKt.provideContentColor(contentColor);
                providedValues[1] = SurfaceLayerKt.provideElevation(absoluteElevationLocal, absoluteElevation);
                // Content color and elevation are provided to everything inside the surface, which
                // wraps the variant 0 lambda created above.
                CompositionLocalKt.CompositionLocalProvider(providedValues,
                        (Function2) ComposableLambdaKt.composableLambda(group, -70914509, true, SurfaceLayerKt.surfaceContent(modifier, shape, color, absoluteElevation, elevation, (Function2) content)),
                        group, 56);
                group.endReplaceableGroup();
                return;
            }
            default:
                if ((changed & 11) == 2) {
                    Composer skippable = composer;
                    if (skippable.getSkipping()) {
                        skippable.skipToGroupEnd();
                        return;
                    }
                }
                // The theme is the outermost layer. It receives the variant 1 lambda, which in
                // turn holds variant 0.
                ThemeKt.CallsTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, -1769606826, true, new MainContentLambda(this.activity, 1)), composer, 384, 3);
                return;
        }
    }
}

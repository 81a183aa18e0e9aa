package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's purchase: `c` is its JSON (purchaseState, acknowledged, token). */
public final class Purchase {
    public final JSONObject c;

    /**
     * There is no signature argument, unlike Play Billing's two-argument Purchase constructor.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}

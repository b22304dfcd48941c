package com.android.iap.util;

/**
 * Stands in for Purchase of Google's billing sample code: one owned product with the store's
 * purchase token and signature.
 */
public class Purchase {
    private final String sku;
    private final String token;
    private final String signature;

    public Purchase(String sku, String token, String signature) {
        this.sku = sku;
        this.token = token;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getSignature() {
        return signature;
    }
}

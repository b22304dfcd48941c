package com.android.iap.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Inventory of Google's billing sample code: the purchases the store reports as
 * owned. The stand-in IabHelper has no store, so it is always empty.
 */
public class Inventory {

    Inventory() {
    }

    public List<Purchase> getAllPurchases() {
        return new ArrayList<Purchase>();
    }
}

/*
 * Gives the label for the current vendor's kind of shop, read from UserSession.
 */
package com.mibevo.tourism.seller.utils;

import app.prefs.UserSession;

public final class ShopTypeUtils {

    public static final String getShopTypeName() {
        int vendorType = UserSession.INSTANCE.getVendorType();
        // Type 1 gives "展馆", 2 gives "景区", anything else "店铺".
        return vendorType != 1 ? vendorType != 2 ? "店铺" : "景区" : "展馆";
    }
}

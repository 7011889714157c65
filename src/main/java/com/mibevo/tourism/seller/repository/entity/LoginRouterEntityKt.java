/*
 * Maps a numeric login result type to a router singleton.
 */
package com.mibevo.tourism.seller.repository.entity;

public final class LoginRouterEntityKt {

    public static final LoginRouterEntity getLoginRouter(int type) {
        if (type == 1) {
            return LoginRouterEntity.GoHomeRouter.INSTANCE;
        }
        if (type == 2) {
            return LoginRouterEntity.ChooseVendorRouter.INSTANCE;
        }
        // Any type other than 1, 2 or 3, for example 0 or 4, falls back to GoHomeRouter.
        if (type != 3) {
            return LoginRouterEntity.GoHomeRouter.INSTANCE;
        }
        return LoginRouterEntity.CreateVendorRouter.INSTANCE;
    }
}

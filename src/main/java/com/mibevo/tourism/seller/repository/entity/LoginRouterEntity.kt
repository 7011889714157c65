package com.mibevo.tourism.seller.repository.entity

/**
 * Where a login, vendor switch or vendor creation goes next ([getLoginRouter] maps the server's
 * routerType): the main screen, the vendor choice or the vendor creation.
 */
sealed class LoginRouterEntity {
    object GoHomeRouter : LoginRouterEntity()

    object ChooseVendorRouter : LoginRouterEntity()

    object CreateVendorRouter : LoginRouterEntity()
}

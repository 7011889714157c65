package com.mibevo.tourism.seller.repository.entity

/**
 * A request a statistics web page asks the app to make for it (its JSON through the page's
 * bridge): the server [path] and its [arguments], and the names of the page's functions to call
 * back with the answer, [completion] on success and [failure] otherwise. The answer's data goes
 * back in [json].
 */
class WebReqEntity {
    var path: String = ""
    var arguments: Map<String, Any> = HashMap()
    var completion: String? = null
    var failure: String? = null
    var json: String? = null
}

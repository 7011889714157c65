package com.mibevo.tourism.seller.ui.vendor.announcement

import app.ui.base.BaseBindingFragment

/**
 * Calls [onUpdate] each time another page sends an update under [tag] (with sendResult), while
 * this page is started.
 */
fun BaseBindingFragment<*, *>.addUpdateListener(tag: String, onUpdate: () -> Unit) {
    observeResult<Any?>(tag) { onUpdate() }
}

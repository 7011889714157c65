/*
 * Acts as a () -> Unit callback that calls RecyclerViewUtils.scrollTo on the fragment's scrollView
 * with -1, then onPageShown().
 */
package com.mibevo.tourism.seller.ui.goods.editor

import app.navigation.RecyclerViewUtils

class ScrollToTopAction(private val fragment: EditGoodsFragment) : () -> Unit {
    override fun invoke() {
        RecyclerViewUtils.scrollTo(fragment.binding.scrollView, -1)
        fragment.onPageShown()
    }
}

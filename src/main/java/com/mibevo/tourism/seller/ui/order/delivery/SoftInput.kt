package com.mibevo.tourism.seller.ui.order.delivery

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation.ToastUtils

/**
 * Ties the soft keyboard of [input] to the page: a tap on one of [others] or leaving the page
 * (its view stopping) puts the keyboard away.
 */
fun Fragment.bindSoftInputViews(input: View, vararg others: View) {
    others.forEach { view -> view.setOnTouchListener { _, _ -> ToastUtils.hideSoftInput(input); false } }
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) = ToastUtils.hideSoftInput(input)
    })
}

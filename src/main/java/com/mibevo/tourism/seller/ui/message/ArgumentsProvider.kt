/*
 * Supplies the fragment's arguments Bundle on demand, failing with IllegalStateException when the
 * fragment was created without arguments.
 */
package com.mibevo.tourism.seller.ui.message

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val fragment = fragment
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

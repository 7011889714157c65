/*
 * Data-binding adapter: a true isInVisible makes the view INVISIBLE, which keeps its layout space,
 * and false makes it VISIBLE.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isInVisible")
fun bindInVisible(view: View, isInVisible: Boolean) {
    view.visibility = if (isInVisible) View.INVISIBLE else View.VISIBLE
}

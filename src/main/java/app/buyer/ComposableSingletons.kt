/*
 * Holds one composable lambda that a lazy list item can reuse to show a fixed tip: only coupons in
 * progress can be issued. The tip uses 14sp text in the tip color, with 16dp horizontal and 12dp
 * vertical padding.
 */
package app.buyer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibevo.tourism.seller.R

internal object ComposableSingletons {
  /**
   * As a val on an object, the lambda is built once and the same instance is passed wherever it is
   * used.
   */
  val emptyTipLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "仅支持发放进行中的优惠券",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            color = colorResource(R.color.tip_text_color),
            fontSize = 14.sp,
        )
      }
}

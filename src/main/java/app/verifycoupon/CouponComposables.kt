/*
 * Holds reusable button content that shows the localized verify label in white 18sp text.
 */
package app.verifycoupon

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.mibevo.tourism.seller.R

object CouponComposables {
    /**
     * Typed as a RowScope lambda so it can be passed directly as a Material button's content slot.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.verify), color = Color.White, fontSize = 18.sp)
    }
}

/*
 * Holds one Compose lambda that draws a 14sp "推广" label in a Row-scoped slot. It is created once
 * in this object and reused by every caller.
 */
package vendor.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.mibevo.tourism.seller.R

/**
 *  VendorSettingSingletons
 */
object VendorSettingSingletons {

    /**
     * colorResource looks up theme_color during composition, so the tint follows the current
     * resource configuration rather than a fixed value.
     */
    val promoButtonLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = "推广",
            modifier = Modifier.clickable { },
            color = colorResource(id = R.color.theme_color),
            fontSize = 14.sp
        )
    }

}

/*
 * Holds one Compose lambda that draws a white 18sp "保存" label in a Row-scoped slot. It is created
 * once in this object, so every caller shares the same instance.
 */
package vendor.setting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 *  VendorAddressSingletons
 */
object VendorAddressSingletons {

    val saveButtonLambda: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = "保存",
            color = Color.White,
            fontSize = 18.sp
        )
    }

}

package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.mibevo.tourism.seller.R

/**
 * Colours of the divider lines in the Compose screens.
 */
object DividerColors {
    @Composable
    fun defaultColor(): Color = colorResource(id = R.color.divider_color)
}

/*
 * Draws a Compose divider in the theme's default divider color at the app's divider thickness,
 * passing the caller's modifier through.
 */
package common

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.mibevo.tourism.seller.R
import theme.DividerColors

/**
 * The thin line between two sections of a card.
 */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        color = DividerColors.defaultColor(),
        thickness = dimensionResource(id = R.dimen.app_divider_size)
    )
}

/*
 * Draws a 44 dp white title bar as one Box, placing its three children by alignment rather than in
 * a row. The back icon sits at the start, the title at the centre and the caller's rightContent at
 * the end.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 页面标题栏：左侧返回按钮（点击调用 [onBack]），居中标题，右侧可放 [rightContent]。
 */
@Composable
fun TopBar(title: String, rightContent: @Composable () -> Unit = {}, onBack: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.White)
    ) {
        // The padding comes after clickable in the chain, so the 12 dp around the icon is part of
        // the tap area. contentDescription is null, so accessibility services get no label for the
        // button.
        Icon(
            painter = painterResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onBack)
                .padding(12.dp),
            tint = Color(0xFF333333)
        )
        // The title is centred in the whole bar, not in the space between the icon and the right
        // slot, so a long title can run under either of them.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xFF333333),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium
        )
        // This wrapper gives rightContent one slot aligned to the end; the default empty lambda
        // leaves it blank.
        Box(Modifier.align(Alignment.CenterEnd)) {
            rightContent()
        }
    }
}

/*
 * Holds one shared composable lambda that shows a LoadingItem as a lazy-list row.
 */
package app.compose.swiperefresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 刷新列表中展示加载项的可组合内容
 */
internal object ComposableSingletons {

    val itemContent: @Composable LazyItemScope.() -> Unit = { LoadingItem() }
}

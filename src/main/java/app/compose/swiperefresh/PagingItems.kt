package app.compose.swiperefresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

/**
 * One list item per loaded position of [items], each given its index and its value (null for a
 * placeholder not loaded yet).
 */
fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) {
    items(count = items.itemCount) { index ->
        itemContent(index, items[index])
    }
}

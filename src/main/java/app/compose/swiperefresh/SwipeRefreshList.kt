/*
 * Draws a paged list with pull-to-refresh, plus the placeholder and footer rows that match the
 * Paging load state. SwipeRefreshList reads the loadState of the LazyPagingItems it is given. It
 * adds the caller's rows first, then at most one extra row picked by the first matching state
 * check. The smaller composables are those extra rows, and their retry lambdas lead back to the
 * paging items' retry(). The refreshing flag gates three things together: the spinner state, the
 * pull gesture and whether the indicator is drawn.
 */
package app.compose.swiperefresh

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mibevo.tourism.seller.R

/**
 * Full-size placeholder for a list with no rows. The text and image default to the shared empty
 * label and icon, so callers pass them only to override them.
 */
@Composable
fun EmptyContent(
    text: String = stringResource(id = R.string.label_empty_text),
    @DrawableRes imageRes: Int = R.drawable.icon_empty
) {
    // The Column's 50.dp top padding and the image's own 50.dp add up, so the image starts 100.dp
    // below the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.padding(top = 50.dp)
        )
        Text(
            text = text,
            modifier = Modifier.padding(8.dp)
        )
    }
}

/**
 * Full-size placeholder shown when the first load failed and there are no rows to show; retry runs
 * when the pill-shaped label is tapped.
 */
@Composable
fun ErrorContent(retry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_network_error),
            contentDescription = null,
            modifier = Modifier.padding(top = 50.dp)
        )
        Text(
            text = stringResource(id = R.string.label_network_error_text),
            modifier = Modifier.padding(8.dp)
        )
        // The click handler sits after background and padding in the chain, so it covers the label
        // inside the blue pill.
        Text(
            "点击重试",
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.blue_418cff),
                    shape = RoundedCornerShape(32.dp)
                )
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .clickable { retry() },
            color = Color.White,
            fontSize = 14.sp
        )
    }
}

/**
 * Footer row shown when a later page, or a refresh that already has rows, fails; only the text
 * itself is clickable.
 */
@Composable
fun ErrorMoreRetryItem(retry: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            "加载失败，请点我重试",
            modifier = Modifier.clickable {
                retry()
            },
            color = Color.Black,
            fontSize = 14.sp
        )
    }
}

/**
 * Footer row shown while the next page loads. The 44.dp height less the 12.dp bottom padding
 * leaves 32.dp, where the spinner and text are centred vertically despite the Row's Top alignment.
 */
@Composable
fun LoadingItem() {
    Row(
        modifier = Modifier
            .height(44.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(12.dp), color = colorResource(id = R.color.teal_200), strokeWidth = 2.dp
        )
        Text(
            "正在加载中...",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 10.dp),
            color = Color.Black,
            fontSize = 14.sp
        )
    }
}

/**
 * Footer row shown when paging has reached its end and at least one row exists.
 */
@Composable
fun NoMoreDataFindItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            "没有更多数据",
            color = Color.Gray,
            fontSize = 14.sp
        )
    }
}

/**
 * Generic over the item type only so it can take any LazyPagingItems; the caller's content lambda
 * draws the rows themselves.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> SwipeRefreshList(
    refreshing: Boolean = true,
    collectAsLazyPagingItems: LazyPagingItems<T>,
    emptyText: String = stringResource(id = R.string.label_empty_text),
    @DrawableRes emptyImageRes: Int = R.drawable.icon_empty,
    content: LazyListScope.() -> Unit
) {
    // The spinner counts as active only if a refresh is loading and the caller allowed refreshing.
    // For example, refreshing = false keeps this false even during the first load.
    val isRefreshing = collectAsLazyPagingItems.loadState.refresh is LoadState.Loading && refreshing
    // A pull calls refresh(), which reloads the paged data from the start rather than appending.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { collectAsLazyPagingItems.refresh() })
    val listState = rememberLazyListState()
    // The second argument enables the gesture, so with refreshing = false pulls are ignored.
    Box(
        modifier = Modifier.pullRefresh(pullRefreshState, refreshing),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            state = listState
        ) {
            // Caller rows come first, so any footer added below always ends the list.
            content(this)
            // Only the first true branch runs, so at most one extra row is added. The
            // refresh-error branch is reached only when append is not Loading, not Error and not
            // finished.
            when {
                collectAsLazyPagingItems.loadState.append is LoadState.Loading -> {
                    item {
                        LoadingItem()
                    }
                }
                collectAsLazyPagingItems.loadState.append is LoadState.Error -> {
                    item {
                        ErrorMoreRetryItem {
                            collectAsLazyPagingItems.retry()
                        }
                    }
                }
                // Matches an append state that is not loading and has reached the end of
                // pagination.
                collectAsLazyPagingItems.loadState.append == LoadState.NotLoading(true) -> {
                    item {
                        // With no rows at all, the full empty placeholder takes the place of the
                        // end-of-list footer.
                        if (collectAsLazyPagingItems.itemCount <= 0) {
                            EmptyContent(emptyText, emptyImageRes)
                        } else {
                            NoMoreDataFindItem()
                        }
                    }
                }
                collectAsLazyPagingItems.loadState.refresh is LoadState.Error -> {
                    // A failed refresh with no rows gets the full error screen; with rows already
                    // shown, it gets only the small retry footer.
                    if (collectAsLazyPagingItems.itemCount <= 0) {
                        item {
                            ErrorContent(retry = {
                                collectAsLazyPagingItems.retry()
                            })
                        }
                    } else {
                        item {
                            ErrorMoreRetryItem {
                                collectAsLazyPagingItems.retry()
                            }
                        }
                    }
                }
            }
        }
        // The indicator is drawn only when refreshing is allowed; scale = false keeps it at full
        // size while it is pulled.
        if (refreshing) {
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = colorResource(id = R.color.teal_200),
                scale = false
            )
        }
    }

}

/*
 * Shows a paged, pull-to-refresh list of coupons and lets the seller issue one of them to a single
 * buyer after a confirmation dialog. The buyer id comes in as a navigation argument and is copied
 * into the view model in initData; the view model supplies couponPagingData for the list and
 * useCoupon for issuing. Each card holds its own remaining-count state, seeded from its entity and
 * replaced by the count useCoupon returns on success, at which point a "BUS_UPDATE_CUSTOMER_DATA"
 * event carrying the buyer id is posted. The companion functions open this screen through the
 * navigation graph.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.swiperefresh.itemsIndexed
import app.ui.base.BaseVmFragment
import app.buyer.CouponListViewModel
import app.buyer.SettingCouponFragmentArgs
import common.SectionDivider
import widget.TopBar
import androidx.compose.foundation.clickable
import app.compose.swiperefresh.SwipeRefreshList
import theme.DividerColors
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import kotlinx.coroutines.launch

/**
 * 给客户账户发放优惠券
 */
class SettingCouponFragment :
    BaseVmFragment<CouponListViewModel>() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes but is cleared when the fragment is finally destroyed.
     */
    override val viewModel: CouponListViewModel by viewModels()

    /**
     * Parsed lazily from the fragment's arguments the first time it is read.
     */
    private val args by navArgs<SettingCouponFragmentArgs>()

    override fun initData(savedInstanceState: Bundle?) {
        // The success path of each issue posts viewModel.buyerId, so this assignment decides which
        // customer's data other screens are told to refresh.
        viewModel.buyerId = args.buyerId
    }

    @Composable
    override fun CustomComposeView() {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(colorResource(R.color.app_color_background_gray)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TopBar(title = "优惠券") {
                // With a null navController the back action does nothing.
                navController?.popBackStack()
            }
            // The same pagingItems instance feeds both SwipeRefreshList, for refresh and empty
            // handling, and itemsIndexed, so the list and its state always describe one snapshot.
            val pagingItems = viewModel.couponPagingData.collectAsLazyPagingItems()
            SwipeRefreshList(
                collectAsLazyPagingItems = pagingItems,
                emptyText = "暂无相关优惠券",
                emptyImageRes = R.drawable.ic_blank_default
            ) {
                // Cards carry only bottom padding, so this leading 12dp spacer gives the first
                // card a matching gap above it, and it scrolls with the content.
                item {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // Paging may hand back null for items not loaded yet; such slots render nothing
                // rather than a placeholder.
                itemsIndexed(pagingItems) { _, entity ->
                    entity?.let { Item(entity = it) }
                }
            }
        }
    }

    @Composable
    private fun Item(entity: CouponListEntity) {
        // Keyed on the entity's count, so a refresh resets the local value: the list shows 5, an
        // issue returns 4 and the card shows 4; when a refresh later delivers 4, the key changes
        // from 5 and the state is reseeded to 4.
        val remainingCountState = remember(entity.remainingCount) {
            mutableStateOf(entity.remainingCount)
        }

        // Padding comes before background, so the white rounded card is inset 16dp from each side
        // and leaves a 12dp gap below it.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two decorative icons are stacked beneath the Row, which is drawn last and so
            // sits on top; Color.Unspecified keeps each drawable's own colours.
            Box(
                modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_order_coupon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.CenterStart)
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_coupon_bg),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights 1.1 and 2 split the width left after the divider, about 35% for the
                    // amount column and 65% for the details column.
                    Column(
                        modifier = Modifier.weight(1.1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // One Text with two spans puts a 14sp currency symbol in front of a bold
                        // 18sp amount on the same baseline.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(fontSize = 14.sp)) {
                                    append(getString(R.string.app_symbol_rmb))
                                }
                                withStyle(SpanStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                    append(entity.amountTxt)
                                }
                            },
                            color = colorResource(id = R.color.app_color_invoice)
                        )
                        Text(
                            text = entity.thresholdTxt,
                            color = colorResource(id = R.color.app_color_text_primary),
                            fontSize = 12.sp,
                        )
                    }
                    // The explicit width and 44dp height come first in the modifier chain and win
                    // over the size Divider applies internally, so it draws as a thin vertical
                    // separator.
                    Divider(
                        modifier = Modifier.padding(end = 12.dp).width(dimensionResource(id = R.dimen.app_divider_size)).height(44.dp),
                        color = DividerColors.defaultColor(),
                        thickness = dimensionResource(id = R.dimen.app_divider_size),
                        startIndent = 0.dp,
                    )
                    Column(
                        modifier = Modifier.weight(2f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Long names are cut to one line with an ellipsis so every card keeps the
                        // same height.
                        Text(
                            text = entity.name,
                            color = colorResource(id = R.color.app_color_text_primary),
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(text = entity.timeTxt,
                            modifier = Modifier.padding(top = 6.dp),
                            color = colorResource(id = R.color.app_color_text_auxiliary),
                            fontSize = 12.sp,
                        )
                    }
                }
            }
            SectionDivider(modifier = Modifier.fillMaxWidth())
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reading remainingCountState here makes this Text recompose as soon as an issue
                // updates the count.
                Text(
                    text = "剩余：${remainingCountState.value}张",
                    color = colorResource(id = R.color.app_color_text_primary),
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.weight(1f))
                // The click handler is added before the padding, so the tappable area and the
                // rounded background both cover the padded button.
                Text(
                    text = "立即发放",
                    fontSize = 12.sp,
                    color = Color.White,
                    modifier = Modifier.background(
                        colorResource(id = R.color.app_color_sold_out),
                        RoundedCornerShape(32.dp)
                    ).clickable {
                        // Shown through childFragmentManager so the dialog belongs to this
                        // fragment; it is dismissed before the request starts.
                        buildConfirmDialog(
                            content = "确定发放该优惠券到客户账户吗？",
                            onConfirm = { _, dialog ->
                                dialog.dismiss()

                                //发放优惠券
                                lifecycleScope.launch {
                                    // Launched in the fragment's lifecycleScope rather than a
                                    // composition scope, so the request keeps running even if this
                                    // card scrolls out of view, and is cancelled only when the
                                    // fragment is destroyed.
                                    val updatedCount = viewModel.useCoupon(entity.id)
                                    // A result of -1 means the issue failed; the shown count stays
                                    // as it was and no event is posted.
                                    if (updatedCount != -1) {
                                        remainingCountState.value = updatedCount
                                        // Other screens listening on this key receive the buyer id
                                        // and can reload that customer's data.
                                        NavigationUtils.post(
                                            "BUS_UPDATE_CUSTOMER_DATA",
                                            viewModel.buyerId
                                        )
                                    }
                                }
                            }
                        ).show(childFragmentManager)
                    }.padding(horizontal = 12.dp, vertical = 4.dp)
                )
            }
        }
    }

    companion object {

        /**
         * With a null navController no navigation happens and no error is raised.
         */
        fun navigateToCoupon(navController: NavController?,buyerId: String) {
            navController?.navigate(SellerDirections.settingCoupon(buyerId))
        }

        /** [navigateToCoupon] under the name the customer detail and coupon screens call. */
        fun navigate(navController: NavController?, buyerId: String) = navigateToCoupon(navController, buyerId)
    }
}

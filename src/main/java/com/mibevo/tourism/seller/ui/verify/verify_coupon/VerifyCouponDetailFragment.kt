/*
 * Shows the verification details of a single coupon as a Compose screen hosted in a fragment. The
 * coupon id arrives through navigation arguments and is passed to the view model's loadCoupon in
 * initFromArgs. The view model's state flows (name, code, amount, threshold, validity text and
 * memo) are collected inside CustomComposeView, so whatever values they hold are drawn and redrawn
 * when they change. The layout is a top bar over two white rounded cards: a short summary with an
 * icon, then a detailed card with price, threshold, description, code, validity and an optional
 * memo. Other screens open this one through the companion's navigate, and the top bar's back
 * action pops it off the stack.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.R
import app.verifycoupon.VerifyCouponDetailFragmentArgs
import app.verifycoupon.VerifyCouponViewModel
import app.nav.SellerDirections
import widget.TopBar

/**
 * BaseVmFragment is parameterised with VerifyCouponViewModel, and the override of viewModel below
 * hands the base class the same instance this fragment uses in its UI.
 */
class VerifyCouponDetailFragment : BaseVmFragment<VerifyCouponViewModel>() {
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it survives configuration changes and keeps the loaded coupon.
     */
    private val couponViewModel: VerifyCouponViewModel by viewModels()
    /**
     * navArgs() reads the fragment's arguments bundle lazily on first access and throws if the
     * fragment has no arguments.
     */
    private val navArgs: VerifyCouponDetailFragmentArgs by navArgs()

    /**
     * Builds the whole screen; every read of viewModel.*.collectAsState() subscribes this
     * composition, so a new emission recomposes only the parts that read that value.
     */
    @Composable
    override fun CustomComposeView() {
        // The root column fills the screen with the app background colour, and the two cards stack
        // below the top bar in declaration order.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.bgColor)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = "核销详情"
            ) {
                // navController() can be null, and in that case tapping back does nothing instead
                // of crashing.
                navController()?.popBackStack()
            }
            // The summary card: a text column on the left and an icon on the right, sharing one
            // white rounded background.
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all the width the trailing image does not use,
                // so long text cannot push the icon off the card.
                Column(
                    modifier = Modifier
                        .weight(1.0f)
                        .padding(start = 12.dp, end = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This outer ConstraintLayout has no size modifier, so it wraps the full-width
                    // inner layout and adds no constraints of its own.
                    ConstraintLayout(modifier = Modifier) {
                        // 优惠券名称 + 优惠券类型标签
                        ConstraintLayout(
                            modifier = Modifier
                                .fillMaxWidth(),
                        ) {
                            // Refs are local to this inner layout and only link the title with its
                            // type label.
                            val (titleText, labelText) = createRefs()
                            // 优惠券名称展示区域
                            Text(
                                modifier = Modifier.constrainAs(titleText) {
                                    // The title is pinned to the top-left and keeps its natural
                                    // width, with no line limit in this card.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                },
                                text = viewModel.couponName.collectAsState().value,
                                color = colorResource(R.color.textColor),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W500
                            )
                            // 优惠券类型标签
                            Box(
                                modifier = Modifier
                                    .padding(top = 3.dp, start = 6.dp)
                                    .constrainAs(labelText) {
                                        // Because the label is linked to both the title's end and
                                        // the parent's end with the default bias, it is centred in
                                        // the space left to the right of the title, not placed
                                        // right after it.
                                        top.linkTo(parent.top)
                                        start.linkTo(titleText.end)
                                        end.linkTo(parent.end)
                                    }
                                    .background(
                                        colorResource(R.color.buttonBgColor),
                                        RoundedCornerShape(2.dp)
                                    )
                                    .padding(top = 2.dp, bottom = 2.dp, start = 4.dp, end = 4.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "代金券",
                                    color = colorResource(R.color.buttonTextColor),
                                    fontSize = 10.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                    // 核销信息
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.verify_info),
                            color = colorResource(R.color.textColor),
                            fontSize = 14.sp
                        )
                        // The code is collected through a delegate, so only this Row's scope reads
                        // it and recomposes when it changes.
                        val couponCode by viewModel.couponCode.collectAsState()
                        Text(
                            text = couponCode,
                            color = colorResource(R.color.descColor),
                            fontSize = 14.sp
                        )
                    }
                }
                // Centred vertically against the whole text column; a null contentDescription
                // makes accessibility services skip this icon.
                Image(
                    modifier = Modifier
                        .padding(
                            end = 12.dp,
                        )
                        .align(Alignment.CenterVertically),
                    painter = painterResource(R.drawable.ic_settle),
                    contentDescription = null
                )
            }
            // The detail card; its children are laid out top to bottom, and the closing Spacer
            // supplies its bottom padding.
            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // The name block and the price row are chained vertically: the price row is
                    // linked below the name block's bottom.
                    val (nameText, labelFlow) = createRefs()
                    // 优惠券名称 + 优惠券类型标签
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .constrainAs(nameText) {
                                top.linkTo(parent.top)
                            },
                    ) {
                        // The title and the label link to each other's sides, which forms a
                        // horizontal chain across the row.
                        val (titleText, labelText) = createRefs()
                        // 优惠券名称展示区域
                        Text(
                            modifier = Modifier.constrainAs(titleText) {
                                start.linkTo(parent.start)
                                end.linkTo(labelText.start, 5.dp)
                                // fillToConstraints lets the title take all width between the
                                // parent start and 5.dp before the label, so the label stays at
                                // the right edge and a long name wraps to two lines before it ends
                                // in an ellipsis.
                                width = Dimension.fillToConstraints
                            },
                            text = viewModel.couponName.collectAsState().value,
                            color = colorResource(R.color.textColor),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                        // 优惠券类型标签
                        Box(
                            modifier = Modifier
                                .padding(top = 3.dp)
                                .constrainAs(labelText) {
                                    start.linkTo(titleText.end, 5.dp)
                                    end.linkTo(parent.end)
                                    // The label's top follows the title's top, and the extra 3.dp
                                    // of outer padding lines it up with the first text line, not
                                    // with the row.
                                    top.linkTo(titleText.top, 0.dp)
                                }
                                .background(
                                    colorResource(R.color.buttonBgColor),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(top = 2.dp, bottom = 2.dp, start = 4.dp, end = 4.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "代金券",
                                color = colorResource(R.color.buttonTextColor),
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // 优惠券类型标签流
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .constrainAs(labelFlow) {
                                // Linking to nameText.bottom keeps the price row below the name
                                // however many lines the name takes.
                                top.linkTo(nameText.bottom)
                                end.linkTo(parent.end)
                            },
                    ) {
                        // Three refs: the currency sign, the amount beside it, and the threshold
                        // pill after the amount.
                        val (discountAmountText, discountLabelText, discountThresholdText) = createRefs()
                        // 优惠价格
                        Text(
                            modifier = Modifier.constrainAs(discountAmountText) {
                                // Only the start is constrained, so the sign sits at the row's
                                // top-left, and the amount is aligned to the sign's bottom.
                                start.linkTo(parent.start)
                            },
                            text = "￥",
                            color = colorResource(R.color.priceTextColor),
                            fontSize = 13.sp,
                        )
                        Text(
                            modifier = Modifier.constrainAs(discountLabelText) {
                                start.linkTo(discountAmountText.end, 0.dp)
                                // The amount text follows the "￥" text. Vertically it sits between
                                // the "￥" bottom (moved up by 12.dp) and that same bottom, so both
                                // texts end on the same bottom line whatever their font sizes.
                                top.linkTo(discountAmountText.bottom, (-12).dp)
                                bottom.linkTo(discountAmountText.bottom)
                            },
                            text = viewModel.amount.collectAsState().value,
                            color = colorResource(R.color.priceTextColor),
                            fontSize = 29.sp,
                        )
                        // 优惠门槛
                        Box(
                            modifier = Modifier
                                .constrainAs(discountThresholdText) {
                                    // The pill's start is 1.dp after the amount and its end is
                                    // linked to the parent's end, so with default bias it is
                                    // centred in the remaining width.
                                    start.linkTo(discountLabelText.end, 1.dp)
                                    end.linkTo(parent.end)
                                    // The pill's bottom sits 4.dp above the amount's bottom edge.
                                    // With 10.sp text against a 29.sp amount, this raises the pill
                                    // off the shared bottom line.
                                    bottom.linkTo(discountLabelText.bottom, 4.dp)
                                }
                                .border(
                                    1.dp,
                                    colorResource(R.color.separatorColor),
                                    shape = RoundedCornerShape(100.dp)
                                )
                                .padding(top = 1.dp, bottom = 1.dp, start = 6.dp, end = 6.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = viewModel.useThreshold.collectAsState().value,
                                color = colorResource(R.color.descColor),
                                fontSize = 10.sp,
                            )
                        }
                    }
                }
                // A separate full-width layout holds the description text under the price row.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    val infoRow = createRef()
                    // 使用门槛 + 优惠券说明
                    Text(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .constrainAs(infoRow) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                                // Linked to all four sides with width fillToConstraints, the text
                                // spans the card's full width and wraps up to three lines before
                                // it ends in an ellipsis.
                                width = Dimension.fillToConstraints
                            },
                        text = "满100减50元抵用券优惠满100减50元抵用券优惠",
                        color = colorResource(R.color.descColor),
                        fontSize = 12.sp,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // Each info row is a Box that stacks a label and a value. The value is pushed
                // right by its 85.dp start padding, and the labels start at 16.dp, which lines the
                // values up as a second column.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 10.dp),
                        text = "券   码",
                        color = colorResource(R.color.textColor),
                        fontSize = 14.sp,
                        letterSpacing = 3.4.sp
                    )
                    // The same couponCode flow shown in the summary card is read again here, so
                    // both places show the same value.
                    val code by viewModel.couponCode.collectAsState()
                    Text(
                        modifier = Modifier.padding(start = 85.dp, top = 8.dp, end = 10.dp),
                        text = code,
                        color = colorResource(R.color.descColor),
                        fontSize = 14.sp,
                    )
                }
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 10.dp),
                        text = "有 效 期",
                        color = colorResource(R.color.textColor),
                        fontSize = 14.sp,
                        letterSpacing = 1.sp
                    )
                    // validTimeStr is shown as the view model gives it; this screen does no date
                    // formatting.
                    val validPeriod by viewModel.validTimeStr.collectAsState()
                    Text(
                        modifier = Modifier.padding(start = 85.dp, top = 10.dp, end = 10.dp),
                        text = validPeriod,
                        color = colorResource(R.color.descColor),
                        fontSize = 14.sp,
                    )
                }
                // Collected before the check, so a change from empty to non-empty recomposes this
                // block and the memo row appears.
                val memo by viewModel.memo.collectAsState()
                // An empty memo leaves out the whole row, label included, instead of showing a
                // label with a blank value.
                if (memo.isNotEmpty()) {
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 10.dp),
                            text = stringResource(R.string.memo),
                            color = colorResource(R.color.textColor),
                            fontSize = 14.sp,
                        )
                        Text(
                            modifier = Modifier.padding(start = 85.dp, top = 10.dp, end = 10.dp),
                            text = memo,
                            color = colorResource(R.color.descColor),
                            fontSize = 14.sp,
                            lineHeight = 20.sp
                        )
                    }
                }
                // Bottom space for the card; without it the last info row would sit on the card's
                // rounded bottom edge.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }

    /**
     * The coupon id comes from the navArgs-backed args property, not from the Bundle parameter.
     * The view model then loads that coupon, and its state flows drive the UI above.
     */
    override fun initFromArgs(args: Bundle?) {
        viewModel.loadCoupon(this.args.id)
    }

    /**
     * Each read goes through the same lazy navArgs delegate, so the arguments are parsed only
     * once.
     */
    val args: VerifyCouponDetailFragmentArgs get() = navArgs

    /**
     * Returns the fragment-scoped instance, so the base class and the composables use one and the
     * same view model.
     */
    override val viewModel: VerifyCouponViewModel get() {
        return couponViewModel
    }

    companion object {
        /**
         * 进入核销优惠券详情页面。
         */
        fun navigate(controller: NavController?, id: String, furtherType: String) {
            controller?.navigate(SellerDirections.verifyCouponDetail(id, furtherType))
        }
    }
}

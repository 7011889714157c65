/*
 * Shows one coupon's name, code, validity and optional memo, with a button that writes the coupon
 * off. initData asks CouponVerifyViewModel to load the coupon from the id and furtherType
 * navigation arguments, and the Compose UI reads the view model's flows through collectAsState, so
 * each emission redraws it. Tapping the button calls writeOffCoupon. The outcome comes back on
 * writeOffLiveData: success closes this screen and opens the success page, and failure shows a
 * toast and reloads the coupon.
 */
package com.mibevo.tourism.seller.ui.verify.verify_coupon

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.verify.VerifySuccessFragment
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.verifycoupon.CouponVerifyViewModel
import app.verifycoupon.VerifyCouponFragmentArgs
import widget.TopBar

/**
 * 核销优惠券页面
 */
class VerifyCouponFragment : BaseVmFragment<CouponVerifyViewModel>() {

    companion object {

        /**
         * 跳转到 VerifyCouponFragment
         */
        fun navigate(navController: NavController?, id: String, furtherType: String) {
            // With a null controller nothing happens. Otherwise id and furtherType become the
            // arguments that args reads later through navArgs.
            navController?.navigate(
                SellerDirections.verifyCoupon(
                    id,
                    furtherType
                )
            )
        }
    }

    /**
     * ViewModel 对象
     */
    override val viewModel: CouponVerifyViewModel by viewModels()

    /**
     * 核销优惠券的 Fragment 参数
     */
    private val args: VerifyCouponFragmentArgs by navArgs()


    @Composable
    override fun CustomComposeView() {
        Column(modifier = Modifier.fillMaxSize().background(colorResource(id = R.color.color_color_f0f2f5))) {
            TopBar("核销优惠券", onBack = {
                navController()?.popBackStack()
            })
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp)
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(10.dp))
            ) {
                // Each ConstraintLayout passes its own scope to a helper, so the refs that helper
                // creates with createRef stay local to that layout.
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    couponNameContent(this)
                }
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    dividerContent(this)
                }
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label and value share a Box instead of a Row. The value's 85.dp start
                    // padding puts it to the right of the label, so a label wider than that would
                    // overlap it.
                    Text(text = "券   码", modifier = Modifier.padding(start = 16.dp, end = 10.dp, top = 8.dp), color = colorResource(id =R.color.color_color_231815), fontSize = 14.sp
                        , letterSpacing = 3.4.sp
                    )
                    // collectAsState subscribes to the code flow, so a reload that emits a new
                    // code recomposes this text.
                    Text(text = viewModel.code.collectAsState().value, modifier = Modifier.padding(start = 85.dp, end = 10.dp, top = 8.dp), color = colorResource(id =R.color.color_color_333333), fontSize = 14.sp)
                }
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(text = "有 效 期", modifier = Modifier.padding(start = 16.dp, end = 10.dp, top = 10.dp), color = colorResource(id =R.color.color_color_231815), fontSize = 14.sp
                        , letterSpacing = 1.sp
                    )
                    Text(text = viewModel.validTimeStr.collectAsState().value, modifier = Modifier.padding(start = 85.dp, end = 10.dp, top = 10.dp), color = colorResource(id =R.color.color_color_333333), fontSize = 14.sp)
                }
                // The memo row appears only when the memo is non-empty. An empty string hides the
                // label as well as the value.
                if (viewModel.memo.collectAsState().value.isNotEmpty()) {
                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(text = stringResource(id = R.string.memo), modifier = Modifier.padding(start = 16.dp, end = 10.dp, top = 10.dp), color = colorResource(id =R.color.color_color_231815), fontSize = 14.sp)
                        // The 20.sp line height spaces the lines of a memo that wraps.
                        Text(text = viewModel.memo.collectAsState().value, modifier = Modifier.padding(start = 85.dp, end = 10.dp, top = 10.dp), color = colorResource(id =R.color.color_color_333333), fontSize = 14.sp, lineHeight = 20.sp)
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The tap only starts the write-off. Its result comes back on writeOffLiveData, which
            // initData observes.
            TextButton(onClick = {
                viewModel.writeOffCoupon(args.id, args.furtherType)
            },
                modifier = Modifier
                    .padding(top = 60.dp, start = 32.dp, end = 32.dp)
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(
                        if (viewModel.canVerify.collectAsState().value) colorResource(
                            id = R.color.color_color_06a7ff) else colorResource(
                            id = R.color.color_color_b2e6ff),
                        shape = RoundedCornerShape(29.dp)),
                enabled = viewModel.canVerify.collectAsState().value,
                shape = RoundedCornerShape(29.dp),
            ) {
                Text(text = "确认核销", color = Color.White, fontSize = 16.sp)
            }
            // The reason text appears only while canVerify is false. It shows whatever
            // cantVerifyReason holds at that moment.
            if (!viewModel.canVerify.collectAsState().value) {
                Text(text = viewModel.cantVerifyReason.collectAsState().value, modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally), color =  colorResource(id = R.color.color_color_ff5b5b), fontSize = 14.sp)
            }
        }
    }

    /**
     * 优惠券名称
     */
    @Composable
    private fun couponNameContent(scope: ConstraintLayoutScope) {
        // with(scope) makes createRef and constrainAs available to the Text below.
        with(scope) {
            val nameRef = createRef()
            Text(
                text = viewModel.couponName.collectAsState().value,
                modifier = Modifier.constrainAs(nameRef) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(parent.top, margin = 16.dp)
                    // fillToConstraints sizes the text to the space between the two 16.dp margins,
                    // so a long name wraps instead of running past the card edge.
                    width = Dimension.fillToConstraints
                },
                color = colorResource(id = R.color.color_color_231815),
                fontSize = 16.sp
            )
        }
    }

    /**
     * The coupon load is started first, and then the write-off result is observed. The observer is
     * tied to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun initData(savedInstanceState: Bundle?) {

        viewModel.verifyCoupon(args.id, args.furtherType)

        viewModel.writeOffLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // The "extra_tag_clear" flag is set to true before this screen is popped.
                NavigationUtils.setResult("extra_tag_clear", true)
                navController()?.popBackStack()
                // This screen is popped before the success page is opened, so backing out of the
                // success page does not return here.
                VerifySuccessFragment.navigateToSuccess(navController())
            } else {
                ToastUtils.showToast(result.message)
                // After a failed write-off the coupon is loaded again, which refreshes canVerify
                // and cantVerifyReason for the button and the message below it.
                viewModel.verifyCoupon(args.id, args.furtherType)
            }
        }
    }

}

/**
 * 分割线
 */
@Composable
private fun dividerContent(scope: ConstraintLayoutScope) {
    with(scope) {
        val dividerRef = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(parent.top, margin = 12.dp)
                    // The divider is 1.dp tall and stretches between the 16.dp margins, 12.dp
                    // below the top of its layout.
                    width = Dimension.fillToConstraints
                }
                .height(1.dp)
                .background(colorResource(id = R.color.color_color_f0f2f5))
        )
    }
}

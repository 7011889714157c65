/*
 * First step of changing the contact mobile. The page shows the current number from the "mobile"
 * argument with its middle hidden and takes the code through InputRow. SendCodeButton passes that
 * number to the verifier's updateContact. The next button checks only that the code has six
 * characters, then opens ModifyMobileFragment with it; this page never calls save.
 */
package com.mibevo.tourism.seller.ui.vendor.setting.contact

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.nav.SellerDirections
import app.navigation.ToastUtils
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.utils.GTVerifier
import util.navigateSafely
import vendor.setting.ModifyMobileViewModel
import widget.TopBar

/**
 * 验证原手机号: the code sent to the current contact mobile opens the page that sets a new one,
 * which sends it with the save for the server to check.
 */
class VerifyMobileForModifyFragment : BaseVmFragment<ModifyMobileViewModel>() {
    /**
     * Scoped to this fragment, and only its verifyCode is used here. The code reaches the next
     * page as an argument, not through a shared view model.
     */
    override val viewModel by viewModels<ModifyMobileViewModel>()

    /** The current mobile, the navigation argument "mobile". */
    private val mobile: String
        get() = arguments?.getString("mobile").orEmpty()

    /**
     * Built on first composition, when SendCodeButton first reads it.
     */
    private val verifier by lazy { GTVerifier(this, requireActivity() as AppCompatActivity, 3) }

    @Composable
    override fun CustomComposeView() {
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = 2131034159)),
            Arrangement.Top,
            Alignment.Start
        ) {
            TopBar(title = "验证原手机号", onBack = {
                navController()?.popBackStack()
            })
            // An empty argument leaves the text ending after the space.
            Text(
                "验证码将发送至 " + maskMobile(mobile),
                Modifier.padding(start = 16.dp, top = 14.dp, bottom = 10.dp),
                color = colorResource(id = 2131034162),
                fontSize = 14.sp
            )
            InputRow(
                value = viewModel.verifyCode.collectAsState().value,
                hint = "请输入验证码",
                keyboardType = KeyboardType.Number,
                maxLength = 6,
                onValueChange = { viewModel.verifyCode.value = it }
            ) {
                SendCodeButton(verifier) {
                    // An empty argument leaves no number to use, so the verifier is not called.
                    if (mobile.isEmpty()) {
                        ToastUtils.show("未绑定手机号")
                    } else {
                        verifier.updateContact(mobile = mobile)
                    }
                }
            }
            // The cap of 6 in InputRow makes six the most the code can hold, so this check turns
            // away only shorter codes.
            Button(
                modifier = Modifier
                    .padding(start = 27.dp, top = 61.dp, end = 27.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(29.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = 2131034148)),
                onClick = {
                    if (viewModel.verifyCode.value.length != 6) {
                        ToastUtils.show("请输入6位验证码")
                    } else {
                        ModifyMobileFragment.navigate(navController(), viewModel.verifyCode.value)
                    }
                }
            ) {
                Text("下一步", color = Color.White)
            }
        }
    }

    /** 13800000001 shows as 138****0001; other lengths show as they are. */
    private fun maskMobile(mobile: String): String =
        if (mobile.length == 11) mobile.replaceRange(3, 7, "****") else mobile

    companion object {
        fun navigate(controller: NavController?, mobile: String) {
            // With a null controller nothing happens. The number becomes the direction's argument,
            // read on this page as "mobile".
            controller?.navigateSafely(SellerDirections.verifyMobileForModify(mobile))
        }
    }
}

/*
 * Second step of changing the contact mobile. The new number and its code sit in
 * ModifyMobileViewModel's mobile and verifyCode flows and are edited through InputRow. The code
 * button passes the number to the verifier's updateContact once it has 11 characters, and the save
 * button calls save. A successful saveResult sends true under "TAG_CONTACT", and a failure shows
 * its message.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.navigation.ToastUtils
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.GTVerifier
import vendor.setting.ModifyMobileViewModel
import widget.TopBar

/**
 * 修改手机号: the new contact mobile and the code sent to it; on success the page and the verify
 * page before it close, back to the settings page.
 */
class ModifyMobileFragment : BaseVmFragment<ModifyMobileViewModel>() {
    override val viewModel by viewModels<ModifyMobileViewModel>()

    /**
     * Built on first use, which is the first composition that reads it for SendCodeButton. The
     * view model is scoped to this fragment, so it shares no values with the verify page.
     */
    private val verifier by lazy { GTVerifier(this, requireActivity() as AppCompatActivity, 3) }

    override fun registerListeners() {
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.show("手机号修改成功")
                sendResult("TAG_CONTACT", true)
                navController()?.let {
                    // popBackStack to VendorSettingFragment, not inclusive, pops every page above
                    // it and returns true. If that destination is not on the stack, it returns
                    // false and only this page is popped.
                    if (!it.popBackStack(R.id.VendorSettingFragment, false)) it.popBackStack()
                }
            } else {
                ToastUtils.show(it.message)
            }
        }
    }

    @Composable
    override fun CustomComposeView() {
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = 2131034159)),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Back pops only this page, without a result.
            TopBar(title = "修改手机号", onBack = {
                navController()?.popBackStack()
            })
            // 11 is both the cap here and the length the code button requires.
            InputRow(
                value = viewModel.mobile.collectAsState().value,
                hint = "请输入新手机号",
                keyboardType = KeyboardType.Phone,
                maxLength = 11,
                onValueChange = { viewModel.mobile.value = it }
            )
            InputRow(
                value = viewModel.verifyCode.collectAsState().value,
                hint = "请输入验证码",
                keyboardType = KeyboardType.Number,
                maxLength = 6,
                onValueChange = { viewModel.verifyCode.value = it }
            ) {
                SendCodeButton(verifier) {
                    // Length is the only check; a number of exactly 11 characters goes to the
                    // verifier.
                    if (viewModel.mobile.value.length != 11) {
                        ToastUtils.show("请输入正确的手机号")
                    } else {
                        verifier.updateContact(mobile = viewModel.mobile.value)
                    }
                }
            }
            Button(
                modifier = Modifier
                    .padding(start = 27.dp, top = 61.dp, end = 27.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(29.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = 2131034148)),
                onClick = { viewModel.save() }
            ) {
                Text("保存", color = Color.White)
            }
        }
    }

    companion object {
        /** [oldCode] is the code sent to the current mobile, the argument "oldCode". */
        fun navigate(controller: NavController?, oldCode: String) {
            // With a null controller nothing happens.
            controller?.navigate(R.id.action_to_ModifyMobileFragment, bundleOf("oldCode" to oldCode))
        }
    }
}

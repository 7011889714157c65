/*
 * Shows a screen for editing a shop's introduction text, capped at 500 characters, and saves it.
 * The starting text arrives as a navigation argument and is copied into the view model's introText
 * state. The text field reads and writes that state, and the placeholder and character counter
 * follow it too. On save, unchanged text shows the success toast and goes back without a request.
 * Changed text is passed to saveIntro in a coroutine, and the screen leaves only when that
 * succeeds. Other screens open it through navigateToIntro with the current introduction.
 */
package com.mibevo.tourism.seller.ui.vendor.setting

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.utils.ShopTypeUtils
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.navigation.ToastUtils
import util.navigateSafely
import vendor.setting.IntroViewModel
import vendor.setting.VendorInfoSettingFragmentArgs
import widget.TopBar

/**
 * 店铺简介
 */
class VendorInfoSettingFragment : BaseVmFragment<IntroViewModel>() {
    private val args by navArgs<VendorInfoSettingFragmentArgs>()
    override val viewModel by viewModels<IntroViewModel>()
    override fun initData(bundle: Bundle?) {
        // args.content is also the baseline the save button compares against, so a field left as
        // loaded counts as unchanged.
        viewModel.introText.value = args.content
    }

    @Composable
    override fun CustomComposeView() {
        // The scope is tied to this composition, so a save still in flight is cancelled if the
        // screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = 2131034159)),
            Arrangement.Top,
            Alignment.Start
        ) {
            TopBar(title = "${ShopTypeUtils.getShopTypeName()}简介", onBack = {
                navController()?.popBackStack()
            })
            Column(
                Modifier
                    .padding(start = 16.dp, top = 11.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(189.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
            ) {
                // collectAsState triggers recomposition on every change, so the field and the
                // counter below show the same snapshot.
                val introText = viewModel.introText.collectAsState().value
                // Edits that would exceed 500 characters are rejected whole, not truncated:
                // pasting 20 characters into 490 leaves the text at 490.
                BasicTextField(
                    value = introText,
                    onValueChange = {
                        if (it.count() <= 500) {
                            viewModel.introText.value = it
                        }
                    },
                    Modifier.fillMaxWidth()
                        .weight(1f),
                    textStyle = TextStyle(
                        color = colorResource(id = 2131034146),
                        fontSize = 14.sp
                    ),
                    cursorBrush = SolidColor(colorResource(id = 2131034148)),
                    decorationBox = { innerTextField ->
                        if (viewModel.introText.value.count() == 0) {
                            // The placeholder is drawn only while the state is empty. It comes
                            // before innerTextField, so the cursor draws over it.
                            Text(
                                "请填写" + ShopTypeUtils.getShopTypeName() + "简介",
                                color = colorResource(id = 2131034162),
                                fontSize = 14.sp
                            )
                        }
                        innerTextField()
                    },
                )
                // The counter uses the same count() as the limit, so it reads from "0/500" up to
                // at most "500/500".
                Text(
                    "${introText.count()}/500",
                    Modifier
                        .align(Alignment.End)
                        .padding(top = 10.dp),
                    color = colorResource(id = 2131034162),
                    fontSize = 14.sp
                )
            }

            Button(
                modifier = Modifier
                    .padding(start = 27.dp, top = 61.dp, end = 27.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(29.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = 2131034148)),
                onClick = {
                    if (viewModel.introText.value == args.content) {
                        // Unchanged text makes no request but shows the same success toast, and no
                        // result is sent back.
                        ToastUtils.show("${ShopTypeUtils.getShopTypeName()}简介更新成功")
                        navController()?.popBackStack()
                    } else {
                        coroutineScope.launch {
                            // The text is read once here, so the saved text and the result sent
                            // back are the same string even if the field changes while saving.
                            val content = viewModel.introText.value
                            // saveIntro suspends until the save finishes; its result exposes
                            // isSuccess and, on failure, a message.
                            val result = viewModel.saveIntro(content)
                            if (result.isSuccess) {
                                ToastUtils.show("${ShopTypeUtils.getShopTypeName()}简介更新成功")
                                // The result is sent only after a successful save, under the key
                                // "tag_extras_content", carrying the saved text.
                                sendResult("tag_extras_content", content)
                                navController()?.popBackStack()
                            } else {
                                // On failure the server's message is shown and the screen stays
                                // open with the edits kept, so the user can retry.
                                ToastUtils.show(result.message)
                            }
                        }
                    }
                }
            ) {
                Text("保存", color = Color.White)
            }
        }
    }

    companion object {
        /**
         * Does nothing when the controller is null; otherwise it navigates with the intro text as
         * the screen's starting content.
         */
        fun navigateToIntro(controller: NavController?, intro: String) {
            controller?.navigateSafely(SellerDirections.vendorInfoSetting(intro))
        }
    }
}

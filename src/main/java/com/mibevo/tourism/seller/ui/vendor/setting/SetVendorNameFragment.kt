/*
 * Edits the shop name. The argument name seeds the view model once, and the text field copies each
 * accepted edit into both a local Compose state and nameText. The save button calls saveShopName.
 * A successful save sends nameText back under "TAG_VENDOR_NAME" and pops the page, while a failure
 * shows its message. The shop type name from ShopTypeUtils goes into the title, hint and toast.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.nav.SellerDirections
import app.navigation.ToastUtils
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.utils.ShopTypeUtils
import util.navigateSafely
import vendor.setting.SetVendorNameFragmentArgs
import vendor.setting.ShopNameViewModel
import widget.TopBar

/**
 * 店铺名称
 */
class SetVendorNameFragment : BaseVmFragment<ShopNameViewModel>() {
    private val args by navArgs<SetVendorNameFragmentArgs>()
    override val viewModel by viewModels<ShopNameViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        // The passed name is both the starting text and the one kept as shopName.
        if (savedInstanceState == null) {
            viewModel.updateShopName(args.vendorName)
        }
    }

    override fun registerListeners() {
        viewModel.saveLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.show("${ShopTypeUtils.getShopTypeName()}名称更新成功")
                // The settings page writes the returned name into its loaded settings.
                sendResult("TAG_VENDOR_NAME", viewModel.nameText.value)
                // The result is sent first and the page is popped after it.
                navController()?.popBackStack()
            } else {
                ToastUtils.show(it.message)
            }
        }
    }

    @Composable
    override fun CustomComposeView() {
        // remember keeps the text across recompositions. When the view is built again, the text
        // restarts from nameText, and only an empty nameText falls back to the argument name.
        var name by remember { mutableStateOf(viewModel.nameText.value.ifEmpty { args.vendorName }) }
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = 2131034159)),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Back pops the page without sending a result.
            TopBar(title = "${ShopTypeUtils.getShopTypeName()}名称", onBack = {
                navController()?.popBackStack()
            })
            Column(
                Modifier
                    .padding(start = 16.dp, top = 11.dp, end = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
            ) {
                // An edit longer than 30 characters is dropped whole. An accepted edit updates
                // both the local state the field shows and nameText, the value later sent back as
                // the result.
                BasicTextField(
                    value = name,
                    onValueChange = {
                        if (it.count() <= 30) {
                            name = it
                            viewModel.nameText.value = it
                        }
                    },
                    Modifier.fillMaxWidth(),
                    singleLine = true,
                    textStyle = TextStyle(
                        color = colorResource(id = 2131034146),
                        fontSize = 14.sp
                    ),
                    cursorBrush = SolidColor(colorResource(id = 2131034148)),
                    decorationBox = { innerTextField ->
                        if (name.isEmpty()) {
                            // The hint shows only while the text is empty.
                            Text(
                                "请输入" + ShopTypeUtils.getShopTypeName() + "名称",
                                color = colorResource(id = 2131034162),
                                fontSize = 14.sp
                            )
                        }
                        innerTextField()
                    },
                )
            }

            // saveShopName is called with no check on this page; its outcome arrives through
            // saveLiveData.
            Button(
                modifier = Modifier
                    .padding(start = 27.dp, top = 61.dp, end = 27.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(29.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = 2131034148)),
                onClick = {
                    viewModel.saveShopName()
                }
            ) {
                Text("保存", color = Color.White)
            }
        }
    }

    companion object {
        /**
         * The current name is passed as the navigation argument and becomes the initial text.
         */
        fun navigate(controller: NavController?, vendorName: String) {
            // With a null controller nothing happens. The name travels as the setVendorName
            // direction's argument and is read back as args.vendorName.
            controller?.navigateSafely(SellerDirections.setVendorName(vendorName))
        }
    }
}

/*
 * Lets a vendor change the address of an existing Point, either by typing it or by picking a place
 * on a map screen. initData fills the view model from the navigation arguments and listens for the
 * map screen's "TAG_KEY_LOCATION" result. The Compose UI reads and writes the view model's
 * pointText. On save, the button compares pointText with the original address. Only a changed text
 * is written into selectedAddress and sent through savePoint, and on success the saved entity goes
 * back to the previous screen under "TAG_EXTRA_POINT".
 */
package com.mibevo.tourism.seller.ui.vendor.setting

import android.Manifest
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import base.TitleSellerFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.Point
import com.mibevo.tourism.seller.ui.vendor.amap_location.AMapLocationFragment
import app.nav.SellerDirections
import kotlinx.coroutines.launch
import app.map.state.LocationEntity
import vendor.setting.VendorAddressFragmentArgs
import vendor.setting.VendorPointViewModel
import app.navigation.NavigationUtils
import app.navigation.PermissionUtils
import app.navigation.ToastUtils
import widget.TopBar

/**
 * Screen whose content comes from CustomComposeView and whose setup comes from initData.
 */
class VendorAddressFragment : TitleSellerFragment<VendorPointViewModel>() {

    companion object {
        /**
         * Does nothing when controller is null. Otherwise the point travels as the navigation
         * argument that args reads back on the new screen.
         */
        fun navigate(controller: NavController?, point: Point) {
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.vendorAddress(point))
            }
        }
    }

    /**
     * Holds the Point being edited. The save button compares against its address, and initData
     * copies it into the view model.
     */
    private val args by navArgs<VendorAddressFragmentArgs>()

    /**
     * Scoped to this fragment, so pointText and selectedAddress are shared by the composable and
     * initData.
     */
    override val viewModel: VendorPointViewModel by viewModels()

    @Composable
    override fun CustomComposeView() {
        // Scope tied to the composition. A save started here is cancelled if the composable leaves
        // the screen.
        val coroutineScope = rememberCoroutineScope()
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white_f3))
        ) {
            TopBar(
                title = "设置所在地址",
                onBack = {
                    navController()?.popBackStack()
                }
            )
            Column(
                Modifier
                    .padding(16.dp, 11.dp, 16.dp, 0.dp)
                    .fillMaxWidth()
                    .height(189.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(16.dp, 16.dp, 16.dp, 12.dp),
            ) {
                Row(
                    Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "所在地址",
                        color = colorResource(id = R.color.black_33),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The ripple is turned off by passing a null indication. Tapping asks for both
                    // coarse and fine location permission and hands the helper a lambda that opens
                    // the map picker. The picked LocationEntity comes back through the observer in
                    // initData.
                    Row(
                        Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                            PermissionUtils.requestPermissionNotReminderAgain(
                                this@VendorAddressFragment,
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            ){
                                AMapLocationFragment.navigateToSellerDirections(navController())
                            }
                        },
                        verticalAlignment  = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.vendor_ic_location),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                        Text(
                            text = "定位",
                            color = colorResource(id = R.color.blue_4a),
                            fontSize = 14.sp,
                        )
                    }
                }
                // The field value is rebuilt from pointText on every recomposition, with the
                // selection at the end of the text. For "abc" that is TextRange(3). Only it.text
                // is written back, so any cursor position the user sets is replaced by the end
                // position.
                BasicTextField(
                    value = TextFieldValue(
                        text = viewModel.pointText.collectAsState().value,
                        selection = TextRange(viewModel.pointText.collectAsState().value.length)
                    ),
                    onValueChange = {
                        viewModel.pointText.value = it.text
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black_66),
                        fontSize = 14.sp,
                    ),
                    cursorBrush = SolidColor(colorResource(id = R.color.blue_4a)),
                    decorationBox = {
                        if (viewModel.pointText.collectAsState().value.isEmpty()) {
                            // The placeholder is drawn only while pointText is empty. The inner
                            // field is drawn after it by it(), so the cursor still shows over the
                            // hint.
                            Text(
                                text = "请填写",
                                color = colorResource(id = R.color.black_cc),
                                fontSize = 14.sp,
                            )
                        }
                        it()
                    }
                )
            }
            // 保存 button
            Button(
                onClick = {
                    //判断输入框内容是否改变
                    if (args.point.address == viewModel.pointText.value) {
                        // Unchanged text is treated as success. The screen closes with the same
                        // toast, but savePoint is not called and no TAG_EXTRA_POINT result is set.
                        navController()?.popBackStack()
                        ToastUtils.show("地址更新成功")
                        return@Button
                    }
                    coroutineScope.launch {
                        // The typed text overwrites the address held in selectedAddress in place,
                        // while the rest of the entity is left as is.
                        viewModel.selectedAddress?.locationAddress?.value = viewModel.pointText.value
                        // When selectedAddress is null, the coroutine ends without a toast or
                        // navigation.
                        viewModel.selectedAddress?.let {
                            // savePoint suspends. Only the result's isSuccess and message are used
                            // here.
                            val result = viewModel.savePoint(it)
                            if (result.isSuccess) {
                                ToastUtils.show("地址更新成功")
                                // The result is set before popping, so the previous screen
                                // receives the edited entity when it resumes.
                                setNavigationResult("TAG_EXTRA_POINT", it)
                                navController()?.popBackStack()
                            } else {
                                // On failure the screen stays open and shows the message from the
                                // result.
                                ToastUtils.show(result.message)
                            }
                        }
                    }
                },
                shape = RoundedCornerShape(29.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.blue_4a)
                ),
                modifier = Modifier
                    .padding(27.dp, 61.dp, 27.dp, 0.dp)
                    .fillMaxWidth()
                    .height(52.dp),
            ) {
                Text(text = "保存", color = colorResource(id = R.color.white_fff), fontSize = 16.sp)
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        viewModel.point = args.point
        // Builds selectedAddress from the point's id, name, address, latitude and longitude, each
        // held in its own mutable state. This lets the save path assign a new address into it
        // without rebuilding it.
        viewModel.selectedAddress = LocationEntity(
            mutableStateOf(args.point.id),
            mutableStateOf(args.point.name),
            mutableStateOf(args.point.address),
            mutableStateOf(args.point.latitude),
            mutableStateOf(args.point.longitude),
        )
        // Seeds the field with the stored address. It is also the baseline the save button
        // compares against, so an untouched field takes the no-save path.
        viewModel.pointText.value = args.point.address
        // A map pick replaces the whole selectedAddress and also the field text, so anything typed
        // before the pick is discarded.
        observeNavigationResult<LocationEntity>("TAG_KEY_LOCATION") {
            viewModel.selectedAddress = it
            viewModel.pointText.value = it.locationAddress.value
            val address = it.locationAddress.value
        }
    }
}

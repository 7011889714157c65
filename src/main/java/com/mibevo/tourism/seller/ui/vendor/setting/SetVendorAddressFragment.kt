/*
 * Edits the shop's address. The navigation argument fills the view model once, and the area row
 * asks the view model to load the area tree. Each successful load opens a picker whose choice
 * replaces the three ids and the joined area text. The street address is typed into a field capped
 * at 50 characters. The save button checks the district and the address before calling saveArea; a
 * successful save sends the five values back and pops the page, and failures are shown as toasts.
 */
package com.mibevo.tourism.seller.ui.vendor.setting

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToastUtils
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.vendor.setting.contact.observe
import com.mibevo.tourism.seller.utils.ShopTypeUtils
import com.mibevo.tourism.seller.utils.showAreaPickerDialog
import vendor.setting.SetVendorAddressFragmentArgs
import vendor.setting.ShopAreaViewModel
import widget.TopBar

/**
 * 店铺地址: the province, city and district picked from the area tree and the street address.
 * addressInfo (and the result sent back under "TAG_VENDOR_ADDRESS") holds province id, city id,
 * district id, area text and address, in that order.
 */
class SetVendorAddressFragment : BaseVmFragment<ShopAreaViewModel>() {
    private val args by navArgs<SetVendorAddressFragmentArgs>()
    override val viewModel by viewModels<ShopAreaViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        // Runs only on first creation and only for a five-element array. When the fragment is
        // recreated, the values the view model already holds are kept, and any other array length
        // leaves the view model's values untouched.
        if (savedInstanceState == null && args.addressInfo.size == 5) {
            viewModel.provinceId = args.addressInfo[0]
            viewModel.cityId = args.addressInfo[1]
            viewModel.areaId = args.addressInfo[2]
            viewModel.areaText.value = args.addressInfo[3]
            viewModel.addressText.value = args.addressInfo[4]
        }
    }

    override fun registerListeners() {
        // The area tree has loaded (or was there already): the picker opens on the saved ids.
        viewModel.loadLiveData.observe(viewLifecycleOwner) {
            // A failed load shows its message, and no picker opens.
            if (it.isSuccess) showAreaPicker() else ToastUtils.show(it.message)
        }
        viewModel.saveLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.show("${ShopTypeUtils.getShopTypeName()}地址更新成功")
                // The list keeps the same order as addressInfo, so the caller can read it the same
                // way it built the argument.
                sendResult(
                    "TAG_VENDOR_ADDRESS",
                    listOf(
                        viewModel.provinceId,
                        viewModel.cityId,
                        viewModel.areaId,
                        viewModel.areaText.value,
                        viewModel.addressText.value
                    )
                )
                navController()?.popBackStack()
            } else {
                ToastUtils.show(it.message)
            }
        }
    }

    private fun showAreaPicker() {
        // Each saved id is looked up one level below the last match. If the province id is not
        // found, city and district are not searched, and all three names reach the dialog as empty
        // strings.
        val province = viewModel.areaList.find { it.id == viewModel.provinceId }
        val city = province?.children?.find { it.id == viewModel.cityId }
        val area = city?.children?.find { it.id == viewModel.areaId }
        showAreaPickerDialog(province?.name ?: "", city?.name ?: "", area?.name ?: "", viewModel.areaList) { data ->
            viewModel.provinceId = data.getOrNull(0)?.id ?: ""
            viewModel.cityId = data.getOrNull(1)?.id ?: ""
            viewModel.areaId = data.getOrNull(2)?.id ?: ""
            // Names are joined with no separator, so A, B and C give "ABC".
            viewModel.areaText.value = data.joinToString("") { it.name }
        }.show(childFragmentManager)
    }

    @Composable
    override fun CustomComposeView() {
        // Null LiveData values are read as empty text.
        val areaText = observe(viewModel.areaText) ?: ""
        val addressText = observe(viewModel.addressText) ?: ""
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = 2131034159)),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Back pops the page without sending a result.
            TopBar(title = "${ShopTypeUtils.getShopTypeName()}地址", onBack = {
                navController()?.popBackStack()
            })
            Column(
                Modifier
                    .padding(start = 16.dp, top = 11.dp, end = 16.dp)
                    .fillMaxWidth()
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .padding(start = 16.dp, end = 16.dp)
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .clickable { viewModel.loadAreas() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("所在地区", color = colorResource(id = 2131034146), fontSize = 14.sp)
                    Spacer(Modifier.width(16.dp))
                    Text(
                        areaText.ifEmpty { "请选择" },
                        Modifier.weight(1f),
                        color = colorResource(id = if (areaText.isEmpty()) 2131034162 else 2131034146),
                        fontSize = 14.sp
                    )
                    Text("›", color = colorResource(id = 2131034162), fontSize = 16.sp)
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("详细地址", color = colorResource(id = 2131034146), fontSize = 14.sp)
                    Spacer(Modifier.width(16.dp))
                    // An edit that would pass 50 characters is dropped whole, not cut, so pasting
                    // 60 characters leaves the field unchanged. The field shows addressText, so
                    // the view model is the only store of the text.
                    BasicTextField(
                        value = addressText,
                        onValueChange = { if (it.count() <= 50) viewModel.addressText.value = it },
                        Modifier.weight(1f),
                        singleLine = true,
                        textStyle = TextStyle(color = colorResource(id = 2131034146), fontSize = 14.sp),
                        cursorBrush = SolidColor(colorResource(id = 2131034148)),
                        decorationBox = { innerTextField ->
                            if (addressText.isEmpty()) {
                                // Shown under the text field only while the address is empty.
                                Text("请输入详细地址", color = colorResource(id = 2131034162), fontSize = 14.sp)
                            }
                            innerTextField()
                        }
                    )
                }
            }
            Button(
                modifier = Modifier
                    .padding(start = 27.dp, top = 61.dp, end = 27.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(29.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = 2131034148)),
                onClick = {
                    when {
                        // The checks run in this order: a missing district first, then an address
                        // that is empty or only spaces. Coming from the picker, a non-empty areaId
                        // means a third level was returned, so the first two were picked as well.
                        viewModel.areaId.isEmpty() -> ToastUtils.show("请选择所在地区")
                        viewModel.addressText.value.isBlank() -> ToastUtils.show("请输入详细地址")
                        else -> viewModel.saveArea()
                    }
                }
            ) {
                Text("保存", color = Color.White)
            }
        }
    }

    companion object {
        /** addressInfo: province id, city id, district id, area text, address. */
        fun navigate(controller: NavController?, addressInfo: Array<String>) {
            // With a null controller nothing happens. The array goes under the key "addressInfo",
            // the name read back as args.addressInfo.
            controller?.navigate(R.id.action_to_SetVendorAddressFragment, bundleOf("addressInfo" to addressInfo))
        }
    }
}

/*
 * Builds the vendor settings page in Compose from the view model's settingState. It shows a block
 * of basic-info rows and, for some real-name types, a contact block. Tapping a row does one of two
 * things: it navigates to an edit screen and passes the current value, or it opens a photo picker.
 * The picker path stores pendingName and uploadKey on the view model and hands the image to
 * ImageCompressor with a fixed aspect ratio. Edited values return through the listenResult keys in
 * registerListeners, and images return through onActivityResult, where pendingName picks
 * uploadLogo or uploadBanner.
 */
package com.mibevo.tourism.seller.ui.vendor.setting

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.ui.base.BaseVmFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.Point
import com.mibevo.tourism.seller.ui.vendor.setting.contact.ModifyEmailFragment
import com.mibevo.tourism.seller.ui.vendor.setting.contact.VerifyMobileForModifyFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.mibevo.tourism.seller.utils.ShopTypeUtils
import app.navigation.ImageCompressor
import app.image.loadImage
import app.map.state.LocationEntity
import vendor.VendorSettingViewModel
import widget.TopBar

/**
 * The fragment's view model type is fixed by the BaseVmFragment type argument, and viewModel below
 * must return the same instance that the page reads and writes.
 */
class VendorSettingComposeFragment : BaseVmFragment<VendorSettingViewModel>() {
    /**
     * Scoped to this fragment by viewModels, so the settings state and pending upload fields live
     * as long as the fragment's view model does.
     */
    private val vm by viewModels<VendorSettingViewModel>()
    /**
     * Exposes vm through the base class's viewModel property, so the base class and this class
     * share one instance.
     */
    override val viewModel get() = vm
    @Preview
    @Composable
    override fun CustomComposeView() {
        // The state object is remembered once, and the by delegate reads its value on each access,
        // so reads of vendorSetting during composition subscribe this composable to changes of
        // that state.
        val vendorSetting by remember {
            viewModel.settingState
        }
        // Fills the screen with the page background, with the top bar above a scrolling list.
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.col_ff))
        ) {
            // The title joins the shop type name with a fixed suffix; navController() may be null,
            // in which case the back tap does nothing.
            TopBar(
                title = "${ShopTypeUtils.getShopTypeName()}介绍",
                rightContent = {},
                onBack = { navController()?.popBackStack() }
            )
            // All basic rows sit in one list item, so they scroll as a single block rather than as
            // separate lazy items.
            LazyColumn {
                item {
                    Text(
                        text = "基础信息",
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                        color = colorResource(id = R.color.col_a6_new),
                        fontSize = 14.sp
                    )
                    // White rounded card that groups the basic rows, inset 16dp on both sides to
                    // line up with the section label above.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .fillMaxWidth()
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(10.dp)
                            )
                    ) {
                        // Opens the name editor with the current name; the edited name comes back
                        // under TAG_VENDOR_NAME in registerListeners.
                        Item(
                            title = "${ShopTypeUtils.getShopTypeName()}名称",
                            value = vendorSetting.name,
                            onClick = {
                                SetVendorNameFragment.start(navController(),vendorSetting.name)
                            }
                        )
                        // Passes the whole pointVO to the address screen; the picked location
                        // returns under TAG_EXTRA_POINT and is rebuilt into a Point there.
                        Item(
                            title = "所在地址",
                            value = vendorSetting.pointVO.address,
                            onClick = {
                                VendorAddressFragment.start(navController(),vendorSetting.pointVO)
                            }
                        )
                        // True when intro is not the empty string, and the row then shows only a
                        // filled or unfilled label instead of the intro text itself.
                        val b = vendorSetting.intro != ""
                        // The intro editor receives the current intro, and its result returns
                        // under tag_extras_content.
                        Item(
                            title = "${ShopTypeUtils.getShopTypeName()}简介",
                            value = if (b) "已填写" else "未填写",
                            onClick = {
                                VendorInfoSettingFragment.start(navController(),vendorSetting.intro)
                            }
                        )
                        // An empty serviceMobile shows the unfilled label; otherwise the raw
                        // number is shown, for example 12345 shows as 12345.
                        val mobile = vendorSetting.serviceMobile
                        Item(
                            title = "客服电话",
                            value = if (mobile == "") "未填写" else mobile,
                            onClick = {
                                SetServiceMobileFragment.start(navController(),vendorSetting.serviceMobile)
                            }
                        )
                        // A 32 by 32 dp image clipped to a circle matches the 1:1 crop ratio
                        // passed to the compressor below. With no logo, the image is skipped and
                        // the value prompts an upload.
                        Item(
                            title = "${ShopTypeUtils.getShopTypeName()}LOGO",
                            imageWidth = 32.dp,
                            imageHeight = 32.dp,
                            logo = vendorSetting.logo,
                            value = if (vendorSetting.logo == "") "上传${ShopTypeUtils.getShopTypeName()}LOGO" else "比例为1:1",
                            isCircle = true,
                            onClick = {
                                DialogUtils.showPhotoPicker(
                                    fragment = this@VendorSettingComposeFragment,
                                    maxSelectCount = 1,
                                    onPickedWithPhotos = { photos ->
                                        val uri = photos.firstOrNull()?.uri
                                        if (uri != null) {
                                            // pendingName is built from the same getShopTypeName
                                            // call that onActivityResult uses in its when
                                            // branches, so both must yield the same text for the
                                            // upload to be routed to uploadLogo.
                                            viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}LOGO"
                                            // Only the first picked photo is used. The name falls
                                            // back to an empty string when the list yields no
                                            // first element, although a non-null uri already
                                            // implies one exists.
                                            viewModel.uploadKey = photos.firstOrNull()?.name ?: ""
                                            // The ratio 1 to 1 fixes the crop to a square. The
                                            // result is read back in onActivityResult through
                                            // ImageCompressor.getPickedUri.
                                            ImageCompressor.compress(
                                                fragment = this@VendorSettingComposeFragment,
                                                uri = uri,
                                                ratio = floatArrayOf(1f, 1f)
                                            )
                                        }
                                    },
                                    onPickedWithPhoto = { photo ->
                                        val uri = photo.uri
                                        if (uri != null) {
                                            // Single-photo callback path; it sets the same two
                                            // fields as the list path, so onActivityResult handles
                                            // both alike.
                                            viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}LOGO"
                                            viewModel.uploadKey = photo.name
                                            ImageCompressor.compress(
                                                fragment = this@VendorSettingComposeFragment,
                                                uri = uri,
                                                ratio = floatArrayOf(1f, 1f)
                                            )
                                        }
                                    }
                                )
                            }
                        )
                        // The banner preview is 64 by 32 dp, the same 2:1 shape as the ratio given
                        // to the compressor. Unlike the logo, it is not clipped to a circle.
                        Item(
                            title = "${ShopTypeUtils.getShopTypeName()}图片",
                            imageWidth = 64.dp,
                            imageHeight = 32.dp,
                            value = if (vendorSetting.banner == "") "上传${ShopTypeUtils.getShopTypeName()}图片" else "比例为2:1",
                            onClick = {
                                DialogUtils.showPhotoPicker(
                                    fragment = this@VendorSettingComposeFragment,
                                    maxSelectCount = 1,
                                    onPickedWithPhotos = { photos ->
                                        val uri = photos.firstOrNull()?.uri
                                        if (uri != null) {
                                            // This key must equal the banner branch in
                                            // onActivityResult, otherwise the compressed image is
                                            // not uploaded.
                                            viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}图片"
                                            viewModel.uploadKey = photos.firstOrNull()?.name ?: ""
                                            // The ratio 2 to 1 means a crop twice as wide as it is
                                            // tall.
                                            ImageCompressor.compress(
                                                fragment = this@VendorSettingComposeFragment,
                                                uri = uri,
                                                ratio = floatArrayOf(2f, 1f)
                                            )
                                        }
                                    },
                                    onPickedWithPhoto = { photo ->
                                        val uri = photo.uri
                                        if (uri != null) {
                                            // Same fields as the list path, so either picker
                                            // callback leads to uploadBanner.
                                            viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}图片"
                                            viewModel.uploadKey = photo.name
                                            ImageCompressor.compress(
                                                fragment = this@VendorSettingComposeFragment,
                                                uri = uri,
                                                ratio = floatArrayOf(2f, 1f)
                                            )
                                        }
                                    }
                                )
                            },
                            logo = vendorSetting.banner
                        )
                        // Read-only row: with no arrow and the default empty onClick, a tap does
                        // nothing. It is the last row of the card, so it has no divider under it.
                        Item(
                            title = stringResource(id = R.string.v_type),
                            value = vendorSetting.vendorType,
                            showArrow = false,
                            showDivider = false
                        )
                    }
                }
                // Contact section only for real-name types other than "0" and "1"
                if (vendorSetting.realNameType.isNotEmpty() && vendorSetting.realNameType != "0" && vendorSetting.realNameType != "1") {
                    // Placed in a separate lazy item, so the whole block is left out of
                    // composition when the condition above is false, for example when realNameType
                    // is "", "0" or "1". A value such as "2" shows it.
                    item {
                        Text(
                            text = "负责人联系方式",
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                            color = colorResource(id = R.color.col_a6_new),
                            fontSize = 14.sp
                        )
                        // Same card styling as the basic block, so the two sections line up.
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                                .fillMaxWidth()
                                .background(
                                    color = Color.White,
                                    shape = RoundedCornerShape(10.dp)
                                )
                        ) {
                            // The row shows mobileText rather than the raw mobile, but the empty
                            // check and the value passed on to the verify screen both use the raw
                            // mobile.
                            Item(
                                title = stringResource(id = R.string.mobile),
                                value = if (vendorSetting.mobile.isEmpty()) "-" else vendorSetting.mobileText,
                                onClick = {
                                    VerifyMobileForModifyFragment.start(navController(), vendorSetting.mobile)
                                }
                            )
                            // The email screen gets no current value, unlike the mobile row. This
                            // is the last row, so no divider.
                            Item(
                                title = stringResource(id = R.string.email),
                                value = if (vendorSetting.email.isEmpty()) "-" else vendorSetting.emailText,
                                showDivider = false,
                                onClick = { ModifyEmailFragment.start(navController()) }
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Shared row used for every setting. The layout is title, optional image, value, and optional
     * arrow, with an optional divider below.
     */
    @Composable
    fun Item(
        title: String = "", logo: String = "", imageWidth: Dp = 0.dp, imageHeight: Dp = 0.dp, value: String = "",
        showArrow: Boolean = true, showDivider: Boolean = true, isCircle: Boolean = false, onClick: () -> Unit = {}
    ) {
        // Column so the divider can sit under the row and span it with the same 16dp side insets.
        Column {
            // Click handling has no indication, so taps give no ripple. The interaction source is
            // remembered so it survives recomposition.
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title all width left over after the image, value and arrow,
                // pushing those to the right edge.
                Text(
                    text = title,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.col_62_new),
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                )
                // The image is drawn only for a non-empty logo string, so the placeholder is seen
                // only while a given image loads, not when no image is set.
                if (logo.isNotEmpty()) {
                    // Size comes from the caller's width and height, for example 32 by 32 for the
                    // logo and 64 by 32 for the banner. Clipping is added only when isCircle is
                    // set.
                    var newModifier = Modifier
                        .size(imageWidth, imageHeight)
                        .align(Alignment.CenterVertically)
                    if (isCircle) newModifier = newModifier.clip(CircleShape)
                    // FillBounds stretches the image to exactly the given size, so the
                    // compressor's crop ratio is what keeps it undistorted.
                    loadImage(
                        data = logo,
                        contentDescription = null,
                        modifier = newModifier,
                        placeholder = painterResource(id = R.drawable.ic_image_placeholder),
                        contentScale = ContentScale.FillBounds
                    )
                }
                // The value is capped at 200dp wide. The vertical padding of 18dp sets the row
                // height. The end padding is 0 when the arrow follows, because the arrow has its
                // own 8dp end padding, and 16 when no arrow follows.
                Box(
                    modifier = Modifier
                        .widthIn(max = 200.dp)
                        .padding(start = 4.dp, top = 18.dp, end = if (showArrow) 0.dp else 16.dp, bottom = 18.dp)
                ) {
                    // Long values wrap to at most two lines and then end in an ellipsis.
                    Text(
                        text = value,
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.col_62_new),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // The tint is Unspecified, so the drawable keeps its own colours.
                if (showArrow) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
            // Divider inset 16dp on each side to match the title's start padding.
            if (showDivider) Divider(
                color = colorResource(R.color.col_dc),
                thickness = dimensionResource(R.dimen.divider),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
        }
    }
    /**
     * The bundle is ignored. Loading always asks the view model to reload the settings.
     */
    override fun loadVendorSetting(bundle: Bundle?) {
        viewModel.loadSettings()
    }
    companion object
    /**
     * Each key carries the result of one edit screen back, and the result is written straight into
     * a field of the current settingState value.
     */
    override fun registerListeners() {
        // Stores the returned name as-is; an empty string is stored too.
        listenResult<String>("TAG_VENDOR_NAME") { viewModel.settingState.value.name = it }
        // Each field of the returned LocationEntity is read through .value and passed in order as
        // id, name, address, longitude and latitude to build a new Point.
        listenResult<LocationEntity>("TAG_EXTRA_POINT") { resultVO ->
            val pointVO = Point(resultVO.locationId.value, resultVO.locationName.value, resultVO.locationAddress.value, resultVO.locationLongitude.value, resultVO.locationLatitude.value)
            viewModel.settingState.value.pointVO = pointVO
        }
        // The intro editor returns the full text, and the row above only checks whether it is
        // empty.
        listenResult<String>("tag_extras_content") { viewModel.settingState.value.intro = it }

        // The service number is stored unchanged, and an empty string brings back the unfilled
        // label.
        listenResult<String>("TAG_SERVICE_MOBILE") { viewModel.settingState.value.serviceMobile = it }
    }
    /**
     * super is called first so the base class can handle its own results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null uri returns early and leaves pendingName unchanged.
        val uri = ImageCompressor.getPickedUri(requestCode, resultCode, data) ?: return
        // The pending name tells which picture the result belongs to
        when (viewModel.pendingName) {
            "${ShopTypeUtils.getShopTypeName()}LOGO" -> viewModel.uploadLogo(uri)
            "${ShopTypeUtils.getShopTypeName()}图片" -> viewModel.uploadBanner(uri)
        }
        // Cleared after every handled uri, so a later result only uploads once a new pick sets
        // pendingName again. If pendingName matched no branch, nothing was uploaded, and it is
        // still cleared.
        viewModel.pendingName = ""
    }
}

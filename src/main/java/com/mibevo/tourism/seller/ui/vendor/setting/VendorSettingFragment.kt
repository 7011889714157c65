/*
 * Shows the vendor's settings screen, bound to VendorSettingViewModel, where every clickable row
 * is guarded by a 500 ms repeat-tap check. A row either opens an edit screen with the current
 * value, opens a media picker that sends the chosen image to cropping, or fetches share info and
 * shows a poster dialog. Values returned by edit screens arrive through observeResult keys and are
 * written straight into viewModel.vendor.value; the contact key reloads the settings instead. For
 * images, the click sets pendingName and uploadKey before cropping starts, and onActivityResult
 * uses pendingName to pick uploadLogo or uploadBanner, then clears it.
 */
package com.mibevo.tourism.seller.ui.vendor.setting

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.Point
import com.mibevo.tourism.seller.repository.entity.VendorInfoShareEntity
import com.mibevo.tourism.seller.ui.vendor.setting.contact.ModifyEmailFragment
import com.mibevo.tourism.seller.ui.vendor.setting.contact.VerifyMobileForModifyFragment
import com.mibevo.tourism.seller.utils.ShopTypeUtils
import com.mibevo.tourism.seller.utils.showMediaSourceDialog
import com.mibevo.tourism.seller.utils.showVendorInfoSharePoster
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.solbebex.baselib.ui.NActivity
import core.AppContextHolder
import app.databinding.SettingsBinding
import app.image.ImageLoader
import kotlinx.coroutines.launch
import app.map.state.LocationEntity
import app.nav.SellerDirections
import app.navigation.ImageCompressor
import app.navigation.NavigationUtils
import vendor.VendorSettingViewModel

/**
 * 商家信息设置
 */
class VendorSettingFragment :
    BaseBindingFragment<SettingsBinding, VendorSettingViewModel>() {

    /**
     * Scoped to this fragment; it carries vendor, pendingName and uploadKey, which the click
     * handlers, result listeners and onActivityResult all share.
     */
    override val viewModel: VendorSettingViewModel by viewModels()

    val isStatusBarDarkFont: Boolean = true

    override val layoutId: Int = R.layout.settings

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            vm = viewModel

            // The title is the shop type name from ShopTypeUtils followed by the fixed suffix 介绍.
            titleBarView.setTitle("${ShopTypeUtils.getShopTypeName()}介绍")

            /*分享介绍*/
            tvShare.setOnClickListener(object : View.OnClickListener {
                // Each listener object keeps its own lastClickTime, so the guard only drops repeat
                // taps on the same row, not taps spread across different rows.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    // Example: taps at 1000 ms and 1400 ms leave the second ignored (400 is not >
                    // 500), while a tap at 1600 ms passes (600 > 500). Since lastClickTime starts
                    // at 0, the first tap passes.
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // Runs in the fragment's lifecycleScope, so it is cancelled with that
                        // lifecycle; a failed fetch shows nothing.
                        lifecycleScope.launch {
                            viewModel.fetchShareInfo().apply {
                                if (isSuccess) {
                                    showShareDialog(data)
                                }
                            }
                        }
                    }
                }
            })

            /*商家名称*/
            blockName.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // Passes an empty name while the vendor has not been loaded yet.
                        SetVendorNameFragment.navigate(
                            navController, viewModel.vendor.value?.name ?: ""
                        )
                    }
                }
            })

            /**商家地址**/
            blockAddress.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // Unlike the other rows, nothing happens while vendor is null, because the
                        // address screen needs the current pointVO.
                        viewModel.vendor.value?.let { setting ->
                            VendorAddressFragment.navigate(navController, setting.pointVO)
                        }
                    }
                }
            })

            /*客服电话*/
            blockServiceMobile.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        SetServiceMobileFragment.navigateToMobile(
                            navController, viewModel.vendor.value?.serviceMobile ?: ""
                        )
                    }
                }
            })

            /*LOGO*/
            blockLogo.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // Two callbacks handle the picker result: the first gets a list and uses
                        // only its first entry, the second gets a single item; both stop early
                        // when there is no uri.
                        showMediaSourceDialog(
                            this@VendorSettingFragment, false, 1, false, null, { data ->
                                val uri = data.firstOrNull()?.uri ?: return@showMediaSourceDialog
                                // Must be set before cropping starts, because onActivityResult
                                // matches this exact string to choose uploadLogo.
                                viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}LOGO"
                                viewModel.uploadKey = data.firstOrNull()?.name.orEmpty()
                                // The logo is cropped to a 1:1 ratio.
                                ImageCompressor.startCrop(
                                    this@VendorSettingFragment, uri, false, false, floatArrayOf(1f, 1f)
                                )
                            }, { data ->
                                val uri = data.uri ?: return@showMediaSourceDialog
                                viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}LOGO"
                                viewModel.uploadKey = data.name
                                ImageCompressor.startCrop(
                                    this@VendorSettingFragment, uri, false, false, floatArrayOf(1f, 1f)
                                )
                            }
                        )
                    }
                }
            })

            /*图片*/
            blockBanner.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        showMediaSourceDialog(
                            this@VendorSettingFragment, false, 1, false, null, { data ->
                                val uri = data.firstOrNull()?.uri ?: return@showMediaSourceDialog
                                // The 图片 suffix makes onActivityResult route this crop to
                                // uploadBanner rather than uploadLogo.
                                viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}图片"
                                viewModel.uploadKey = data.firstOrNull()?.name.orEmpty()
                                // The banner is cropped to a 2:1 ratio, twice as wide as it is
                                // tall.
                                ImageCompressor.startCrop(
                                    this@VendorSettingFragment, uri, false, false, floatArrayOf(2f, 1f)
                                )
                            }, { data ->
                                val uri = data.uri ?: return@showMediaSourceDialog
                                viewModel.pendingName = "${ShopTypeUtils.getShopTypeName()}图片"
                                viewModel.uploadKey = data.name
                                ImageCompressor.startCrop(
                                    this@VendorSettingFragment, uri, false, false, floatArrayOf(2f, 1f)
                                )
                            }
                        )
                    }
                }
            })

            /*手机号*/
            blockMobile.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // Passes an empty string when no vendor is loaded; a successful change
                        // comes back through the TAG_CONTACT result.
                        VerifyMobileForModifyFragment.navigate(
                            navController, viewModel.vendor.value?.mobile ?: ""
                        )
                    }
                }
            })

            /**邮箱**/
            blockEmail.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // Unlike the other rows, no current value is passed.
                        ModifyEmailFragment.navigate(navController)
                    }
                }
            })

            /*设置详细介绍*/
            llVendorInfo.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    //避免重复点击
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500) {
                        lastClickTime = currentTime
                        // The intro text comes back under the tag_extras_content key.
                        VendorInfoSettingFragment.navigateToIntro(
                            navController, viewModel.vendor.value?.intro ?: ""
                        )
                    }
                }
            })
        }
    }

    /**
     * A null share entity shows no dialog at all.
     */
    private fun showShareDialog(share: VendorInfoShareEntity?) {
        share ?: return
        val activity = hostActivity
        val fm = childFragmentManager
        // The trailing lambda builds the pager's pages for the ViewPager and dialog it is given.
        showVendorInfoSharePoster(
            activity,
            fm,
            listOf(11, 12, 5, 10),
            share
        ) { vPager, dialog ->
            return@showVendorInfoSharePoster if (share.weixinAuthFlag) {
                listOf(
                    createShareView(false, share, vPager, dialog),
                    createShareView(true, share, vPager, dialog)
                )
            } else {
                listOf(createShareView(false, share, vPager, dialog))
            }
        }
    }

    private fun createShareView(
        isWeixinXcx: Boolean,
        share: VendorInfoShareEntity,
        vPager: ViewPager,
        dialog: DialogFragment
    ): View {
        // Inflated with vPager as parent only so layout params resolve; attachToRoot is false, so
        // the page is not added to the pager here.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.item_vendor_info_share, vPager, false
        )
        // The mini-program QR is drawn at 96 dp and the web QR at 86 dp; the same value sets
        // width, height and the loader size.
        val height = when (isWeixinXcx) {
            true -> 96f
            else -> 86f
        }
        itemView.findViewById<ImageView>(R.id.img_qr_code).run {
            // Existing params are changed in place, otherwise new ones are set. Example: 96 dp at
            // density 2.0 gives 192 px; toInt drops any fraction.
            if (this.layoutParams != null) {
                this.layoutParams.width =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        height,
                        AppContextHolder.getAppContext().resources.displayMetrics
                    ).toInt()
                this.layoutParams.height =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        height,
                        AppContextHolder.getAppContext().resources.displayMetrics
                    ).toInt()
            } else {
                this.layoutParams = ViewGroup.LayoutParams(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        height,
                        AppContextHolder.getAppContext().resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        height,
                        AppContextHolder.getAppContext().resources.displayMetrics
                    ).toInt()
                )
            }
            // The QR URL is chosen by isWeixinXcx, the same flag that set the size.
            ImageLoader.loadImageDefaults(
                this,
                if (isWeixinXcx) share.weixinXcxQrCode else share.webQrCode,
                height,
                height
            )
        }
        // The tip text is hidden on every share page.
        itemView.findViewById<TextView>(R.id.tv_tip).also {
            it.visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.text_shop_name).also {
            it.text = share.name
        }
        //画圆角
        itemView.findViewById<ImageView>(R.id.iv_cover).also {
            // Converts 10 dp to pixels, e.g. 30 px at density 3.0.
            val corner = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.getAppContext().resources.displayMetrics
            ).toInt()

            // Only the top corners of the cover are rounded.
            ImageLoader.loadRoundedUrl(
                iv = it,
                imageUrl = share.imageUrl,
                corner = corner,
                cornerType = RoundedCornersTransformation.CornerType.TOP,
                placeholder = R.drawable.ic_default_square_image_small
            )
        }

        // Tapping anywhere on a page closes the whole share dialog.
        itemView.setOnClickListener {
            dialog.dismiss()
        }
        return itemView
    }

    override fun refreshData() {
        // Reloads all vendor settings through the view model.
        viewModel.loadSettings()
    }

    override fun registerResultListeners() {
        // Results are written into the current vendor object in place; if vendor is still null the
        // result is dropped.
        observeResult<String>("TAG_VENDOR_NAME") {
            viewModel.vendor.value?.name = it
        }
        observeResult<List<String>>("TAG_VENDOR_ADDRESS") {
            viewModel.vendor.value?.apply {
                // Expects exactly five strings in order: provinceId, cityId, areaId, area,
                // address. A list of any other size is ignored.
                if (it.size == 5) {
                    provinceId = it[0]
                    cityId = it[1]
                    areaId = it[2]
                    area = it[3]
                    address = it[4]
                }
            }
        }
        observeResult<String>("TAG_SERVICE_MOBILE") {
            viewModel.vendor.value?.serviceMobile = it
        }
        observeResult<String>("TAG_SHARE_TITLE") {
            viewModel.vendor.value?.shareTitle = it
        }
        // A changed mobile or e-mail is read again, as the server shows it.
        observeResult<Boolean>("TAG_CONTACT") { viewModel.loadSettings() }
        observeResult<String>("tag_extras_content") {
            viewModel.vendor.value?.intro = it
        }
        observeResult<LocationEntity>("TAG_EXTRA_POINT") {
            // Reads each observable field's current value into a Point in order id, name, address,
            // longitude, latitude.
            val point = Point(
                it.locationId.value,
                it.locationName.value,
                it.locationAddress.value,
                it.locationLongitude.value,
                it.locationLatitude.value
            )
            viewModel.vendor.value?.pointVO = point
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null uri means this result produced no crop output; nothing is uploaded and
        // pendingName is left as it was.
        when (val uri = ImageCompressor.getResultUri(requestCode, resultCode, data)) {
            null -> {

            }
            else -> {
                // The labels are rebuilt with the current shop type name; if pendingName matches
                // neither, no upload starts.
                when (viewModel.pendingName) {
                    "${ShopTypeUtils.getShopTypeName()}LOGO" -> viewModel.uploadLogo(uri)
                    "${ShopTypeUtils.getShopTypeName()}图片" -> viewModel.uploadBanner(uri)
                }
                // Cleared after every non-null crop result, so a later crop is not uploaded under
                // an old label.
                viewModel.pendingName = ""
            }
        }
    }

    companion object {
        /**
         * With a null controller nothing happens; otherwise the move goes through
         * NavigationUtils.navigateSafely.
         */
        fun navigate(nav: NavController?) {
            if (nav != null) {
                NavigationUtils.navigateSafely(nav, SellerDirections.actionOnly2131231126())
            }
        }
    }
}

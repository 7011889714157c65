/*
 * Edits a vendor's share-poster settings held in the view model's vendorInfo, which is seeded from
 * the navigation argument. Tapping the title block opens the share-title screen, and the title it
 * returns under "TAG_SHARE_TITLE" is written back into that entity. Tapping the image block picks
 * one photo and crops it at 5:4. When the crop result reaches onActivityResult, it is uploaded
 * only if shareTitle still holds the marker set at pick time. Back presses post a result under
 * "tag_update_poster_setting", then pop.
 */
package com.mibevo.tourism.seller.ui.vendor.update_poster_setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity
import com.mibevo.tourism.seller.ui.vendor.setting.SetShareTitleFragment
import com.mibevo.tourism.seller.utils.selectPhotos
import app.databinding.FragmentUpdateRalneZoBinding
import app.nav.SellerDirections
import app.ui.base.BaseBindingFragment
import ralneZo.SharePosterViewModel
import ralneZo.UpdateRalneZoFragmentArgs
import util.cropImage
import util.navigateSafely
import util.parseResult

class UpdateRalneZoFragment : BaseBindingFragment<FragmentUpdateRalneZoBinding, SharePosterViewModel>() {

    override val layoutId = R.layout.fragment_update_poster_setting
    override val viewModel by viewModels<SharePosterViewModel>()
    val navArgs: UpdateRalneZoFragmentArgs by navArgs()
    private var backCallback: OnBackPressedCallback? = null

    override fun observeEvents() {
        super.observeEvents()
        // Sets the field on the current entity in place instead of posting a new value, so
        // vendorInfo observers are not notified; if vendorInfo is still null the title is dropped.
        observeResult("TAG_SHARE_TITLE") { title: String ->
            viewModel.vendorInfo.value?.shareTitle = title
        }
    }

    override fun initData() {
        super.initData()
        // postValue applies later on the main thread, so vendorInfo.value may still be null right
        // after this returns.
        viewModel.vendorInfo.postValue(navArgs.entity)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Clicks within 500 ms of the last handled one are ignored
        binding.blockShareTitle.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // Passes an empty string when there is no entity or title yet.
                    SetShareTitleFragment.navigateToShareTitle(navController,
                        viewModel.vendorInfo.value?.shareTitle ?: "")
                }
            }
        })

        binding.blockShareImage.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // The list callback uses only the first image, and callbackOne handles a
                    // single image. Both store the marker and file name before cropping so
                    // onActivityResult can recognise the crop.
                    selectPhotos(this@UpdateRalneZoFragment, maxCount = 1,
                        callback = { images ->
                            images.firstOrNull()?.uri?.let {
                                viewModel.shareTitle = "分享图片"
                                viewModel.shareText = images.firstOrNull()?.name ?: ""
                                cropImage(it, aspectRatio = floatArrayOf(5f, 4f))
                            }
                        }, callbackOne = { image ->
                            image.uri?.let {
                                viewModel.shareTitle = "分享图片"
                                viewModel.shareText = image.name
                                cropImage(it, aspectRatio = floatArrayOf(5f, 4f))
                            }
                        })
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null parsed result is handled. The marker is cleared afterwards so a later
        // result without a fresh pick does not upload again.
        parseResult(requestCode, resultCode, data)?.let {
            if (viewModel.shareTitle == "分享图片") {
                viewModel.uploadShareImage(it)
            }
            viewModel.shareTitle = ""
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run many times, so the previous callback is removed first and only one
        // stays registered; it is also tied to viewLifecycleOwner.
        backCallback?.remove()
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            postResult("tag_update_poster_setting", true)
            navController?.popBackStack()
        }
    }

    companion object {
        /**
         * The entity becomes navArgs.entity in the new fragment; a null navController makes this a
         * no-op.
         */
        fun navigateToDestination(
            navController: NavController?,
            entity: ShareVendorInfoEntity,
        ) {
            navController?.navigateSafely(SellerDirections.updateRalneZo(entity))
        }
    }
}

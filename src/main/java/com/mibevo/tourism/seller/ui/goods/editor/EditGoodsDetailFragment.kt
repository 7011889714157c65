/*
 * Lets the seller edit a goods description as an ordered mix of text blocks and images, then hands
 * the result back through a view model shared across the goods-edit navigation graph. initData
 * loads the shared introduces list into the editor, and Complete converts the editor's data back
 * into entities, posts them to that list and pops this screen. The add-image button and the image
 * menu pick photos, upload them through the shared upload view model behind a loading dialog, and
 * insert or replace them in the editor. The add-image button's bottom margin follows
 * keyboard-height events from an activity-scoped MainViewModel.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navGraphViewModels
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GoodsForUploadEntity.GoodsIntroduceEntity
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import com.mibevo.tourism.seller.utils.selectPhotos
import com.mibevo.tourism.seller.utils.showItemsDialog
import app.databinding.AppFragmentEditGoodsDetailBinding
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.image.GlideImageLoader
import kotlinx.coroutines.launch
import util.navigateSafely
import app.goods.upload.GoodsDetailViewModel
import app.goods.upload.GoodsUploadViewModel

class EditGoodsDetailFragment : BaseBindingFragment<AppFragmentEditGoodsDetailBinding, GoodsDetailViewModel>() {

    override val viewModel: GoodsDetailViewModel by viewModels()
    /**
     * Scoped to the goods-edit nav graph, so the introduces written here are still held by that
     * view model after this fragment is popped.
     */
    private val uploadViewModel by navGraphViewModels<GoodsUploadViewModel>(R.id.app_nav_graph_goods_edit)

    override val layoutId get() = R.layout.app_fragment_edit_goods_detail

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.setVm(viewModel)
        // 设置富文本编辑器
        val editor = binding.editor
        editor.setTextSize(16f)
        editor.setTextColor(ContextCompat.getColor(AppContextHolder.getApplication(), R.color.coffee_dark_3))
        editor.setPaddingHorizontal(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 13f, AppContextHolder.getApplication().resources.displayMetrics
            )
        )
        editor.setPaddingVertical(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 17f, AppContextHolder.getApplication().resources.displayMetrics
            )
        )
        editor.setLineHeightMulti(1.2f)
        editor.setImageLoader(GlideImageLoader())
        editor.setOnClickImage { showImageMenu(it) }
        // 500ms内的重复点击不处理
        var lastAddImageClickTime = 0L
        binding.tvAddImage.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastAddImageClickTime > 500L) {
                lastAddImageClickTime = currentTime
                // The first callback receives a list of picked photos and the trailing one
                // receives a single photo; both paths upload before inserting.
                selectPhotos(this, maxCount = 9, callback = {
                    lifecycleScope.launch {
                        viewModel.showLoadingDialog("正在上传")
                        val photosForUploadList = it.map { photo ->
                            ImageUploadEntity(uri = photo.uri, name = photo.name)
                        }
                        // Uploads run one after another inside this coroutine, and their results
                        // are ignored here. Only entries whose imageUrl is non-empty afterwards
                        // are inserted, so failed uploads are dropped.
                        photosForUploadList.forEach { uploadViewModel.uploadImage(it) }
                        viewModel.hideLoadingDialog()
                        binding.editor.insertImages(photosForUploadList.filterNot { a -> a.imageUrl.isEmpty() })
                    }
                }) {
                    lifecycleScope.launch {
                        viewModel.showLoadingDialog("正在上传")
                        val photosForUpload = ImageUploadEntity(uri = it.uri, name = it.name)
                        // On the single-photo path the image is inserted only when uploadImage
                        // reports success.
                        if (uploadViewModel.uploadImage(photosForUpload)) {
                            binding.editor.insertImages(listOf(photosForUpload))
                        }
                        viewModel.hideLoadingDialog()
                    }
                }
            }
        }
        var lastCompleteClickTime = 0L
        binding.tvComplete.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastCompleteClickTime > 500L) {
                lastCompleteClickTime = currentTime
                lifecycleScope.launch {
                    // Editor data is a mixed list of String text blocks and ImageUploadEntity
                    // images, converted below.
                    val resultList = binding.editor.data
                    // 保存
                    viewModel.showLoadingDialog("正在保存")
                    // postValue delivers the value asynchronously to observers, while the pop runs
                    // right after in the same coroutine.
                    uploadViewModel.introduces.postValue(resultList.toGoodsIntroduceEntities())
                    viewModel.hideLoadingDialog()
                    navController()?.popBackStack()
                }
            }
        }
    }

    override fun initData() {
        val resultList = mutableListOf<GoodsIntroduceEntity>()
        // Type "1" marks an image. For example, [image, text, image] is shown as [image, text,
        // image, ""], and the empty text is dropped again on save because empty strings are
        // skipped.
        if (uploadViewModel.introduces.value?.lastOrNull()?.type == "1") {
            // 如果最后一项是图片，末尾追加一个空文本项
            resultList.addAll(uploadViewModel.introduces.value.orEmpty())
            resultList.add(
                GoodsIntroduceEntity(
                    type = "2",
                    content = "",
                )
            )
            binding.editor.setData(resultList)
        } else {
            // Passes the value through unchanged, including null when nothing has been saved yet.
            binding.editor.setData(uploadViewModel.introduces.value)
        }
    }

    /**
     * Keeps the editor's order. Images become type "1" holding their uploaded URL, and Strings
     * become type "2". Images without a URL, empty strings and any other item types are dropped.
     */
    private fun List<Any>.toGoodsIntroduceEntities() =
        mutableListOf<GoodsIntroduceEntity>().apply {
            this@toGoodsIntroduceEntities.forEach {
                when (it) {
                    is ImageUploadEntity -> {
                        if (it.imageUrl.isNotEmpty()) {
                            add(
                                GoodsIntroduceEntity(
                                    type = "1",
                                    content = it.imageUrl,
                                )
                            )
                        }
                    }
                    is String -> {
                        if (it.isNotEmpty()) {
                            add(
                                GoodsIntroduceEntity(
                                    type = "2",
                                    content = it,
                                )
                            )
                        }
                    }
                }
            }
        }

    override fun initObservers() {
        // Deferred to the root view's message queue, so the observer is registered after the view
        // is posted rather than during initialization.
        binding.root.post { observeKeyboardHeight() }
    }

    private fun observeKeyboardHeight() {
        hostActivity()?.let {
            // Uses the activity as the owner, so this is the same MainViewModel instance the
            // activity holds.
            val mainViewModel = ViewModelProvider(it, SavedStateViewModelFactory(
                AppContextHolder.getApplication(), it
            )).get(
                MainViewModel::class.java
            )
            mainViewModel?.events?.observe(viewLifecycleOwner) { keyboardHeight ->
                binding.tvAddImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The event value is added to a pixel margin, so it is in pixels. For example,
                    // a height of 800 at density 3 gives 800 + 36 = 836.
                    bottomMargin = keyboardHeight + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, AppContextHolder.getApplication().resources.displayMetrics
                    ).toInt()
                }
            }
        }
    }

    /**
     * Replaces the image in the given view only after a successful upload. If the upload fails,
     * the old image stays.
     */
    private fun uploadAndInsertImage(imageView: ImageView, uri: Uri, name: String) {
        lifecycleScope.launch {
            viewModel.showLoadingDialog("正在上传")
            // 上传
            val photosForUpload = ImageUploadEntity(uri = uri, name = name)
            if (uploadViewModel.uploadImage(photosForUpload)) {
                binding.editor.replaceImage(imageView, photosForUpload)
            }
            viewModel.hideLoadingDialog()
        }
    }

    private fun showImageMenu(imageView: ImageView) {
        showItemsDialog(
            arrayOf("删除图片", "替换图片"),
            requireContext(),
            itemsClick = {
                when (it) {
                    // Indexes follow the array order: 0 deletes the image and 1 replaces it.
                    0 -> {
                        binding.editor.removeImage(imageView)
                    }
                    1 -> {
                        // Allows one photo. Both callbacks lead to the same upload-and-replace
                        // path.
                        selectPhotos(this, maxCount = 1, callback = {
                            it.firstOrNull()?.let { photoForUpload ->
                                uploadAndInsertImage(imageView, photoForUpload.uri, photoForUpload.name)
                            }
                        }) {
                            uploadAndInsertImage(imageView, it.uri, it.name)
                        }
                    }
                }
            }
        )

    }

    companion object {
        fun navigateToEditor(navController: NavController?) {
            // Navigates without arguments; a null controller does nothing.
            navController?.navigateSafely(VideoPreviewDirections.actionWithoutArgs())
        }
    }

}

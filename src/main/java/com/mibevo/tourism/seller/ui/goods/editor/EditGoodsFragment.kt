/*
 * Runs the seller's add-or-edit goods form. The fragment-scoped GoodsEditorViewModel holds the
 * form state and the load, save and delete calls, while GoodsUploadViewModel is shared across the
 * editing navigation graph and holds the shipping-fee template, the leave-message template and the
 * introduces. onCreate hands the goods id to the view model, initView binds both view models and
 * wires the clicks and input filters, and observeLiveData turns each result LiveData into screen
 * changes. Each picker dialog writes the chosen value back with postValue, and the bound layout
 * then shows it.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import com.mibevo.tourism.seller.ui.adapter.ImageUploadAdapter as ImageAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseBindingFragment
import com.google.gson.Gson
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import com.mibevo.tourism.seller.utils.showSingleButtonDialog
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.showEmptyState
import com.mibevo.tourism.seller.utils.showMediaSourceDialog
import app.navigation.RegexInputFilter
import common.complete
import util.navigateSafely
import app.ui.base.showLoading
import util.showToast
import core.AppContextHolder
import app.databinding.CheckBoxBindingBase
import databinding.GoodsEditorBinding
import dialog.DialogBuilder
import dialog.BaseBindingDialog
import filter.InputFilters
import app.goods.upload.EditGoodsFragmentArgs
import app.goods.upload.GoodsUploadViewModel
import github.xuqk.kdimageviewer.KDImageViewer as ImageViewerBuilder
import kotlinx.coroutines.launch
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.nav.SellerDirections
import app.prefs.UserSession

class EditGoodsFragment : BaseBindingFragment<GoodsEditorBinding, GoodsEditorViewModel>() {

    override val layoutId: Int get() = R.layout.goods_editor

    /**
     * Read in onCreate, where vendorSpuId becomes viewModel.goodsId; a null id is passed through
     * as it stands.
     */
    private val navArgs by navArgs<EditGoodsFragmentArgs>()

    override val viewModel by viewModels<GoodsEditorViewModel>()

    // 编辑流程导航图内共享的 ViewModel
    internal val editorViewModel by navGraphViewModels<GoodsUploadViewModel>(2131231177)

    /**
     * Created on first use, which is either an image preview or a back press, because the back
     * handler asks it first.
     */
    internal val previewHelper by lazy {
        ImageViewerBuilder()
    }

    /**
     * Built over viewModel.images. The detail observer refreshes it with notifyDataSetChanged once
     * a loaded entity is applied, and setupImageList attaches it to the grid.
     */
    internal val imageAdapter by lazy {
        ImageAdapter(viewModel.images, true, 10, 1).apply {
            setOnItemClick {

            }
        }
    }

    /**
     * Takes results from child screens: the selected group id list and the custom name, both
     * posted into the view model under the keys shown.
     */
    override fun registerResultListeners() {
        observeResult<List<String>>("TAG_SELECTED_ID_LIST") { viewModel.groupIds.postValue(it) }
        observeResult<String?>("extra_custom_name") { viewModel.customName.postValue(it) }
    }

    override fun observeLiveData() {
        // Deferred with post until the view is laid out, so that nActivity can be read. Any
        // shopChanged emission from the activity-scoped MainViewModel then pops this editor off
        // the stack.
        binding.root.post {
            nActivity?.let { activity ->
                ViewModelProvider(activity, SavedStateViewModelFactory(AppContextHolder.app, activity))
                    .get(MainViewModel::class.java)
            }?.shopChanged?.observe(viewLifecycleOwner) {
                navController?.popBackStack()
            }
        }
        // Handles the goods-detail load. Success clears the loading state on the scroll view, and
        // a failure shows either a blocking dialog or a retry empty state.
        viewModel.detailResult.observe(viewLifecycleOwner) { model ->
            if (model.isSuccess) {
                if (viewModel.deleted.value) {
                    binding.scrollView.showEmptyState(2131165406, "产品不存在", -1)
                } else {
                    binding.scrollView.complete()
                    // The loaded entity is copied into the form only when consume() returns true.
                    // An already consumed result still completes the loading state but leaves the
                    // form untouched.
                    if (model.consume()) {
                        model.data?.let { entity ->
                            imageAdapter.notifyDataSetChanged()
                            // An empty template id means the goods has no shipping-fee template,
                            // so the shared selection keeps its current value. The leave-message
                            // template below follows the same rule.
                            if (entity.shippingFeeTemplateId.isNotEmpty()) {
                                editorViewModel.selectedClass.postValue(
                                    ClassEntity(
                                        entity.shippingFeeTemplateId,
                                        entity.shippingFeeTemplateBillingType,
                                        entity.shippingFeeTemplateStr
                                    )
                                )
                            }
                            if (entity.leaveMessageTempId.isNotEmpty()) {
                                editorViewModel.selectedTemplate.postValue(
                                    SingleSelectEntity(
                                        entity.leaveMessageTempId,
                                        entity.leaveMessageTempName
                                    )
                                )
                            }
                            // Fills the shared editor model from the entity, then the detail
                            // introduces are posted separately.
                            editorViewModel.loadGoodsEntity(entity)
                            editorViewModel.introduces.postValue(entity.goodsDetails)
                        }
                    }
                }
            } else {
                // Error code "1004" shows a one-button dialog that cannot be dismissed by tapping
                // outside, and confirming it pops the editor. Any other failure shows an empty
                // state whose tap calls loadGoodsDetail again.
                if (model.code == "1004") {
                    binding.scrollView.complete()
                    showSingleButtonDialog(
                        confirmText = "好的",
                        content = model.message ?: "",
                        cancelOutside = false,
                        onConfirm = { _, _ -> navController?.popBackStack() }
                    ).show(childFragmentManager)
                } else {
                    binding.scrollView.showEmptyState(2131165367, "", -1, "点我重试") {
                        viewModel.loadGoodsDetail()
                    }
                }
            }
        }

        // On a consumed, successful result this opens the product type picker, and transResult
        // opens the stock-reduce picker the same way. A failed result, or one already consumed,
        // does nothing.
        viewModel.pendingResult.observe(viewLifecycleOwner) { model ->
            if (model.consume()) {
                if (model.isSuccess) {
                    showProductTypePicker()
                }
            }
        }

        viewModel.transResult.observe(viewLifecycleOwner) { model ->
            if (model.consume()) {
                if (model.isSuccess) {
                    showStockReducePicker()
                }
            }
        }

        // Fires after save or delete. On success the screen pops, and the class is first stored as
        // JSON in UserSession.defaultGoodsLabel, but only while deleted.value is false.
        viewModel.operationResult.observe(viewLifecycleOwner) { model ->
            if (model.consume()) {
                if (model.isSuccess) {
                    if (!viewModel.deleted.value) {
                        UserSession.defaultGoodsLabel = Gson().toJson(viewModel.goodsClass.value)
                    }
                    navController?.popBackStack()
                }
            }
        }
    }

    /**
     * Loads the detail, behind a loading state, only when deleted.value is true; otherwise the
     * form starts empty.
     */
    override fun onPageShown() {
        if (viewModel.deleted.value) {
            binding.scrollView.showLoading(-1)
            viewModel.loadGoodsDetail()
        }
    }

    /**
     * The page title and the bottom button labels switch on deleted.value: "编辑产品" with delete and
     * save buttons when it is true, "添加产品" with the layout's labels otherwise.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.handler = editorViewModel
        // Binds the shared editor model as well, so layout expressions can read its selections.
        bindingOf(editorViewModel)
        binding.toolbar.title = if (viewModel.deleted.value) "编辑产品" else "添加产品"
        if (viewModel.deleted.value) {
            binding.tvBtnLeft.text = "删除产品"
            binding.tvBtnRight.text = "保存"
        }
        setupImageList()
        bindClickListeners()
        // Price and weight share the price filter, stock uses the count filter, and the name is
        // capped at 60 characters.
        binding.priceInput.filters = arrayOf(InputFilters.priceFilter())
        binding.nameInput.filters = arrayOf(InputFilter.LengthFilter(60))
        binding.stockInput.filters = arrayOf(InputFilters.countFilter())
        binding.weightInput.filters = arrayOf(InputFilters.priceFilter())
        // The code input allows at most 50 characters, each of which must match the regex.
        binding.codeInput.filters =
            arrayOf(InputFilter.LengthFilter(50), RegexInputFilter(Regex("[0-9a-zA-Z-_]")))
        // A back press first goes to the image preview. Only when the preview does not consume it
        // does the editor pop.
        onBackPressed {
            if (previewHelper.handleBackPressed()) {
                return@onBackPressed
            }
            navController?.popBackStack()
        }
    }

    /**
     * Every button is wrapped in SafeClickListener with 500L and its own view. Each one opens a
     * picker or dialog, or starts a view model call whose result is handled in observeLiveData.
     */
    fun bindClickListeners() {
        binding.tvGroup.setOnClickListener(SafeClickListener(500L, binding.tvGroup) {
            showProductTypePicker()
        })
        binding.btnDeliveryType.setOnClickListener(SafeClickListener(500L, binding.btnDeliveryType) {
            showGoodsLabelDialog()
        })
        binding.btnShippingFee.setOnClickListener(SafeClickListener(500L, binding.btnShippingFee) {
            showShippingTemplatePicker()
        })
        binding.btnLeaveMsg.setOnClickListener(SafeClickListener(500L, binding.btnLeaveMsg) {
            showLeaveMsgTemplatePicker()
        })
        binding.btnStoreCountReduceType.setOnClickListener(SafeClickListener(500L, binding.btnStoreCountReduceType) {
            showStockReducePicker()
        })
        binding.btnSpec.setOnClickListener(SafeClickListener(500L, binding.btnSpec) {
            GoodsSpecIntroduceDialog().show(childFragmentManager)
        })
        binding.btnDetail.setOnClickListener(SafeClickListener(500L, binding.btnDetail) {
            GoodsDetailIntroduceDialog().show(childFragmentManager)
        })
        // Saves with the view model's current status, passing the shared editor model so its
        // selections are included.
        binding.tvBtnRight.setOnClickListener(SafeClickListener(500L, binding.tvBtnRight) {
            viewModel.saveGoods(viewModel.status, editorViewModel)
        })
        binding.tvBtnLeft.setOnClickListener(SafeClickListener(500L, binding.tvBtnLeft) {
            viewModel.deleteGoods()
        })
        binding.btnGoodsDetailLabelChoose.setOnClickListener(SafeClickListener(500L, binding.btnGoodsDetailLabelChoose) {
            viewModel.loadGoodsClass()
        })
        binding.btnGoodsDetailLabelSetting.setOnClickListener(SafeClickListener(500L, binding.btnGoodsDetailLabelSetting) {
            viewModel.loadTransSetting()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.goodsId = navArgs.vendorSpuId
        editorViewModel.deliveryTypes = viewModel.deliveryTypes
    }

    /**
     * Lays the images out in a four-column grid. A tap on the add cell opens the media picker, and
     * a tap on any other cell opens a preview.
     */
    @SuppressLint("SetTextI18n")
    fun setupImageList() {
        binding.imageList.run {
            addItemDecoration(ImageDecoration())
            layoutManager = GridLayoutManager(activity, 4)
            adapter = imageAdapter
        }
        imageAdapter.setOnClick { position ->
            val entity = imageAdapter.list[position]
            if (entity.isAddButton) {
                // 新增按钮
                val photoCount = imageAdapter.list.count { !it.isAddButton && !it.isVideo }
                val videoCount = imageAdapter.list.count { !it.isAddButton && it.isVideo }
                // Stops with a toast only when there are already 10 or more photos and at least
                // one video. With 10 photos and no video, the picker still opens.
                if (photoCount >= 10) {
                    if (videoCount > 0) {
                        showToast("最多选择十张图片")
                        return@setOnClick
                    }
                }
                // A video may be picked only while the list holds none. The photo allowance is 10
                // minus the current photos, so 3 photos leave room for 7 more.
                val goodsVideoCount = imageAdapter.list.count { !it.isAddButton && it.isVideo }
                val isGoodsVideoPick = goodsVideoCount == 0
                val count = imageAdapter.list.count { !it.isAddButton && !it.isVideo }
                pickImages(isGoodsVideoPick, 10 - count)
            } else {
                // 视频或图片预览
                if (entity.isVideo) {
                    // Absolute http(s) URLs are used as they are. Relative ones are joined to
                    // viewModel.videoPrefix.
                    val url = if (entity.videoUrl?.startsWith("http") == true) {
                        entity.videoUrl.orEmpty()
                    } else {
                        viewModel.videoPrefix + entity.videoUrl
                    }
                    VideoPreviewFragment.navigateToPreview(navController, url)
                } else {
                    // 图片预览
                    previewHelper.setOnPageChangeListener { _, pageIndex ->
                        ImageIndexLabeler(this@EditGoodsFragment)(pageIndex)
                    }
                    previewHelper.setImageLoader { _, _, _ ->

                    }
                    // The index is the tapped position minus the number of videos, plus one. For
                    // example, with [video, photo, photo, add], tapping position 2 gives 2 - 1 + 1
                    // = "2/2".
                    val indicatorView = previewHelper.indicator?.view as? TextView
                    if (indicatorView != null) {
                        val count = imageAdapter.list.count { !it.isAddButton && !it.isVideo }
                        indicatorView.text = "${position - imageAdapter.list.count { it.isVideo } + 1}/$count"
                    }
                    // The viewer gets only the photo URLs, so the start index is moved back by the
                    // video count in the same way as the label.
                    previewHelper.show(
                        binding.root as ViewGroup,
                        imageAdapter.list.filter { !it.isAddButton && !it.isVideo }
                            .map { it.imageUrl },
                        position - imageAdapter.list.count { it.isVideo }
                    )
                }
            }
        }
    }

    /**
     * Opens a bottom sheet with a 0.5 dim that holds two delivery checkboxes, self-shipping and
     * self-pickup.
     */
    fun showGoodsLabelDialog() {
        val binder = object : BaseBindingDialog<CheckBoxBindingBase>() {
            override fun bind(dialogView: View, dialogBinding: CheckBoxBindingBase, dialog: DialogFragment) {
                dialogBinding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                // The hint is visible only while pickupOpen is false.
                dialogBinding.tvHint.visibility = if (viewModel.pickupOpen) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Delivery type codes "1" and "2" pre-check self-shipping and self-pickup. Confirm
                // writes both checkbox states back through updateDeliveryTypes before dismissing.
                if (viewModel.deliveryTypes.contains("1")) {
                    dialogBinding.cbSelfShipping.isChecked = true
                }
                if (viewModel.deliveryTypes.contains("2")) {
                    dialogBinding.cbSelfPickup.isChecked = true
                }
                dialogBinding.tvConfirm.setOnClickListener(
                    SafeClickListener(500L, dialogBinding.tvConfirm) {
                        viewModel.updateDeliveryTypes(
                            dialogBinding.cbSelfShipping.isChecked,
                            dialogBinding.cbSelfPickup.isChecked
                        )
                        dialog.dismiss()
                    }
                )
            }
        }
        DialogBuilder(2131427392, binder, dimAmount = 0.5f, gravity = Gravity.BOTTOM)
            .show(childFragmentManager)
    }

    /**
     * Lists the companion's static classList. When nothing matches the current class, checkedIdx
     * is -1.
     */
    fun showProductTypePicker() {
        val items = ArrayList(GoodsEditorViewModel.Companion.classList.map { entity ->
            SingleSelectEntity(entity.code, entity.name, entity.explain)
        })
        val checkedIdx =
            GoodsEditorViewModel.Companion.classList
                .indexOfFirst { it.code == viewModel.goodsClass.value?.code }
        // The index which points into classList directly, because the items were built from that
        // list in the same order.
        DialogUtils.showSingleChoiceDialog("请选择产品类型", items, checkedIdx) { _, which ->
            viewModel.goodsClass.postValue(GoodsEditorViewModel.Companion.classList[which])
        }.show(childFragmentManager)
    }

    /**
     * Shows the media source dialog. Each callback starts its upload in lifecycleScope, so the
     * work stops if the fragment's lifecycle ends.
     */
    fun pickImages(isGoodsVideoPick: Boolean, count: Int) {
        showMediaSourceDialog(
            this,
            isGoodsVideoPick,
            count,
            onVideoSelected = { photos ->
                photos.firstOrNull()?.let { photo ->
                    lifecycleScope.launch {
                        // Only the first picked item is uploaded as the video.
                        viewModel.uploadVideo(photo)
                    }
                }
            },
            onPhotosSelected = { photos ->
                lifecycleScope.launch {
                    uploadPhotos(ArrayList(photos))
                }
            },
            onPhotoTaken = { photo ->
                lifecycleScope.launch {
                    uploadPhoto(photo)
                }
            }
        )
    }

    /**
     * Picks a leave-message template from the shared model's templateList and posts the chosen
     * entry back as the shared selection.
     */
    fun showLeaveMsgTemplatePicker() {
        val items = ArrayList(editorViewModel.templateList.map { entity ->
            SingleSelectEntity(
                entity.id,
                entity.title
            )
        })
        val checkedIdx =
            editorViewModel.templateList.indexOfFirst { it.id == editorViewModel.selectedTemplate.value?.id }
        DialogUtils.showSingleChoiceDialog("请选择留言模板", items, checkedIdx) { _, which ->
            editorViewModel.selectedTemplate.postValue(editorViewModel.templateList[which])
        }.show(childFragmentManager)
    }

    /**
     * Matches on code against stockReduceStrategy and assigns the chosen code directly, without
     * going through LiveData.
     */
    fun showStockReducePicker() {
        val reduces = viewModel.goodsTypes
        val items = ArrayList(reduces.map { entity ->
            SingleSelectEntity(entity.code, entity.name)
        })
        val checkedIdx = reduces.indexOfFirst { it.code == viewModel.stockReduceStrategy }
        DialogUtils.showSingleChoiceDialog("请选择库存扣减方式", items, checkedIdx) { _, which ->
            viewModel.stockReduceStrategy = viewModel.goodsTypes[which].code
        }.show(childFragmentManager)
    }

    /**
     * Picks a shipping-fee template from the shared model's classList, matching the current
     * selection by id.
     */
    fun showShippingTemplatePicker() {
        val items = ArrayList(editorViewModel.classList.map { entity ->
            SingleSelectEntity(
                entity.id,
                entity.name
            )
        })
        val checkedIdx =
            editorViewModel.classList.indexOfFirst { it.id == editorViewModel.selectedClass.value?.id }
        DialogUtils.showSingleChoiceDialog("请选择运费模板", items, checkedIdx) { _, which ->
            editorViewModel.selectedClass.postValue(editorViewModel.classList[which])
        }.show(childFragmentManager)
    }

    companion object {

        /**
         * Opens the goods-editing graph. A null vendorSpuId, the default, is passed on as it
         * stands, and a null navController does nothing.
         */
        fun navigateToGoodsEditor(navController: NavController?, vendorSpuId: String? = null) {
            navController?.navigateSafely(
                SellerDirections.graphGoodsEdit(vendorSpuId)
            )
        }

        /** [navigateToGoodsEditor] under the names the goods lists, templates and messages use. */
        fun navigateToEdit(navController: NavController?, vendorSpuId: String? = null) =
            navigateToGoodsEditor(navController, vendorSpuId)

        /**
         * Like launch and open, this only forwards to navigateToGoodsEditor; none of them creates
         * a fragment instance.
         */
        fun newInstance(navController: NavController?, vendorSpuId: String? = null) =
            navigateToGoodsEditor(navController, vendorSpuId)

        fun launch(navController: NavController?, vendorSpuId: String? = null) =
            navigateToGoodsEditor(navController, vendorSpuId)

        fun open(navController: NavController?, vendorSpuId: String? = null) =
            navigateToGoodsEditor(navController, vendorSpuId)

    }
}

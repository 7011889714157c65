package com.mibevo.tourism.seller.ui.goods.editor

import adapter.ImageAdapter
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
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import adapters.showEmptyView
import com.mibevo.tourism.seller.utils.showErrorView
import app.navigation.RegexInputFilter
import common.complete
import util.navigateSafely
import app.ui.base.showLoading
import util.showToast
import core.AppContext
import databinding.CheckBoxBinding
import databinding.GoodsEditorBinding
import dialog.BindingDialog
import dialog.DialogBinder
import filter.InputFilters
import app.goods.upload.EditGoodsFragmentArgs
import app.goods.upload.GoodsUploadViewModel
import github.xuqk.kdimageviewer.KDImageViewer as ImageViewerBuilder
import kotlinx.coroutines.launch
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.nav.SellerDirections
import app.prefs.UserSession

/**
 * This screen adds or edits a goods item. The page's own state lives in GoodsEditorViewModel;
 * templates, specs and introductions go to the GoodsUploadViewModel shared across the navigation
 * graph.
 */
class EditGoodsFragment : BaseBindingFragment<GoodsEditorBinding, GoodsEditorViewModel>() {

    override val layoutId: Int get() = R.layout.goods_editor

    private val navArgs by navArgs<EditGoodsFragmentArgs>()

    override val viewModel by viewModels<GoodsEditorViewModel>()

    // 编辑流程导航图内共享的 ViewModel
    private val editorViewModel by navGraphViewModels<GoodsUploadViewModel>(2131231177)

    private val previewHelper by lazy {
        ImageViewerBuilder()
    }

    private val imageAdapter by lazy {
        ImageAdapter(viewModel.images, true, 10, 1).apply {
            setOnItemClick {

            }
        }
    }

    override fun registerResultListeners() {
        observeResult<List<String>>("TAG_SELECTED_ID_LIST") { viewModel.selectedIdsLiveData.postValue(it) }
        observeResult<String?>("extra_custom_name") { viewModel.customNameLiveData.postValue(it) }
    }

    override fun observeLiveData() {
        // Posting defers the lookup of the activity-scoped MainViewModel until the view is
        // attached. Any shopChanged emission then closes this editor.
        binding.root.post {
            nActivity?.let { activity ->
                ViewModelProvider(activity, SavedStateViewModelFactory(AppContext.app, activity))
                    .get(MainViewModel::class.java)
            }?.shopChanged?.observe(viewLifecycleOwner) {
                navController?.popBackStack()
            }
        }
        viewModel.detailLiveData.observe(viewLifecycleOwner) { model ->
            if (model.isSuccess) {
                // When hasSpecs is true, even a successful load ends in the empty view and the
                // form is not filled.
                if (viewModel.hasSpecs.value) {
                    binding.scrollView.showEmptyView(2131165406, "产品不存在", -1)
                } else {
                    binding.scrollView.complete()
                    // Entity fields are applied only once the result is done. A successful result
                    // that is not yet done just clears the loading state.
                    if (model.isDone) {
                        model.data?.let { entity ->
                            imageAdapter.notifyDataSetChanged()
                            // A template is posted only when its id is non-empty, so an entity
                            // without a template leaves any existing selection untouched.
                            if (entity.shippingFeeTemplateId.isNotEmpty()) {
                                editorViewModel.shippingTemplate.postValue(
                                    ClassEntity(
                                        entity.shippingFeeTemplateId,
                                        entity.shippingFeeTemplateBillingType,
                                        entity.shippingFeeTemplateStr
                                    )
                                )
                            }
                            if (entity.leaveMessageTempId.isNotEmpty()) {
                                editorViewModel.leaveMsgTemplate.postValue(
                                    SingleSelectEntity(
                                        entity.leaveMessageTempId,
                                        entity.leaveMessageTempName
                                    )
                                )
                            }
                            editorViewModel.setSpecs(entity)
                            editorViewModel.introduces.postValue(entity.goodsDetails)
                        }
                    }
                }
            } else {
                // Code "1004" shows a tip dialog that cannot be cancelled and closes the page on
                // confirm. Every other failure shows a retry view that reloads the detail.
                if (model.code == "1004") {
                    binding.scrollView.complete()
                    DialogUtils.createTipDialog(
                        confirmText = "好的",
                        message = model.message ?: "",
                        cancelable = false,
                        listener = { navController?.popBackStack() }
                    ).show(childFragmentManager)
                } else {
                    binding.scrollView.showErrorView(2131165367, "", -1, "点我重试") {
                        viewModel.loadGoodsDetail()
                    }
                }
            }
        }

        // A successful save opens the product type picker.
        viewModel.saveResult.observe(viewLifecycleOwner) { model ->
            if (model.isDone) {
                if (model.isSuccess) {
                    showProductTypePicker()
                }
            }
        }

        // A successful delete opens the stock reduce picker.
        viewModel.deleteResult.observe(viewLifecycleOwner) { model ->
            if (model.isDone) {
                if (model.isSuccess) {
                    showStockReducePicker()
                }
            }
        }

        viewModel.operationResult.observe(viewLifecycleOwner) { model ->
            if (model.isDone) {
                if (model.isSuccess) {
                    // The chosen goods label is stored in UserSession only when deleted is false,
                    // which is the mode titled "添加产品".
                    if (!viewModel.deleted.value) {
                        UserSession.saveGoodsLabel(Gson().toJson(viewModel.goodsLabel.value))
                    }
                    navController?.popBackStack()
                }
            }
        }
    }

    override fun onPageShown() {
        // In the mode where deleted is true, each time the page is shown it shows the loading
        // state and reloads the detail.
        if (viewModel.deleted.value) {
            binding.scrollView.showLoading(-1)
            viewModel.loadGoodsDetail()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.handler = editorViewModel
        bindingOf(editorViewModel)
        // The deleted flag selects the mode. True gives the edit title and the delete/save button
        // texts; false keeps the layout's default button texts.
        binding.toolbar.title = if (viewModel.deleted.value) "编辑产品" else "添加产品"
        if (viewModel.deleted.value) {
            binding.tvBtnLeft.text = "删除产品"
            binding.tvBtnRight.text = "保存"
        }
        setupImageList()
        bindClickListeners()
        binding.priceInput.filters = arrayOf(InputFilters.priceFilter())
        binding.nameInput.filters = arrayOf(InputFilters.priceFilter())
        binding.descInput.filters = arrayOf(InputFilters.countFilter())
        binding.codeInput.filters = arrayOf(InputFilters.priceFilter())
        // The weight input allows at most 50 characters, each of which must match the regex.
        binding.weightInput.filters =
            arrayOf(InputFilter.LengthFilter(50), RegexInputFilter(Regex("[0-9a-zA-Z-_]")))
        onBackPressed {
            // Back first closes an open image preview. The page is popped only when the preview
            // did not handle it.
            if (previewHelper.handleBackPressed()) {
                return@onBackPressed
            }
            navController?.popBackStack()
        }
    }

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
        binding.tvBtnRight.setOnClickListener(SafeClickListener(500L, binding.tvBtnRight) {
            viewModel.saveGoods()
        })
        binding.tvBtnLeft.setOnClickListener(SafeClickListener(500L, binding.tvBtnLeft) {
            viewModel.deleteGoods()
        })
        binding.btnGoodsDetailLabelChoose.setOnClickListener(SafeClickListener(500L, binding.btnGoodsDetailLabelChoose) {
            viewModel.loadGoodsClass()
        })
        binding.btnGoodsDetailLabelSetting.setOnClickListener(SafeClickListener(500L, binding.btnGoodsDetailLabelSetting) {
            viewModel.loadLabelSetting()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setPickupOpen receives the vendorSpuId before the shared view model is handed
        // deliveryTypes.
        viewModel.setPickupOpen(navArgs.vendorSpuId)
        editorViewModel.setDeliveryTypes(viewModel.deliveryTypes)
    }

    @SuppressLint("SetTextI18n")
    fun setupImageList() {
        binding.imageList.run {
            addItemDecoration(ImageDecoration())
            layoutManager = GridLayoutManager(activity, 4)
            adapter = imageAdapter
        }
        imageAdapter.setOnClick { position ->
            val entity = imageAdapter.list[position]
            if (entity.isAdd) {
                // 新增按钮
                val photoCount = imageAdapter.list.count { !it.isAdd && !it.isVideo }
                val videoCount = imageAdapter.list.count { !it.isAdd && it.isVideo }
                // The limit stops the picker only when 10 photos and a video are both present.
                // With 10 photos and no video, the picker still opens with a photo quota of 0, so
                // a video can still be added.
                if (photoCount >= 10) {
                    if (videoCount > 0) {
                        showToast("最多选择十张图片")
                        return@setOnClick
                    }
                }
                val goodsVideoCount = imageAdapter.list.count { !it.isAdd && it.isVideo }
                val isGoodsVideoPick = goodsVideoCount == 0
                val count = imageAdapter.list.count { !it.isAdd && !it.isVideo }
                // A video can be picked only while the list holds no video. The photo quota is
                // whatever is left of 10: with 7 photos, up to 3 more can be picked.
                pickImages(isGoodsVideoPick, 10 - count)
            } else {
                // 视频或图片预览
                if (entity.isVideo) {
                    // Paths that already start with "http" are used as they are. Any other path is
                    // prefixed with baseUrl.
                    val url = if (entity.path?.startsWith("http") == true) {
                        entity.path.orEmpty()
                    } else {
                        viewModel.baseUrl + entity.path
                    }
                    VideoPreviewFragment.navigateToVideoPreview(navController, url)
                } else {
                    // 图片预览
                    previewHelper.setOnPageChangeListener { _, pageIndex ->
                        val count = imageAdapter.list.count { !it.isAdd && !it.isVideo }
                        (previewHelper.indicator?.view as? TextView)?.text = "${pageIndex + 1}/$count"
                    }
                    previewHelper.setImageLoader { _, _, _ ->

                    }
                    val indicatorView = previewHelper.indicator?.view as? TextView
                    if (indicatorView != null) {
                        val count = imageAdapter.list.count { !it.isAdd && !it.isVideo }
                        indicatorView.text = "${position + 1}/$count"
                    }
                    // The preview gets only the photos, so the adapter position is shifted down by
                    // the number of video entries. For example, with one video at position 0,
                    // tapping position 2 opens page 1 of the photo list.
                    previewHelper.show(
                        binding.root as ViewGroup,
                        imageAdapter.list.filter { !it.isAdd && !it.isVideo }
                            .map { it.imageUrl },
                        position - imageAdapter.list.count { it.isVideo }
                    )
                }
            }
        }
    }

    fun showGoodsLabelDialog() {
        val binder = object : DialogBinder<CheckBoxBinding> {
            override fun bind(dialogView: View, dialogBinding: CheckBoxBinding, dialog: DialogFragment) {
                dialogBinding.ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                dialogBinding.tvHint.visibility = if (viewModel.isHintHidden()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Delivery type code "1" checks the express box and "2" the pickup box, so the
                // dialog opens with the current selection.
                if (viewModel.selectedDeliveryTypes.contains("1")) {
                    dialogBinding.cbExpress.isChecked = true
                }
                if (viewModel.selectedDeliveryTypes.contains("2")) {
                    dialogBinding.cbPickup.isChecked = true
                }
                dialogBinding.tvConfirm.setOnClickListener(
                    SafeClickListener(500L, dialogBinding.tvConfirm) {
                        // The selection is applied only on confirm; closing with the close icon
                        // leaves the delivery types unchanged.
                        viewModel.updateDeliveryTypes(
                            dialogBinding.cbExpress.isChecked,
                            dialogBinding.cbPickup.isChecked
                        )
                        dialog.dismiss()
                    }
                )
            }
        }
        BindingDialog(2131427392, binder, dimAmount = 0.5f, gravity = Gravity.BOTTOM)
            .show(childFragmentManager)
    }

    fun showProductTypePicker() {
        val items = ArrayList(GoodsEditorViewModel.Companion.getGoodsClass().map { entity ->
            SingleSelectEntity(entity.code, entity.name, entity.explain)
        })
        // indexOfFirst yields -1 when the current label matches no goods class.
        val checkedIdx =
            GoodsEditorViewModel.Companion.getGoodsClass()
                .indexOfFirst { it.code == viewModel.goodsLabel.value?.code }
        // which indexes getGoodsClass(), whose order matches items.
        DialogUtils.createSingleSelectDialog("请选择产品类型", items, checkedIdx) { _, which ->
            viewModel.goodsLabel.postValue(GoodsEditorViewModel.Companion.getGoodsClass()[which])
        }.show(childFragmentManager)
    }

    fun pickImages(isGoodsVideoPick: Boolean, count: Int) {
        DialogUtils.pickPhotos(
            this,
            isGoodsVideoPick,
            count,
            sure = { photos ->
                photos.firstOrNull()?.let { photo ->
                    lifecycleScope.launch {
                        viewModel.uploadVideo(photo)
                    }
                }
            },
            upload = { photos ->
                lifecycleScope.launch {
                    viewModel.uploadImages(photos)
                }
            },
            crop = { photo ->
                lifecycleScope.launch {
                    viewModel.uploadImage(photo)
                }
            }
        )
    }

    fun showLeaveMsgTemplatePicker() {
        val items = ArrayList(editorViewModel.templateList.map { entity ->
            SingleSelectEntity(
                entity.id,
                entity.name
            )
        })
        // The value is -1 when no template matches the current leave-message selection.
        val checkedIdx =
            editorViewModel.templateList.indexOfFirst { it.id == editorViewModel.leaveMsgTemplate.value?.id }
        DialogUtils.createSingleSelectDialog("请选择留言模板", items, checkedIdx) { _, which ->
            editorViewModel.leaveMsgTemplate.postValue(editorViewModel.templateList[which])
        }.show(childFragmentManager)
    }

    fun showStockReducePicker() {
        val reduces = viewModel.stockReduceTypes
        val items = ArrayList(reduces.map { entity ->
            SingleSelectEntity(entity.code, entity.name)
        })
        // The value is -1 when stockReduceType matches none of the listed types.
        val checkedIdx = reduces.indexOfFirst { it.code == viewModel.stockReduceType }
        DialogUtils.createSingleSelectDialog("请选择库存扣减方式", items, checkedIdx) { _, which ->
            viewModel.setStockReduceStrategy(viewModel.stockReduceTypes[which].code)
        }.show(childFragmentManager)
    }

    fun showShippingTemplatePicker() {
        val items = ArrayList(editorViewModel.shippingTemplates.map { entity ->
            SingleSelectEntity(
                entity.id,
                entity.name
            )
        })
        // The value is -1 when no template matches the current shipping selection.
        val checkedIdx =
            editorViewModel.shippingTemplates.indexOfFirst { it.id == editorViewModel.shippingTemplate.value?.id }
        DialogUtils.createSingleSelectDialog("请选择运费模板", items, checkedIdx) { _, which ->
            editorViewModel.shippingTemplate.postValue(editorViewModel.shippingTemplates[which])
        }.show(childFragmentManager)
    }

    companion object {

        /**
         * vendorSpuId defaults to null when no id is passed.
         */
        fun navigateToGoodsEditor(navController: NavController?, vendorSpuId: String? = null) {
            navController?.navigateSafely(
                SellerDirections.navigateToGoodsEditor(vendorSpuId)
            )
        }

    }
}

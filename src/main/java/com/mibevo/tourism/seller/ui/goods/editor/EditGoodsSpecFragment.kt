/*
 * Lets the seller edit up to three specification rows for a goods item and the SKU list built from
 * every combination of them, then saves both. The spec rows live in a RecyclerView inside a header
 * view, and that header is attached to the SKU list. Data enters from the shared upload view model
 * in loadData. Renaming a spec or one of its values is copied straight into the existing SKUs,
 * while adding, deleting or refreshing a row rebuilds the SKU list through generateSkus. The class
 * picker depends on call order: tapping a row's class name stores its position in
 * viewModel.pageIndex and loads classes, and a successful status then opens a sheet that writes
 * the chosen name back into that row.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import com.mibevo.tourism.seller.utils.selectPhotos
import com.mibevo.tourism.seller.utils.showConfirmDialog
import core.AppContextHolder
import databinding.AppHeaderEditGoodsSpecBinding
import app.databinding.AppFragmentEditGoodsSpecBinding
import app.databinding.SpecDialogBinding
import decoration.SpaceItemDecoration
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.image.loadImage
import filter.InputFilters
import kotlinx.coroutines.launch
import app.goods.upload.ClassTagAdapter
import app.goods.upload.GoodsUploadViewModel
import app.goods.upload.GoodsWeightAdapter
import app.navigation.ImageCompressor
import util.navigateSafely

class EditGoodsSpecFragment : BaseBindingFragment<AppFragmentEditGoodsSpecBinding, GoodsSpecEditViewModel>() {

    // 商品发布流程中的共享ViewModel
    private val goodsViewModel: GoodsUploadViewModel by navGraphViewModels(R.id.app_nav_graph_goods_edit)
    /**
     * Scoped to this fragment alone; it holds the edit flags, the loaded classes and the save
     * result.
     */
    override val viewModel: GoodsSpecEditViewModel by viewModels()
    private val classAdapter = ClassTagAdapter()
    private val specAdapter = SpecAdapter()
    private val selectedSpecAdapter = GoodsWeightAdapter()

    // 列表头部视图
    private val headerBinding: AppHeaderEditGoodsSpecBinding by lazy { DataBindingUtil.inflate(layoutInflater, R.layout.app_header_edit_goods_spec, null, false) }
    override val layoutId = R.layout.app_fragment_edit_goods_spec

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVm(viewModel)
        headerBinding.apply {
            setVm(viewModel)
            // The header is inflated outside the fragment's own binding, so it needs its own
            // lifecycle owner before LiveData expressions in its layout will update.
            lifecycleOwner = this@EditGoodsSpecFragment
        }
        initRecyclerView()
        binding.list.adapter = selectedSpecAdapter
        headerBinding.tvAddSpec.setOnClickListener { onAddSpecClick(it) }
        headerBinding.priceText.setOnClickListener { onBatchEditClick(it) }
        binding.tvSave.setOnClickListener { onSaveClick(it) }
        // viewModel.loading is set to true by the spec name and value listeners below; while it is
        // true, going back first asks for confirmation, otherwise the fragment pops at once.
        setOnBackPressed {
            if (viewModel.loading) {
                showConfirmDialog(
                    cancelText = "取消",
                    confirmText = "确定",
                    title = "确定返回吗？",
                    content = "您的修改还没有保存，返回将会丢失",
                    onConfirm = { _, dialog ->
                        dialog.dismiss()
                        navController()?.popBackStack()
                    }
                ).show(childFragmentManager)
            } else navController()?.popBackStack()
        }
    }

    override fun loadData() {
        // The spec editor header sits above the SKU rows, so both scroll as one list.
        selectedSpecAdapter.setHeaderView(headerBinding.root)
        // When the selected class code is "2" or "3", weightOptional becomes false; any other
        // code, or no selected class, keeps weight optional.
        val isToB = goodsViewModel.selectedClass.value?.code == "2"
                || goodsViewModel.selectedClass.value?.code == "3"
        selectedSpecAdapter.weightOptional = !isToB
        // 填充规格列表
        specAdapter.setList(viewModel.toSpecEditItems(goodsViewModel, goodsViewModel.specs).toMutableList())
        // 生成SKU列表
        val skuList = viewModel.generateSkus(
            specAdapter.data,
            viewModel.toSkuEditItems(goodsViewModel.products, specAdapter.data)
        )
        selectedSpecAdapter.setList(skuList.toMutableList())
        updateButtonVisibility()
    }

    override fun observeData() {
        // Posted to the view's queue, so the observer is attached after this setup pass rather
        // than during it.
        binding.root.post {
            observeClassSelection()
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            // consume() is evaluated first, so the picker opens only when it returns true and the
            // status is a success.
            if (it.consume() && it.isSuccess) {
                showSpecPicker()
            }
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                navController()?.popBackStack()
            }
        }
    }

    /**
     * 根据 MainViewModel 下发的高度调整保存按钮的底部间距
     */
    private fun observeClassSelection() {
        // Returns without observing when there is no host activity, so the save button then keeps
        // its layout margin.
        val hostActivity = hostActivity() ?: return
        ViewModelProvider(hostActivity, SavedStateViewModelFactory(AppContextHolder.getApplication(), hostActivity))
            .get(MainViewModel::class.java)
            .events
            ?.observe(viewLifecycleOwner) {
                binding.tvSave.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The event value is taken as pixels and 12dp is added; at density 2.0 an
                    // event of 100 gives a bottom margin of 124px.
                    bottomMargin = it + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f,
                        AppContextHolder.getApplication().resources.displayMetrics
                    ).toInt()
                }
            }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        headerBinding.recyclerView.apply {
            // Animations are off because the spec list is redrawn with notifyDataSetChanged after
            // selection and delete taps.
            itemAnimator = null
            val space = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f,
                AppContextHolder.getApplication().resources.displayMetrics
            ).toInt()
            // 通过ItemDecoration绘制分割线
            addItemDecoration(object : SpaceItemDecoration(0, space, 0, 0) {
                private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = ContextCompat.getColor(AppContextHolder.getApplication(), R.color.gray_20)
                }
                // Fills a 10dp band directly above each child, from child.top minus 10dp down to
                // child.top and across the child's width; at density 3.0 that is a 30px gray
                // strip.
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    for (child in parent.children) {
                        val y = child.top - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10f,
                            AppContextHolder.getApplication().resources.displayMetrics
                        )
                        c.drawRect(
                            /* left = */ 0F,
                            /* top = */ y,
                            /* right = */ child.width.toFloat(),
                            /* bottom = */ child.top.toFloat(),
                            /* paint = */ paint
                        )
                    }
                }
            })
            adapter = specAdapter.apply {
                // 监听规格项子控件点击事件
                setOnItemChildClickListener { adapter, view, position ->
                    onSpecItemClick(adapter, view, position)
                }
                // 监听规格选择事件（更新SKU中的规格名称）
                setOnSpecSelectedListener {
                    // Each SKU gets the new name for the spec that matches this localId, so the
                    // SKU list is updated in place without being rebuilt.
                    for (sku in selectedSpecAdapter.data) {
                        sku.updateSpecName(it.localId, it.specName)
                    }
                    viewModel.loading = true
                }
                // 监听规格值选择事件（更新SKU中的规格值）
                setOnSpecValueSelectedListener { _, value ->
                    for (sku in selectedSpecAdapter.data) {
                        sku.updateSpecValue(value.localId, value.specValue)
                    }
                    viewModel.loading = true
                }
                // 监听选择图片事件
                setOnClearPhotoListener { uploadImageView, clearImageView ->
                    pickImage(uploadImageView, clearImageView)
                }
                // 监听刷新事件（规格变化时重新生成SKU）
                setOnRefreshListener {
                    // Rebuilds the SKUs from the current rows whenever the adapter reports a
                    // change to the spec structure.
                    refreshSpecList()
                }
            }
        }
    }

    /**
     * 规格项点击事件处理
     */
    private fun onSpecItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = specAdapter.getItem(position)
        when (view.id) {
            R.id.layout -> {
                // Tapping the row body toggles it, and at most one row is selected at a time,
                // because selecting a row clears all the others first.
                if (item.selected) item.selected = false
                else {
                    specAdapter.data.forEach { it.selected = false }
                    item.selected = true
                }
                adapter.notifyDataSetChanged()
            }
            R.id.delete -> {
                // After a removal, the SKUs are regenerated so combinations for the deleted spec
                // go away, and the add button can reappear once fewer than three rows remain.
                specAdapter.data.remove(item)
                specAdapter.notifyDataSetChanged()
                refreshSpecList()
                updateButtonVisibility()
            }
            R.id.class_name -> {
                // Remembers which row asked for a class; showSpecPicker later writes the chosen
                // name into this position after loadClasses reports success.
                viewModel.pageIndex = position
                viewModel.loadClasses() // 加载分类列表
            }
        }
    }

    /**
     * 添加规格按钮点击事件
     */
    private fun onAddSpecClick(view: View) {
        // 添加一个空规格项
        specAdapter.addData(GoodsSpec())
        updateButtonVisibility()
    }

    /**
     * 批量编辑按钮点击事件
     */
    private fun onBatchEditClick(view: View) {
        // Removes focus from any field being edited before the dialog opens, and the dialog opens
        // only when at least one spec row exists.
        binding.root.findFocus()?.clearFocus()
        if (specAdapter.data.isNotEmpty()) showBatchEditDialog()
    }

    /**
     * 保存按钮点击事件
     */
    private fun onSaveClick(view: View) {
        viewModel.save(goodsViewModel, specAdapter.data, selectedSpecAdapter.data)
    }

    /**
     * 显示批量编辑对话框
     * 可同时修改所有SKU的价格、库存等信息
     */
    private fun showBatchEditDialog() {
        val dialogHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f,
            AppContextHolder.getApplication().resources.displayMetrics
        ).toInt()
        val bindingDialog = object : BaseBindingDialog<SpecDialogBinding>() {
            override fun bindDialog(view: View, binding: SpecDialogBinding, dialog: DialogFragment) {
                // 设置输入过滤器
                binding.prise.filters = arrayOf(InputFilters.decimal())
                binding.rateTaxation.filters = arrayOf(InputFilters.decimal())
                binding.stock.filters = arrayOf(InputFilters.integer(), InputFilter.LengthFilter(8))
                binding.bottomPrise.filters = arrayOf(InputFilters.decimal())
                binding.cancel.setOnClickListener { dialog.dismiss() }
                binding.confirm.setOnClickListener {
                    val price = binding.prise.text.toString()
                    val rate = binding.rateTaxation.text.toString()
                    val stock = binding.stock.text.toString()
                    val bottomPrice = binding.bottomPrise.text.toString()
                    // Blank fields are left alone, so filling only stock changes the stock of
                    // every SKU and keeps each SKU's own prices; the rate field is written to
                    // scribePrice and the bottom price field to costPrice.
                    if (price.isEmpty() && rate.isEmpty() && stock.isEmpty() && bottomPrice.isEmpty()) {
                        dialog.dismiss()
                    } else {
                        // 批量更新所有SKU的价格信息
                        selectedSpecAdapter.data.forEach {
                            if (price.isNotEmpty()) it.price.set(price)
                            if (rate.isNotEmpty()) it.scribePrice.set(rate)
                            if (stock.isNotEmpty()) it.storeCount.set(stock)
                            if (bottomPrice.isNotEmpty()) it.costPrice.set(bottomPrice)
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
        val config = DialogBuilder(R.layout.spec_dialog, bindingDialog, dialogHeight, dimAmount = 0.5f)
        config.show(childFragmentManager)
    }

    /**
     * 选择规格图片
     * @param image 图片显示ImageView
     * @param clear 清除按钮（显示/隐藏）
     */
    private fun pickImage(image: ImageView, clear: View) {
        // The spec value is read from the ImageView's tag; when the tag holds no GoodsSpecValue,
        // no picker opens.
        val specValue = image.tag as? GoodsSpec.GoodsSpecValue ?: return
        // Asks for a single photo; both result callbacks send the photo to onPhotoSelected and
        // show the clear button.
        selectPhotos(this, 1, callback = {
            // 选择成功后上传图片
            it.firstOrNull()?.let { photo -> onPhotoSelected(photo, specValue, image) }
            clear.visibility = View.VISIBLE
        }, callbackOne = {
            onPhotoSelected(it, specValue, image)
            clear.visibility = View.VISIBLE
        })
    }

    /**
     * 规格照片选择回调：上传图片并更新规格值
     */
    private val onPhotoSelected: (Photo, GoodsSpec.GoodsSpecValue, ImageView) -> Unit = { photo, specValue, image ->
        lifecycleScope.launch {
            // The loading dialog covers the compress and upload steps and is hidden whether or not
            // the upload succeeds; the spec value keeps its previous image on failure.
            goodsViewModel.showLoadingDialog("正在上传")
            // 压缩图片（尺寸70x70用于规格图标）
            val file = ImageCompressor.compress(App.getInstance(), photo.uri, 70, 70)
            val imageUploadEntity = ImageUploadEntity(localFile = file, uri = photo.uri, name = photo.name)
            val isUploadSuccess = goodsViewModel.uploadImage(imageUploadEntity)
            if (isUploadSuccess) {
                image.loadImage(imageUploadEntity.url, 70F, 70F, R.drawable.icon_load_image_failed)
                // The upload entity is stored only after uploadImage returns true, and its url is
                // read for display first.
                specValue.image = imageUploadEntity
            }
            goodsViewModel.hideLoadingDialog()
        }
    }

    /**
     * 显示规格选择对话框（从分类列表中选择）
     */
    private fun showSpecPicker() {
        val dialogConfig = object : CustomDialogConfig() {
            override fun bindDialog(view: View, dialog: DialogFragment) {
                val title = view.findViewById<TextView>(R.id.title)
                title.text = "请选择规格"
                val close = view.findViewById<View>(R.id.close)
                close.setOnClickListener { dialog.dismiss() }
                val classList = view.findViewById<RecyclerView>(R.id.class_list)
                classList.itemAnimator = null
                val metrics = AppContextHolder.getApplication().resources.displayMetrics
                classList.addItemDecoration(
                    SpaceItemDecoration(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, metrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, metrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, metrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, metrics).toInt()
                    )
                )
                // Class tags are laid out in rows that wrap, with 7.5dp spacing on every side from
                // the decoration above.
                classList.layoutManager = FlexboxLayoutManager(classList.context, FlexDirection.ROW, FlexWrap.WRAP)
                classList.adapter = classAdapter
                classAdapter.setList(viewModel.classEntities)
                classAdapter.setOnItemClickListener { _, _, position ->
                    val classEntity = classAdapter.getItem(position)
                    // 在当前规格项的输入框中显示选中的分类名称
                    val nameText = specAdapter.getViewByPosition(
                        viewModel.pageIndex,
                        R.id.image
                    ) as? EditText
                    // getViewByPosition looks up the row stored in pageIndex; if that row's view
                    // is not found, or is not an EditText, the as? gives null and the name is not
                    // written, but the sheet still closes.
                    nameText?.setText(classEntity.name)
                    dialog.dismiss()
                }
            }
        }
        val config = ConfirmDialog(R.layout.confirm_bottom_dialog, dialogConfig, dimAmount = 0.5f, gravity = Gravity.BOTTOM)
        config.show(childFragmentManager)
    }

    /**
     * 根据规格数量显示/隐藏添加按钮
     */
    private fun updateButtonVisibility() {
        val itemSize = specAdapter.data.size
        // Limits the editor to three specs, and the save button stays hidden while there are no
        // spec rows.
        headerBinding.tvAddSpec.isVisible = itemSize < 3 // 最多3个规格
        binding.tvSave.isVisible = itemSize > 0
    }

    /**
     * 刷新规格列表（重新生成SKU）
     */
    private fun refreshSpecList() {
        // Passes the current SKUs as the existing list, so generateSkus can rebuild the
        // combinations from the rows as they are now.
        val list = viewModel.generateSkus(specAdapter.data, selectedSpecAdapter.data)
        selectedSpecAdapter.setList(list.toMutableList())
    }

    companion object {
        /**
         * With a null controller this call does nothing; otherwise it navigates through
         * navigateSafely with an action that takes no arguments.
         */
        fun navigateToSpecPage(navController: NavController?) {
            navController?.navigateSafely(VideoPreviewDirections.actionAltWithoutArgs())
        }
    }
}

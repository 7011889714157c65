/*
 * Screen for creating or editing a coupon, driven by a coupon view model that is scoped to a
 * navigation graph and receives its id from the navigation arguments in onCreate. The layout binds
 * to that view model, and clicks open pickers and dialogs that write the chosen values back into
 * it. loadData calls loadInit. When an id is present, the init result then triggers loadCoupon.
 * The save result posts a tagged result and pops the back stack. Product selection opens another
 * screen, and the keyword set before leaving decides which product count is refreshed when the
 * selection result returns.
 */
package com.mibevo.tourism.seller.ui.promotion.coupon

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.promotion.SelectGoodsForPromotionFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.mibevo.tourism.seller.utils.showErrorState
import com.mibevo.tourism.seller.utils.showDateTimePickerWithOffset
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import core.AppContextHolder
import coupon.AddCouponFragmentArgs
import coupon.CouponEditViewModel
import app.databinding.ProductFormBindingBase
import dialog.ConfirmDialog
import dialog.CustomDialogConfig
import app.navigation.DecimalInputFilter
import app.navigation.NavigationUtils
import ext.applyTime
import ext.scrollToPosition
import ext.scrollToTop
import ext.toClickableText
import ext.toIntValue
import com.mibevo.tourism.seller.ui.main.MainViewModel
import image.loadImageCustom
import java.util.Calendar

/**
 * 新增/编辑优惠券页面
 */
class AddCouponFragment : BaseBindingFragment<ProductFormBindingBase, PageViewModel>() {

    override val viewModel: PageViewModel by viewModels()
    override val layoutId: Int get() = R.layout.app_fragment_add_coupon
    /**
     * Scoped to the navigation graph's back stack entry rather than to this fragment, so the same
     * instance, with its candidates and selectedPromotions, outlives navigating to the
     * product-selection screen and back.
     */
    private val couponViewModel: CouponEditViewModel by navGraphViewModels(R.id.app_nav_graph_edit_promotion_coupon)
    private val navArgs: AddCouponFragmentArgs by navArgs()

    companion object {
        /**
         * 跳转到新增/编辑页面
         * @param id 优惠券 ID
         */
        fun start(controller: NavController?, id: String) {
            // A null controller makes the call do nothing rather than fail.
            controller ?: return
            NavigationUtils.navigate(controller, CouponNavDirections.nav2addOrEditCoupon(id))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(couponViewModel)
        bindPageViewModel(couponViewModel)
        bindClickListeners()
        attachViews(
            binding.nameEdit,
            binding.remarkEdit,
            binding.phoneEdit,
            binding.emailEdit,
            binding.codeEdit,
            binding.noteEdit,
            binding.daysEdit,
            binding.addressEdit
        )
        // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod, so
        // without this line the example link would be inert.
        binding.sectionC.movementMethod = LinkMovementMethod.getInstance()
        // Only the trailing "查看示例" substring gets the span. Overriding updateDrawState without
        // calling super replaces the default link styling, so the text is recolored but not
        // underlined.
        binding.sectionC.text = "需开通微信支付-小程序支付后才可使用该功能。查看示例".toClickableText(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showExampleImage(couponViewModel.wechatExamplePic)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = 0xFF3774F6.toInt()
                }
            },
            "查看示例"
        )
    }

    override fun initData() {
        // Posting defers the observer registration until after the current message, once the root
        // view has been attached.
        binding.root.post {
            observeKeyboardHeight()
        }

        binding.emailEdit.filters = arrayOf(DecimalInputFilter(6))
        binding.noteEdit.filters = arrayOf(DecimalInputFilter(8, 2))
    }

    override fun loadData() {
        binding.scrollView.scrollToPosition(-1)
        couponViewModel.loadInit()
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added on the next observeData.
        couponViewModel.apply {
            // 根据开关状态更新提示文案
            originalPricePurchaseStatus.observe(viewLifecycleOwner) { isOriginalPrice ->
                statusLabel.postValue(
                    if (isOriginalPrice) "开启后，若产品参加了限时折扣等其他营销活动，则不可用此优惠券"
                    else "若希望活动产品同时参加限时折扣等其他活动，需在对应类型的活动配置中设置与优惠券叠加才可生效"
                )
            }
            // Here a new coupon (empty id) only scrolls to the top and, on failure, shows an error
            // state whose retry calls loadInit again. An existing coupon chains straight into
            // loadCoupon, so the coupon is fetched only after init has delivered.
            initLiveData.observe(viewLifecycleOwner) { result ->
                if (couponId.isEmpty()) {
                    bindingOrNull?.scrollView?.scrollToTop()
                    if (!result.isSuccess) {
                        bindingOrNull?.scrollView?.showErrorState(
                            ContextCompat.getColor(AppContextHolder.application(), 2131034159),
                            result.code
                        ) { loadInit() }
                    }
                } else {
                    loadCoupon()
                }
            }
            uploadLiveData.observe(viewLifecycleOwner) { result ->
                bindingOrNull?.scrollView?.scrollToTop()
                if (result.isSuccess) {
                    // 根据是否可编辑更新标题
                    binding.toolbar.title = if (couponViewModel.enabled.value!!) "编辑优惠券" else "查看优惠券"
                }
            }
            // Result of save. Success posts the returned status under tag_add_coupon for a new
            // coupon, or the id under tag_edit_coupon for an edit, then leaves. Code "2001" shows
            // the server message in a dismiss-only dialog, and any other failure is not handled
            // here.
            listLiveData.observe(viewLifecycleOwner) { result ->
                if (result.isSuccess) {
                    // 成功后回传结果并返回
                    if (couponId.isEmpty()) {
                        postResult("tag_add_coupon", result.data?.status)
                    } else {
                        postResult("tag_edit_coupon", couponId)
                    }
                    navController()?.popBackStack()
                }else if (result.code == "2001") {
                    val confirmDialog = DialogUtils.buildConfirmDialog(
                        title = this@AddCouponFragment.getString(R.string.app_i_know),
                        content = result.message.orEmpty()
                    ) { _, dialogFragment ->
                        dialogFragment.dismiss()
                    }
                    confirmDialog.show(childFragmentManager)
                }
            }
        }
        // Only a true result updates a count. For keyword "6" the count is taken from candidates;
        // for any other keyword it is taken from selectedPromotions.
        listenResult<Boolean>("TAG_SELECT_GOODS_CHANGED") {
            if (it) {
                // 根据当前选择类型更新对应的商品数量
                if (couponViewModel.keyword  == "6") {
                    couponViewModel.ticketProductCount.value = couponViewModel.candidates.size
                } else {
                    couponViewModel.mallProductCount.value = couponViewModel.selectedPromotions.size
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the fragment's view callbacks, so couponId is set before loadInit
        // runs and before the init observer checks whether it is empty.
        couponViewModel.couponId = navArgs.id
    }

    private fun bindClickListeners() {
        // The checkB/switchD pair and the checkA/flagCheck pair each set the same flag to false
        // and true, so each pair behaves like a two-way choice.
        binding.checkB.singleClick {
            couponViewModel.setUseThresholdEnabled(false)
        }
        binding.switchD.singleClick {
            couponViewModel.setUseThresholdEnabled(true)
        }
        binding.validityText.singleClick {
            showUseTimePicker()
        }
        binding.subtitleLabel.singleClick {
            showDateTimePicker(true)
        }
        binding.labelText.singleClick {
            showDateTimePicker(false)
        }
        binding.statusText.singleClick {
            showApplyChannelPicker()
        }
        binding.checkA.singleClick {
            couponViewModel.setUseAllProducts(true)
        }
        binding.flagCheck.singleClick {
            couponViewModel.setUseAllProducts(false)
        }
        binding.countLabel.singleClick {
            // The keyword is stored before navigating because the selection result carries only a
            // Boolean. The listener reads the keyword to know which count to refresh.
            couponViewModel.keyword = "6"
            SelectGoodsForPromotionFragment.toCoupon(navController())
        }
        binding.priceUnitText.singleClick {
            couponViewModel.keyword = "1"
            SelectGoodsForPromotionFragment.toCoupon(navController())
        }
        binding.noteLabel.singleClick {
            showOverdueReminderPicker()
        }
        binding.sectionB.singleClick {
            couponViewModel.save()
        }
    }

    private fun showApplyChannelPicker() {
        val items = couponViewModel.applyChannelList
        // Items are matched by converting their id to Int and comparing it with applyChannel.
        // indexOfFirst gives -1 when nothing matches, and that value is passed through unchanged
        // as the default index.
        items.indexOfFirst { it.id.toIntValue() == couponViewModel.applyChannel.value }
            .let { index ->
                DialogUtils.showSingleChoiceDialog(
                    title = "适用渠道",
                    itemList = items,
                    defIdx = index
                ) { item, _ ->
                    couponViewModel.applyChannel.value = item.id.toIntValue()
                    // Both the numeric id and the display title are stored, so the form can show
                    // the title while keeping the id.
                    couponViewModel.applyChannelStr.value = item.title
                }.show(childFragmentManager)
            }
    }

    private fun showExampleImage(imageUrl: String) {
        // An empty URL returns without opening any dialog.
        if (imageUrl.isEmpty())return

        // Converts 38dp to pixels for the dialog's side padding, for example 114px at density 3.0.
        val horizontalMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f,
            AppContextHolder.application().resources.displayMetrics
        ).toInt()
        object : CustomDialogConfig() {
            override fun convertView(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<ImageView>(R.id.ivProfile).apply {
                    loadImageCustom(imageUrl, 0f, 0f, R.drawable.image_default)
                    // Tapping the image itself closes the dialog.
                    setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }.let {
            ConfirmDialog(
                layoutId = R.layout.coupon_example_dialog,
                config = it,
                padding = horizontalMargin, // 弹窗边距（左右两侧）
                dimAmount = 0.5f
            )
        }.show(childFragmentManager)
    }

    /**
     * 显示过期提醒选择器
     */
    private fun showOverdueReminderPicker() {
        val items = couponViewModel.overdueReminderOptions
        // Unlike the channel picker, ids are compared directly, with no integer conversion.
        items.indexOfFirst { it.id == couponViewModel.overdueReminder }
            .let { index ->
                DialogUtils.showSingleChoiceDialog(
                    title = "过期提醒",
                    itemList = items,
                    defIdx = index
                ) { item, _ ->
                    couponViewModel.overdueReminder = item.id
                }.show(childFragmentManager)
            }
    }

    /**
     * 显示用券时间类型选择器
     */
    private fun showUseTimePicker() {
        val items = couponViewModel.validityOptions
        items.indexOfFirst { it.id == couponViewModel.validityType }
            .let { index ->
                DialogUtils.showSingleChoiceDialog(
                    title = "用券时间",
                    itemList = items,
                    defIdx = index
                ) { item, _ ->
                    couponViewModel.validityType = item.id
                }.show(childFragmentManager)
            }
    }

    /**
     * 显示时间选择器
     * @param isStart 是否为设置开始时间
     */
    private fun showDateTimePicker(isStart: Boolean) {
        // The start time uses the offset picker with duration 5. The end time uses the generic
        // picker, with 2120, 1, 1 passed as the year, month and day after the current time fields.
        Calendar.getInstance().applyTime { year, month, day, hour, min, _ ->
            if (isStart) {
                showDateTimePickerWithOffset(
                    couponViewModel.effectiveStartTime,
                    year, month, day, hour, min,
                    duration = 5,
                ) { dateTime ->
                    couponViewModel.effectiveStartTime = dateTime
                }.show(childFragmentManager)
            } else {
                DialogUtils.showDateTimePickerDialog(
                    couponViewModel.effectiveEndTime,
                    year, month, day, hour, min,
                    2120, 1, 1,
                ) { date ->
                    couponViewModel.effectiveEndTime = date
                }.show(childFragmentManager)
            }
        }
    }


    private fun observeKeyboardHeight() {
        val activity = nActivity ?: return
        val mainViewModel = ViewModelProvider(
            activity,
            SavedStateViewModelFactory(AppContextHolder.application(), activity)
        ).get(MainViewModel::class.java)
        // If events is null, nothing is observed. Each emitted keyboard height sets the save
        // button's bottom margin to that height plus 12dp, for example 800 + 24 = 824px at density
        // 2.0.
        mainViewModel.events?.observe(viewLifecycleOwner) { keyboardHeight ->
            val mLayoutParams = binding.sectionB.layoutParams as ViewGroup.MarginLayoutParams
            mLayoutParams.bottomMargin = keyboardHeight + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                AppContextHolder.application().resources.displayMetrics
            ).toInt()
            // Reassigning layoutParams requests a new layout, which applies the changed margin.
            binding.sectionB.layoutParams = mLayoutParams
        }
    }

}

/**
 * 防重复点击：两次点击间隔超过 [interval] 毫秒才响应
 */
private inline fun View.singleClick(interval: Long = 500L, crossinline action: () -> Unit) {
    // Each view gets its own listener object, so every view keeps a separate lastClickTime.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strictly greater than the interval. With the 500ms default, a tap
            // 500ms after the last accepted one is ignored and one at 501ms fires. The initial
            // value of 0 lets the first tap through. Ignored taps do not update the timestamp, so
            // the interval is always measured from the last accepted tap.
            if (currentTimeMillis - lastClickTime > interval) {
                lastClickTime = currentTimeMillis
                action()
            }
        }
    })
}

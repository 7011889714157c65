/*
 * Shows and edits a seller's transaction settings, and all of its state lives in
 * TransSettingViewModel. loadData requests the settings and observeLiveData reacts to the result.
 * The three choice buttons open single-choice dialogs that write a code straight into the view
 * model. The two time buttons open input dialogs that check a range before posting the text.
 * Saving goes through the view model, and observeSaveResult leaves the page once the save
 * succeeds.
 */
package com.mibevo.tourism.seller.ui.vendor

import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.showErrorState
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import core.AppContextHolder
import app.databinding.BaseEditRowBinding
import app.databinding.FragmentTransactionSettingBinding
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import util.lockScroll
import ext.scrollToTop
import util.toIntSafe
import app.vendor.TransSettingViewModel

/**
 * The fragment keeps no settings of its own. The dialog callbacks and the save button only read
 * and write view-model fields and LiveData.
 */
class TransactionSettingFragment : BaseBindingFragment<FragmentTransactionSettingBinding, TransSettingViewModel>() {

  override val viewModel: TransSettingViewModel by viewModels()

  override fun loadData() {
    // Loading is posted false before the request. observeLiveData posts true once a successful
    // result arrives.
    viewModel.loading.postValue(false)
    // Scrolling back to the top happens on every load, including a retry started from the error
    // state.
    binding.scrollView.scrollToTop()
    viewModel.loadTransSetting()
  }

  override val layoutId get() = R.layout.fragment_transaction_setting

  override fun initView(savedInstanceState: Bundle?) {
    binding.appToolbar.setTitle("交易设置")
    // This gives the data-binding layout access to the same view model that the dialogs update.
    binding.viewModel = viewModel
    initClickListener()
  }

  /**
   * 设置控件的点击监听器
   */
  fun initClickListener() {
    binding.btnStoreCountReduceType.setOnSingleClick {
      val options = viewModel.stockReduceOptions.map { SingleSelectEntity(it.code, it.name) }
      // The options list is rebuilt on each click. indexOfFirst gives -1 when the current strategy
      // matches no option code.
      val checkedIndex =
        viewModel.stockReduceOptions.indexOfFirst { it.code == viewModel.stockReduceStrategy }
      // The dialog items were mapped one-to-one and in order from stockReduceOptions, so the which
      // index maps straight back to the chosen code.
      showSingleChoiceDialog(
        "请选择库存扣减方式",
        options,
        checkedIndex
      ) { _, which ->
        viewModel.stockReduceStrategy = viewModel.stockReduceOptions[which].code
      }.show(childFragmentManager)
    }
    binding.btnOverSoldHandleType.setOnSingleClick {
      val options = viewModel.oversoldOptions.map { SingleSelectEntity(it.code, it.name) }
      val checkedIndex = viewModel.oversoldOptions.indexOfFirst {
        it.code == viewModel.oversoldStrategy
      }
      showSingleChoiceDialog(
        "请选择超卖订单处理方式",
        options,
        checkedIndex
      ) { _, which ->
        viewModel.oversoldStrategy = viewModel.oversoldOptions[which].code
      }.show(childFragmentManager)
    }
    binding.btnOrderCancelTime.setOnSingleClick {
      // 38 dp is turned into pixels with the display density; at density 2.0 this gives 76 px. The
      // result is passed to DialogBuilder.
      val paddingHorizontal = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 38f,
        AppContextHolder.getContext().resources.displayMetrics
      ).toInt()
      DialogBuilder(
        R.layout.app_dialog_transaction_time_setting,
        object : BaseBindingDialog<BaseEditRowBinding>() {
          override fun bindDialogView(
            dialogView: View,
            dialogBinding: BaseEditRowBinding,
            dialog: DialogFragment
          ) {
            dialogBinding.tvTitle.setText("待付款订单取消时间")
            dialogBinding.tvUnit.setText("分钟")
            dialogBinding.btnCancel.setOnClickListener {
              dialog.dismiss()
            }
            // The field is filled with the current timeout text so the user edits the existing
            // value.
            dialogBinding.etInput.setText(viewModel.orderTimeoutLimit.value)
            // Four characters is enough for the largest allowed value, 1440.
            dialogBinding.etInput.filters = arrayOf(InputFilter.LengthFilter(4))
            dialogBinding.btnConfirm.setOnClickListener {
              val input = dialogBinding.etInput.text.toString()
              val minute = input.toIntSafe()
              // Both bounds are inclusive, so 10 and 1440 pass. A value such as 9 or 1441 shows
              // the toast and keeps the dialog open.
              if (minute !in 10..1440) {
                ToastUtils.show("待付款订单取消时间必须在10到1440分钟之间")
                return@setOnClickListener
              }
              // The typed text is stored, not the parsed number. postValue updates the LiveData on
              // the main thread, not right away.
              viewModel.orderTimeoutLimit.postValue(input)
              dialog.dismiss()
            }
          }
        },
        paddingHorizontal,
        dimAmount = 0.5f,
        animStyle = 2131820831
      ).show(childFragmentManager)
    }
    binding.btnAutoConfirmReceiveTime.setOnSingleClick {
      val paddingHorizontal = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 38f,
        AppContextHolder.getContext().resources.displayMetrics
      ).toInt()
      DialogBuilder(
        R.layout.app_dialog_transaction_time_setting,
        object : BaseBindingDialog<BaseEditRowBinding>() {
          override fun bindDialogView(
            dialogView: View,
            dialogBinding: BaseEditRowBinding,
            dialog: DialogFragment
          ) {
            dialogBinding.tvTitle.setText("发货后自动确认收货时间")
            dialogBinding.tvUnit.setText("天")
            dialogBinding.btnCancel.setOnClickListener {
              dialog.dismiss()
            }
            dialogBinding.etInput.setText(viewModel.autoConfirmReceiptTimeout.value)
            // Two characters is enough for the largest allowed value, 90.
            dialogBinding.etInput.filters = arrayOf(InputFilter.LengthFilter(2))
            dialogBinding.btnConfirm.setOnClickListener {
              val input = dialogBinding.etInput.text.toString()
              val day = input.toIntSafe()
              // Both bounds are inclusive. For example, 6 is rejected and the dialog stays open
              // for another try.
              if (day !in 7..90) {
                ToastUtils.show("自动确认收货时间必须在7到90天之间")
                return@setOnClickListener
              }
              // As with the order timeout, the raw input string is what gets posted.
              viewModel.autoConfirmReceiptTimeout.postValue(input)
              dialog.dismiss()
            }
          }
        },
        paddingHorizontal,
        dimAmount = 0.5f,
        animStyle = 2131820831
      ).show(childFragmentManager)
    }
    binding.btnAfterSaleType.setOnSingleClick {
      val options = viewModel.afterSaleOptions.map { SingleSelectEntity(it.code, it.name) }
      val checkedIndex =
        viewModel.afterSaleOptions.indexOfFirst { it.code == viewModel.afterSaleType }
      showSingleChoiceDialog(
        "发货后支持的售后类型",
        options,
        checkedIndex
      ) { _, which ->
        viewModel.afterSaleType = viewModel.afterSaleOptions[which].code
      }.show(childFragmentManager)
    }
    // Saving sends whatever values the view model holds at that moment. The outcome arrives
    // through saveResultLiveData.
    binding.tvSave.setOnSingleClick { viewModel.saveTransSetting() }
  }

  /**
   * 观察保存结果
   */
  override fun observeSaveResult() {
    viewModel.saveResultLiveData.observe(viewLifecycleOwner) {
      // Only a success is handled here; a failed save gives no feedback from this fragment.
      if (it.isSuccess) {
        ToastUtils.show("保存成功")
        // With a null navController the toast still shows, but the page stays open.
        navController?.popBackStack()
      }
    }
  }

  /**
   * 观察交易设置
   */
  override fun observeLiveData() {
    viewModel.transSettingLiveData.observe(viewLifecycleOwner) {
      if (it.isSuccess) {
        // A successful load posts loading as true and calls lockScroll on the scroll view.
        viewModel.loading.postValue(true)
        binding.scrollView.lockScroll()
      } else {
        // On failure an error state with a white background is shown, and retrying runs loadData
        // again.
        binding.scrollView.showErrorState(
          ContextCompat.getColor(AppContextHolder.getContext(), R.color.white)
        ) { loadData() }
      }
    }
  }

  companion object {

    /**
     * 跳转到当前页面
     */
    fun navigate(controller: NavController?) {
      // A null controller is ignored, so nothing happens.
      if (controller != null) {
        NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231113())
      }
    }
  }
}

/**
 * Ignores clicks that come within 500 ms of the last handled one.
 */
private inline fun View.setOnSingleClick(crossinline action: () -> Unit) {
  setOnClickListener(object : View.OnClickListener {
    // Each listener has its own timestamp, so every view is debounced on its own. The timestamp
    // starts at 0, so the first click always runs.
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
      val currentTimeMillis = System.currentTimeMillis()
      // The gap must be strictly greater than 500 ms. After a click handled at 1000, a click at
      // 1500 is dropped and one at 1501 runs.
      if (currentTimeMillis - lastClickTime > 500L) {
        lastClickTime = currentTimeMillis
        action()
      }
    }
  })
}

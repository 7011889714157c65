package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.mibevo.tourism.seller.App
import app.ui.base.BaseBindingFragment
import app.databinding.FragmentAddPromoterBinding
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromoterDetailEntity
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import app.navigation.NavigationUtils
import app.navigation.StringUtils
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.nav.SellerDirections
import app.promoter.AddPromoterArgs
import app.promoter.PromoterEditViewModel

class AddPromoterFragment : BaseBindingFragment<FragmentAddPromoterBinding, PromoterEditViewModel>() {

    companion object {
        fun navigate(ctl: NavController?, promoterId: String? = null, promoter: PromoterDetailEntity? = null) {
            ctl?.let { NavigationUtils.navigate(it, SellerDirections.addPromoter(promoterId, promoter)) }
        }
    }

    override val layoutId = R.layout.fragment_add_promoter

    override val mViewModel: PromoterEditViewModel by viewModels()

    private val navArgs by navArgs<AddPromoterArgs>()

    // 返回时返回前不搜索
    private var backed = false

    override fun setupView(savedInstanceState: Bundle?) {
        mBinding.bindViewModel(mViewModel)
        mBinding.toolbar.setTitle(if (mViewModel.id.isNotEmpty()) "编辑推广员" else "新增推广员")
        mBinding.etInviterMobile.setOnFocusChangeListener { v, hasFocus -> onPhoneFocusChanged(v, hasFocus) }
        mBinding.blockPromoterLevel.setOnClickListener(object : View.OnClickListener {
            // 忽略500毫秒内的重复点击
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // The first click always passes because lastClickTime starts at 0, and clicks
                // within 500 ms of the last accepted one are dropped.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showLevelPicker()
                }
            }
        })
        mBinding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            // 忽略500毫秒内的重复点击
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    mViewModel.submit()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty id means add mode, and the toolbar title and success toast are chosen from it,
        // so it must be set here before setupView reads it.
        mViewModel.id = navArgs.promoterId ?: ""
        if (mViewModel.id.isNotEmpty()) {
            // Fields are prefilled only when editing and a promoter was passed, otherwise the form
            // stays blank.
            navArgs.promoter?.let {
                mViewModel.mobile.value = it.mobile
                mViewModel.nickName.value = it.nickName
                mViewModel.inviterMobile.value = it.inviterMobile
                mViewModel.levelId = it.level.level
                mViewModel.levelName.value = it.level.levelName
            }
        }
        setOnBackPressed {
            // Set before popping so that focus lost while the screen closes does not start an
            // inviter lookup.
            backed = true
            navController?.popBackStack()
        }
    }

    override fun observeData() {
        mViewModel.resultLiveData.observe(this) {
            if (it.isSuccess) {
                ToastUtils.show(if (mViewModel.id.isEmpty()) "添加成功" else "编辑成功")
                // The refresh flag lets the previous screen reload after a successful add or edit.
                setFragmentResult("tag_result_refresh", true)
                navController?.popBackStack()
            }
        }
    }

    override fun observeStatus() {
        // MainViewModel is scoped to the activity, and a focusEvent of 0 clears the current focus,
        // which can also start the inviter lookup.
        mBinding.root.post {
            hostActivity?.let {
                ViewModelProvider(it, SavedStateViewModelFactory(App.instance, it)).get(MainViewModel::class.java)
            }?.focusEvent?.observe(viewLifecycleOwner) {
                if (it == 0) {
                    mBinding.root.findFocus()?.clearFocus()
                }
            }
        }
    }

    override fun onInitialize() {
        mViewModel.loadLevels()
    }

    /**
     * Losing focus triggers the inviter lookup only for a non-empty, valid mobile number, and
     * never after back was pressed, because leaving the screen can also take focus away.
     */
    private fun onPhoneFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus && mViewModel.inviterMobile.value.isNotEmpty()
            && StringUtils.isMobile(mViewModel.inviterMobile.value) && !backed) {
            mViewModel.loadInviterName()
        }
    }

    private fun showLevelPicker() {
        val list = mViewModel.levels
        // The position is -1 when levelId matches no loaded level.
        val position = mViewModel.levels.indexOfFirst { it.id == mViewModel.levelId }
        showSingleChoiceDialog("请选择推广员等级", list, position) { entity, _ ->
            mViewModel.levelId = entity.id
            mViewModel.levelName.value = entity.title
        }.show(childFragmentManager)
    }

}

/*
 * Add-or-edit screen for a promoter. onCreate takes the optional promoterId and promoter from the
 * navigation arguments and copies them into the view model, and an empty id means add mode.
 * setupView binds the form, and the level picker and confirm button share the same 500 ms click
 * debounce. When the inviter mobile field loses focus with a valid mobile, the inviter's name is
 * looked up, unless back has been pressed. A successful submit shows a toast, posts a refresh
 * result and pops back.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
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
            // Does nothing when ctl is null. Both values arrive as navigation arguments and are
            // read back in onCreate.
            ctl?.let { NavigationUtils.navigate(it, SellerDirections.addPromoter(promoterId, promoter)) }
        }
    }

    override val layoutId = R.layout.app_fragment_add_promoter

    override val viewModel: PromoterEditViewModel by viewModels()

    private val navArgs by navArgs<AddPromoterArgs>()

    // 返回时返回前不搜索
    private var backed = false

    override fun setupView(savedInstanceState: Bundle?) {
        binding.bindViewModel(viewModel)
        // viewModel.id comes from onCreate, so a non-empty promoterId gives the edit title.
        binding.toolbar.setTitle(if (viewModel.id.isNotEmpty()) "编辑推广员" else "新增推广员")
        binding.etInviterMobile.setOnFocusChangeListener { v, hasFocus -> onPhoneFocusChanged(v, hasFocus) }
        binding.blockPromoterLevel.setOnClickListener(object : View.OnClickListener {
            // 忽略500毫秒内的重复点击
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // Example: a click at 1000 followed by one at 1400 gives a gap of 400, which is
                // not over 500, so the second is ignored. A click at 1501 gives 501 and is
                // accepted.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showLevelPicker()
                }
            }
        })
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            // 忽略500毫秒内的重复点击
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    viewModel.submit()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.id = navArgs.promoterId ?: ""
        // The form is prefilled only in edit mode, and only when the promoter argument is
        // non-null.
        if (viewModel.id.isNotEmpty()) {
            navArgs.promoter?.let {
                viewModel.mobile.value = it.mobile
                viewModel.nickName.value = it.nickName
                viewModel.inviterMobile.value = it.inviterMobile
                viewModel.levelId = it.level.level
                viewModel.levelName.value = it.level.levelName
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The flag is set before popping, so focus lost while the screen is torn down does not
            // start an inviter lookup.
            backed = true
            navController?.popBackStack()
        }
    }

    override fun observeData() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            // Failed results are ignored here.
            if (it.isSuccess) {
                ToastUtils.show(if (viewModel.id.isEmpty()) "添加成功" else "编辑成功")
                // The "tag_result_refresh" result signals the previous screen that its data
                // changed.
                NavigationUtils.setResult("tag_result_refresh", true)
                navController?.popBackStack()
            }
        }
    }

    override fun observeStatus() {
        // MainViewModel is scoped to the activity, and an event of 0 clears the current focus,
        // which can also start the inviter lookup.
        binding.root.post {
            hostActivity?.let {
                ViewModelProvider(it, SavedStateViewModelFactory(App.instance, it)).get(MainViewModel::class.java)
            }?.events?.observe(viewLifecycleOwner) {
                if (it == 0) {
                    binding.root.findFocus()?.clearFocus()
                }
            }
        }
    }

    override fun loadData() {
        viewModel.loadLevels()
    }

    private fun onPhoneFocusChanged(v: View, hasFocus: Boolean) {
        // All four conditions must hold: focus was lost, the text is non-empty, it passes
        // isMobile, and back was not pressed.
        if (!hasFocus && viewModel.inviterMobile.value.isNotEmpty()
            && StringUtils.isMobile(viewModel.inviterMobile.value) && !backed) {
            viewModel.loadInviterName()
        }
    }

    private fun showLevelPicker() {
        val list = viewModel.levels
        // This is -1 when no level matches levelId, for example when adding a promoter that has no
        // level yet.
        val position = viewModel.levels.indexOfFirst { it.id == viewModel.levelId }
        showSingleChoiceDialog("请选择推广员等级", list, position) { entity, _ ->
            viewModel.levelId = entity.id
            viewModel.levelName.value = entity.title
        }.show(childFragmentManager)
    }

}

/*
 * Lets a seller edit a custom button name for a goods type and return it to the previous screen.
 * onCreate copies the navigation arguments into the view model, and initView uses that goods type
 * to pick a hint text. initView also wires a debounced save button that checks the trimmed name,
 * sends it back as a result and pops the back stack. navigateTo is the entry point that builds
 * this destination with its arguments.
 */
package com.mibevo.tourism.seller.ui.goods.setting

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.customname.CustomNameSettingFragmentArgs
import app.customname.CustomNameViewModel
import app.databinding.ToolbarInputBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils

/**
 * 自定义名称界面
 */
class CustomNameSettingFragment : BaseBindingFragment<ToolbarInputBinding, CustomNameViewModel>() {
    override val viewModel: CustomNameViewModel by viewModels()
    val args by navArgs<CustomNameSettingFragmentArgs>()

    @get:LayoutRes
    override val layoutId: Int get() = R.layout.fragment_custom_name

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // viewModel.name holds the goods type from onCreate. Only "6" and "1" get a hint; any
        // other value leaves the summary blank.
        binding.summaryText.setText(
            when (viewModel.name) {
                "6" -> "支持中英文混合（最多6个字符），如：马上抢购。\n自定义后，所有票务产品详情页名称都将更改，若需要设置单个产品的立即预订按钮，可前往票务列表页单独编辑相关的产品"
                "1" -> "支持中英文混合（最多6个字符），如：马上抢购。\n自定义后，所有产品详情页名称都将更改，若需要设置单个产品的立即购买按钮，可前往产品列表页单独编辑相关的产品。"
                else -> ""
            }
        )
        val saveView: View = binding.tvSave
        saveView.setOnClickListener(object : View.OnClickListener {
            // Kept per listener and starting at 0, so the first click always passes the 500 ms
            // check.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                // Ignore repeated clicks within 500 ms
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    // Trimming makes an all-whitespace entry count as empty, so it shows the
                    // prompt instead of saving.
                    val name = viewModel.nameLiveData.value?.trim()
                    if (name.isNullOrEmpty()) {
                        ToastUtils.show("请设置自定义名称")
                    } else {
                        // The result is sent before popping, so the previous screen can read it
                        // under "extra_custom_name" when it returns.
                        sendResult("extra_custom_name", viewModel.nameLiveData.value?.trim())
                        navController?.popBackStack()
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs throws when the fragment has no arguments, so it is only read behind this check.
        if (arguments != null) {
            viewModel.name = args.goodsType
            viewModel.nameLiveData.postValue(args.currentName)
        }
    }

    companion object {

        /**
         * 自定义购买按钮名称
         */
        fun navigateTo(
            controller: NavController?,
            goodsType: String,
            currentName: String = ""
        ) {
            // A null controller turns the call into a no-op.
            if (controller != null) {
                NavigationUtils.safeNavigate(controller, SellerDirections.customNameSetting(goodsType, currentName))
            }
        }
    }
}

/*
 * Base fragment that, once a subclass turns isObservingStatus on, maps the view model's pageStatus
 * onto loading, error and no-permission views over the binding root. It also offers helpers for
 * the status bar's color and icon style. The loading and retry flags default to true and reach
 * BaseSimpleFragment through its flag methods, which subclasses may override.
 */
package app.ui.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.databinding.ViewDataBinding
import app.livedata.BaseSimpleFragment
import app.livedata.BaseViewModel
import com.solbebex.baselib.ui.PageStatus

abstract class SimpleBindingFragment<D : ViewDataBinding, VM : BaseViewModel> : BaseSimpleFragment<D, VM>() {

    /**
     * Defaults to false, so no status observer is added unless a subclass overrides
     * isObservingStatus.
     */
    private var observeStatus = false
    private val useLoadingView = true
    private val useRetryView = true

    /**
     * 是否使用重试 View，默认使用
     * 子类可重写此方法来改变默认行为
     */
    override fun useRetryViewFlag(): Boolean = useRetryView

    /**
     * 是否使用加载 View，默认使用
     * 子类可重写此方法来改变默认行为
     */
    override fun useLoadingViewFlag(): Boolean = useLoadingView

    /**
     * 是否使用观察 ViewModel 状态，默认不观察
     * 子类可重写此方法来改变默认行为
     */
    open val isObservingStatus: Boolean get() = observeStatus

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isObservingStatus) {
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed and
            // adds a fresh one when the view is recreated.
            viewModel.pageStatus.observe(viewLifecycleOwner) { status ->
                when (status) {
                    PageStatus.LOADING -> {
                        // 显示加载中状态
                        binding.root.showLoading()
                    }

                    PageStatus.SUCCESS -> {
                        // 请求成功，隐藏加载或错误提示
                        binding.root.clearStatusViews()
                    }

                    PageStatus.FAILED -> {
                        // 请求失败，在页面中显示一个占位的错误 View
                        binding.root.showNetworkError {
                            viewModel.showLoadingPage()
                            viewModel.onInitialize()
                        }
                    }

                    PageStatus.NO_PERMISSION -> {
                        binding.root.showNoPermission()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Makes the status bar transparent; lightMode gives the bar dark icons for a light
     * page. A null activity does nothing.
     */
    fun setStatusBar(activity: Activity?, lightMode: Boolean, transparent: Boolean) {
        val window = activity?.window ?: return
        // With transparent false, the bar keeps its current color and only the icon style changes.
        if (transparent) {
            @Suppress("DEPRECATION")
            window.statusBarColor = Color.TRANSPARENT
        }
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    /**
     * Same as setStatusBar under another name.
     */
    fun setupStatusBar(activity: Activity?, lightMode: Boolean, transparent: Boolean) =
        setStatusBar(activity, lightMode, transparent)
}

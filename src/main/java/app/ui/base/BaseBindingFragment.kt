package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.livedata.BaseFragment
import app.livedata.BaseViewModel
import com.mibevo.tourism.seller.utils.NotificationHelper
import com.solbebex.baselib.ui.PageStatus

/**
 * Status observation stays off unless a subclass overrides isObservingStatus. The other flags feed
 * the base class hooks and default to true.
 */
abstract class BaseBindingFragment<D : ViewDataBinding, VM : BaseViewModel> : BaseFragment<D, VM>() {

    private var observeStatus = false
    private val useLoadingView = true
    private val useRetryView = true
    private val useToolbar = true
    private val useStatusCheck = true

    /**
     * 是否使用标题，默认使用
     * 子类可重写此方法来改变默认行为
     */
    override fun useToolbarFlag(): Boolean = useToolbar

    /**
     * 是否使用加载 View，默认使用
     * 子类可重写此方法来改变默认行为
     */
    override fun useLoadingViewFlag(): Boolean = useLoadingView

    /**
     * 是否使用重试 View，默认使用
     * 子类可重写此方法来改变默认行为
     */
    override fun useRetryViewFlag(): Boolean = useRetryView

    /**
     * 是否使用状态检查，默认使用
     * 子类可重写此方法来改变默认行为
     */
    open val isStatusCheckEnabled: Boolean get() = useStatusCheck

    /**
     * 是否使用观察 ViewModel 状态，默认不观察
     * 子类可重写此方法来改变默认行为
     */
    open val isObservingStatus: Boolean get() = observeStatus


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so visibility is turned back on each time
        // the page returns to the foreground.
        if (isStatusCheckEnabled) {
            NotificationHelper.setVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isObservingStatus) {
            // The observer is bound to viewLifecycleOwner, so it is dropped when the view is
            // destroyed and added once per recreated view. Statuses not listed below are ignored.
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
                            // Put the page back into loading before onInitialize re-runs the
                            // request.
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
}

package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.livedata.BaseFragment
import app.livedata.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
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
        onPageShown()
    }

    /**
     * Whether the page draws under the status bar (its own layout makes room for it). Read by
     * subclasses that lay out their title themselves.
     */
    open val immersiveStatusBar: Boolean get() = false

    /** Whether the page shows the status bar's space above its own toolbar. */
    open val useStatusBar: Boolean get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListeners()
    }

    /** Called once in onCreate: results observed here outlive view recreation. */
    open fun registerResultListeners() {
    }

    /** Called each time the page's view is created, after the observe and load hooks. */
    open fun onPageShown() {
    }

    /** Reloads the order shown by an order page; nothing by default. */
    open fun refreshOrder() {
    }

    /**
     * Observes the results another page sends under [key] with [sendResult] (on the event bus), as
     * [observeEvent] does: delivered while this page is started, so a page in the back stack gets
     * them when it is shown again.
     */
    fun <T> observeResult(key: String, onResult: (T) -> Unit) = observeEvent(key, onResult)

    /** [observeResult] under the name some screens use. */
    fun <T> registerListener(key: String, onResult: (T) -> Unit) = observeResult(key, onResult)

    /** Sends [value] under [key] to the pages that observe it with [observeResult]. */
    fun sendResult(key: String, value: Any?) {
        LiveEventBus.get<Any?>(key).post(value)
    }

    /**
     * Shows the page's loading state while [pageViewModel] (a view model other than [viewModel]
     * that the page also drives) shows its loading dialog.
     */
    fun bindPageViewModel(pageViewModel: BaseViewModel) {
        var dialog: android.app.ProgressDialog? = null
        pageViewModel.loadingVisible.observe(viewLifecycleOwner) { visible ->
            dialog?.dismiss()
            dialog = null
            if (visible == true) {
                @Suppress("DEPRECATION")
                dialog = android.app.ProgressDialog(requireContext()).apply {
                    setMessage(pageViewModel.loadingMessage)
                    setCancelable(false)
                    show()
                }
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog?.dismiss()
            }
        })
    }

    /** [bindPageViewModel] under the name the goods editor uses. */
    fun bindingOf(pageViewModel: BaseViewModel) = bindPageViewModel(pageViewModel)

    /** Runs [onBack] instead of going back while the view exists. */
    fun setOnBackPressed(onBack: () -> Unit) = setBackPressedHandler(onBack)

    /** [setOnBackPressed] under its other name. */
    fun onBackPressed(onBack: () -> Unit) = setBackPressedHandler(onBack)

    /** Reloads the data the page shows (a list page's pull-to-refresh or retry); nothing by default. */
    open fun refreshData() {
    }

    /** When the page's first view is created, the page loads its data through [refreshData]. */
    override fun loadData() {
        refreshData()
    }
}

package app.livedata

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.NBaseActivity

/**
 * Base of the data-bound fragments: inflates [layoutId] into [binding] (bound to the view's
 * lifecycle and dropped with the view), then runs [initView] and the observe and load hooks, in
 * that order. A subclass overrides [initView] or one of its other names, each of which by default
 * hands on to the next; each observe or load hook is called on its own.
 */
abstract class BaseFragment<D : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    abstract val layoutId: Int

    abstract val viewModel: VM

    private var _binding: D? = null

    /** Whether the page has loaded its data: a view made again (coming back to the page) shows what its view model kept. */
    private var loaded = false

    /** The view's binding; only between onCreateView and onDestroyView. */
    val binding: D
        get() = _binding ?: throw IllegalStateException("binding is only valid while the view exists")

    /** The view's binding, or null when there is no view. */
    val bindingOrNull: D?
        get() = _binding

    fun bindingOrNull(): D? = _binding

    fun binding(): D = binding

    fun requireBinding(): D = binding

    /** The NavController of the host, or null when the fragment is not in a navigation graph. */
    val navController: NavController?
        get() = try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }

    fun navController(): NavController? = navController

    val hostActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    fun hostActivity(): AppCompatActivity? = hostActivity

    /** The host under the base both NActivity and NFragmentActivity (MainActivity) extend. */
    val nActivity: NBaseActivity?
        get() = activity as? NBaseActivity

    /** [nActivity], under the name some screens use. */
    val baseActivity: NBaseActivity?
        get() = nActivity

    fun hostContext(): Context = requireContext()

    open fun provideViewModel(): VM = viewModel

    /** Runs [onBack] instead of going back when the back key is pressed while the view exists. */
    fun setBackPressedHandler(onBack: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
    }

    /** Whether the page has a toolbar. */
    open fun useToolbarFlag(): Boolean = true

    /** Whether the page shows a loading view while its data loads. */
    open fun useLoadingViewFlag(): Boolean = true

    /** Whether the page shows a retry view when loading fails. */
    open fun useRetryViewFlag(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<D>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        onViewCreated(savedInstanceState)
        observeData()
        observeViewModel()
        observeStatus()
        observeLiveData()
        observePageStatus()
        observeLoading()
        observeBusEvents()
        observeEventBus()
        observeState()
        observeEvents()
        observeSaveResult()
        initObservers()
        initData()
        if (!loaded) loadData()
        if (enableRefresh) setupRefresh(view)
        applyPageStyle(view)
        if (!loaded) reload()
        loaded = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun initView(savedInstanceState: Bundle?) = initViews(savedInstanceState)

    open fun initViews(savedInstanceState: Bundle?) = setupViews(savedInstanceState)

    open fun setupViews(savedInstanceState: Bundle?) = setupView(savedInstanceState)

    open fun setupView(savedInstanceState: Bundle?) = onInitView(savedInstanceState)

    open fun onInitView(savedInstanceState: Bundle?) = initialize(savedInstanceState)

    /** The view is made: screens that set it up under this name (after [initView]). */
    open fun onViewCreated(savedInstanceState: Bundle?) {
    }

    open fun observeData() {
    }

    open fun observeEventBus() {
    }

    open fun observeState() {
    }

    open fun observeViewModel() {
    }

    open fun observeStatus() {
    }

    open fun observeLiveData() {
    }

    open fun observePageStatus() {
    }

    open fun observeLoading() {
    }

    open fun observeBusEvents() {
    }

    open fun observeEvents() {
    }

    open fun observeSaveResult() {
    }

    open fun initObservers() {
    }

    open fun initData() {
    }

    open fun loadData() {
    }

    /** True in a screen whose layout holds a SwipeRefreshLayout that pulls [onPullRefresh]; it is also run once when the view is made. */
    open val enableRefresh: Boolean get() = false

    open fun onPullRefresh() {
    }

    private fun setupRefresh(view: View) {
        val refreshLayout = findRefreshLayout(view)
        refreshLayout?.setOnRefreshListener { onPullRefresh() }
        refreshLayout?.let { layout ->
            provideViewModel().pageStatus.observe(viewLifecycleOwner) { layout.isRefreshing = false }
        }
        onPullRefresh()
    }

    private fun findRefreshLayout(view: View): SwipeRefreshLayout? {
        if (view is SwipeRefreshLayout) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRefreshLayout(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    fun <T> setResultListener(key: String, onResult: (T) -> Unit) = observeEvent(key, onResult)

    /** Posts [value] to the screen below, which listens with [observeEvent] on [key]. */
    fun postResult(key: String, value: Any?) {
        LiveEventBus.get<Any?>(key).post(value)
    }

    /** Posts [value] on [key] and goes back to the screen below. */
    fun setResultAndPop(key: String, value: Any?) {
        postResult(key, value)
        navController?.popBackStack()
    }

    /** The last names of the [initView] chain. */
    open fun initialize(savedInstanceState: Bundle?) = onInitialize(savedInstanceState)

    open fun onInitialize(savedInstanceState: Bundle?) {
    }

    /** Loads the screen's data; run once the first view is made, and again by the screens' retry actions. */
    open fun reload() {
    }

    /** Called on every resume, after the base classes' own work. */
    open fun onResume2() {
    }

    override fun onResume() {
        super.onResume()
        onResume2()
    }

    /** Sets the action of the toolbar's right-hand text (the view tv_right of the layout). */
    fun setOnRightTextClickListener(onClick: (View) -> Unit) {
        view?.findViewById<View>(R.id.tv_right)?.setOnClickListener { onClick(it) }
    }

    /** A colour (not a resource id) for the page background; 0 keeps the layout's own. */
    open val colorRes: Int get() = 0

    open val color: Int get() = colorRes

    /** True in a page that keeps its content above the system navigation bar. */
    open val needBottomInset: Boolean get() = false

    private fun applyPageStyle(view: View) {
        if (color != 0) view.setBackgroundColor(color)
        if (needBottomInset) {
            val bottom = view.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                v.updatePadding(bottom = bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                insets
            }
        }
    }

    /**
     * Keeps the soft keyboard while [views] (a search field and its clear button, say) are touched;
     * a touch anywhere else on the page hides it.
     */
    @android.annotation.SuppressLint("ClickableViewAccessibility")
    fun attachViews(vararg views: View) {
        val root = view ?: return
        root.setOnTouchListener { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                val inside = views.any { target ->
                    val location = IntArray(2)
                    target.getLocationOnScreen(location)
                    event.rawX >= location[0] && event.rawX <= location[0] + target.width &&
                        event.rawY >= location[1] && event.rawY <= location[1] + target.height
                }
                if (!inside) {
                    views.forEach { it.clearFocus() }
                    views.firstOrNull()?.let { target ->
                        (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
                            ?.hideSoftInputFromWindow(target.windowToken, 0)
                    }
                }
            }
            false
        }
    }

    /** Whether the view (and so the binding) is there: from onCreateView to onDestroyView. */
    val isViewAlive: Boolean get() = bindingOrNull != null

    /** The nav controller, under the name some screens use. */
    val navigator: NavController? get() = navController

    /** The latest callback of each bus channel observed with [observeEvent]. */
    private val eventCallbacks = mutableMapOf<String, (Any?) -> Unit>()

    /**
     * Calls [observer] with each value posted on the bus channel [key] (NavigationUtils.post) while
     * this fragment is at least started; another screen tells this one what it changed that way, and
     * what it posts while this page waits below it comes when the page is shown again. Each key is
     * observed once per fragment; a view made again replaces the callback.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeEvent(key: String, observer: (T) -> Unit) {
        val observed = key in eventCallbacks
        eventCallbacks[key] = { observer(it as T) }
        if (!observed) {
            LiveEventBus.config(key).lifecycleObserverAlwaysActive(false)
            LiveEventBus.get<Any?>(key).observe(this, Observer { eventCallbacks[key]?.invoke(it) })
        }
    }

    /** [observeEvent], under the name the screens waiting for a result use. */
    fun <T> listenResult(key: String, observer: (T) -> Unit) = observeEvent(key, observer)
}

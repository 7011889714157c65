package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Base of the Compose pages: the view is a ComposeView showing [CustomComposeView] until the
 * view is destroyed. Once the view exists, [initData] (or one of its other names, each of which by
 * default hands on to the next) and then [registerListeners] run.
 */
abstract class BaseVmFragment<VM : ViewModel> : Fragment() {
    abstract val viewModel: VM

    /** The NavController of the host, or null when the fragment is not in a navigation graph. */
    val navController: NavController?
        get() = try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }

    fun navController(): NavController? = navController

    @Composable
    abstract fun CustomComposeView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CustomComposeView() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        registerListeners()
    }

    open fun initData(savedInstanceState: Bundle?) = initView(savedInstanceState)

    open fun initView(savedInstanceState: Bundle?) = initFromArgs(savedInstanceState)

    open fun initFromArgs(savedInstanceState: Bundle?) = loadVendorSetting(savedInstanceState)

    open fun loadVendorSetting(savedInstanceState: Bundle?) {
    }

    open fun registerListeners() {
    }

    /** Sends [value] under [key] to the pages that observe it (BaseBindingFragment.observeResult). */
    fun sendResult(key: String, value: Any?) {
        com.jeremyliao.liveeventbus.LiveEventBus.get<Any?>(key).post(value)
    }
}

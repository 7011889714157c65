package app.livedata

import androidx.databinding.ViewDataBinding

/**
 * A [BaseFragment] for pages without a toolbar of their own.
 */
abstract class BaseSimpleFragment<D : ViewDataBinding, VM : BaseViewModel> : BaseFragment<D, VM>() {
    override fun useToolbarFlag(): Boolean = false
}

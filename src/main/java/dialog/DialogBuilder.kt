/*
 * A DialogFragment that inflates a data-bound layout, hands its binding to a BaseBindingDialog and
 * sizes its window. onCreate applies cancelability and closes the dialog when there is no layout.
 * onCreateView inflates the binding, and onViewCreated reads that same binding back from the root
 * view before passing it to the binder. onStart then applies the constructor's window options each
 * time the dialog starts.
 */
package dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog showing the data-bound [layoutId], filled in by [dialog]. The window options are those
 * of [ConfirmDialog].
 */
open class DialogBuilder<B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    dialog: BaseBindingDialog<B>,
    private val padding: Int = 0,
    private val width: Int = 0,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val maxHeight: Int = 0,
    private val widthRatio: Float = 0f,
    private val dimAmount: Float = 0.5f,
    private val gravity: Int = Gravity.CENTER,
    private val cancelable: Boolean = true,
    private val cancelOutside: Boolean = true,
    @StyleRes private val animStyle: Int = 0
) : DialogFragment() {
    /**
     * Kept as a field so onViewCreated can pass the binding on long after construction.
     */
    private val binder = dialog

    /** As [ConfirmDialog]'s: a dialog made again after the activity is recreated closes at once. */
    constructor() : this(0, BaseBindingDialog())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelable
        // A layoutId of 0 only comes from the no-argument constructor, which has no layout to
        // show.
        if (layoutId == 0) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        // Bound LiveData then updates only while this view exists and stops when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DataBindingUtil.inflate linked the binding to its root view, so this returns the binding
        // from onCreateView; the !! depends on view being that root.
        binder.bind(view, DataBindingUtil.getBinding<B>(view)!!, this)
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the size, dim and gravity can be set on it
        // here.
        applyWindowLayout(padding, width, height, maxHeight, widthRatio, dimAmount, gravity, cancelOutside, animStyle)
    }

    /** Shows the dialog in [manager], tagged with its class name. */
    fun show(manager: FragmentManager) {
        // The same tag is used for every dialog of this class, so a lookup by that name finds it.
        show(manager, javaClass.simpleName)
    }
}

/*
 * Shows a customer's verifiable rights as a selectable list and submits the chosen ones for
 * verification. The navigation arguments go into the view model in onCreate, and loadData then
 * asks the view model to load the rights. Each row has an observable checked flag and an
 * observable count. Every change to a checked flag recalculates the view model's cancelling flag.
 * Confirming asks the user first, then sends id and count pairs. When that call succeeds, this
 * screen is removed and the success screen opens with the rows that were checked.
 */
package com.mibevo.tourism.seller.ui.verify

import adapters.showEmptyView
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity
import com.mibevo.tourism.seller.utils.showConfirmDialog
import app.databinding.AvatarDetailBinding
import decoration.SpaceItemDecoration
import app.navigation.applySpan
import app.navigation.RecyclerViewUtils
import verify.VerifyRightsBindingAdapter
import verify.VerifyRightsFragmentArgs
import verify.VerifyViewModel

class VerifyRightsFragment : BaseBindingFragment<AvatarDetailBinding, VerifyViewModel>() {

    companion object {
        /**
         * Does nothing when the controller is null; both helpers pass the same id and furtherType,
         * but through different direction classes.
         */
        fun navigate(controller: NavController?, id: String, furtherType: String) {
            controller?.navigate(
                VerifyRightsFragmentDirections.actionToVerifyRightsFragment(
                    id,
                    furtherType
                )
            )
        }

        fun navigateToSuccess(controller: NavController?, id: String, furtherType: String) {
            controller?.navigate(
                VerifyRightsNavDirections.actionToVerifyRightsFragment(
                    id,
                    furtherType
                )
            )
        }
    }

    override val layoutId: Int = R.layout.avatar_detail
    override val viewModel: VerifyViewModel by viewModels()
    private val navArgs: VerifyRightsFragmentArgs by navArgs()
    private val adapter: VerifyRightsBindingAdapter = VerifyRightsBindingAdapter().apply {
        // A row can only be toggled while it has remaining uses, so rows at zero stay unchecked.
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (item.remainTimes > 0) {
                item.checked.set(!item.checked.get())
                updateCheckedState()
            }
        }
        setOnItemChildClickListener { _, view, position ->
            val item = getItem(position)
            when (view.id) {
                R.id.num_add -> {
                    // The add and reduce buttons change the count only when the row's own flags
                    // allow it.
                    if (item.canAddCount.get()) {
                        item.verifyTimes.apply {
                            set(get() + 1)
                        }
                    }
                }

                R.id.num_reduce -> {
                    if (item.canReduceCount.get()) {
                        item.verifyTimes.apply {
                            set(get() - 1)
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model into the layout as its profile variable.
        binding.profile = viewModel
        setupRecyclerView()
        val tvVerifyRecord: View = binding.statusText
        tvVerifyRecord.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last-click time, so the two buttons are throttled
            // separately. The time starts at zero, so the first click always passes. Example:
            // clicks at 1000 and 1400 ms run only the first; a click at 1501 runs again.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks within 500 ms of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    VerifyRecordFragment.navigate(navController)
                }
            }
        })
        val tvConfirm: View = binding.nameText
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore clicks within 500 ms of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    confirmVerify()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the view exists, so these values are set before the view-stage
        // callbacks read them.
        viewModel.verifyId = navArgs.id
        viewModel.furtherType = navArgs.furtherType
    }

    override fun loadData() {
        RecyclerViewUtils.showLoading(binding.list, -1)
        viewModel.loadVerifyInfo()
    }

    override fun observeData() {
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            // Uses bindingOrNull because the result can arrive when no binding is present.
            bindingOrNull?.list?.let { RecyclerViewUtils.hideLoading(it) }
            if (it.isSuccess()) {
                it.data?.let { entity ->
                    if (entity.rightsList.isNotEmpty()) {
                        adapter.setNewData(
                            entity.rightsList.map {
                                // Builds a fresh row for each entry. Each label is styled only on
                                // its value part, and the count and checked values are wrapped in
                                // observables so edits in a row update its bindings.
                                VerifyRightsListEntity(
                                    id = it.id,
                                    name = it.name,
                                    cardName = it.cardName,
                                    timeRangeStr = "有效期：${it.timeRange}".applySpan(
                                        viewModel.normalSpan,
                                        it.timeRange
                                    ),
                                    remainTimes = it.remainTimes,
                                    remainTimesStr = "剩余次数：${it.remainTimes}".applySpan(
                                        viewModel.highlightSpan,
                                        it.remainTimes.toString()
                                    ),
                                    verifyTimes = ObservableInt(it.verifyTimes),
                                    checked = ObservableBoolean(it.checked)
                                )
                            }.toMutableList()
                        )
                        // Set only when the list is not empty; an empty result shows the empty
                        // view and leaves hasRights unchanged.
                        viewModel.hasRights.postValue(true)
                    } else {
                        adapter.showEmptyView(
                            emptyImageResId = R.drawable.nocontent_data,
                            emptyStr = "该客户暂无核销权益"
                        )
                    }
                }

                // Runs after every successful result, even when data is null, so cancelling
                // follows whatever rows the adapter now holds.
                updateCheckedState()
            }
        }

        viewModel.cancelResult.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // Removes this screen from the back stack first, so that going back from the
                // success screen skips the finished verification.
                navController?.popBackStack()
                VerifySuccessFragment.navigateToSuccess(
                    navController,
                    rightsList = adapter.data
                        .filter { it.checked.get() }
                )
            }
        }
    }

    private fun setupRecyclerView() {
        // Converts 5 dp to whole pixels for the second and fourth spacing arguments; at a density
        // of 3.0 that is 15 px.
        binding.list.addItemDecoration(
            SpaceItemDecoration(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    AppContextHolder.appContext().resources.displayMetrics
                ).toInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    AppContextHolder.appContext().resources.displayMetrics
                ).toInt()
            )
        )
        binding.list.adapter = adapter
    }

    private fun updateCheckedState() {
        // True exactly when at least one row is checked.
        viewModel.cancelling.value =
            adapter.data
                .find { it.checked.get() } != null
    }

    private fun confirmVerify() {
        // Takes the checked rows when the dialog opens; the counts are read again when the user
        // confirms.
        val rights = adapter.data
            .filter { it.checked.get() }
        // The content has one line per right in the form name x count, joined with newlines.
        // dropLast removes the final newline, so A x2 and B x1 give "Ax2\nBx1". With no rows
        // checked, the content is empty.
        showConfirmDialog(
            title = "确定核销 操作后不可撤销",
            content = rights.joinToString("") {
                "${it.name}x${it.verifyTimes.get()}\n"
            }.dropLast(1),
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            onConfirm = { _, dialog ->
                dialog.dismiss()
                viewModel.cancelVerify(rights.map {
                    // Each checked right goes to cancelVerify as a map with only its id and its
                    // current count.
                    mapOf(
                        "id" to it.id,
                        "verifyTimes" to it.verifyTimes.get()
                    )
                })
            }
        ).show(childFragmentManager)
    }
}

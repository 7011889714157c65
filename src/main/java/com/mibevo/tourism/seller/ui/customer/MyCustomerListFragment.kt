/*
 * Shows the seller's customers with swipe refresh, paging, a sort toggle, a time-type popup and a
 * slide-in filter panel. Filter choices stay only in the two tag adapters until applyFilter copies
 * the checked class codes and the forbid flag into the view model, refreshes, and builds
 * selectedLabel for click tracking; resetFilter undoes all three. Bus events and
 * selectedCustomerLiveData replace one row in place, matched by buyerId, instead of reloading the
 * list. Tapping a row stores its buyer id in viewModel.keyword, so a later label-update event
 * reloads that same customer.
 */
package com.mibevo.tourism.seller.ui.customer

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showMarketingMenuDialog
import com.mibevo.tourism.seller.utils.showPopupMenu
import com.solbebex.baselib.ui.PageStatus
import tags.SelectableTagAdapter
import app.buyer.CustomerListAdapter
import app.buyer.CustomerListViewModel
import core.AppContextHolder
import app.databinding.AppFragmentMyCustomerListBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import track.TrackUtils
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults

class MyCustomerListFragment : BaseBindingFragment<AppFragmentMyCustomerListBinding, CustomerListViewModel>() {

    override val layoutId = R.layout.app_fragment_my_customer_list
    /**
     * Scoped to this fragment by viewModels(), so filter, sort and keyword state last as long as
     * the fragment does.
     */
    override val viewModel: CustomerListViewModel by viewModels()

    /**
     * Holds the multi-select customer classes; its checked items become viewModel.sourceList on
     * apply.
     */
    private val classAdapter = SelectableTagAdapter()
    /**
     * Holds the forbid tags; only the first item's checked state is read on apply.
     */
    private val tagAdapter = SelectableTagAdapter()
    private val customerAdapter = CustomerListAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setupSwipeRefresh()
        setupRecyclerViews()
        bindTopButtons()
    }

    override fun observeBusEvents() {
        LiveEventBus.get("BUS_UPDATE_CUSTOMER_DATA", String::class.java).observe(this) { buyerId ->
            if (buyerId.isNotEmpty()) {
                viewModel.findCustomerByBuyerId(buyerId)
            }
        }
        LiveEventBus.get("BUS_UPDATE_LABEL", List::class.java).observe(this) {
            // The list payload is ignored; keyword is the buyer id stored by the last row or
            // marketing click, so that customer is fetched again.
            viewModel.findCustomerByBuyerId(viewModel.keyword)
        }
    }

    fun resetFilter() {
        // sourceList and forbid are cleared before syncCheckedStates so the chips uncheck to
        // match.
        viewModel.sourceList.clear()
        viewModel.forbid = false
        syncCheckedStates()
        viewModel.refresh()
        updateResetState()
        // Matches what applyFilter builds with no classes and forbid off: the fold leaves its seed
        // and the forbid part is the same word.
        viewModel.selectedLabel = "无_无"
    }

    @SuppressLint("NotifyDataSetChanged")
    fun syncCheckedStates() {
        // Checked state is rebuilt from the view model, so toggles made without pressing apply are
        // dropped when the panel reopens.
        classAdapter.data.forEach { it.checked = it.code in viewModel.sourceList }
        classAdapter.notifyDataSetChanged()
        // Every forbid tag gets the same flag.
        tagAdapter.data.forEach { it.checked = viewModel.forbid }
        tagAdapter.notifyDataSetChanged()
    }

    fun showFilterPanel() {
        syncCheckedStates()
        binding.bgFilter.animate().alpha(1f)
        // flFilter is shown as the animation starts so the slide-in is visible.
        binding.clFilterPanel.animate()
            .translationX(0f)
            .withStartAction { binding.flFilter.visibility = View.VISIBLE }
    }

    override fun observeViewModel() {
        viewModel.customerPageLiveData.observe(viewLifecycleOwner) { result ->
            result.showStateViewDefaults(null, binding.rvCustomer, customerAdapter, {
                viewModel.refresh()
            }, R.drawable.app_icon_empty, "您还没有客户哦\n分享店铺，快速成单")
        }
        viewModel.selectedCustomerLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val customer = result.data ?: return@observe
                // A customer not found in the loaded page gives -1, and nothing changes.
                val position = customerAdapter.data.indexOfFirst { it.buyerId == customer.buyerId }
                if (position >= 0) {
                    // Remove then insert at the same index keeps the row's place and updates only
                    // that item.
                    customerAdapter.data.removeAt(position)
                    customerAdapter.data.add(position, customer)
                    customerAdapter.notifyItemChanged(position)
                }
            }
        }
        observeEvent<Any>("tag_add_customer_success") {
            viewModel.refresh()
        }
    }

    fun showTypePicker() {
        // The arrow stays flipped while the popup is open; the dismiss callback turns it back.
        binding.ivTypeArrow.animate().rotation(-180f).setDuration(150).start()
        showPopupMenu(viewModel.sortTitles, nActivity, {
            // The same index picks the title and the value, so sortTitles and sortValues must be
            // in the same order.
            viewModel.customerTimeFilter.value = viewModel.sortTitles[it]
            viewModel.type = viewModel.sortValues[it]
            viewModel.refresh()
        }, {
            binding.ivTypeArrow.animate().rotation(0f).setDuration(150).start()
        })
    }

    override fun onResume2() {
        viewModel.refresh()
    }

    fun updateResetState() {
        // True when any class is chosen or forbid is on.
        viewModel.refreshState.postValue(viewModel.sourceList.isNotEmpty() || viewModel.forbid)
    }

    fun applyFilter() {
        hideFilterPanel()

        viewModel.sourceList = classAdapter.data.filter { it.checked }.map { it.code }.toMutableList()

        // Joins checked names with &; for A and B, index 0 gives A and index 1 gives A&B, while no
        // checked items leave the seed.
        val tags = classAdapter.data.filter { it.checked }.map { it.name }.toMutableList()
            .foldIndexed("无") { index, acc, name -> if (index == 0) name else "$acc&$name" }

        // With an empty tag list, forbid keeps its previous value.
        if (tagAdapter.data.size > 0) {
            viewModel.forbid = tagAdapter.data[0].checked
        }

        viewModel.refresh()
        updateResetState()
        // Gives labels such as A&B followed by _ and the forbid part; tracking on apply reads this
        // after it is set.
        viewModel.selectedLabel = "${tags}_" + if (viewModel.forbid) "禁止购买" else "无"
    }

    fun hideFilterPanel() {
        binding.bgFilter.animate().alpha(0f)
        binding.clFilterPanel.animate()
            .translationX(AppContextHolder.context.resources.run {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, displayMetrics)
            })
            .withEndAction { binding.flFilter.visibility = View.GONE }
    }

    fun bindTopButtons() {
        binding.ivSearch.onSingleClick { CustomerSearchFragment.open(navController()) }
        binding.tvType.onSingleClick { showTypePicker() }
        binding.tvSort.onSingleClick {
            // Flips between "1" and "2"; any other value, null included, becomes "1".
            viewModel.sortFilter.value = if (viewModel.sortFilter.value == "1") "2" else "1"
            viewModel.refresh()
        }
        binding.tvAdd.onSingleClick { AddCustomerFragment.navigateToAddCustomer(navController()) }
    }

    fun setupRecyclerViews() {
        binding.ivFilter.onSingleClick { showFilterPanel() }
        binding.bgFilter.onSingleClick { hideFilterPanel() }
        binding.tvReset.onSingleClick { view ->
            resetFilter()
            // Runs after resetFilter, so the tracked label is the reset one.
            TrackUtils.trackViewClick(view, binding.tvReset.text, mapOf("search_info" to viewModel.selectedLabel))
        }
        binding.tvDoFilter.onSingleClick { view ->
            applyFilter()
            TrackUtils.trackViewClick(view, binding.tvDoFilter.text, mapOf("search_info" to viewModel.selectedLabel))
        }

        classAdapter.isMultiSelect = true
        classAdapter.setList(viewModel.customerClasses)
        classAdapter.setOnItemClickListener { _, _, position -> classAdapter.toggleSelect(position) }
        binding.rvClass.apply {
            // No item animator, so checked-state changes redraw without change animations.
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = classAdapter
        }

        tagAdapter.isMultiSelect = false
        tagAdapter.setList(viewModel.forbidClasses)
        tagAdapter.setOnItemClickListener { _, _, position -> tagAdapter.toggleSelect(position) }
        binding.rvForbid.apply {
            itemAnimator = null
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            adapter = tagAdapter
        }
    }

    fun setupSwipeRefresh() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { viewModel.refresh() }
        }

        binding.rvCustomer.adapter = customerAdapter

        // Load-more asks loadData for the next page, while swipe refresh calls refresh.
        customerAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadData() }
        customerAdapter.setOnItemClickListener { _, _, position ->
            val customer = customerAdapter.data[position]
            // Kept so the BUS_UPDATE_LABEL handler can reload this customer on return.
            viewModel.keyword = customer.buyerId
            CustomerDetailFragment.navigate(navController(), customer.buyerId)
        }
        customerAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_marketing -> {
                    val customer = customerAdapter.data[position]
                    // Set before the dialog so any of its three targets leads back to this buyer.
                    viewModel.keyword = customer.buyerId
                    showMarketingMenuDialog(
                        this,
                        onTagSelected = {
                            EditLabelFragment.navigate(navController(), customer.tags, customer.buyerId)
                        },
                        onPrivilegeSelected = {
                            SettingZenvaRiaFragment.navigate(navController(), customer.buyerId)
                        },
                        onCouponSelected = {
                            SettingCouponFragment.navigateToCoupon(navController(), customer.buyerId)
                        }
                    )
                }
            }
        }
    }

    override fun observePageStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) { status ->
            binding.refreshLayout.isRefreshing = status == PageStatus.LOADING
        }
    }

    companion object {
        fun navigateTo(navController: NavController?) {
            // A null controller means no navigation.
            navController?.let { NavigationUtils.navigate(it, SellerDirections.actionOnly2131231062()) }
        }

        /** [navigateTo] under the name the module navigator calls. */
        fun navigate(navController: NavController?) = navigateTo(navController)
    }
}

// Ignores clicks that come within [interval] ms of the last handled one.
private inline fun View.onSingleClick(interval: Long = 500L, crossinline action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Held per listener and starting at 0, so the first click always runs.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            // The check is strict, so a click exactly interval ms after the last handled one is
            // dropped.
            if (now - lastClickTime > interval) {
                lastClickTime = now
                // Passes the receiver view, not v, to the action.
                action(this@onSingleClick)
            }
        }
    })
}

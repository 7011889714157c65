/*
 * Shows the vendor management screen: a menu list loaded by the view model, a settings entry, and
 * vendor name and logo titles. loadData scrolls to the top and asks the view model for menus. Each
 * result that arrives through menuListLiveData replaces the adapter's list when it succeeds.
 * Tapping a menu row maps the row's code to another screen's navigate call, and row spacing
 * depends on the positions in the view model's menuItemCounts. Vendor info from NotificationHelper
 * feeds the view model's title fields.
 */
package com.mibevo.tourism.seller.ui.vendor

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.vendor.announcement.VendorAnnouncementListFragment
import com.mibevo.tourism.seller.ui.vendor.article.ArticleListFragment
import com.mibevo.tourism.seller.ui.vendor.exhibition.ExhibitionManagerFragment
import com.mibevo.tourism.seller.ui.vendor.leavemsg.LeaveMsgTemplateListFragment
import com.mibevo.tourism.seller.ui.vendor.page.VendorPageFragment
import com.mibevo.tourism.seller.ui.vendor.pickup.PickupSettingFragment
import com.mibevo.tourism.seller.ui.vendor.refundaddress.RefundAddressListFragment
import com.mibevo.tourism.seller.ui.vendor.role.RoleManageFragment
import com.mibevo.tourism.seller.ui.vendor.setting.VendorSettingFragment
import com.mibevo.tourism.seller.ui.vendor.shipping.ShippingTemplateListFragment
import com.mibevo.tourism.seller.ui.vendor.status.BusinessStatusFragment
import com.mibevo.tourism.seller.ui.vendor.workers.WorkersManageFragment
import com.mibevo.tourism.seller.utils.ShopTypeUtils.getShopTypeName
import com.mibevo.tourism.seller.utils.hasPermission
import core.AppContextHolder
import app.databinding.ScrollListBinding
import ext.fixScroll
import utils.navigateSafe
import ext.scrollToTop
import com.mibevo.tourism.seller.utils.NotificationHelper
import app.nav.SellerDirections
import app.vendor.VendorManageMenuAdapter
import app.vendor.VendorManageMenuViewModel

class VendorManageFragment : BaseBindingFragment<ScrollListBinding, VendorManageMenuViewModel>() {

    companion object {
        /**
         * A null controller makes this a no-op, because the safe call skips navigation.
         */
        fun navigate(controller: NavController?) {
            controller?.navigateSafe(SellerDirections.actionOnly2131231123())
        }
    }

    override val layoutId: Int = R.layout.scroll_list

    override val viewModel: VendorManageMenuViewModel by viewModels()

    /**
     * Built when the fragment is constructed; the click lambda reads navController only when a row
     * is tapped, not here.
     */
    private val menuAdapter = VendorManageMenuAdapter().apply {
        setOnItemClickListener { _, _, position ->
            when (getItem(position).code) {
                "3" -> VendorAnnouncementListFragment.navigate(navController)
                "4" -> BusinessStatusFragment.navigate(navController)
                "5" -> TransactionSettingFragment.navigate(navController)
                "6" -> GoodsSettingFragment.navigate(navController)
                "7" -> AddGoodsNotifyFragment.navigate(navController)
                "8" -> ShippingTemplateListFragment.navigate(navController)
                "9" -> PickupSettingFragment.navigate(navController)
                "10" -> RefundAddressListFragment.navigate(navController)
                "11" -> VendorPageFragment.navigate(navController)
                "12" -> RoleManageFragment.navigate(navController)
                "13" -> WorkersManageFragment.navigate(navController)
                "14" -> LeaveMsgTemplateListFragment.navigate(navController)
                "53" -> ExhibitionManagerFragment.navigate(navController)
                "54" -> ArticleListFragment.navigate(navController)

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setList(viewModel)
        binding.toolbar.setTitle(getShopTypeName() + "管理")

        binding.recyclerView.run {
            adapter = menuAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // Rows whose adapter position is in menuItemCounts get a 10dp top gap and the
                    // others get 1dp; at a density of 2.0 that is 20px versus 2px after toInt
                    // truncation. A view being removed can report NO_POSITION (-1), which takes
                    // the 1dp branch unless menuItemCounts contains -1.
                    if (position in viewModel.menuItemCounts) {
                        outRect.set(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.getContext().resources.displayMetrics).toInt(), 0, 0)
                    } else {
                        outRect.set(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, AppContextHolder.getContext().resources.displayMetrics).toInt(), 0, 0)
                    }
                }
            })
        }

        binding.container.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 500ms check. The timestamp lives
            // in this listener instance, and initView creates a new one each time it runs.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // 500ms 内的重复点击不响应
                val timeInMillis = System.currentTimeMillis()
                if (timeInMillis - lastClickTime > 500) {
                    lastClickTime = timeInMillis
                    VendorSettingFragment.navigate(navController)
                }
            }

        })
        //没有权限时隐藏设置入口
        if (!hasPermission("03010201")) {
            binding.container.visibility = View.GONE

        }

    }


    override fun observeData() {
        viewModel.menuListLiveData.observe(viewLifecycleOwner) {
            // fixScroll runs on every emission, failures included, before the result is checked;
            // bindingOrNull skips it when no binding is available.
            bindingOrNull?.scrollView?.fixScroll()
            // A failed result or null data leaves the current menu list in place.
            if (it.isSuccess) {
                it.data?.let { list -> menuAdapter.setList(list) }
            }
        }

        NotificationHelper.vendorInfoData.observe(this) { vendor ->
            viewModel.rightTitle.postValue(vendor.name)
            // rightTitle is posted on every vendor update, but leftTitle is posted only when the
            // logo differs from its current value, so an unchanged logo does not emit again.
            if (viewModel.leftTitle.value != vendor.logo) {
                viewModel.leftTitle.postValue(vendor.logo)
            }
        }
    }

    override fun loadData() {
        // Scrolling first makes a reload start at the top; the menus arrive later through
        // menuListLiveData in observeData.
        binding.scrollView.scrollToTop()
        viewModel.loadMenus()
    }

    override fun onResume() {
        super.onResume()
        // Marks notifications visible before refreshing the badge on every resume, including
        // returns from screens opened by the menu.
        NotificationHelper.setVisible(true)
        NotificationHelper.refreshBadge()
    }

}

package home

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.AppFragmentOrderBinding
import app.ui.base.PageViewModel
import app.ui.base.SimpleBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.order.OrderTabFragment

/**
 * 订单 tab of the main page: the order tabs and lists of the order management screen
 * ([OrderTabFragment]), opened on its first tab.
 */
class OrderFragment : SimpleBindingFragment<AppFragmentOrderBinding, PageViewModel>() {

    override val layoutId: Int = R.layout.app_fragment_order

    override val viewModel: PageViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Added once; after a configuration change the fragment manager restores it.
        if (childFragmentManager.findFragmentById(R.id.fl_order_container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_order_container, OrderTabFragment.newInstance(0))
                .commit()
        }
    }
}

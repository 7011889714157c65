package com.mibevo.tourism.seller.ui.message

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import adapter.BaseFragmentPagerAdapter
import app.message.MsgTypeViewModel
import app.message.SystemMsgFragmentArgs
import app.nav.SellerDirections
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.MsgTypeEntity
import com.mibevo.tourism.seller.widget.NToolbar
import databinding.AppFragmentSystemMsgBinding
import github.xuqk.kdtablayout.KDTabLayout
import tab.TabContentAdapter
import utils.navigateSafe

/**
 * 消息中心的通知: a tab per message type, each showing that type's notifications
 * ([SystemMessageFragment]); the tab of the type tapped in the message centre is shown first, and
 * the type of the tab shown is marked read.
 */
class SystemMsgFragment : BaseBindingFragment<AppFragmentSystemMsgBinding, MsgTypeViewModel>() {

    override val viewModel: MsgTypeViewModel by viewModels()
    override val layoutId = R.layout.app_fragment_system_msg

    class SystemMsgPagerAdapter(private val types: List<MsgTypeEntity>, fm: FragmentManager) :
        BaseFragmentPagerAdapter<SystemMessageFragment>(fm, 1) {
        override fun getItem(position: Int): SystemMessageFragment =
            SystemMessageFragment.newInstance(types[position].type, types[position].name)

        override fun getCount(): Int = types.size

        override fun getPageTitle(position: Int): CharSequence = types[position].name
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (viewModel.firstLoad) {
            val args = SystemMsgFragmentArgs.fromBundle(requireArguments())
            viewModel.msgTypes.clear()
            viewModel.msgTypes.addAll(args.msgTypeList)
            viewModel.selectedType = args.type
        }
        val root = binding.root
        root.findViewById<NToolbar>(R.id.toolbar).title = getString(R.string.message_system_title)
        val tab = root.findViewById<KDTabLayout>(R.id.tab)
        val vp = root.findViewById<ViewPager>(R.id.vp)
        vp.adapter = SystemMsgPagerAdapter(viewModel.msgTypes, childFragmentManager)
        vp.offscreenPageLimit = viewModel.msgTypes.size.coerceAtLeast(1)
        tab.contentAdapter = TabContentAdapter(tab, viewModel.msgTypes.map { it.name }, 15f) { _, position ->
            vp.currentItem = position
        }
        tab.setViewPager(vp)
        vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val type = viewModel.msgTypes.getOrNull(position)?.type ?: return
                viewModel.selectedType = type
                viewModel.markTypeRead(type)
            }
        })
        val index = viewModel.msgTypes.indexOfFirst { it.type == viewModel.selectedType }.coerceAtLeast(0)
        vp.currentItem = index
        if (viewModel.firstLoad) {
            viewModel.firstLoad = false
            // The first tab shown gets no page-selected call: its type is marked read here.
            viewModel.msgTypes.getOrNull(index)?.let { viewModel.markTypeRead(it.type) }
        }
    }

    companion object {
        /** Opens the notifications of the message types msgTypeList, on the tab of type; a null NavController does nothing. */
        fun navigate(navController: NavController?, type: Int, msgTypeList: List<MsgTypeEntity>) {
            navController?.navigateSafe(SellerDirections.systemMsg(type, msgTypeList.toTypedArray()))
        }
    }
}

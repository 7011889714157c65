package com.mibevo.tourism.seller.ui.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.AppFragmentMsgBinding
import app.home.MessageAdapter
import app.home.MessageViewModel
import app.home.MsgTypeAdapter
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.message.setting.MsgSettingFragment
import com.mibevo.tourism.seller.widget.NToolbar

/**
 * 消息中心: the message types with their unread counts (a tap opens their notifications) above
 * the conversations with the buyers (a tap opens the chat); search and the message settings are in
 * the title bar. The list is loaded again each time the page is shown and on pull-to-refresh.
 */
class MessageFragment : BaseBindingFragment<AppFragmentMsgBinding, MessageViewModel>() {

    override val viewModel: MessageViewModel by viewModels()
    override val layoutId = R.layout.app_fragment_msg
    private val adapter = MessageAdapter()
    private val typeAdapter = MsgTypeAdapter()

    private val refreshLayout: SwipeRefreshLayout?
        get() = bindingOrNull?.root?.findViewById(R.id.refreshLayout)
    private val listView: RecyclerView?
        get() = bindingOrNull?.root?.findViewById(R.id.listView)

    override fun initView(savedInstanceState: Bundle?) {
        val root = binding.root
        root.findViewById<NToolbar>(R.id.toolbar).title = getString(R.string.message_centre_title)
        root.findViewById<View>(R.id.ivSearch).setOnClickListener { SearchConversationFragment.start(navController) }
        root.findViewById<View>(R.id.ivSetting).setOnClickListener { MsgSettingFragment.navigate(navController) }
        refreshLayout?.setOnRefreshListener { reload() }

        val header = layoutInflater.inflate(R.layout.app_header_msg, listView, false)
        header.findViewById<RecyclerView>(R.id.rvMsgTypes).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = typeAdapter
        }
        typeAdapter.setOnItemClickListener { _, _, position ->
            SystemMsgFragment.navigate(navController, typeAdapter.getItem(position).type, typeAdapter.data)
        }
        adapter.setHeaderView(header)
        // The message types stay above the list when there is no conversation yet.
        adapter.headerWithEmptyEnable = true
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.load() }
        adapter.setOnItemClickListener { _, _, position ->
            ConversationFragment.navigate(navController, adapter.getItem(position))
        }
        listView?.adapter = adapter
    }

    override fun observeData() {
        viewModel.msgTypes.observe(viewLifecycleOwner) { model ->
            if (model.isSuccess()) {
                typeAdapter.setList(model.data.orEmpty())
            }
        }
        viewModel.pageData.observe(viewLifecycleOwner) { model ->
            model.showStateViewDefaults(refreshLayout, listView, adapter, { reload() }, R.drawable.ic_empty_message, "暂无消息")
        }
    }

    /** The message types, then the read conversations and, after them, the first page of the list. */
    override fun reload() {
        viewModel.loadMsgTypes()
        viewModel.loadReadIds()
    }
}

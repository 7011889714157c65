/*
 * Screen for creating or editing a message template whose rows live in a LeaveMsgItemAdapter.
 * onCreate copies the template id from the navigation arguments into the view model. initData then
 * either loads the saved detail, which is mapped into LeaveMsgItem rows, or starts with one blank
 * row. Saving hands the adapter's rows to saveTemplate. A successful save result sends
 * "TAG_SAVE_SUCCESS" with the id and pops the back stack. Keyboard inset events from an
 * activity-scoped MainViewModel lift the save button and scroll the focused field into view.
 */
package com.mibevo.tourism.seller.ui.vendor.leavemsg

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.OverScroller
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import core.AppContextHolder
import databinding.FragmentEditLeaveMsgTemplateBinding
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.leavemsg.EditLeaveMsgTemplateFragmentArgs
import app.leavemsg.LeaveMsgItem
import app.leavemsg.LeaveMsgItemAdapter
import app.leavemsg.LeaveMsgTemplateEditViewModel
import app.nav.SellerDirections
import app.navigation.ToastUtils
import util.highlight
import navigation.navigateTo
import ext.resetScroll
import util.toIntOrDefault

/**
 * 供应商新增、编辑留言模板页面。
 **/
class EditLeaveMsgTemplateFragment :
    BaseBindingFragment<FragmentEditLeaveMsgTemplateBinding, LeaveMsgTemplateEditViewModel>() {

    override val layoutId: Int = R.layout.fragment_edit_leave_msg_template

    private val navArgs by navArgs<EditLeaveMsgTemplateFragmentArgs>()

    override val viewModel by viewModels<LeaveMsgTemplateEditViewModel>()

    /**
     * Row child clicks: the close icon removes that row, and the type block opens a single-choice
     * dialog whose chosen id, parsed to an int, becomes the row's fieldType.
     */
    private val adapter = LeaveMsgItemAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_close -> {
                    removeAt(position)
                }

                R.id.block_select_type -> {
                    val item = getItem(position)
                    // The preselected entry is the one whose string id equals the row's current
                    // type, so fieldType 2 matches an entry with id "2"; if none matches,
                    // indexOfFirst passes -1.
                    showSingleChoiceDialog("请选择留言格式", viewModel.fieldTypes,
                        viewModel.fieldTypes.indexOfFirst { it.id == item.fieldType.get().toString() }
                    ) { choice, _ ->
                        item.fieldType.set(choice.id.toIntOrDefault())
                    }.show(childFragmentManager)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is set in onCreate so that initData() sees it.
        viewModel.editingId = navArgs.templateId
    }

    /**
     * The keyboard listener is posted to the root so it starts only after the view is attached and
     * laid out.
     */
    override fun observeViewModel() {
        // 视图就绪后再监听软键盘高度
        binding.root.post {
            observeImeInset()
        }
        viewModel.detailResult.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel.consume() && uiModel.isSuccess) {
                binding.scrollView.resetScroll()
                // Rows are rebuilt from the loaded list; a null multiline or withDate becomes
                // false.
                uiModel.data?.let {
                    adapter.setNewData(it.list.map { item ->
                        LeaveMsgItem().apply {
                            fieldName = item.id
                            fieldValue.set(item.title)
                            fieldType.set(item.type)
                            required.set(item.require)
                            optionFlag.set(item.multiline ?: false)
                            extraFlag.set(item.withDate ?: false)
                        }
                    }.toMutableList())
                }
            }
        }
        viewModel.saveResult.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel.consume() && uiModel.isSuccess) {
                sendResult("TAG_SAVE_SUCCESS", viewModel.editingId)
                navController()?.popBackStack()
            }
        }
    }

    /**
     * Depends on onCreate having set editingId; a null id means a new template with one empty row.
     */
    override fun initData() {
        if (viewModel.editingId != null) {
            binding.scrollView.highlight(
                ContextCompat.getColor(AppContextHolder.application(), R.color.divider_color)
            )
            viewModel.loadDetail()
        } else {
            adapter.addData(LeaveMsgItem())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.vm = viewModel
        // The title is switched only when nameValid is already true at view creation.
        if (viewModel.nameValid.value) binding.toolbar.title = "编辑留言模板"
        initListener()
        initRecyclerView()
    }

    private fun initListener() {
        binding.blockAddMsg.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // 500ms 内的重复点击不处理
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // New rows are refused once the adapter holds ten or more.
                    if (adapter.data.size >= 10) {
                        ToastUtils.show("最多只能添加10条")
                    } else {
                        // Focus is cleared before the row is added.
                        binding.root.findFocus()?.clearFocus()
                        adapter.addData(LeaveMsgItem())
                    }
                }
            }
        })
        binding.tvSave.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // 500ms 内的重复点击不处理
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    viewModel.saveTemplate(adapter.data)
                }
            }
        })
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * 监听软件盘状态，设置保存按钮底边距
     */
    private fun observeImeInset() {
        // With no activity, no inset events are observed. An activity-scoped provider returns the
        // activity's shared MainViewModel instance.
        nActivity?.run {
            ViewModelProvider(
                this,
                SavedStateViewModelFactory(AppContextHolder.application(), this)
            )[MainViewModel::class.java].events.observe(viewLifecycleOwner) { adjustBottomMargin(it) }
        }
    }

    private fun adjustBottomMargin(inset: Int) {
        binding.tvSave.let {
            val layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams)
            // The margin is the inset plus 12dp in pixels; at density 2.0 an inset of 600 gives
            // 624.
            layoutParams.bottomMargin = inset +
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, AppContextHolder.application().resources.displayMetrics
                    ).toInt()
            // Reassigning layoutParams applies the new margin.
            it.layoutParams = layoutParams
        }
        // Scrolling is posted so it runs after the margin change is laid out.
        binding.root.post {
            scrollToFocusedField()
        }
    }

    private fun scrollToFocusedField() {
        binding.root.findFocus()?.let {
            // Only focused EditText fields move the scroll, and any tagged "title" are skipped.
            if (it !is EditText) return
            if (it.tag == "title") return
            try {
                // Reflection aborts NestedScrollView's private scroller so a running fling does
                // not override the jump; if the field lookup fails, the scroll happens anyway.
                NestedScrollView::class.java.getDeclaredField("mScroller").let { field ->
                    field.isAccessible = true
                    val scroller: OverScroller = field.get(binding.scrollView) as OverScroller
                    scroller.abortAnimation()
                }
            } catch (e: Exception) {
                // 反射失败时忽略，直接滚动
            }
            // The target is the y of the view three parents above the field plus the recycler's
            // own y, which places that row at the top.
            binding.scrollView.scrollTo(
                0,
                ((it.parent.parent.parent as View).y + binding.recyclerView.y).toInt()
            )
        }
    }


    companion object {
        /**
         * A null templateId opens the screen for a new template.
         */
        fun navigate(navController: NavController?, templateId: String? = null) {
            navController?.navigateTo(SellerDirections.editLeaveMsgTemplate(templateId))
        }
    }
}

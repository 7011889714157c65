/*
 * Shows the seller's product groups as a two-level tree in one flat list and keeps that list in
 * step with changes made here and on other screens. The view model loads the full tree and reports
 * the results of add, rename and delete. The observers apply each result to the adapter by hand
 * instead of reloading the whole tree. Results from the level-two edit screen and the sort screen
 * arrive through observeEvent, and a bus event triggers a full reload. Each expanded level-one row
 * is followed by its children, and the last child is a placeholder row used to add a new level-two
 * group.
 */
package com.mibevo.tourism.seller.ui.goods.group

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import adapter.showEmpty
import adapter.showError
import app.ui.base.BaseBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import core.AppContextHolder
import app.databinding.AppFragmentGoodsGroupManageBinding
import dialog.ConfirmDialog as CustomDialog
import dialog.CustomDialogConfig as ViewConvertListener
import app.goodsgroup.GoodsGroupTreeAdapter
import app.goodsgroup.GoodsGroupViewModel
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils

/**
 * 分组列表界面
 */
class GoodsGroupManageFragment : BaseBindingFragment<AppFragmentGoodsGroupManageBinding, GoodsGroupViewModel>() {

    /**
     * Supplies the group tree and the add, rename and delete results that the observers below
     * apply to the adapter.
     */
    override val viewModel: GoodsGroupViewModel by viewModels()

    /**
     * Rows are level-one groups, each followed by its children while expanded; the handlers keep
     * this list and each parent's children list in step by hand.
     */
    private val adapter: GoodsGroupTreeAdapter = GoodsGroupTreeAdapter()

    override val isObservingStatus: Boolean get() {
        return true
    }

    override val layoutId: Int get() {
        return R.layout.app_fragment_goods_group_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClickListeners()
        initAdapter()
    }

    /**
     * Any post on this key reloads the whole tree; the String payload is ignored.
     */
    override fun observeEvents() {
        LiveEventBus.get("BUS_REFRESH_GROUP_GOODS_COUNT", String::class.java).observe(this) {
            viewModel.loadGroupTree()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun registerResultListeners() {
        // An id already in the list means an edited child; otherwise the entity is a new child of
        // modified.parentId.
        observeEvent("TAG_GOODS_GROUP_RESULT") { modified: GoodsGroupEntity ->
            val group = adapter.data.find { it.id == modified.id }
            if (group != null) {
                val index = adapter.data.indexOfFirst { it.id == modified.id }
                if (index < 0) return@observeEvent
                // The parent's children list is updated too, because expanding re-inserts rows
                // from that list and would otherwise show the old entry.
                val parent = adapter.data.find { it.id == modified.parentId } ?: return@observeEvent
                // The value is -1 when the child is missing from the parent's list, and the range
                // check then skips the in-place swap.
                val childIndex = parent.children.indices.find { parent.children[it].id == modified.id } ?: -1
                if (childIndex >= 0 && childIndex < parent.children.size) {
                    parent.children[childIndex] = modified
                }
                adapter.replaceItem(index, modified)
            } else {
                val parent = adapter.data.find { it.id == modified.parentId } ?: return@observeEvent
                // A collapsed parent is expanded first so the new row is placed among visible
                // siblings.
                if (!parent.expand) {
                    parent.expand = true
                    val index = adapter.data.indexOf(parent)
                    adapter.addChildren(index + 1, parent.children)
                }
                // This finds the last visible row with this parent, which is the placeholder, so
                // inserting there puts the new row just before it. Example: parent at 3, children
                // at 4 and 5, placeholder at 6 gives 6, and the placeholder moves to 7.
                val index = adapter.data.indices.findLast { adapter.data[it].parentId == modified.parentId } ?: -1
                // Insert before the trailing placeholder child
                parent.children.add(parent.children.size - 1, modified)
                adapter.addItem(index, modified)
            }
        }

        // The sort screen reports whether the order changed, and only true triggers a reload.
        observeEvent("TAG_SORT_MODIFIED") { modified: Boolean ->
            if (modified) {
                viewModel.loadGroupTree()
            }
        }

        // A successful load replaces the rows; a failure shows an error view whose retry reloads.
        viewModel.groupsLiveData.observe(this) { resource ->
            if (resource.isSuccess) {
                // A null payload leaves the current rows in place, and the empty check still runs.
                resource.data?.let { adapter.setList(it) }

                if (adapter.data.isEmpty()) {
                    adapter.showEmpty(0, R.drawable.icon_empty_goods, "暂无分组")
                }
            } else {
                adapter.showError(0, resource.code) {
                    viewModel.loadGroupTree()
                }
            }
        }

        // The returned entity is appended as a new level-one row, expanded, with type 0, and gets
        // a placeholder child.
        viewModel.searchResultLiveData.observe(this) { resource ->
            if (resource.isSuccess) {
                resource.data?.also {
                    ToastUtils.showToast("保存成功")
                    it.expand = true
                    it.type = 0
                    adapter.data.add(it)
                    // This is read after the add, so it points just past the new row and the
                    // children go directly beneath it. Example: with 4 rows, the group takes index
                    // 4 and the children start at 5.
                    val index = adapter.data.size
                    // Placeholder child row used to add a level-two group
                    it.children.add(
                        GoodsGroupEntity(
                            parentId = it.id,
                            type = 1
                        )
                    )
                    adapter.addChildren(index, it.children)
                }
            }
        }

        // A deleted child leaves both its parent's list and the flat list; a level-one group goes
        // with any visible children.
        viewModel.deleteResultLiveData.observe(this) { resource ->
            if (resource.isSuccess) {
                resource.data?.let {
                    if (it.parentId.isNotEmpty()) {
                        val parent = adapter.data.find { e -> e.id == it.parentId } ?: return@let
                        val child = parent.children.find { e -> e.id == it.id }
                        parent.children.remove(child)
                        adapter.removeItem(it)
                    } else {
                        if (it.expand) {
                            val index = adapter.data.indexOfFirst { e -> e.id == it.id }
                            // The count is children.size + 1 so the parent row is included.
                            // Example: two children plus the placeholder gives 3 + 1 = 4 rows from
                            // the parent's index.
                            adapter.removeChildren(index, it.children.size + 1)
                        } else {
                            adapter.removeItem(it)
                        }
                    }

                    if (adapter.data.isEmpty()) {
                        adapter.showEmpty(0, R.drawable.icon_empty_goods, "暂无分组")
                    }

                    // A full refresh follows so every row rebinds after the structural change.
                    adapter.notifyDataSetChanged()
                }
            }
        }

        viewModel.renameResultLiveData.observe(this) { resource ->
            if (resource.isSuccess) {
                resource.data?.also {
                    ToastUtils.showToast("保存成功")
                    // Only the matching row is redrawn, and the range check skips an id that is no
                    // longer listed.
                    val index = adapter.data.indexOfFirst { e -> e.id == it.id }
                    if (index >= 0 && index < adapter.data.size) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Retry reloads the whole tree.
     */
    override fun reload() {
        viewModel.loadGroupTree()
    }

    private fun initClickListeners() {
        // Each listener keeps its own last-click time, so quick repeat taps open one screen.
        // Example: clicks at 1000 and 1300 ms differ by 300, which is not over 500, so the second
        // is ignored.
        binding.tvSort.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    GoodsGroupSortFragment.navigateToGoodsGroups(navController)
                }
            }
        })

        // The same 500 ms guard applies here, and it opens the dialog with no group, meaning add
        // mode.
        binding.tvNewLevelOneGroup.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    showAddDialog()
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        binding.rvGroups.adapter = adapter

        // Tapping a row with itemType 1 opens the level-two screen to add under the parent.
        // Tapping another child row opens it to edit that group. Level-one rows do nothing on tap.
        adapter.setOnItemClickListener { _, _, position ->
            val group = adapter.getItem(position)
            val parentGroup = adapter.data.find { it.id == group.parentId }
            val parentName = parentGroup?.name.orEmpty()
            if (group.itemType == 1) {
                AddGoodsGroupLevel2Fragment.navigate(navController, group.parentId, parentName)
            } else if (group.parentId.isNotEmpty()) {
                AddGoodsGroupLevel2Fragment.navigate(navController, group.parentId, parentName, group)
            }
        }

        adapter.setOnItemChildClickListener { _, view: View, position ->
            val group = adapter.getItem(position)
            // The arrow toggles the flag, then removes or re-inserts the child rows. A rotation of
            // -90 marks collapsed and 0 marks expanded.
            if (view.id == R.id.iv_expand_arrow) {
                group.expand = !group.expand
                if (!group.expand) {
                    view.findViewById<View>(R.id.iv_expand_arrow).rotation = -90f
                    // Children sit right after their group, so the first match and the count
                    // describe one block.
                    val startIndex = adapter.data.indexOfFirst { it.parentId == group.id }
                    val itemCount = adapter.data.count { it.parentId == group.id }
                    adapter.removeChildren(startIndex, itemCount)
                } else {
                    view.findViewById<View>(R.id.iv_expand_arrow).rotation = 0f
                    // The rows are re-inserted from the group's own children list just below its
                    // row.
                    adapter.addChildren(position + 1, group.children)
                }

                adapter.notifyDataSetChanged()
            } else if (view.id == R.id.iv_options_menu) {
                // Child rows get edit and delete, while level-one rows also get an option to add a
                // level-two group.
                if (group.parentId.isNotEmpty()) {
                    val parentGroup = adapter.data.find { it.id == group.parentId }
                    showEditMenu(parentGroup?.name.orEmpty(), group)
                } else {
                    showGroupActions(group)
                }
            }
        }
    }

    private fun showGroupActions(group: GoodsGroupEntity) {
        // The index follows the array order: 0 adds a child, 1 renames through the add dialog and
        // 2 deletes.
        DialogUtils.showBottomMenu(arrayOf("新增二级分组", "编辑", "删除"), hostActivity, { index: Int ->
            when (index) {
                0 -> AddGoodsGroupLevel2Fragment.navigate(navController, group.id, group.name)
                1 -> showAddDialog(group)
                2 -> confirmDeleteGroup(group)
            }
        })
    }

    private fun showEditMenu(
        parentName: String,
        group: GoodsGroupEntity
    ) {
        DialogUtils.showBottomMenu(arrayOf("编辑", "删除"), hostActivity, { index: Int ->
            if (index == 0) {
                AddGoodsGroupLevel2Fragment.navigate(navController, group.parentId, parentName, group)
            } else if (index == 1) {
                confirmDeleteGroup(group)
            }
        })
    }

    private fun confirmDeleteGroup(group: GoodsGroupEntity) {
        // Only groups that still hold products ask for confirmation; others are deleted at once.
        if (group.hasGoods) {
            DialogUtils.createConfirmDialog(
                title = "删除",
                message = "该分组下还有产品，确定要删除吗？\n删除后，产品关联的分组将失效",
                onConfirm = { _: View, dialog: DialogFragment ->
                    viewModel.deleteGroup(group)
                    dialog.dismiss()
                }
            ).show(childFragmentManager)
        } else {
            viewModel.deleteGroup(group)
        }
    }

    private fun showAddDialog(group: GoodsGroupEntity? = null) {
        // This converts 38 dp to pixels for the dialog; at density 2.0 it is 76.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f,
            AppContextHolder.app.resources.displayMetrics
        ).toInt()
        val converter = object : ViewConvertListener() {
            override fun convertView(dialogView: View, dialog: DialogFragment) {
                val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
                val etName = dialogView.findViewById<EditText>(R.id.et_name)
                if (group != null) {
                    tvTitle.text = "编辑一级分组"
                    etName.setText(group.name)
                } else {
                    tvTitle.text = "新增一级分组"
                }
                // Posted, so the keyboard and cursor move run after the current layout pass.
                etName.post {
                    NavigationUtils.showSoftKeyboard(etName)
                    ToastUtils.moveCursorToEnd(etName)
                }
                dialogView.findViewById<View>(R.id.iv_close).setOnClickListener {
                    dialog.dismiss()
                }
                dialogView.findViewById<View>(R.id.btn_save).setOnClickListener {
                    val name = etName.text.toString().trim()
                    // An unchanged name closes the dialog without a request.
                    if (group != null && group.name == name) {
                        ToastUtils.showToast("保存成功")
                        dialog.dismiss()
                        return@setOnClickListener
                    }

                    // The name must differ from every row in the flat list, including visible
                    // children.
                    if (adapter.data.any { e -> e.name == name }) {
                        ToastUtils.showToast("产品分组名称不能重复")
                        return@setOnClickListener
                    }

                    // Empty and one-character names are rejected with their own messages.
                    if (name.isEmpty()) {
                        ToastUtils.showToast("请输入分组名称")
                        return@setOnClickListener
                    } else if (name.length < 2) {
                        ToastUtils.showToast("一级分组名称需在2-10字符之间")
                        return@setOnClickListener
                    }

                    // With no group this is add mode, so a new group is requested by name;
                    // otherwise the group is renamed.
                    if (group == null) {
                        viewModel.searchGroupsByName(name)
                    } else {
                        viewModel.renameGroup(group, name)
                    }
                    dialog.dismiss()
                }
            }
        }
        // The dialog is shown in the child fragment manager, centered and cancelable.
        CustomDialog(
            R.layout.dialog_new_level_one_group,
            converter,
            px,
            gravity = Gravity.CENTER,
            cancelable = true,
            animStyle = R.style.DialogScaleAnimation
        ).show(childFragmentManager)
    }

    companion object {
        /**
         * A null controller makes this a no-op.
         */
        fun navigate(controller: NavController?) {
            if (controller != null) {
                NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231023())
            }
        }
    }
}

/*
 * Lets the user pick the areas a shipping template row delivers to, from a province, city and
 * district tree that is loaded once into AreaCache and reused after that. buildTree turns the area
 * entities into RegionItem nodes. It marks this row's ids as checked and drops ids that other rows
 * hold. showTree flattens the expanded part of the tree into the adapter. toggleChecked keeps the
 * checked flags consistent down and up the tree, and confirm walks the tree and sends the chosen
 * names and ids back before popping this screen.
 */
package com.mibevo.tourism.seller.ui.vendor.shipping

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppFragmentShippingAreaSelectBinding
import app.livedata.BaseViewModel
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.shipping.RegionItem
import app.shipping.RegionSelectAdapter
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import cache.AreaCache
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.mibevo.tourism.seller.widget.NToolbar
import kotlinx.coroutines.launch

/**
 * 选择运费模板的可配送区域：省 / 市 / 区三级，可展开、勾选。其他区域行已选的地区不再列出。
 * 确定后以 "TAG_AREA" 返回 [名称, 省ID, 市ID, 区ID] 四个列表：整省选中时只返回省，整市选中时
 * 只返回市，否则返回区。
 */
class ShippingAreaSelectFragment : BaseBindingFragment<AppFragmentShippingAreaSelectBinding, PageViewModel>() {

    override val viewModel: PageViewModel by viewModels()

    override val layoutId: Int = R.layout.app_fragment_shipping_area_select

    /**
     * Shows a flat list of the visible rows, so its positions match showTree's list and not the
     * tree.
     */
    private val adapter = RegionSelectAdapter()

    /**
     * Top-level province nodes; the whole tree that toggleChecked and confirm work on hangs from
     * here.
     */
    private var roots: List<RegionItem> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        val root = binding.root
        root.findViewById<NToolbar>(R.id.toolbar).title = getString(R.string.vendorb_choose_region)
        root.findViewById<RecyclerView>(R.id.rvRegion).adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> toggleChecked(adapter.getItem(position)) }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btnExpand) {
                val item = adapter.getItem(position)
                // Expanding only changes which rows are visible, so the flat list is rebuilt
                // instead of being notified.
                item.expanded = !item.expanded
                showTree()
            }
        }
        root.findViewById<TextView>(R.id.tvConfirm).setOnClickListener { confirm() }
    }

    override fun loadData() {
        // A filled cache skips the request; an empty cache, even after a successful empty reply,
        // asks the server again on the next visit.
        if (AreaCache.get().isNotEmpty()) {
            buildTree(AreaCache.get())
            return
        }
        lifecycleScope.launch {
            val result = BaseViewModel.requestData(ApiClient.apiService.getAreaInfo())
            if (result.isSuccess) {
                AreaCache.set(result.data ?: emptyList())
                buildTree(AreaCache.get())
            } else {
                ToastUtils.show(result.message ?: "")
            }
        }
    }

    /**
     * Reads one comma-separated id list from the array, for example "11,12,,13" gives {11, 12,
     * 13}. A null array, a missing index or an empty string gives an empty set.
     */
    private fun idSet(array: Array<String>?, index: Int): Set<String> =
        array?.getOrNull(index).orEmpty().split(",").filter { it.isNotEmpty() }.toSet()

    /**
     * Builds the tree from the area list, checking this row's areas and leaving out the areas the
     * other rows of the template already hold.
     */
    private fun buildTree(areas: List<AreaEntity>) {
        val arguments = arguments
        val checked = arguments?.getStringArray("checkedAreaIdArray")
        val taken = arguments?.getStringArray("deletedAreaIdArray")
        val checkedIds = (0..2).map { idSet(checked, it) }
        // An id listed in both arrays is treated as this row's own, so it stays selectable and is
        // not hidden.
        val takenIds = (0..2).map { idSet(taken, it) - idSet(checked, it) }
        fun convert(entity: AreaEntity, level: Int, parent: RegionItem?, parentChecked: Boolean, parentTaken: Boolean): RegionItem? {
            // Being taken is inherited, so every district under a taken city or province is
            // dropped.
            val isTaken = parentTaken || entity.id in takenIds[level]
            val item = RegionItem(entity.id, entity.name, level, parent)
            item.checked = parentChecked || entity.id in checkedIds[level]
            if (level < 2) {
                // A checked parent passes checked down, so an id saved at province level checks
                // all of its cities and districts.
                item.children = entity.children.mapNotNull { convert(it, level + 1, item, item.checked, isTaken) }
                // A region whose every child is taken by another row is left out as well.
                if (entity.children.isNotEmpty() && item.children.isEmpty()) return null
                // After filtering, a parent counts as checked only when every remaining child is.
                // For example, a city with districts A and B where only A is checked stays
                // unchecked.
                if (item.children.isNotEmpty()) item.checked = item.children.all { it.checked }
            } else if (isTaken) {
                return null
            }
            return item
        }
        roots = areas.mapNotNull { convert(it, 0, null, false, false) }
        showTree()
    }

    private fun showTree() {
        // Depth first, so each expanded node's children follow it directly in the list.
        val visible = mutableListOf<RegionItem>()
        fun add(items: List<RegionItem>) {
            items.forEach {
                visible.add(it)
                if (it.expanded) add(it.children)
            }
        }
        add(roots)
        adapter.setList(visible)
    }

    private fun toggleChecked(item: RegionItem) {
        val checked = !item.checked
        // Checks or unchecks the whole subtree with the new value.
        fun setDown(region: RegionItem) {
            region.checked = checked
            region.children.forEach { setDown(it) }
        }
        setDown(item)
        var parent = item.parent
        while (parent != null) {
            // Ancestors are recomputed bottom up. Unchecking one district unchecks its city and
            // its province; checking the last unchecked district of a city checks the city, and
            // the province too if all its cities are checked.
            parent.checked = parent.children.all { it.checked }
            parent = parent.parent
        }
        // Rows above and below may have changed, and the visible list itself is unchanged, so a
        // full refresh is enough.
        adapter.notifyDataSetChanged()
    }

    private fun confirm() {
        val names = ArrayList<String>()
        val ids = List(3) { ArrayList<String>() }
        // Stops at the highest checked node. A checked province adds only its own name and id;
        // otherwise the walk goes down to checked cities, then to checked districts.
        fun collect(items: List<RegionItem>) {
            items.forEach {
                if (it.checked) {
                    names.add(it.name)
                    ids[it.level].add(it.id)
                } else {
                    collect(it.children)
                }
            }
        }
        collect(roots)
        if (names.isEmpty()) {
            ToastUtils.show("请选择可配送区域")
            return
        }
        // The names list and the three id lists (province, city, district) in this fixed order are
        // the result's contract.
        sendResult("TAG_AREA", listOf(names, ids[0], ids[1], ids[2]))
        navController?.popBackStack()
    }

    companion object {
        fun navigate(controller: NavController?, checkedAreaIdArray: Array<String>, deletedAreaIdArray: Array<String>) {
            // Without a controller nothing happens.
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.shippingAreaSelect(checkedAreaIdArray, deletedAreaIdArray))
            }
        }
    }
}

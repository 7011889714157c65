/*
 * Two-level goods class picker: a single-column list of top-level classes next to a three-column
 * grid of the selected class's children. loadData asks the view model to initialize, and the
 * classesResult observer fills the left list and shows the first class's children. Tapping a left
 * row swaps the grid contents, and tapping a grid item that has no children returns its code and
 * name and pops the back stack. A debounced feedback link opens FeedbackFragment.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.mine.FeedbackFragment
import viewmodel.ClassAdapter
import editor.ClassViewModel
import editor.SubClassAdapter
import app.ui.base.BaseBindingFragment
import databinding.GoodsClassSelectBinding
import ext.hideStatus
import ext.showStatus

class GoodsClassSelectFragment : BaseBindingFragment<GoodsClassSelectBinding, ClassViewModel>() {

    override val viewModel by viewModels<ClassViewModel>()
    override fun provideViewModel(): ClassViewModel = viewModel

    override val layoutId: Int get() = R.layout.goods_class_select

    override fun initData() {
        // The status view stays shown until a successful, non-null class list arrives in
        // observeData.
        binding.statusView.showStatus(-1)
    }

    override fun loadData() {
        viewModel.onInitialize()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvFeedback.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View?) {
                val ct = System.currentTimeMillis()
                // Taps within 500 ms of the last accepted one are ignored.
                if (ct - lastClickTime > 500) {
                    lastClickTime = ct
                    FeedbackFragment.start(navController)
                }
            }
        })
        initClassRecycler()
        initSubClassRecycler()
    }

    private val classAdapter = ClassAdapter()
    private fun initClassRecycler() {
        binding.rvClass.layoutManager = LinearLayoutManager(activity)
        binding.rvClass.setHasFixedSize(true)
        binding.rvClass.adapter = classAdapter
        classAdapter.setOnItemClickListener { _, _, position ->
            classAdapter.setSelectedIndex(position)
            // A full rebind lets both the old and the new selected rows redraw with the new
            // selected index.
            classAdapter.notifyDataSetChanged()
            val data = classAdapter.data[position]
            subClassAdapter.setList(data.children)
        }
    }

    private val subClassAdapter = SubClassAdapter()
    private fun initSubClassRecycler() {
        binding.rvSubClass.layoutManager = GridLayoutManager(activity, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items with children span the full row
                override fun getSpanSize(position: Int): Int {
                    // Leaf items take one of three columns, and items with children fill a whole
                    // row. Example: a parent followed by leaves a, b, c, d lays out as parent / a
                    // b c / d.
                    return if (subClassAdapter.getItem(position).children.isNullOrEmpty()) {
                        1
                    } else {
                        3
                    }
                }
            }
        }
        binding.rvSubClass.setHasFixedSize(true)
        binding.rvSubClass.adapter = subClassAdapter
        subClassAdapter.setOnItemClickListener { _, _, position ->
            val item = subClassAdapter.getItem(position)
            // Only leaves produce a result. Tapping an item that has children does nothing.
            if (item.children.isNullOrEmpty()) {
                sendResult("tag_class_code", item.code)
                sendResult("tag_class_name", item.name)
                navController?.popBackStack()
            }
        }
    }

    override fun observeData() {
        provideViewModel().classesResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val res = it.data
                if (res != null) {
                    binding.statusView.hideStatus()
                    classAdapter.setList(res)
                    // The grid starts with the first class's children. An empty list leaves the
                    // grid unchanged.
                    if (res.isNotEmpty()) {
                        val data = res[0]
                        subClassAdapter.setList(data.children)
                    }
                }
            }
        }
    }
}

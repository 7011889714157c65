/*
 * Shows a searchable brand list with an alphabetical letter index bar that can jump the list and
 * follows its first visible row. The brandsResult observer fills the adapter from the view model's
 * brands and builds the letter bar. Typing filters that same full list by name, and hides the
 * index bar and the shared divider while any text is entered. A custom decoration draws separators
 * inside groups of rows that share a key. Tapping a row returns its id and name through sendResult
 * and pops the back stack.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.widget.LetterIndexView
import editor.BrandAdapter
import editor.BrandViewModel
import app.ui.base.BaseBindingFragment
import databinding.BrandListBinding
import app.AppHelper
import ext.hideStatus
import ext.showStatus

class BrandListFragment : BaseBindingFragment<BrandListBinding, BrandViewModel>() {

    override val viewModel by viewModels<BrandViewModel>()
    override fun provideViewModel(): BrandViewModel = viewModel

    override val layoutId: Int get() = R.layout.brand_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.showStatus()
        initSearchView()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Removing the decoration first keeps the view model's single divider object from being
        // registered twice on this RecyclerView if this setup runs again.
        binding.rv.removeItemDecoration(provideViewModel().divider)
        binding.rv.addItemDecoration(provideViewModel().divider)
        binding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(AppHelper.getAppContext(), R.color.colorDivider)
            }

            // Draws a separator line below items that share their group with the next item
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (index in 0 until parent.childCount) {
                    val childView = parent.getChildAt(index)
                    val childAdapterPosition = parent.getChildAdapterPosition(childView)
                    val model = brandAdapter.getItem(childAdapterPosition)
                    val nextModel = brandAdapter.getItemOrNull(childAdapterPosition + 1)
                    // The group key is the initial, falling back to the title when the initial is
                    // empty. Example: rows with initials A, A, B give a line under the first A
                    // only. The last row's next item is null, so it gets no line.
                    val cur = model.initial.ifEmpty { model.title }
                    val next = if (nextModel?.initial.isNullOrEmpty()) nextModel?.title
                    else nextModel?.initial
                    if (cur == next) {
                        // The line is inset 12dp from the row's left and right edges.
                        c.drawRect(
                            childView.left + TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                AppHelper.getAppContext().resources.displayMetrics
                            ),
                            childView.bottom.toFloat() + TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                .5F,
                                AppHelper.getAppContext().resources.displayMetrics
                            ),
                            childView.right - TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                AppHelper.getAppContext().resources.displayMetrics
                            ),
                            childView.bottom.toFloat(),
                            paint
                        )
                    }
                }
            }
        })
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.setHasFixedSize(true)
        binding.rv.adapter = brandAdapter
        binding.rv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The index is visible only while the search text is empty. In that case the
                    // adapter holds the whole brands list, so adapter positions index brands
                    // directly.
                    val visible = binding.viewLetterIndexView.visibility == View.VISIBLE
                    if (visible) {
                        val layoutManager = binding.rv.layoutManager as LinearLayoutManager
                        val pos = layoutManager.findFirstVisibleItemPosition()
                        val initial = provideViewModel().brands[pos].initial
                        binding.viewLetterIndexView.setLetterIndex(initial)
                    }
                }
            }
        )
        // Both values are sent under fixed keys before popping, so the previous screen can read
        // the picked brand.
        brandAdapter.setOnItemClickListener { _, _, position ->
            val item = brandAdapter.getItem(position)
            sendResult("tag_brand_id", item.id)
            sendResult("tag_brand_name", item.name)
            navController?.popBackStack()
        }
        binding.viewLetterIndexView.setOnTouchLetterListener(object :
            LetterIndexView.OnTouchLetterListener {
            override fun onTouchReleased() {}

            override fun onLetterSelected(letter: String?, position: Int) {
                val layoutManager = binding.rv.layoutManager as LinearLayoutManager
                // Jumps to the first brand whose initial equals the touched letter. An offset of 0
                // puts that row at the top of the list.
                val secondCount = brandAdapter.data.indexOfFirst { it.initial == letter }
                layoutManager.scrollToPositionWithOffset(secondCount, 0)
            }
        })
    }

    private fun initSearchView() {
        // 清除搜索内容
        binding.ivClearSearchBox.setOnClickListener(object : View.OnClickListener {
            // Clicks that come within 500 ms of the last accepted one are ignored.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val ct = System.currentTimeMillis()
                if (ct - lastClickTime > 500) {
                    lastClickTime = ct
                    binding.etSearch.text.clear()
                }
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed input. An empty string matches every name, so clearing the box restores
                // the full list.
                val input = s?.trim() ?: ""
                // Group separators and the letter index only make sense for the unfiltered
                // alphabetical list, so both are turned off while filtering.
                provideViewModel().divider.setHidden(input.isNotEmpty())
                setLetterIndexVisible(input.isEmpty())
                // Filters from the view model's full list rather than the adapter's current data,
                // so removing characters widens the results again. The match is a case-insensitive
                // substring match on the name.
                brandAdapter.setList(provideViewModel().brands.filter {
                    it.name.contains(input, true)
                }.toMutableList())
                binding.ivClearSearchBox.visibility =
                    if (input.isBlank()) View.GONE else View.VISIBLE
                // The empty-state view shows whenever the filter leaves no rows.
                binding.clEmpty.visibility =
                    if (brandAdapter.data.isNotEmpty())
                        View.GONE else View.VISIBLE
            }
        })
    }

    private fun setLetterIndexVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.viewLetterIndexView.visibility = View.VISIBLE
        } else {
            binding.viewLetterIndexView.visibility = View.GONE
        }
    }

    /**
     * Created with the fragment and shared by the decoration, the scroll and letter listeners and
     * the text watcher.
     */
    private val brandAdapter = BrandAdapter()

    override fun observeData() {
        provideViewModel().brandsResult.observe(viewLifecycleOwner) {
            // Any failure or null data leaves the loading status from initView showing.
            if (it.isSuccess && it.data != null) {
                binding.rv.hideStatus()
                brandAdapter.setList(provideViewModel().brands)
                // toSet keeps first-seen order, so initials A, A, B, C, C become A, B, C. The bar
                // follows the order of the brands list.
                binding.viewLetterIndexView.lettersArray =
                    provideViewModel().brands.map {
                        it.initial
                    }.toSet().toList()
                setLetterIndexVisible(true)
            }
        }
    }
}

/*
 * Shows one reduction activity's product images in a horizontal list. The activity id arrives
 * through navigation arguments, and onCreate copies it into the view model before the view exists.
 * initView binds the view model to the layout, colours the toolbar and sets up the list. loadData
 * asks the view model for the detail. Successful results then reach observeData, which replaces
 * the adapter's list with the detail's image list.
 */
package com.mibevo.tourism.seller.ui.promotion.reduction

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import core.AppContextHolder
import app.databinding.ToolbarFrameListBinding
import decoration.SpaceItemDecoration
import app.navigation.NavigationUtils
import promotion.ReductionDataFragmentArgs
import app.promotion2.ReductionDetailViewModel
import app.promotion2.StringImageAdapter

class ReductionDataFragment : BaseBindingFragment<ToolbarFrameListBinding, ReductionDetailViewModel>() {
  companion object {
    // Opens this screen for the given activity; does nothing without a controller
    fun navigate(controller: NavController?, activityId: String) {
      if (controller != null) {
        NavigationUtils.navigate(controller, ReductionDirections.actionToReductionDetail(activityId))
      }
    }
  }

  override val viewModel by viewModels<ReductionDetailViewModel>()
  override val layoutId = R.layout.toolbar_frame_list
  /**
   * A single adapter instance is both attached in initRecyclerView and refilled in observeData, so
   * new data appears in the list that is already showing.
   */
  private val adapter = StringImageAdapter()
  private val navArgs by navArgs<ReductionDataFragmentArgs>()

  private fun initRecyclerView() {
    binding.list.apply {
      // Converts 10 dp to whole pixels for the third spacing argument and leaves the others at 0.
      // For example, density 1.5 gives 15 px and density 2.75 gives 27.5, which truncates to 27.
      addItemDecoration(
        SpaceItemDecoration(
          0,
          0,
          TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            AppContextHolder.getContext().resources.displayMetrics
          ).toInt(),
          0
        )
      )
      layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
      // The label is needed because inside apply a plain `adapter` would refer to the
      // RecyclerView's own property, not this fragment's field.
      adapter = this@ReductionDataFragment.adapter
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    binding.item = viewModel
    // The back icon tint and the title text use the same banner_text colour.
    binding.toolbar.backBtn.imageTintList = ColorStateList.valueOf(
      ContextCompat.getColor(
        AppContextHolder.getContext(),
        R.color.banner_text)
    )
    binding.toolbar.titleTextView.setTextColor(
      ContextCompat.getColor(
        AppContextHolder.getContext(),
        R.color.banner_text
      )
    )
    initRecyclerView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // onCreate runs before the fragment's view is created, so the view model already holds the id
    // by the time any view-stage call runs.
    viewModel.activityId = navArgs.activityId
  }

  override fun observeData() {
    // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. A failed
    // result or null data leaves the current list unchanged.
    viewModel.getDetailLiveData().observe(viewLifecycleOwner) { uiModel ->
      if (uiModel.isSuccess) {
        uiModel.data?.let { adapter.setList(it.spuImageList.toMutableList()) }
      }
    }
  }

  override fun loadData() {
    viewModel.loadDetail()
  }
}

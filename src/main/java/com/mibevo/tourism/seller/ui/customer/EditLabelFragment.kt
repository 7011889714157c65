/*
 * Lets the user pick labels from two flexbox lists: a pool of checkable labels loaded through the
 * view model, and a strip of the currently selected ones. onCreate seeds the view model's
 * selection and buyer id from the navigation arguments. The click handlers keep both adapters in
 * step by label id. Confirm either posts the selection straight back, or first awaits
 * checkLabelInUse when a buyer id is present. New labels come from a bottom input dialog, after
 * which the pool is reloaded.
 */
package com.mibevo.tourism.seller.ui.customer

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.LabelEntity
import com.mibevo.tourism.seller.utils.showDeletePopup
import app.buyer.CheckableLabelAdapter
import app.buyer.EditLabelFragmentArgs
import app.buyer.LabelAdapter2
import app.buyer.LabelSelectViewModel
import app.databinding.AppFragmentEditLabelBinding as FragmentEditLabelBinding
import app.databinding.InputFieldsBinding
import app.nav.SellerDirections
import util.navigateSafely
import util.postEvent
import util.toast as toastSuccess
import app.ui.base.BaseBindingFragment
import kotlinx.coroutines.launch
import core.AppContextHolder
import dialog.BaseBindingDialog
import dialog.DialogBuilder

class EditLabelFragment : BaseBindingFragment<FragmentEditLabelBinding,LabelSelectViewModel>() {
    override val viewModel:LabelSelectViewModel by viewModels()
    override val layoutId: Int = R.layout.app_fragment_edit_label
    override val isObservingStatus: Boolean = true

    private val navArgs: EditLabelFragmentArgs by navArgs()

    private val selectedAdapter = LabelAdapter2()
    private val labelAdapter = CheckableLabelAdapter()

    override fun observeData() {
        viewModel.labelLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let {
                    val tempList = it.toMutableList()
                    tempList.forEach { label ->
                        //原来是选中的就选中
                        val origin = viewModel.selectedLabels.find { it.id == label.id }
                        // A loaded label is checked only if the selection holds an entry with the
                        // same id; e.g. selected ids {3, 7} and loaded ids 1–5 leave just 3
                        // checked.
                        label.checked = origin != null
                    }
                    labelAdapter.setNewData(tempList)
                    // nameInput becomes true whenever the loaded pool has at least one label.
                    viewModel.nameInput.value = labelAdapter.data.isNotEmpty()
                }
            }
        }
    }

    override fun loadData() {
        viewModel.loadLabels()
        selectedAdapter.setNewData(viewModel.selectedLabels)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerViews() {
        binding.selectedList.apply {
            // Caps the selected strip at 104dp converted to pixels; at a density of 3 that is
            // 312px.
            setMaxHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    104f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt()
            )
            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            setLayoutManager(layoutManager)
            adapter = selectedAdapter
        }

        binding.labelList.apply {
            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            setLayoutManager(layoutManager)
            adapter = labelAdapter
        }

        // Tapping a selected chip sets longPress so it redraws highlighted, then opens the delete
        // popup.
        selectedAdapter.setOnItemClickListener { _, view, position ->
            val item = selectedAdapter.getItem(position)
            item.longPress = true
            selectedAdapter.notifyItemChanged(position)

            // Deleting removes the chip and unchecks the pool entry with the same id; dismissing
            // clears the first chip still flagged longPress.
            showDeletePopup(view, nActivity, onClick = {
                selectedAdapter.remove(item)
                labelAdapter.data.find { it.id == item.id }?.checked = false
                labelAdapter.notifyDataSetChanged()
                viewModel.descInput.value = selectedAdapter.data.isNotEmpty()
            }, onDismiss = {
                selectedAdapter.data.find { it.longPress }?.longPress = false
                selectedAdapter.notifyDataSetChanged()
            })
        }
        // Toggling a pool label mirrors the change into the selected strip, and descInput then
        // tracks whether any selection remains.
        labelAdapter.setOnItemClickListener { _, _, position ->
            val item = labelAdapter.getItem(position)
            item.checked = !item.checked
            labelAdapter.notifyItemChanged(position)
            // Unchecking removes the selected entry with the same id; if none matches, the strip
            // is left as it is.
            if (!item.checked) {
                selectedAdapter.data.find { it.id == item.id }?.let {
                    selectedAdapter.remove(it)
                    selectedAdapter.notifyDataSetChanged()
                }
            }else{
                // Checking appends a fresh LabelEntity built from only the id and name.
                selectedAdapter.addData(LabelEntity(item.id, item.name))
            }
            viewModel.descInput.value = selectedAdapter.data.isNotEmpty()
        }
    }

    override fun initViews(bundle: Bundle?) {
        binding.setVm(viewModel)
        initRecyclerViews()

        // 500ms 内只响应一次点击
        binding.tvAddLabel.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the two buttons are throttled separately;
            // starting at 0 lets the first click through.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showAddLabelDialog()
                }
            }
        })
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // A null or empty buyer id skips the suspend check and returns the selection
                    // at once.
                    if (viewModel.buyerId.isNullOrEmpty()){
                        //设置标签
                        postEvent("BUS_UPDATE_LABEL",viewModel.selectedLabels)
                        navController()?.popBackStack()
                    }else{
                        lifecycleScope.launch {
                            // The screen closes only when the check returns true; on false it
                            // stays open and nothing is posted.
                            val save = viewModel.checkLabelInUse()
                            if (save){
                                toastSuccess("设置成功")
                                postEvent("BUS_UPDATE_LABEL",viewModel.selectedLabels)
                                navController()?.popBackStack()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun showAddLabelDialog() {
        val dialog = DialogBuilder(
            dialog = object : BaseBindingDialog<InputFieldsBinding>() {
                override fun onBindView(
                    dialogView: View,
                    dialogBinding: InputFieldsBinding,
                    dialog: DialogFragment
                ) {
                    // The title view acts as a cancel button.
                    dialogBinding.titleView.setOnClickListener {
                        dialog.dismiss()
                    }
                    dialogBinding.subtitleView.setOnClickListener {
                        this@EditLabelFragment.lifecycleScope.launch {
                            // The trimmed text is passed to addLabel; after a success the reload
                            // runs the observer again, so checks are reapplied to the refreshed
                            // pool.
                            val name = dialogBinding.inputField.text.trim().toString()
                            val save = viewModel.addLabel(name)
                            // On failure the dialog stays open with its input kept.
                            if (save) {
                                toastSuccess("添加成功")
                                viewModel.loadLabels()
                                dialog.dismiss()
                            }
                        }
                    }
                }
            },
            layoutId = R.layout.com_input_fields,
            gravity = Gravity.BOTTOM,
            dimAmount = 0.5f
        )
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toMutableList gives the screen its own mutable copy of the argument array to edit.
        viewModel.selectedLabels = navArgs.selectedLabelList.toMutableList()
        viewModel.descInput.value = viewModel.selectedLabels.isNotEmpty()
        viewModel.buyerId = navArgs.buyerId
    }

    companion object{
        /**
         * Converts the list to the array the navigation arguments take; a null controller means
         * nothing happens.
         */
        fun navigate(
            controller: NavController?,
            selectedLabelList: List<LabelEntity>,
            buyerId: String? = null
        ) {
            controller?.navigateSafely(
                SellerDirections.editLabel(
                    selectedLabelList.toTypedArray(),
                    buyerId
                )
            )
        }
    }
}

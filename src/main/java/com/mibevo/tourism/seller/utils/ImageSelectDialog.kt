/*
 * Shows a dialog with a three-column grid of checkable images, a select-all toggle whose label
 * shows a count, a cancel button and a save button. bindView builds the adapter over imageUrlList
 * and wires each button to a companion handler. Checking single items updates the toggle and its
 * label, and the toggle sets every item's flag. Saving dismisses the dialog first, then stores the
 * checked images on the activity's lifecycle scope.
 */
package com.mibevo.tourism.seller.utils

import android.util.TypedValue
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ImageSelectDialogBinding
import app.navigation.ImageCompressor
import app.navigation.ToastUtils
import kotlinx.coroutines.launch
import decoration.SpaceItemDecoration
import core.AppContextHolder
import adapter.ImageAdapter
import dialog.BaseBindingDialog
import androidx.appcompat.app.AppCompatActivity

class ImageSelectDialog(
    private val imageUrlList: List<ImageAdapter.ImageItem>,
    private val activity: FragmentActivity,
): BaseBindingDialog<ImageSelectDialogBinding>() {

    override fun bindView(
        dialogView: View,
        dialogBinding: ImageSelectDialogBinding,
        dialog: DialogFragment
    ) {
        val adapter = ImageAdapter(imageUrlList)
        dialogBinding.rvImages.apply {
            // Caps the grid at 0.618 of the screen height, so a 2000 px screen gives 1236 px.
            setMaxHeight((ToastUtils.getScreenHeight() * 0.618).toInt())
            itemAnimator = null
            // Only the last spacing value is non-zero: 10 dp converted to pixels with the app
            // context's display metrics.
            addItemDecoration(SpaceItemDecoration(0, 0, 0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.getContext().resources.displayMetrics).toInt()
            ))
            layoutManager = GridLayoutManager(activity, 3)
            this.adapter = adapter
            // Recounts on every check change. When no item is unchecked, the label shows the full
            // list size and the toggle is checked. Otherwise it shows the checked count and the
            // toggle is cleared, so 2 of 5 checked gives 2.
            adapter.setOnCheckedChangeListener {
                val noCheckedCount = adapter.getItems().count { !it.isChecked() }
                if (noCheckedCount == 0) {
                    dialogBinding.tvSelectAll.text = "全选（${imageUrlList.size}张图片）"
                    dialogBinding.tvSelectAll.isChecked = true
                } else {
                    val hasCheckedCount = adapter.getItems().count { it.isChecked() }
                    dialogBinding.tvSelectAll.text = "全选（${hasCheckedCount}张图片）"
                    dialogBinding.tvSelectAll.isChecked = false
                }
            }
        }

        dialogBinding.tvSelectAll.let {
            it.text = "全选（${imageUrlList.size}张图片）"
            it.setOnClickListener { v ->
                onSelectAllClick(it, imageUrlList, adapter, v)
            }
        }
        dialogBinding.btnCancel.setOnClickListener { v ->
            onCancelClick(dialog, v)
        }
        dialogBinding.btnSave.setOnClickListener { v ->
            onSaveClick(dialog, activity, imageUrlList, v)
        }
    }


    companion object {
        /**
         * 全选功能
         */
        private fun onSelectAllClick(
            selectAllView: CheckedTextView,
            imageUrlList: List<ImageAdapter.ImageItem>,
            adapter: ImageAdapter,
            v: View?
        ) {
            // Flips the toggle, forces every item to the new state and redraws the whole grid, so
            // checking shows the full count and unchecking shows 0.
            selectAllView.isChecked = !selectAllView.isChecked
            if (selectAllView.isChecked) {
                selectAllView.text = "全选（${imageUrlList.size}张图片）"
            } else {
                selectAllView.text = "全选（0张图片）"
            }
            imageUrlList.forEach {
                it.setChecked(selectAllView.isChecked)
            }
            adapter.notifyDataSetChanged()
        }

        /**
         * 保存选中的图片
         */
        private fun onSaveClick(
            dialog: DialogFragment,
            activity: FragmentActivity,
            imageUrlList: List<ImageAdapter.ImageItem>,
            it: View?
        ) {
            // The dialog is dismissed before saving. The work runs on the activity's lifecycle
            // scope, so it outlives the dialog and is cancelled with the activity.
            dialog.dismiss()
            activity.lifecycleScope.launch {
                // Stops without a message if the activity is not an AppCompatActivity.
                val act = activity as? AppCompatActivity ?: return@launch
                val map = imageUrlList.filter { it.isChecked() }
                var saved = false
                for (item in map) {
                    val goodsImage = ImageCompressor.loadBitmap(act, item.getUrl(), 0, 0)
                    // Items whose bitmap fails to load or save are skipped. One success is enough
                    // for the toast, and with nothing checked no toast appears.
                    if (goodsImage != null) {
                        if (ImageCompressor.saveBitmap(act, goodsImage) != null) saved = true
                    }
                }
                if (saved) {
                    ToastUtils.showToast("保存成功")
                }
            }
        }

        /**
         * 关闭弹窗
         */
        private fun onCancelClick(dialog: DialogFragment, v: View?) {
            dialog.dismiss()
        }
    }
}

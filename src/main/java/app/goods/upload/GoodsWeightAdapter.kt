/*
 * Binds each editable SKU to the item_goods_editor layout. On every bind it sets the weight hint
 * and attaches shared input filters to the row's edit fields.
 */
package app.goods.upload

import android.text.InputFilter
import app.databinding.GoodsEditorBinding
import filter.InputFilters
import app.navigation.RegexInputFilter
import app.ui.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.goods.editor.EditableSkuEntity

class GoodsWeightAdapter :
  BaseBindingAdapter<EditableSkuEntity, GoodsEditorBinding, BaseViewHolder>(R.layout.item_goods_editor, ArrayList()) {

  private val numberFilters = arrayOf(InputFilters.numberFilter())

  private val decimalFilters = arrayOf(InputFilters.decimalFilter())

  /**
   * 编码限制字符及长度
   */
  private val codeFilters = arrayOf(
    InputFilter.LengthFilter(50),
    RegexInputFilter(Regex("[0-9a-zA-Z-_]"))
  )

  /**
   * 是否可选重量
   */
  var weightOptional = true

  override fun convert(holder: BaseViewHolder, binding: GoodsEditorBinding, item: EditableSkuEntity) {
    // The hint reads weightOptional at bind time, so after changing it, visible rows show the new
    // hint only once they are rebound.
    binding.remarkEdit.hint = if (weightOptional) "请输入重量(选填)" else "请输入重量"
    binding.setGoods(item)
    // All rows share these filter arrays. remarkEdit takes numbers; priceEdit, weightEdit and
    // nameEdit take decimals; stockEdit gets the 50-character code filter limited to letters,
    // digits, hyphen and underscore.
    binding.remarkEdit.filters = numberFilters
    binding.priceEdit.filters = decimalFilters
    binding.weightEdit.filters = decimalFilters
    binding.nameEdit.filters = decimalFilters
    binding.stockEdit.filters = codeFilters
  }
}

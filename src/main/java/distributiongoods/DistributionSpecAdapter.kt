package distributiongoods

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.Observable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel.SpecItem

/**
 * The specs of a distribution goods with specs: ticked to take it, its supply price, and the shop's
 * price typed in its row (kept in the spec's [SpecItem.price], which a batch price also sets).
 */
class DistributionSpecAdapter : BaseQuickAdapter<SpecItem, BaseViewHolder>(R.layout.item_distribution_spec) {

    init {
        addChildClickViewIds(R.id.iv_check, R.id.tv_btn_choose_tax)
    }

    override fun convert(holder: BaseViewHolder, item: SpecItem) {
        holder.setText(R.id.tv_spec_name, item.name)
            .setText(R.id.tv_supply_price, "供货价：¥${item.supplyPrice}")
        val check = holder.getView<ImageView>(R.id.iv_check)
        val input = holder.getView<EditText>(R.id.et_price)
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        fun show() {
            check.setImageResource(if (item.checked.get()) R.drawable.ic_checkbox_s else R.drawable.ic_checkbox)
            if (input.text.toString() != item.price.get().orEmpty()) input.setText(item.price.get())
        }
        show()
        // The row follows the spec it shows now, not the one it showed before it was recycled.
        (holder.itemView.getTag(R.id.tv_spec_name) as? Pair<*, *>)?.let { (old, callback) ->
            (old as SpecItem).checked.removeOnPropertyChangedCallback(callback as Observable.OnPropertyChangedCallback)
            old.price.removeOnPropertyChangedCallback(callback)
        }
        val shown = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
        }
        item.checked.addOnPropertyChangedCallback(shown)
        item.price.addOnPropertyChangedCallback(shown)
        holder.itemView.setTag(R.id.tv_spec_name, item to shown)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (item.price.get().orEmpty() != s.toString()) item.price.set(s.toString())
            }
        }
        input.tag = watcher
        input.addTextChangedListener(watcher)
    }
}

/*
 * Shows each common question with its answer and a checkbox set from whether it is in use. Taps on
 * the checkbox and edit button go to child-click listeners.
 */
package app.message2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import androidx.appcompat.widget.AppCompatCheckBox
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.UsualQuestionEntity

class UsualQuestionAdapter : BaseListAdapter<UsualQuestionEntity, BaseViewHolder>(R.layout.listitem_usual_question, ArrayList()) {
    init {
        addChildClickViewIds(R.id.questionCheckBox, R.id.itemEdit)
    }

    override fun convert(holder: BaseViewHolder, item: UsualQuestionEntity) {
        holder.setText(R.id.questionView, item.question)
        .setText(R.id.answerView, item.answer)

        (holder.getView(R.id.questionCheckBox) as AppCompatCheckBox).isChecked = item.use
    }
}

/*
 * Holds the observable, data-bound state of one editable message field; setting fieldType rewrites
 * formatText through LeaveMsgTemplateEntity.getTypeStr.
 */
package app.leavemsg

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity

class LeaveMsgItem {
    var fieldName = ""
    val fieldValue = ObservableField<String>()
    /**
     * This placeholder stays until fieldType changes from its starting 0, because the callback
     * runs only on a change notification.
     */
    val formatText = ObservableField("选择格式")
    val required = ObservableBoolean()
    val optionFlag = ObservableBoolean()
    val extraFlag = ObservableBoolean()
    val fieldType = ObservableInt().apply {
        // keep the displayed format text in sync with the selected type
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                formatText.set(LeaveMsgTemplateEntity.getTypeStr(get()))
            }
        })
    }
}

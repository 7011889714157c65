/*
 * Loads the seller's message-push settings into LiveData and sends back, per setting type, whether
 * pushes are on. Loading runs at initialization and on demand. Saving fills one map from the
 * adapter's items first, then overwrites entries from the checkboxes, so a visible row's box wins
 * over its list item.
 */
package app.message2

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.forEach
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.MsgSettingEntity
import app.livedata.UiModel

class MsgSettingViewModel(state: SavedStateHandle) : PageViewModel(state) {
    private val settings = MutableLiveData<UiModel<List<MsgSettingEntity>>>()
    override fun onInitialize() {
        loadSettings()
    }

    fun getSettings(): MutableLiveData<UiModel<List<MsgSettingEntity>>> = settings

    fun loadSettings() {
        launchInScope {
            fetchData(ApiClient.api().getMessageSetting()).also {
                // The same result goes both to settings for observers and to dispatchUiModel for
                // page-level state.
                settings.postValue(it)
                dispatchUiModel(it)
            }
        }
    }

    fun saveTypePushStatus(view: RecyclerView) {
        launchInScope {
            // Checked state of each row's checkbox, keyed by the checkbox tag
            val typePushStatusMap = HashMap<String, Boolean>()
            // Every row's setting, from the list's items (each checkbox writes its state back);
            // then forEach visits the RecyclerView's attached child rows.
            (view.adapter as? MsgSettingAdapter)?.data?.forEach { typePushStatusMap[it.type] = it.open }
            // Only rows currently attached to the RecyclerView are visited. Each checkbox tag must
            // be a String type key, or the cast throws.
            view.forEach {
                it?.findViewById<AppCompatCheckBox>(R.id.cbMsg)?.also { cb ->
                    typePushStatusMap[cb.tag as String] = cb.isChecked
                }
            }
            fetchData(ApiClient.api().setMessageStatus(mapOf("typePushStatusMap" to typePushStatusMap)))
        }
    }
}

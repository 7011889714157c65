/*
 * Holds an edited name twice, as a plain string and as LiveData, both starting empty.
 */
package app.customname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel

class CustomNameViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    var name = ""

    val nameLiveData = MutableLiveData("")

}

package main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * What the host activity shares with its pages: the space its bottom bar takes ([bottomOffset])
 * and the height of the soft keyboard, 0 while it is hidden ([keyboardHeight]).
 */
class ActivitySharedViewModel(state: SavedStateHandle) : ViewModel() {

    val bottomOffset = MutableLiveData(0)

    val keyboardHeight = MutableLiveData(0)

    /** [bottomOffset] under the name the list pages use. */
    fun bottomInset(): MutableLiveData<Int> = bottomOffset
}

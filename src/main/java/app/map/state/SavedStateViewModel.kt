/*
 * A PageViewModel that hands its SavedStateHandle straight to the superclass.
 */
package app.map.state

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel

class SavedStateViewModel(state: SavedStateHandle) : PageViewModel(state)

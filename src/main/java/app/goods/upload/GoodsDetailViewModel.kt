/*
 * Adds nothing of its own; it only hands the SavedStateHandle to PageViewModel.
 */
package app.goods.upload

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel

class GoodsDetailViewModel(state: SavedStateHandle) : PageViewModel(state)

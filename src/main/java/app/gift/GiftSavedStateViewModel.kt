/*
 * Adds no members and passes the SavedStateHandle to PromotionSelectViewModel.
 */
package app.gift

import androidx.lifecycle.SavedStateHandle
import app.promotion3.PromotionSelectViewModel

class GiftSavedStateViewModel(
  handle: SavedStateHandle
) : PromotionSelectViewModel(handle)

package splashmodel

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel

/**
 * The splash page's view model: the page makes no request, so it has only the page states.
 */
class SplashViewModel(state: SavedStateHandle) : PageViewModel(state)

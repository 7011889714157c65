/*
 * Holds one piece of user-entered text for a page.
 */
package app.login

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel

class InputViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {
    // 存储输入内容
    var text = ""
}

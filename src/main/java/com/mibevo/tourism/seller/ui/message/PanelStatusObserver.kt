/*
 * Reacts to panel status values: a nonzero value is stored as the keyboard height before relayout
 * and scrolling.
 */
package com.mibevo.tourism.seller.ui.message

internal class PanelStatusObserver(
    private val fragment: ConversationFragment
) : (Int?) -> Unit {
    override fun invoke(panelStatus: Int?) {
        if (panelStatus != 0) {
            fragment.viewModel.keyboardHeight = panelStatus!!
            fragment.updateInputLayout()
            fragment.scrollToLatest()
        } else if (fragment.viewModel.panelStatus == ConversationViewModel.PanelStatus.KEYBOARD) {
            fragment.hidePanel()
        }
    }
}

/*
 * Pairs audit status codes with display labels by index, e.g. code "1" with the approved label.
 */
package app.promoter

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel

class AuditStatusViewModel(state: SavedStateHandle) : PageViewModel(state) {

    companion object

    val statusCodes = listOf("0", "1", "2")

    val statusLabels = listOf("待审核", "审核通过", "审核不通过")
}

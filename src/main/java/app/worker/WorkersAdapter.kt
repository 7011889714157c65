/*
 * Binds each WorkersEntity into one item_worker row and supports load-more paging. Each row shows
 * the worker's names, contact, operator, update time and status. Which action buttons appear
 * depends on the current user's permission and the worker's user type.
 */
package app.worker

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import util.formatTime
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.WorkersEntity
import com.mibevo.tourism.seller.utils.hasPermission

class WorkersAdapter :
    BaseListAdapter<WorkersEntity, BaseViewHolder>(R.layout.item_worker, ArrayList()), k_2 {
    init {
        // Registering these ids sends taps on the status toggle and the edit and delete buttons to
        // the adapter's child-click listener, instead of treating them as row clicks.
        addChildClickViewIds(R.id.status, R.id.btn_edit, R.id.btn_delete)
    }

    override fun convert(holder: BaseViewHolder, item: WorkersEntity) {
        // An empty operatorStr is shown as "-", so the cell is never blank.
        holder.setText(R.id.tv_full_name, item.fullName)
            .setText(R.id.tv_role_name, item.roleName)
            .setText(R.id.tv_username, item.username)
            .setText(R.id.tv_contact, item.contactInformation)
            .setText(R.id.tv_operator, item.operatorStr.ifEmpty { "-" })
            .setText(
                R.id.tv_updated_at,
                formatTime(item.updateTime))
            .setText(R.id.status, if (item.disabled) "启用" else "失效")
            .setGone(R.id.indent, !item.disabled)
        holder.run {
            // Action buttons are only shown with this permission; user type "1" cannot be deleted or toggled
            if (!hasPermission("0301080102")){
                setGone(R.id.btn_edit, true)
                    .setGone(R.id.btn_delete, true)
                    .setGone(R.id.status, true)
            } else {
                // With the permission, edit is visible for every worker; only delete and the
                // status toggle are hidden, and only when userType equals "1".
                setGone(R.id.btn_edit, false)
                    .setGone(R.id.btn_delete, item.userType == "1")
                    .setGone(R.id.status, item.userType == "1")
            }
        }
    }
}

/*
 * Binds role entities into list rows that show the name, an employee-count label and the
 * description, with load-more support from the mixed-in module.
 */
package app.role

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RoleEntity

class RoleListAdapter :
    BaseListAdapter<RoleEntity, BaseViewHolder>(R.layout.item_role_list, mutableListOf()),
    k_2 {

    init {
        // Taps on the user-management, edit and delete views are reported as child clicks.
        addChildClickViewIds(R.id.tvUserManagement, R.id.tvEdit, R.id.tvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: RoleEntity) {
        // The employee count sits inside a fixed label. Edit and delete are hidden for system
        // roles, since setGone(true) removes them.
        holder.setText(R.id.tvRoleName, item.roleName)
            .setText(R.id.tvStaffCount, "共${item.employeeNumber}位员工")
            .setText(R.id.tvContent, item.description)
            .setGone(R.id.tvEdit, item.system)
            .setGone(R.id.tvDelete, item.system)
    }
}

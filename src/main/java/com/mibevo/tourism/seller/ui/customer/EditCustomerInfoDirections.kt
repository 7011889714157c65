/*
 * Builds the action that opens the customer-info edit screen, carrying the customer id, an edit
 * type and the current content as string arguments.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.R

class EditCustomerInfoDirections {
  data class ActionToEditCustomerInfoFragment(
    /**
     * 客户id
     */
    val buyerId: String,
    /**
     * 类型
     */
    val type: String,
    /**
     * 内容
     */
    val content: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_EditCustomerInfoFragment

    /**
     * The three values are stored under "buyerId", "type" and "content"; the destination has to
     * read these same keys or its arguments will be missing.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("buyerId", this.buyerId)
        result.putString("type", this.type)
        result.putString("content", this.content)
        return result
      }
  }

  companion object {
    fun toEditCustomerInfo(
      buyerId: String,
      type: String,
      content: String
    ): NavDirections = ActionToEditCustomerInfoFragment(buyerId, type, content)
  }
}

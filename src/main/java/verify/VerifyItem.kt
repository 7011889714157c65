/*
 * Turns one VerifyEntity into list rows for VerifyItemAdapter. Each subclass holds only the fields
 * its row shows, and its itemType (1, 2, 3 or 5) must match a layout key registered in that
 * adapter. The Factory functions copy the entity's id and type into every row and map one part of
 * it each: operator info, rights, coupon, or the order's goods list, which gives one row per goods
 * entry.
 */
package verify

import com.mibevo.tourism.seller.repository.entity.TicketListEntity
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import com.chad.library.adapter.base.entity.MultiItemEntity as a_2

sealed class VerifyItem(val entityId: String, private val entityType: String) : a_2 {
    class OperatorItem(id: String = "", type: String = "", val operatorName: String = "", val confirmTime: String = "") : VerifyItem(id, type) {
        override val itemType: Int
            get() = 1
    }

    /**
     * num and specDesc arrive already formatted by toGoodsItems. last marks the final goods row,
     * which the adapter pads and rounds differently.
     */
    class GoodsItem(
        id: String = "",
        type: String = "",
        val name: String = "",
        val imageUrl: String = "",
        val priceStr: String = "",
        val num: String = "",
        val specDesc: String = "",
        val last: Boolean = false,
        val codeList: List<TicketListEntity> = mutableListOf(),
    ) : VerifyItem(id, type) {
        override val itemType: Int
            get() = 2
    }

    class RightsItem(id: String = "", type: String = "", val name: String = "", val num: String = "") : VerifyItem(id, type) {
        override val itemType: Int
            get() = 3
    }

    /**
     * The adapter reads only name, code, amountTxt and useThreshold, and status, validTimeStr and
     * memo stay private.
     */
    class CouponItem(
        id: String = "",
        type: String = "",
        val name: String = "",
        val code: String = "",
        private val status: String = "",
        val amountTxt: String = "",
        val useThreshold: String = "",
        private val validTimeStr: String = "",
        private val memo: String = "",
    ) : VerifyItem(id, type) {
        override val itemType: Int
            get() = 5

    }

    companion object Factory {

        fun toOperatorItem(model: VerifyEntity): OperatorItem {
            return OperatorItem(model.id, model.type, model.operatorName, model.confirmTime)
        }

        fun toGoodsItems(model: VerifyEntity): List<GoodsItem> {
            val originList = model.order.goodsList
            val results = mutableListOf<GoodsItem>()
            // last is true only at the final index, so with three goods only idx 2 is last. Every
            // row gets the same order-level codeList, so each goods row lists the same ticket
            // codes. specDesc prefers the validity period and otherwise joins the spec values with
            // ";", giving "" when there are none.
            originList.forEachIndexed { idx, it ->
                results.add(
                    GoodsItem(
                        model.id,
                        model.type,
                        it.name,
                        it.imageUrl,
                        it.priceStr,
                        "x" + it.num,
                        if (it.getValidTime().isNotEmpty()) "有效期：" + it.getValidTime() else it.specs.joinToString(";") { spec -> spec.specValue },
                        idx == originList.size - 1,
                        model.order.codeList
                    )
                )
            }
            // An empty goods list gives an empty list, and then no row is flagged last.
            return results
        }

        fun toRightsItem(model: VerifyEntity): RightsItem {
            // The count comes from the entity's own num, not from rights.
            return RightsItem(model.id, model.type, model.rights.name, model.num)
        }

        fun toCouponItem(model: VerifyEntity): CouponItem {
            return CouponItem(
                model.id,
                model.type,
                model.coupon.name,
                model.coupon.code,
                model.coupon.status,
                model.coupon.amountTxt,
                model.coupon.useThreshold,
                model.coupon.validTimeStr,
                model.coupon.memo
            )
        }
    }

}

/*
 * Wraps each navigation action of a seller graph as a NavDirections value: a fixed action
 * identifier plus a Bundle of arguments keyed by the names the destination reads. Every nested
 * data class holds the typed inputs for one action. Its arguments getter copies them into a fresh
 * Bundle on each read, using putString, putInt, putBoolean, putStringArray or putParcelableArray
 * by property type, or a Parcelable-or-Serializable branch for single entity objects. The
 * companion object hides construction behind factory functions and returns ActionOnlyNavDirections
 * where an action takes no input. A caller hands the result to a navigation controller, which
 * reads actionId and arguments; toString only serves display and logging.
 */
package app.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.mibevo.tourism.seller.repository.entity.GiftInfoEntity
import com.mibevo.tourism.seller.repository.entity.LabelEntity
import com.mibevo.tourism.seller.repository.entity.MsgTypeEntity
import com.mibevo.tourism.seller.repository.entity.Point
import com.mibevo.tourism.seller.repository.entity.PromoterDetailEntity
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity
import com.mibevo.tourism.seller.repository.entity.TicketListEntity
import com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity
import java.io.Serializable

@StabilityInferred(parameters = 0)
class SellerDirections {

    /**
     * Holds an optional id and an optional promoter entity, and either may be null. A null entity
     * still reaches the Bundle, as a null value under key "e", because the casts below are to
     * nullable types and never throw on null.
     */
    data class AddPromoterDirections(
        val id: String?,
        val entity: PromoterDetailEntity?
    ) : androidx.navigation.NavDirections {
        /**
         * The navigation controller looks up the action by this fixed number alone. It must match
         * an action reachable from the current destination, or navigate cannot resolve it. The
         * same pattern repeats in every class here, each with its own number.
         */
        override val actionId: Int
            get() = 2131230976

        override val arguments: Bundle
            /**
             * Silences that one lint check for this getter only; it changes nothing at run time.
             */
            @SuppressLint("SyntheticAccessor")
            get() {
                // A new Bundle is built on every read of arguments, so edits a caller makes to one
                // returned Bundle do not show up in the next one.
                val result = Bundle()
                // A null id is written as a key mapped to null, so the destination's
                // getString("id") returns null rather than a missing-key default.
                result.putString("id", this.id)
                // The test looks at the declared class, not the runtime object. For a given entity
                // type the same branch therefore runs on every call, including when entity is
                // null.
                if (Parcelable::class.java.isAssignableFrom(PromoterDetailEntity::class.java)) {
                    // The destination must read this entity under the short key "e", not "entity".
                    // A reader using the property name as the key would get null.
                    result.putParcelable("e", this.entity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        PromoterDetailEntity::class.java)) {
                    result.putSerializable("e", this.entity as Serializable?)
                } else {
                    // Reached only if PromoterDetailEntity implements neither interface. Then
                    // every read of arguments throws, so the failure shows at navigation time, not
                    // when the object is built.
                    throw UnsupportedOperationException(PromoterDetailEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        /**
         * The text calls the action ActionToAddPromoterFragment and labels the entity e, matching
         * its Bundle key. Data class equality still uses the property names and values, not this
         * string.
         */
        override fun toString(): String = "ActionToAddPromoterFragment(id=$id, e=$entity)"
    }

    /**
     * One required id goes under key "id". No type branching is needed, because a non-null String
     * always goes through putString.
     */
    data class AddRoleDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230977

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToAddRoleFragment(id=$id)"
    }

    /**
     * templateId may be null and is then written as a null string. canModify is a primitive, so
     * the key is always present and the destination never sees a missing boolean.
     */
    data class AddShippingTemplateDirections(
        val templateId: String?,
        val canModify: Boolean
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230978

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("templateId", this.templateId)
                result.putBoolean("canModify", this.canModify)
                return result
            }

        override fun toString(): String =
            "ActionToAddShippingTemplateFragment(templateId=$templateId, canModify=$canModify)"
    }

    /**
     * Has the same shape and key as AddRoleDirections. Only the action number and the display text
     * tell the two apart.
     */
    data class AddWorkersDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230979

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToAddWorkersFragment(id=$id)"
    }

    /**
     * refundSn goes under a key spelled exactly like the property, so the destination reads
     * "refundSn".
     */
    data class AfterSaleDetailDirections(
        val refundSn: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230980

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("refundSn", this.refundSn)
                return result
            }

        override fun toString(): String = "ActionToAfterSaleDetailFragment(refundSn=$refundSn)"
    }

    /**
     * The only input is an optional after-sale entity, stored under "e" like the other
     * AfterSaleEntity actions in this class. A null entity gives a Bundle holding one null entry.
     */
    data class AgreeRefundDirections(
        val entity: AfterSaleEntity?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230981

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // For AfterSaleEntity the choice between putParcelable and putSerializable is
                // fixed by its class hierarchy, so this check returns the same answer on every
                // call.
                if (Parcelable::class.java.isAssignableFrom(AfterSaleEntity::class.java)) {
                    result.putParcelable("e", this.entity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AfterSaleEntity::class.java)) {
                    result.putSerializable("e", this.entity as Serializable?)
                } else {
                    // ReceiveGoodsDirections and RefundRefusedDirections run the same check on
                    // AfterSaleEntity, so all three actions share the outcome of this branch.
                    throw UnsupportedOperationException(AfterSaleEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String = "ActionToAgreeRefundFragment(e=$entity)"
    }

    /**
     * Both strings are required and have the same type. The factory businessRefund takes them in
     * the same order, goodsId then orderSn, so swapped arguments at a call site still compile but
     * land under the wrong keys.
     */
    data class BusinessRefundDirections(
        val goodsId: String,
        val orderSn: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230984

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("goodsId", this.goodsId)
                result.putString("orderSn", this.orderSn)
                return result
            }

        override fun toString(): String =
            "ActionToBusinessRefundFragment(goodsId=$goodsId, orderSn=$orderSn)"
    }

    /**
     * Passes one required code under key "code", with nothing added or checked.
     */
    data class CancelAccountDirections(
        val code: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230986

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                return result
            }

        override fun toString(): String = "ActionToCancelAccountFragment(code=$code)"
    }

    /**
     * forLogin defaults to false, so ChooseVendorDirections() writes false under "forLogin". The
     * boolean is always written, so the destination cannot tell a default from an explicit false.
     */
    data class ChooseVendorDirections(
        val forLogin: Boolean = false
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230988

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putBoolean("forLogin", this.forLogin)
                return result
            }

        override fun toString(): String = "ActionToChooseVendorFragment(forLogin=$forLogin)"
    }

    /**
     * Three required receiver strings, each under a key equal to its property name. All are
     * non-null types, so the destination finds every key with a non-null value.
     */
    data class CombineDeliveryDirections(
        val receiverName: String,
        val receiverMobile: String,
        val receiverAddress: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230990

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("receiverName", this.receiverName)
                result.putString("receiverMobile", this.receiverMobile)
                result.putString("receiverAddress", this.receiverAddress)
                return result
            }

        /**
         * The receiver values, the mobile included, appear verbatim in this text, so anything that
         * logs the object logs them too.
         */
        override fun toString(): String =
            "ActionToCombineDeliveryFragment(receiverName=$receiverName, receiverMobile=$receiverMobile, receiverAddress=$receiverAddress)"
    }

    /**
     * Carries the same argument and key as AfterSaleDetailDirections. Only actionId separates the
     * two, so equal refundSn values open different actions.
     */
    data class ConsultDetailDirections(
        val refundSn: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230991

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("refundSn", this.refundSn)
                return result
            }

        override fun toString(): String = "ActionToConsultDetailFragment(refundSn=$refundSn)"
    }

    /**
     * buyerId is required and stored under "buyerId". CustomerDetailDirections,
     * SettingCouponDirections and SettingZenvaRiaDirections use the same key with their own action
     * numbers.
     */
    data class ConversationDirections(
        val buyerId: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230992

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }

        override fun toString(): String = "ActionToConversationFragment(buyerId=$buyerId)"
    }

    /**
     * vendorType is written with putInt, so the destination must read it with an int getter.
     * Reading it with getString would give null, since Bundle's typed getters return a default on
     * a type mismatch.
     */
    data class CreateVendorDirections(
        val vendorType: Int
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230995

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putInt("vendorType", this.vendorType)
                return result
            }

        override fun toString(): String = "ActionToCreateVendorFragment(vendorType=$vendorType)"
    }

    /**
     * Both strings are required. One of the two keys differs from its property name; see below.
     */
    data class CustomNameSettingDirections(
        val goodsType: String,
        val currentName: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230997

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("goodsType", this.goodsType)
                // The key is "current_name", with an underscore, although the property is
                // currentName. The destination must read this exact spelling or it gets null.
                result.putString("current_name", this.currentName)
                return result
            }

        override fun toString(): String =
            "ActionToCustomNameSettingFragment(goodsType=$goodsType, currentName=$currentName)"
    }

    /**
     * Same key and type as ConversationDirections, bound to another action number.
     */
    data class CustomerDetailDirections(
        val buyerId: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131230998

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }

        override fun toString(): String = "ActionToCustomerDetailFragment(buyerId=$buyerId)"
    }

    /**
     * position goes in through putInt with no default and no range check. Whatever int the caller
     * passes, negative values included, reaches the destination unchanged.
     */
    data class DataStatisticsDirections(
        val position: Int
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231002

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                return result
            }

        override fun toString(): String = "ActionToDataStatisticsFragment(position=$position)"
    }

    /**
     * orderSn is required while trackingId may be null. A null trackingId is still written, so the
     * key exists and maps to null.
     */
    data class DeliveryDetailDirections(
        val orderSn: String,
        val trackingId: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231003

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("orderSn", this.orderSn)
                result.putString("trackingId", this.trackingId)
                return result
            }

        override fun toString(): String =
            "ActionToDeliveryDetailFragment(orderSn=$orderSn, trackingId=$trackingId)"
    }

    /**
     * refundFlag is always written as a boolean alongside the required orderSn. Both come from the
     * factory deliveryGoods in the same order.
     */
    data class DeliveryGoodsDirections(
        val orderSn: String,
        val refundFlag: Boolean
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231004

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("orderSn", this.orderSn)
                result.putBoolean("refundFlag", this.refundFlag)
                return result
            }

        override fun toString(): String =
            "ActionToDeliveryGoodsFragment(orderSn=$orderSn, refundFlag=$refundFlag)"
    }

    /**
     * Pairs a label array with an optional buyerId. The array is required but may be empty.
     */
    data class EditLabelDirections(
        val selectedLabelList: Array<LabelEntity>,
        val buyerId: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231009

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // putParcelableArray accepts this array only because LabelEntity is a Parcelable
                // subtype. An empty array is stored as an empty array, not as null.
                result.putParcelableArray("selectedLabelList", this.selectedLabelList)
                result.putString("buyerId", this.buyerId)
                return result
            }

        /**
         * contentToString prints each element. Plain interpolation of an array would print only
         * its type and identity hash.
         */
        override fun toString(): String =
            "ActionToEditLabelFragment(selectedLabelList=${selectedLabelList.contentToString()}, buyerId=$buyerId)"
    }

    /**
     * templateId is nullable, so EditLeaveMsgTemplateDirections(null) writes a null value under
     * "templateId".
     */
    data class EditLeaveMsgTemplateDirections(
        val templateId: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231010

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("templateId", this.templateId)
                return result
            }

        override fun toString(): String = "ActionToEditLeaveMsgTemplateFragment(templateId=$templateId)"
    }

    /**
     * pickupPointId may be null, and like the other nullable strings here it is then written as a
     * null entry, not left out.
     */
    data class EditPickupDirections(
        val pickupPointId: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231011

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("pickupPointId", this.pickupPointId)
                return result
            }

        override fun toString(): String = "ActionToEditPickupFragment(pickupPointId=$pickupPointId)"
    }

    /**
     * Mixes an int count with an optional address entity. The address goes under the key
     * "address", unlike the AfterSaleEntity and PromoterDetailEntity actions, which use "e".
     */
    data class EditRefundAddressDirections(
        val currentAddressCount: Int,
        val address: RefundAddressEntity?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231013

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // The count is written first, so it is in the Bundle before the entity branch
                // runs; if that branch throws, the Bundle is never returned anyway.
                result.putInt("currentAddressCount", this.currentAddressCount)
                if (Parcelable::class.java.isAssignableFrom(RefundAddressEntity::class.java)) {
                    // A null address passes the nullable cast and is stored as null under
                    // "address".
                    result.putParcelable("address", this.address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        RefundAddressEntity::class.java)) {
                    result.putSerializable("address", this.address as Serializable?)
                } else {
                    throw UnsupportedOperationException(RefundAddressEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionToEditRefundAddressFragment(currentAddressCount=$currentAddressCount, address=$address)"
    }

    /**
     * selectedIdList is a String array written with putStringArray. An empty array stays an empty
     * array at the destination.
     */
    data class GoodsGroupSelectDirections(
        val selectedIdList: Array<String>
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231025

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putStringArray("selectedIdList", this.selectedIdList)
                return result
            }

        override fun toString(): String =
            "ActionToGoodsGroupSelectFragment(selectedIdList=${selectedIdList.contentToString()})"
    }

    /**
     * labelType is required and passed through unchanged; nothing here limits its values.
     */
    data class GoodsManageDirections(
        val labelType: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231027

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("labelType", this.labelType)
                return result
            }

        override fun toString(): String = "ActionToGoodsManageFragment(labelType=$labelType)"
    }

    /**
     * All three values are nullable, so GoodsPreviewDirections(null, null, null) is valid and
     * writes three keys that each map to null.
     */
    data class GoodsPreviewDirections(
        val vendorSpuId: String?,
        val vendorSkuId: String?,
        val goodsName: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231030

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("vendorSpuId", this.vendorSpuId)
                result.putString("vendorSkuId", this.vendorSkuId)
                result.putString("goodsName", this.goodsName)
                return result
            }

        override fun toString(): String =
            "ActionToGoodsPreviewFragment(vendorSpuId=$vendorSpuId, vendorSkuId=$vendorSkuId, goodsName=$goodsName)"
    }

    /**
     * Unlike GoodsPreviewDirections, both ids are required here, and a forMiniProgram flag is
     * always written next to them.
     */
    data class GoodsSharePosterDirections(
        val vendorSpuId: String,
        val vendorSkuId: String,
        val forMiniProgram: Boolean
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231033

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("vendorSpuId", this.vendorSpuId)
                result.putString("vendorSkuId", this.vendorSkuId)
                result.putBoolean("forMiniProgram", this.forMiniProgram)
                return result
            }

        override fun toString(): String =
            "ActionToGoodsSharePosterFragment(vendorSpuId=$vendorSpuId, vendorSkuId=$vendorSkuId, forMiniProgram=$forMiniProgram)"
    }

    /**
     * vendorSpuId may be null, and it is then written as a null entry under "vendorSpuId".
     */
    data class GraphGoodsEditDirections(
        val vendorSpuId: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231042

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("vendorSpuId", this.vendorSpuId)
                return result
            }

        /**
         * The display name drops the Fragment suffix that the other actions' text carries; this
         * affects only logging.
         */
        override fun toString(): String = "ActionToGraphGoodsEdit(vendorSpuId=$vendorSpuId)"
    }

    /**
     * One required id under "id". The same key is used by RoleDetailDirections,
     * WorkersDetailDirections and several others, each with its own action number.
     */
    data class IssueZenvaRiaDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231049

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToIssueZenvaRiaFragment(id=$id)"
    }

    /**
     * id is required and written under "id"; the name of the target list plays no part in the
     * Bundle.
     */
    data class LogisticsCompanyListDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231054

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToLogisticsCompanyListFragment(id=$id)"
    }

    /**
     * orderSn goes under "orderSn", the key also used by the delivery, refund-records and
     * order-detail actions.
     */
    data class ModifyLogisticsDirections(
        val orderSn: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231057

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("orderSn", this.orderSn)
                return result
            }

        override fun toString(): String = "ActionToModifyLogisticsFragment(orderSn=$orderSn)"
    }

    /**
     * Same argument and key as ModifyLogisticsDirections; the two differ only in action number and
     * display text.
     */
    data class ModifyShippingAddressDirections(
        val orderSn: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231060

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("orderSn", this.orderSn)
                return result
            }

        override fun toString(): String = "ActionToModifyShippingAddressFragment(orderSn=$orderSn)"
    }

    /**
     * title goes under "title", the key WebDirections and WebReqDirections also use for their
     * titles.
     */
    data class NoPermissionDirections(
        val title: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231063

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }

        override fun toString(): String = "ActionToNoPermissionFragment(title=$title)"
    }

    /**
     * fromScan has no default on the class, but the factory orderDetail supplies false when a
     * caller leaves it out.
     */
    data class OrderDetailDirections(
        val orderSn: String,
        val fromScan: Boolean
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231064

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("orderSn", this.orderSn)
                result.putBoolean("fromScan", this.fromScan)
                return result
            }

        override fun toString(): String =
            "ActionToOrderDetailFragment(orderSn=$orderSn, fromScan=$fromScan)"
    }

    /**
     * Both ints default to 0, so OrderManagerDirections() writes index=0 and orderTabIndex=0. The
     * factory orderManager has no defaults and needs both values.
     */
    data class OrderManagerDirections(
        val index: Int = 0,
        val orderTabIndex: Int = 0
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231066

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putInt("index", this.index)
                result.putInt("orderTabIndex", this.orderTabIndex)
                return result
            }

        override fun toString(): String =
            "ActionToOrderManagerFragment(index=$index, orderTabIndex=$orderTabIndex)"
    }

    /**
     * intentFlag defaults to -1, and that value is written like any other int. The destination
     * cannot tell whether -1 came from the default or from a caller.
     */
    data class QrScanDirections(
        val intentFlag: Int = -1
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231077

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putInt("intentFlag", this.intentFlag)
                return result
            }

        override fun toString(): String = "ActionToQrScanFragment(intentFlag=$intentFlag)"
    }

    /**
     * Holds an entity under "e" and an optional appActionId string. Both may be null.
     */
    data class ReceiveGoodsDirections(
        val entity: AfterSaleEntity?,
        val appActionId: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231079

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // The entity branch runs first. If it throws, appActionId is never written and no
                // Bundle is returned.
                if (Parcelable::class.java.isAssignableFrom(AfterSaleEntity::class.java)) {
                    result.putParcelable("e", this.entity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AfterSaleEntity::class.java)) {
                    result.putSerializable("e", this.entity as Serializable?)
                } else {
                    throw UnsupportedOperationException(AfterSaleEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Added only after the entity branch has succeeded; a null appActionId is written
                // as a null entry.
                result.putString("appActionId", this.appActionId)
                return result
            }

        override fun toString(): String =
            "ActionToReceiveGoodsFragment(e=$entity, appActionId=$appActionId)"
    }

    /**
     * orderSn is the only argument, required and written as is.
     */
    data class RefundRecordsDirections(
        val orderSn: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231083

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("orderSn", this.orderSn)
                return result
            }

        override fun toString(): String = "ActionToRefundRecordsFragment(orderSn=$orderSn)"
    }

    /**
     * Same properties, keys and write order as ReceiveGoodsDirections. Only the action number and
     * display text differ.
     */
    data class RefundRefusedDirections(
        val entity: AfterSaleEntity?,
        val appActionId: String?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231084

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AfterSaleEntity::class.java)) {
                    // A null entity is stored under "e" as null here too, so the destination must
                    // handle a missing entity.
                    result.putParcelable("e", this.entity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AfterSaleEntity::class.java)) {
                    result.putSerializable("e", this.entity as Serializable?)
                } else {
                    throw UnsupportedOperationException(AfterSaleEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("appActionId", this.appActionId)
                return result
            }

        override fun toString(): String =
            "ActionToRefundRefusedFragment(e=$entity, appActionId=$appActionId)"
    }

    /**
     * id and mobile are both required and go under keys equal to their property names.
     */
    data class RepelPromoterDirections(
        val id: String,
        val mobile: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231085

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("mobile", this.mobile)
                return result
            }

        override fun toString(): String = "ActionToRepelPromoterFragment(id=$id, mobile=$mobile)"
    }

    /**
     * Required id under "id". IssueZenvaRiaDirections uses the same key with a different action
     * number.
     */
    data class ZenvaRiaDetailDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231086

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToZenvaRiaDetailFragment(id=$id)"
    }

    /**
     * Required id under "id", passed straight through.
     */
    data class RoleDetailDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231088

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToRoleDetailFragment(id=$id)"
    }

    /**
     * A String array of checked ids written with putStringArray. An empty array means nothing is
     * checked, and the destination still finds the key.
     */
    data class RoleLimitSelectDirections(
        val checkedIdArray: Array<String>
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231089

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putStringArray("checkedIdArray", this.checkedIdArray)
                return result
            }

        override fun toString(): String =
            "ActionToRoleLimitSelectFragment(checkedIdArray=${checkedIdArray.contentToString()})"
    }

    /**
     * The coupon array goes through putParcelableArray, which compiles only because
     * CouponListEntity is a Parcelable subtype.
     */
    data class SelectCouponDirections(
        val selectedCouponList: Array<CouponListEntity>
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231095

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putParcelableArray("selectedCouponList", this.selectedCouponList)
                return result
            }

        override fun toString(): String =
            "ActionToSelectCouponFragment(selectedCouponList=${selectedCouponList.contentToString()})"
    }

    /**
     * Same pattern as SelectCouponDirections with GiftInfoEntity elements under
     * "selectedGiftList"; an empty array is written as empty.
     */
    data class SelectGiftDirections(
        val selectedGiftList: Array<GiftInfoEntity>
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231096

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putParcelableArray("selectedGiftList", this.selectedGiftList)
                return result
            }

        override fun toString(): String =
            "ActionToSelectGiftFragment(selectedGiftList=${selectedGiftList.contentToString()})"
    }

    /**
     * mobile goes under "mobile", the key VerifyMobileForModifyDirections and
     * RepelPromoterDirections also use.
     */
    data class SetServiceMobileDirections(
        val mobile: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231099

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("mobile", this.mobile)
                return result
            }

        override fun toString(): String = "ActionToSetServiceMobileFragment(mobile=$mobile)"
    }

    /**
     * shareTitle is required and written under a key spelled like the property.
     */
    data class SetShareTitleDirections(
        val shareTitle: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231100

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("shareTitle", this.shareTitle)
                return result
            }

        override fun toString(): String = "ActionToSetShareTitleFragment(shareTitle=$shareTitle)"
    }

    /**
     * vendorName is required and written as is; nothing here checks it for length or blanks.
     */
    data class SetVendorNameDirections(
        val vendorName: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231103

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("vendorName", this.vendorName)
                return result
            }

        override fun toString(): String = "ActionToSetVendorNameFragment(vendorName=$vendorName)"
    }

    /**
     * buyerId under "buyerId", shared with the conversation and customer actions.
     */
    data class SettingCouponDirections(
        val buyerId: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231104

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }

        override fun toString(): String = "ActionToSettingCouponFragment(buyerId=$buyerId)"
    }

    /**
     * Same argument and key as SettingCouponDirections, but a different action number.
     */
    data class SettingZenvaRiaDirections(
        val buyerId: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231106

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("buyerId", this.buyerId)
                return result
            }

        override fun toString(): String = "ActionToSettingZenvaRiaFragment(buyerId=$buyerId)"
    }

    /**
     * Two separate String arrays. Both are required, but either may be empty.
     */
    data class ShippingAreaSelectDirections(
        val checkedAreaIdArray: Array<String>,
        val deletedAreaIdArray: Array<String>
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231108

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // The checked and deleted arrays are written independently; an id present in both
                // is passed through in both.
                result.putStringArray("checkedAreaIdArray", this.checkedAreaIdArray)
                result.putStringArray("deletedAreaIdArray", this.deletedAreaIdArray)
                return result
            }

        /**
         * The display text is built from two literals joined with +, so it yields one string.
         */
        override fun toString(): String =
            "ActionToShippingAreaSelectFragment(checkedAreaIdArray=${checkedAreaIdArray.contentToString()}" +
                ", deletedAreaIdArray=${deletedAreaIdArray.contentToString()})"
    }

    /**
     * templateId is required here, unlike AddShippingTemplateDirections, where it may be null.
     */
    data class ShippingTemplateUsageListDirections(
        val templateId: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231110

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("templateId", this.templateId)
                return result
            }

        override fun toString(): String =
            "ActionToShippingTemplateUsageListFragment(templateId=$templateId)"
    }

    /**
     * type goes in as an int and msgTypeList as a Parcelable array, so MsgTypeEntity must be a
     * Parcelable subtype for this to compile.
     */
    data class SystemMsgDirections(
        val type: Int,
        val msgTypeList: Array<MsgTypeEntity>
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231112

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putParcelableArray("msgTypeList", this.msgTypeList)
                return result
            }

        override fun toString(): String =
            "ActionToSystemMsgFragment(type=$type, msgTypeList=${msgTypeList.contentToString()})"
    }

    /**
     * The optional entity goes under the key "entity", not "e" as in the after-sale and promoter
     * actions.
     */
    data class UpdateRalneZoDirections(
        val entity: ShareVendorInfoEntity?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231114

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // The branch is chosen by ShareVendorInfoEntity's declared class. A null entity is
                // then written as null under "entity" by whichever branch runs.
                if (Parcelable::class.java.isAssignableFrom(ShareVendorInfoEntity::class.java)) {
                    result.putParcelable("entity", this.entity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        ShareVendorInfoEntity::class.java)) {
                    result.putSerializable("entity", this.entity as Serializable?)
                } else {
                    throw UnsupportedOperationException(ShareVendorInfoEntity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String = "ActionToUpdateRalneZoFragment(entity=$entity)"
    }

    /**
     * point is a non-null type, so the casts below are to non-null types as well. Because the
     * property cannot hold null, those casts never meet null.
     */
    data class VendorAddressDirections(
        val point: Point
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231120

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // The branch decides whether the destination must read "point" as a Parcelable or
                // as a Serializable; changing Point's supertypes changes which one is written.
                if (Parcelable::class.java.isAssignableFrom(Point::class.java)) {
                    result.putParcelable("point", this.point as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Point::class.java)) {
                    result.putSerializable("point", this.point as Serializable)
                } else {
                    throw UnsupportedOperationException(Point::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String = "ActionToVendorAddressFragment(point=$point)"
    }

    /**
     * content is required and passed through unchanged under "content".
     */
    data class VendorInfoSettingDirections(
        val content: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231122

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("content", this.content)
                return result
            }

        override fun toString(): String = "ActionToVendorInfoSettingFragment(content=$content)"
    }

    /**
     * Required id under "id"; this detail action has no furtherType, unlike
     * VerifyActivitysDirections.
     */
    data class VerifyActivitysDetailDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231127

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToVerifyActivitysDetailFragment(id=$id)"
    }

    /**
     * The id and furtherType pair is also used by VerifyCouponDetailDirections,
     * VerifyCouponDirections and VerifyTicketDirections. Both strings are required.
     */
    data class VerifyActivitysDirections(
        val id: String,
        val furtherType: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231128

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("furtherType", this.furtherType)
                return result
            }

        override fun toString(): String =
            "ActionToVerifyActivitysFragment(id=$id, furtherType=$furtherType)"
    }

    /**
     * Same keys as VerifyCouponDirections, but a separate action number, so the two open different
     * actions.
     */
    data class VerifyCouponDetailDirections(
        val id: String,
        val furtherType: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231129

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("furtherType", this.furtherType)
                return result
            }

        override fun toString(): String =
            "ActionToVerifyCouponDetailFragment(id=$id, furtherType=$furtherType)"
    }

    /**
     * id and furtherType are both written even when empty strings, since nothing here checks their
     * content.
     */
    data class VerifyCouponDirections(
        val id: String,
        val furtherType: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231130

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("furtherType", this.furtherType)
                return result
            }

        override fun toString(): String =
            "ActionToVerifyCouponFragment(id=$id, furtherType=$furtherType)"
    }

    /**
     * mobile is required and written under "mobile".
     */
    data class VerifyMobileForModifyDirections(
        val mobile: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231132

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("mobile", this.mobile)
                return result
            }

        override fun toString(): String = "ActionToVerifyMobileForModifyFragment(mobile=$mobile)"
    }

    /**
     * Adds an isVerify flag to the id and furtherType pair. The flag is always written as a
     * boolean.
     */
    data class VerifyOrderDetailDirections(
        val id: String,
        val furtherType: String,
        val isVerify: Boolean
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231133

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("furtherType", this.furtherType)
                result.putBoolean("isVerify", this.isVerify)
                return result
            }

        override fun toString(): String =
            "ActionToVerifyOrderDetailFragment(id=$id, furtherType=$furtherType, isVerify=$isVerify)"
    }

    /**
     * Both arrays may be null, unlike the other array actions here. Their element types must be
     * Parcelable subtypes.
     */
    data class VerifySuccessDirections(
        val codeList: Array<TicketListEntity>?,
        val rightsList: Array<VerifyRightsListEntity>?
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231138

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                // A null array is stored as a null entry, so the destination finds the key but
                // must handle a null value.
                result.putParcelableArray("codeList", this.codeList)
                result.putParcelableArray("rightsList", this.rightsList)
                return result
            }

        /**
         * contentToString on a nullable array prints "null" for null, so the text stays readable
         * when either list is missing.
         */
        override fun toString(): String =
            "ActionToVerifySuccessFragment(codeList=${codeList.contentToString()}, rightsList=${rightsList.contentToString()})"
    }

    /**
     * Required id under "id". The detail variant carries no furtherType.
     */
    data class VerifyTicketDetailDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231139

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToVerifyTicketDetailFragment(id=$id)"
    }

    /**
     * id and furtherType are both required. The keys match the other verify actions, so the
     * destinations can read them the same way.
     */
    data class VerifyTicketDirections(
        val id: String,
        val furtherType: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231140

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("furtherType", this.furtherType)
                return result
            }

        override fun toString(): String =
            "ActionToVerifyTicketFragment(id=$id, furtherType=$furtherType)"
    }

    /**
     * title and url are passed through unchanged; nothing here checks that url is well formed.
     */
    data class WebDirections(
        val title: String,
        val url: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231143

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }

        override fun toString(): String = "ActionToWebFragment(title=$title, url=$url)"
    }

    /**
     * Same keys as WebDirections with its own action number. Which destination opens depends only
     * on which of the two classes the caller builds.
     */
    data class WebReqDirections(
        val title: String,
        val url: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231144

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("url", this.url)
                return result
            }

        override fun toString(): String = "ActionToWebReqFragment(title=$title, url=$url)"
    }

    /**
     * Required id under "id", passed through unchanged.
     */
    data class WorkersDetailDirections(
        val id: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231145

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }

        override fun toString(): String = "ActionToWorkersDetailFragment(id=$id)"
    }

    /**
     * id and roleName are both required and written under keys equal to their property names.
     */
    data class WorkersManageDirections(
        val id: String,
        val roleName: String
    ) : androidx.navigation.NavDirections {
        override val actionId: Int
            get() = 2131231146

        override val arguments: Bundle
            @SuppressLint("SyntheticAccessor")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("roleName", this.roleName)
                return result
            }

        override fun toString(): String = "ActionToWorkersManageFragment(id=$id, roleName=$roleName)"
    }

    // Builds the graph's actions; the actionOnly* ones carry no arguments.
    companion object DirectionFactory {
        /**
         * Each factory returns the NavDirections interface, so callers do not depend on the
         * concrete class. This one forwards orderSn and the nullable trackingId unchanged.
         */
        fun deliveryDetail(orderSn: String, trackingId: String?): NavDirections =
            DeliveryDetailDirections(orderSn, trackingId)

        fun zenvaRiaDetail(id: String): NavDirections =
            ZenvaRiaDetailDirections(id)

        fun deliveryGoods(orderSn: String, refundFlag: Boolean): NavDirections =
            DeliveryGoodsDirections(orderSn, refundFlag)

        /**
         * ActionOnlyNavDirections returns an empty Bundle from arguments, so a destination reading
         * any key gets that getter's default. The function name repeats the action number it
         * passes.
         */
        fun actionOnly2131231087(): NavDirections =
            ActionOnlyNavDirections(2131231087)

        /**
         * Each call builds a new object. Two results still compare equal, because
         * ActionOnlyNavDirections compares by actionId.
         */
        fun actionOnly2131231005(): NavDirections =
            ActionOnlyNavDirections(2131231005)

        fun roleDetail(id: String): NavDirections =
            RoleDetailDirections(id)

        /**
         * Passes the label array and buyerId straight through; an empty array and a null buyerId
         * are both accepted.
         */
        fun editLabel(selectedLabelList: Array<LabelEntity>, buyerId: String?): NavDirections =
            EditLabelDirections(selectedLabelList, buyerId)

        fun roleLimitSelect(checkedIdArray: Array<String>): NavDirections =
            RoleLimitSelectDirections(checkedIdArray)

        fun editLeaveMsgTemplate(templateId: String?): NavDirections =
            EditLeaveMsgTemplateDirections(templateId)

        fun actionOnly2131231090(): NavDirections =
            ActionOnlyNavDirections(2131231090)

        fun editPickup(pickupPointId: String?): NavDirections =
            EditPickupDirections(pickupPointId)

        fun actionOnly2131231091(): NavDirections =
            ActionOnlyNavDirections(2131231091)

        /**
         * The count and optional address are forwarded in the same order as the
         * EditRefundAddressDirections constructor.
         */
        fun editRefundAddress(currentAddressCount: Int, address: RefundAddressEntity?): NavDirections =
            EditRefundAddressDirections(currentAddressCount, address)

        fun actionOnly2131231093(): NavDirections =
            ActionOnlyNavDirections(2131231093)

        fun actionOnly2131231016(): NavDirections =
            ActionOnlyNavDirections(2131231016)

        /**
         * An empty coupon array is accepted and reaches the destination as an empty array.
         */
        fun selectCoupon(selectedCouponList: Array<CouponListEntity>): NavDirections =
            SelectCouponDirections(selectedCouponList)

        fun actionOnly2131231017(): NavDirections =
            ActionOnlyNavDirections(2131231017)

        fun selectGift(selectedGiftList: Array<GiftInfoEntity>): NavDirections =
            SelectGiftDirections(selectedGiftList)

        fun actionOnly2131231019(): NavDirections =
            ActionOnlyNavDirections(2131231019)

        fun setServiceMobile(mobile: String): NavDirections =
            SetServiceMobileDirections(mobile)

        fun actionOnly2131231021(): NavDirections =
            ActionOnlyNavDirections(2131231021)

        fun setShareTitle(shareTitle: String): NavDirections =
            SetShareTitleDirections(shareTitle)

        fun actionOnly2131231023(): NavDirections =
            ActionOnlyNavDirections(2131231023)

        fun actionOnly2131231101(): NavDirections =
            ActionOnlyNavDirections(2131231101)

        /**
         * Forwards the id array unchanged; see GoodsGroupSelectDirections for the key.
         */
        fun goodsGroupSelect(selectedIdList: Array<String>): NavDirections =
            GoodsGroupSelectDirections(selectedIdList)

        fun setVendorName(vendorName: String): NavDirections =
            SetVendorNameDirections(vendorName)

        fun goodsManage(labelType: String): NavDirections =
            GoodsManageDirections(labelType)

        fun settingCoupon(buyerId: String): NavDirections =
            SettingCouponDirections(buyerId)

        /**
         * Every parameter is nullable, matching GoodsPreviewDirections, so a caller may omit any
         * identifier by passing null.
         */
        fun goodsPreview(
            vendorSpuId: String?,
            vendorSkuId: String?,
            goodsName: String?
        ): NavDirections =
            GoodsPreviewDirections(vendorSpuId, vendorSkuId, goodsName)

        fun actionOnly2131231105(): NavDirections =
            ActionOnlyNavDirections(2131231105)

        fun actionOnly2131231032(): NavDirections =
            ActionOnlyNavDirections(2131231032)

        fun settingZenvaRia(buyerId: String): NavDirections =
            SettingZenvaRiaDirections(buyerId)

        /**
         * Both ids are non-null here, so a call with a null id does not compile, unlike
         * goodsPreview.
         */
        fun goodsSharePoster(
            vendorSpuId: String,
            vendorSkuId: String,
            forMiniProgram: Boolean
        ): NavDirections =
            GoodsSharePosterDirections(vendorSpuId, vendorSkuId, forMiniProgram)

        fun actionOnly2131231107(): NavDirections =
            ActionOnlyNavDirections(2131231107)

        fun graphGoodsEdit(vendorSpuId: String?): NavDirections =
            GraphGoodsEditDirections(vendorSpuId)

        /**
         * The checked array comes first and the deleted array second. Swapping them compiles,
         * since both are String arrays, but puts each under the other's key.
         */
        fun shippingAreaSelect(
            checkedAreaIdArray: Array<String>,
            deletedAreaIdArray: Array<String>
        ): NavDirections =
            ShippingAreaSelectDirections(checkedAreaIdArray, deletedAreaIdArray)

        fun actionOnly2131231044(): NavDirections =
            ActionOnlyNavDirections(2131231044)

        fun actionOnly2131231109(): NavDirections =
            ActionOnlyNavDirections(2131231109)

        fun actionOnly2131231046(): NavDirections =
            ActionOnlyNavDirections(2131231046)

        fun shippingTemplateUsageList(templateId: String): NavDirections =
            ShippingTemplateUsageListDirections(templateId)

        fun actionOnly2131231047(): NavDirections =
            ActionOnlyNavDirections(2131231047)

        fun actionOnly2131231111(): NavDirections =
            ActionOnlyNavDirections(2131231111)

        fun actionOnly2131231048(): NavDirections =
            ActionOnlyNavDirections(2131231048)

        /**
         * type is forwarded as an int with no range check, alongside the message type array.
         */
        fun systemMsg(type: Int, msgTypeList: Array<MsgTypeEntity>): NavDirections =
            SystemMsgDirections(type, msgTypeList)

        fun issueZenvaRia(id: String): NavDirections =
            IssueZenvaRiaDirections(id)

        fun actionOnly2131231147(): NavDirections =
            ActionOnlyNavDirections(2131231147)

        fun actionOnly2131231050(): NavDirections =
            ActionOnlyNavDirections(2131231050)

        fun actionOnly2131231113(): NavDirections =
            ActionOnlyNavDirections(2131231113)

        fun actionOnly2131231052(): NavDirections =
            ActionOnlyNavDirections(2131231052)

        /**
         * A null entity is allowed and ends up as a null value under "entity".
         */
        fun updateRalneZo(entity: ShareVendorInfoEntity?): NavDirections =
            UpdateRalneZoDirections(entity)

        fun logisticsCompanyList(id: String): NavDirections =
            LogisticsCompanyListDirections(id)

        fun actionOnly2131231118(): NavDirections =
            ActionOnlyNavDirections(2131231118)

        fun actionOnly2131230970(): NavDirections =
            ActionOnlyNavDirections(2131230970)

        fun actionOnly2131231056(): NavDirections =
            ActionOnlyNavDirections(2131231056)

        fun actionOnly2131231119(): NavDirections =
            ActionOnlyNavDirections(2131231119)

        fun actionOnly2131230972(): NavDirections =
            ActionOnlyNavDirections(2131230972)

        fun modifyLogistics(orderSn: String): NavDirections =
            ModifyLogisticsDirections(orderSn)

        /**
         * point must be non-null, matching VendorAddressDirections.
         */
        fun vendorAddress(point: Point): NavDirections =
            VendorAddressDirections(point)

        fun actionOnly2131230975(): NavDirections =
            ActionOnlyNavDirections(2131230975)

        fun actionOnly2131231058(): NavDirections =
            ActionOnlyNavDirections(2131231058)

        fun actionOnly2131231121(): NavDirections =
            ActionOnlyNavDirections(2131231121)

        /**
         * Both values may be null. With entity null, the resulting Bundle holds "e" mapped to null
         * and "id" mapped to whatever was passed.
         */
        fun addPromoter(id: String?, entity: PromoterDetailEntity?): NavDirections =
            AddPromoterDirections(id, entity)

        fun modifyShippingAddress(orderSn: String): NavDirections =
            ModifyShippingAddressDirections(orderSn)

        fun vendorInfoSetting(content: String): NavDirections =
            VendorInfoSettingDirections(content)

        fun addRole(id: String): NavDirections =
            AddRoleDirections(id)

        fun actionOnly2131231061(): NavDirections =
            ActionOnlyNavDirections(2131231061)

        fun actionOnly2131231123(): NavDirections =
            ActionOnlyNavDirections(2131231123)

        /**
         * A null templateId is allowed here, and canModify has no default, so the caller must
         * state it.
         */
        fun addShippingTemplate(templateId: String?, canModify: Boolean): NavDirections =
            AddShippingTemplateDirections(templateId, canModify)

        fun actionOnly2131231062(): NavDirections =
            ActionOnlyNavDirections(2131231062)

        fun actionOnly2131231124(): NavDirections =
            ActionOnlyNavDirections(2131231124)

        fun addWorkers(id: String): NavDirections =
            AddWorkersDirections(id)

        fun noPermission(title: String): NavDirections =
            NoPermissionDirections(title)

        fun actionOnly2131231126(): NavDirections =
            ActionOnlyNavDirections(2131231126)

        fun afterSaleDetail(refundSn: String): NavDirections =
            AfterSaleDetailDirections(refundSn)

        /**
         * fromScan defaults to false, so orderDetail("A1") equals OrderDetailDirections("A1",
         * false).
         */
        fun orderDetail(orderSn: String, fromScan: Boolean = false): NavDirections =
            OrderDetailDirections(orderSn, fromScan)

        fun verifyActivitysDetail(id: String): NavDirections =
            VerifyActivitysDetailDirections(id)

        /**
         * Forwards a possibly null AfterSaleEntity; the entity branch in AgreeRefundDirections
         * decides how it is stored.
         */
        fun agreeRefund(entity: AfterSaleEntity?): NavDirections =
            AgreeRefundDirections(entity)

        fun verifyActivitys(id: String, furtherType: String): NavDirections =
            VerifyActivitysDirections(id, furtherType)

        fun actionOnly2131230982(): NavDirections =
            ActionOnlyNavDirections(2131230982)

        /**
         * Both indexes must be given here, even though OrderManagerDirections itself defaults them
         * to 0.
         */
        fun orderManager(index: Int, orderTabIndex: Int): NavDirections =
            OrderManagerDirections(index, orderTabIndex)

        fun verifyCouponDetail(id: String, furtherType: String): NavDirections =
            VerifyCouponDetailDirections(id, furtherType)

        fun actionOnly2131230983(): NavDirections =
            ActionOnlyNavDirections(2131230983)

        fun actionOnly2131231068(): NavDirections =
            ActionOnlyNavDirections(2131231068)

        fun verifyCoupon(id: String, furtherType: String): NavDirections =
            VerifyCouponDirections(id, furtherType)

        /**
         * goodsId comes first and orderSn second, the same order as the data class, and both are
         * required.
         */
        fun businessRefund(goodsId: String, orderSn: String): NavDirections =
            BusinessRefundDirections(goodsId, orderSn)

        fun actionOnly2131231069(): NavDirections =
            ActionOnlyNavDirections(2131231069)

        fun actionOnly2131231131(): NavDirections =
            ActionOnlyNavDirections(2131231131)

        fun actionOnly2131230985(): NavDirections =
            ActionOnlyNavDirections(2131230985)

        fun actionOnly2131231070(): NavDirections =
            ActionOnlyNavDirections(2131231070)

        fun verifyMobileForModify(mobile: String): NavDirections =
            VerifyMobileForModifyDirections(mobile)

        fun cancelAccount(code: String): NavDirections =
            CancelAccountDirections(code)

        fun actionOnly2131231071(): NavDirections =
            ActionOnlyNavDirections(2131231071)

        /**
         * Forwards all three inputs in order; isVerify has no default.
         */
        fun verifyOrderDetail(id: String, furtherType: String, isVerify: Boolean): NavDirections =
            VerifyOrderDetailDirections(id, furtherType, isVerify)

        /**
         * The default false matches ChooseVendorDirections, so chooseVendor() and
         * ChooseVendorDirections() are equal.
         */
        fun chooseVendor(forLogin: Boolean = false): NavDirections =
            ChooseVendorDirections(forLogin)

        fun actionOnly2131231072(): NavDirections =
            ActionOnlyNavDirections(2131231072)

        fun actionOnly2131231134(): NavDirections =
            ActionOnlyNavDirections(2131231134)

        fun actionOnly2131231074(): NavDirections =
            ActionOnlyNavDirections(2131231074)

        fun actionOnly2131231135(): NavDirections =
            ActionOnlyNavDirections(2131231135)

        /**
         * All three receiver fields are required, in name, mobile, address order.
         */
        fun combineDelivery(
            receiverName: String,
            receiverMobile: String,
            receiverAddress: String
        ): NavDirections =
            CombineDeliveryDirections(receiverName, receiverMobile, receiverAddress)

        fun actionOnly2131231075(): NavDirections =
            ActionOnlyNavDirections(2131231075)

        /**
         * Either array may be null. verifySuccess(null, null) is valid and yields a Bundle with
         * two null entries.
         */
        fun verifySuccess(
            codeList: Array<TicketListEntity>?,
            rightsList: Array<VerifyRightsListEntity>?
        ): NavDirections =
            VerifySuccessDirections(codeList, rightsList)

        fun consultDetail(refundSn: String): NavDirections =
            ConsultDetailDirections(refundSn)

        fun actionOnly2131231076(): NavDirections =
            ActionOnlyNavDirections(2131231076)

        fun verifyTicketDetail(id: String): NavDirections =
            VerifyTicketDetailDirections(id)

        fun conversation(buyerId: String): NavDirections =
            ConversationDirections(buyerId)

        /**
         * No default here. To get -1, a caller passes it or builds QrScanDirections() directly.
         */
        fun qrScan(intentFlag: Int): NavDirections =
            QrScanDirections(intentFlag)

        fun verifyTicket(id: String, furtherType: String): NavDirections =
            VerifyTicketDirections(id, furtherType)

        fun actionOnly2131230994(): NavDirections =
            ActionOnlyNavDirections(2131230994)

        fun actionOnly2131231078(): NavDirections =
            ActionOnlyNavDirections(2131231078)

        fun actionOnly2131231142(): NavDirections =
            ActionOnlyNavDirections(2131231142)

        /**
         * vendorType is forwarded as an int with no check on its value.
         */
        fun createVendor(vendorType: Int): NavDirections =
            CreateVendorDirections(vendorType)

        /**
         * Entity and appActionId are both nullable and keep this order in ReceiveGoodsDirections.
         */
        fun receiveGoods(entity: AfterSaleEntity?, appActionId: String?): NavDirections =
            ReceiveGoodsDirections(entity, appActionId)

        /**
         * Title first, url second. Both are Strings, so swapped arguments compile but reach the
         * wrong keys.
         */
        fun web(title: String, url: String): NavDirections =
            WebDirections(title, url)

        fun actionOnly2131230996(): NavDirections =
            ActionOnlyNavDirections(2131230996)

        fun actionOnly2131231081(): NavDirections =
            ActionOnlyNavDirections(2131231081)

        /**
         * Same parameters and order as web, but builds WebReqDirections, which carries a different
         * action number.
         */
        fun webReq(title: String, url: String): NavDirections =
            WebReqDirections(title, url)

        /**
         * currentName ends up under "current_name" in the Bundle, not under its parameter name.
         */
        fun customNameSetting(goodsType: String, currentName: String): NavDirections =
            CustomNameSettingDirections(goodsType, currentName)

        fun actionOnly2131231082(): NavDirections =
            ActionOnlyNavDirections(2131231082)

        fun workersDetail(id: String): NavDirections =
            WorkersDetailDirections(id)

        fun customerDetail(buyerId: String): NavDirections =
            CustomerDetailDirections(buyerId)

        fun refundRecords(orderSn: String): NavDirections =
            RefundRecordsDirections(orderSn)

        /**
         * id comes before roleName; both are required.
         */
        fun workersManage(id: String, roleName: String): NavDirections =
            WorkersManageDirections(id, roleName)

        /**
         * Builds the action from its number alone, like the other actionOnly functions, so any
         * arguments the destination expects must come from elsewhere.
         */
        fun actionOnly2131231001(): NavDirections =
            ActionOnlyNavDirections(2131231001)

        /**
         * Same inputs as receiveGoods, but builds RefundRefusedDirections with its own action
         * number.
         */
        fun refundRefused(entity: AfterSaleEntity?, appActionId: String?): NavDirections =
            RefundRefusedDirections(entity, appActionId)

        /**
         * position is forwarded as an int with no range check.
         */
        fun dataStatistics(position: Int): NavDirections =
            DataStatisticsDirections(position)

        /**
         * Both strings are required and keep the id, mobile order used by RepelPromoterDirections.
         */
        fun repelPromoter(id: String, mobile: String): NavDirections =
            RepelPromoterDirections(id, mobile)
    }

}

package app.promotion3

import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.PromotionEntity

/**
 * Base of the promotion editors (group buy, reduction, coupon, discount, gift, seckill, free
 * shipping, labels): holds the products picked on the goods selection screen. [keyword] tells
 * which list a pick goes to: "6" for ticket products ([candidates]), otherwise mall products
 * ([selectedPromotions]). A single pick (gift, seckill) is [selectedPromotion] with its checked
 * SKU ids.
 */
open class PromotionSelectViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var keyword: String = ""

    @get:JvmName("selectedPromotionList")
    @set:JvmName("selectedPromotionList")
    var selectedPromotions: List<PromotionEntity> = emptyList()

    var candidates: List<PromotionEntity> = emptyList()

    var selectedPromotion: PromotionEntity? = null
        private set

    var selectedSkuIds: List<String> = emptyList()
        private set

    /** Takes [entity] as the single pick, with the SKUs checked on it (a product picked without a spec choice: its SKUs). */
    fun selectEntity(entity: PromotionEntity) {
        selectedPromotion = entity
        selectedSkuIds = entity.goodsProducts.filter { it.check }.ifEmpty { entity.goodsProducts }.map { it.vendorSkuId }
    }

    fun getSelectedPromotions(): List<PromotionEntity> = selectedPromotions

    fun setSelectedPromotions(list: List<PromotionEntity>) {
        selectedPromotions = list
    }

    fun addSelectedPromotion(entity: PromotionEntity) {
        selectedPromotions = selectedPromotions + entity
    }

    fun clearSelectedPromotions() {
        selectedPromotions = emptyList()
    }

    fun addCandidate(entity: PromotionEntity) {
        candidates = candidates + entity
    }

    fun clearCandidates() {
        candidates = emptyList()
    }
}

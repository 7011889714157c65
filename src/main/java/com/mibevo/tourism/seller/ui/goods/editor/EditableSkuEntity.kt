/*
 * Holds one editable SKU row: its spec and value pairs, plus observable text fields for price,
 * stock and similar inputs that a data-binding layout can read and write. Renaming a spec or a
 * value changes the matching SpecValueEntity in place. It then rebuilds the shown specName label,
 * so the label stays in step with specList.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import androidx.databinding.ObservableField

data class EditableSkuEntity(
    var skuId: String = "",
    val specList: List<SpecValueEntity> = emptyList(),
    var specValueLocalIdList: List<String> = emptyList(),
    val specName: ObservableField<String> = ObservableField(),
    val price: ObservableField<String> = ObservableField(),
    val scribePrice: ObservableField<String> = ObservableField(),
    val storeCount: ObservableField<String> = ObservableField(),
    var originalStoreCount: Int = 0,
    val weight: ObservableField<String> = ObservableField(),
    val merchantCode: ObservableField<String> = ObservableField(),
    val costPrice: ObservableField<String> = ObservableField(),
    val marketPrice: ObservableField<String> = ObservableField()
) {
    /**
     * Each entry with this localSpecId is renamed, not just the first. The label is rebuilt even
     * when nothing matched.
     */
    fun updateSpecName(specLocalId: String, specName: String) {
        this.specList.forEach {
            if (it.localSpecId == specLocalId) it.specName = specName
        }
        refreshSpecName()
    }

    /**
     * Only the first entry with this value id changes, and the label is rebuilt only when such an
     * entry exists.
     */
    fun updateSpecValue(valueLocalId: String, value: String) {
        this.specList.find {
            it.localValueId == valueLocalId
        }?.run {
            specValueName = value
            refreshSpecName()
        }
    }

    fun refreshSpecName() {
        // Pairs are joined in list order with a full-width colon, e.g. Color/Red and Size/L give
        // "Color：Red | Size：L"; an empty specList gives an empty label.
        this.specName.set(this.specList.joinToString(" | ") { it.specName + "：" + it.specValueName })
    }

    data class SpecValueEntity(
        val localSpecId: String = "",
        val localValueId: String = "",
        var specName: String = "",
        var specValueName: String = ""
    )
}

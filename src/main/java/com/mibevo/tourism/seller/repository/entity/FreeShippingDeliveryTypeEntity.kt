/*
 * Plain data holder for an id, a name and a checked flag; all have defaults and none can be
 * reassigned.
 */
package com.mibevo.tourism.seller.repository.entity

data class FreeShippingDeliveryTypeEntity(val id: String = "", val name: String = "", val checked: Boolean = false)

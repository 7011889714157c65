/*
 * Holds one tourist's name, mobile number and ID number, each defaulting to empty.
 */
package com.mibevo.tourism.seller.repository.entity

data class TouristEntity(
    val name: String = "",
    val mobile: String = "",
    val idNumber: String = ""
)

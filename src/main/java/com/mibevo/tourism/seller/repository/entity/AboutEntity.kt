/*
 * Holds about-screen contact details and a showEvaluate flag, with every field defaulting to empty
 * or false.
 */
package com.mibevo.tourism.seller.repository.entity

data class AboutEntity(
    val phone: String = "",
    val email: String = "",
    val desc: String = "",
    val showEvaluate: Boolean = false,
)

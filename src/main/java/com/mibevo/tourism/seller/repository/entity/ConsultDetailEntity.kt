package com.mibevo.tourism.seller.repository.entity

/**
 * 协商详情: one step of an after-sale negotiation. No caller reads a field of it yet.
 */
class ConsultDetailEntity

package com.mibevo.tourism.seller.repository.entity

/**
 * 微店经营状态. No caller reads a field of it yet.
 */
class BusinessStatusEntity

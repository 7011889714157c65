package com.mibevo.tourism.seller.repository.entity

/**
 * 会员基本信息. No caller reads a field of it yet.
 */
class CustomerEntity

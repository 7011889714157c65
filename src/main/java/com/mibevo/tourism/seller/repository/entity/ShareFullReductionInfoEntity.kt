package com.mibevo.tourism.seller.repository.entity

/**
 * 满减分享信息. No caller reads a field of it yet.
 */
class ShareFullReductionInfoEntity

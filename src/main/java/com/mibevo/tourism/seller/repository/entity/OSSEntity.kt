package com.mibevo.tourism.seller.repository.entity

/**
 * OSS临时凭证. No caller reads a field of it yet.
 */
class OSSEntity

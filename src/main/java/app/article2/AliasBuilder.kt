package app.article2

/**
 * The push alias of a user at a vendor: the two ids joined by "_", so each vendor of a user gets
 * its own alias.
 */
object AliasBuilder {
    fun buildAlias(userId: String, vendorId: String): String = "${userId}_$vendorId"
}

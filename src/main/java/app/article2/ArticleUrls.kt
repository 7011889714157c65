/*
 * Builds fixed article detail page addresses, each a path with a numeric id and hid_title=yes
 * appended to one shared base.
 */
package app.article2

import core.AppContextHolder

/**
 * Article page URLs, built on the base URL with "seller" replaced by "art".
 */
object ArticleUrls {
    /**
     * Read once, when the object is first touched, so later base URL changes are not seen here;
     * replace swaps every occurrence of "seller", not just the first.
     */
    private val baseUrl: String = AppContextHolder.getBaseUrl().replace("seller", "art")

    fun getFirstArticleUrl(): String {
        return "$baseUrl/simple/article_detail.html?id=105595365035768&hid_title=yes"
    }

    val firstArticleUrl: String
        /**
         * JvmName gives Java callers firstArticleUrl() instead of getFirstArticleUrl(), which the
         * plain function already uses on the JVM.
         */
        @JvmName("firstArticleUrl") get() = getFirstArticleUrl()

    fun getSecondArticleUrl(): String {
        return "$baseUrl/simple/article_detail.html?id=105595365035789&hid_title=yes"
    }

    val secondArticleUrl: String
        @JvmName("secondArticleUrl") get() = getSecondArticleUrl()

    fun getThirdArticleUrl(): String {
        return "$baseUrl/simple/article_detail.html?id=104847646438616&hid_title=yes"
    }

    fun getTestArticleUrl(): String {
        return "$baseUrl/simple/article_detail.html?id=100&hid_title=yes"
    }

    fun getFourthArticleUrl(): String {
        return "$baseUrl/simple/article_detail.html?id=105634024261376&hid_title=yes"
    }
}

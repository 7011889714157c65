package app.seller.api

/**
 * The seller server's service, under every accessor name its callers use; each returns the one
 * [SellerApi] that [ApiClient] builds. The flag the callers pass (show a loading indicator, send
 * JSON parameters) changes nothing in the request.
 */
object ApiService {
    @get:JvmName("sellerApiValue")
    val sellerApi: SellerApi
        get() = ApiClient.sellerApi()

    val instance: SellerApi
        get() = sellerApi

    fun service(showLoadingIndicator: Boolean = true): SellerApi = sellerApi

    fun api(isJsonParams: Boolean = false): SellerApi = sellerApi

    fun get(load: Boolean = true): SellerApi = sellerApi

    fun getService(load: Boolean = true): SellerApi = sellerApi

    fun create(load: Boolean = true): SellerApi = sellerApi

    fun createService(load: Boolean): SellerApi = sellerApi

    fun createSellerApi(load: Boolean): SellerApi = sellerApi

    fun couponService(load: Boolean): SellerApi = sellerApi

    fun serviceOf(load: Boolean): SellerApi = sellerApi

    fun withToken(load: Boolean): SellerApi = sellerApi

    fun goodsSetting(load: Boolean): SellerApi = sellerApi

    fun sellerApi(): SellerApi = sellerApi

    fun getSellerApi(): SellerApi = sellerApi

    fun instance(): SellerApi = sellerApi

    fun defaultService(): SellerApi = sellerApi

    fun getDefaultService(): SellerApi = sellerApi

    fun defaultApi(): SellerApi = sellerApi

    fun zenvaRia(): SellerApi = sellerApi

    /** Codes whose message is not toasted: the page itself shows what they mean (1008: no permission). */
    fun silentCodes(): Collection<String> = setOf("1008")
}

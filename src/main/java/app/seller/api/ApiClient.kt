package app.seller.api

import app.navigation.KeyValueStore
import core.AppContextHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of the seller server at the base URL of [AppContextHolder] and hands
 * out its [SellerApi] under every accessor name the callers use. Every request carries the
 * session token the server last gave (see BaseViewModel.requestData).
 */
object ApiClient {
    /** The same object as the top-level [app.seller.api.ApiService], reached as ApiClient.ApiService. */
    val ApiService = app.seller.api.ApiService

    private val sellerApi: SellerApi by lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("os", "android")
                        .header("Authorization", KeyValueStore.getUserValue("sp_key_token", ""))
                        .build()
                )
            }
            .build()
        Retrofit.Builder()
            .baseUrl(AppContextHolder.getBaseUrl().trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SellerApi::class.java)
    }

    val service: SellerApi
        get() = sellerApi

    val api: SellerApi
        get() = sellerApi

    val apiService: SellerApi
        get() = sellerApi

    val globalApiService: SellerApi
        get() = sellerApi

    fun service(showLoadingIndicator: Boolean = true): SellerApi = sellerApi

    fun api(isJsonParams: Boolean = false): SellerApi = sellerApi

    fun apiService(): SellerApi = sellerApi

    fun getService(load: Boolean = true): SellerApi = sellerApi

    fun create(load: Boolean): SellerApi = sellerApi

    fun createService(load: Boolean): SellerApi = sellerApi

    fun getApi(load: Boolean): SellerApi = sellerApi

    fun getApiService(load: Boolean): SellerApi = sellerApi

    fun getSellerApi(load: Boolean = true): SellerApi = sellerApi

    fun sellerApi(): SellerApi = sellerApi

    fun instance(): SellerApi = sellerApi

    fun defaultService(): SellerApi = sellerApi

    fun defaultApi(): SellerApi = sellerApi

    fun getDefaultSellerApi(): SellerApi = sellerApi

    fun getDefaultApiService(): SellerApi = sellerApi

    fun getServer(): SellerApi = sellerApi

    /** Codes that end the session: the token is no longer valid, so the user must log in again. */
    fun reLoginCodes(): Collection<String> = setOf("1001")
}

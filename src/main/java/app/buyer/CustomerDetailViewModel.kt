/*
 * Holds the editable profile of one buyer for a detail screen. On initialization,
 * loadCustomerDetail requests the record keyed by buyerId and copies its fields into observable
 * holders; sex and birthday go through setters that also produce their display text. buyerId must
 * be set before the load starts, since the request map reads it when it is built. loadAreas fills
 * the shared AreaCache only when it is empty and reports the outcome on operationLiveData.
 * updateCustomer sends edits and returns only whether the call succeeded.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import cache.AreaCache
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.withData
import app.seller.api.ApiClient
import util.formatDate
import util.toIntOrDefault

class CustomerDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var buyerId = ""

    val nickname = StringLiveData()//客户昵称
    val mobile = StringLiveData()//客户账号

    //基本信息
    val customerTime = StringLiveData()//客户时间
    val sourceText = StringLiveData()//客户来源
    val vipTime = StringLiveData()
    val name = StringLiveData()
    /**
     * The setter finds the option whose id parses to the new value, so 2 shows "女"; a value with
     * no matching option gives an empty label.
     */
    var sex = 0//性别  0：保密 1：男 2：女
        set(value) {
            field = value
            sexLabel.value =
                sexOptions.firstOrNull { it.id.toIntOrDefault() == value }?.title ?: ""
        }
    val sexLabel = StringLiveData()
    val sexOptions = listOf(
        SingleSelectEntity("1", "男"),
        SingleSelectEntity("2", "女"),
        SingleSelectEntity("0", "保密"),
    )
    //出生日期
    var birthday: Long = 0L
        set(value) {
            field = value
            // Zero means no birthday, so birthdayText keeps its earlier text instead of being
            // cleared; postValue delivers the new text asynchronously.
            if (value == 0L) return
            birthdayText.postValue(formatDate(value) + " ")
        }
    val birthdayText = StringLiveData()

    val address = StringLiveData()//地址
    //地址code
    var provinceId = ""
    var cityId = ""
    var areaId = ""

    val wechat = StringLiveData()//微信号

    private val operationResult = MutableLiveData<UiModel<Any>>()

    val operationLiveData: LiveData<UiModel<Any>>
        get() = operationResult

    override fun onInitialize() {
        loadCustomerDetail()
    }

    /**
     * 获取地址相关数据
     */
    fun loadAreas() {
        // A filled cache reports success at once without a request, so observers handle both paths
        // the same way.
        if (AreaCache.getAreas().isNotEmpty()) {
            operationResult.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
            return
        }
        launchInScope {
            showLoadingDialog()
            val uiModel = fetchData(ApiClient.ApiService.api().getAreaInfo())
            // Only a successful response writes the cache; null data stores an empty list, so the
            // next call fetches again.
            uiModel.takeIf { it.isSuccess }
                ?.also {
                    AreaCache.setAreas(it.data ?: emptyList())
                }
            hideLoadingDialog()
            // Observers get the request's status with a placeholder payload; the area list itself
            // is read from AreaCache.
            operationResult.postValue(uiModel.withData(Any()))
        }
    }

    /**
     * 更新用户信息
     */
    suspend fun updateCustomer(
        sex: String? = null,
        birthday: Long? = null,
        provinceId: String? = null,
        cityId: String? = null,
        areaId: String? = null
    ): Boolean {
        // Every key is always in the map; arguments left out are sent as null values alongside
        // buyerId.
        val result = fetchData(
            ApiClient.ApiService.api().updateCustomerBaseInfo(
                mapOf(
                    "buyerId" to buyerId,
                    "sex" to sex,
                    "birthday" to birthday,
                    "provinceId" to provinceId,
                    "cityId" to cityId,
                    "areaId" to areaId
                )
            )
        )
        // None of the observable fields change here, so the screen shows old values until they are
        // set or reloaded.
        return result.isSuccess
    }

    fun loadCustomerDetail() {
        launchInScope {
            val uiModel = fetchData(
                ApiClient.ApiService.api().getCustomerDetails(mapOf("buyerId" to buyerId))
            )
            if (uiModel.isSuccess) {
                uiModel.data?.let { entity ->
                    nickname.value = entity.nickname
                    mobile.value = entity.mobile
                    customerTime.value = entity.customerTimeStr
                    sourceText.value = entity.sourceStr
                    vipTime.value = entity.vipTime
                    name.value = entity.name
                    // Assigning through the property setters recomputes sexLabel and birthdayText.
                    sex = entity.sex
                    birthday = entity.birthday
                    address.value = entity.address
                    provinceId = entity.provinceId
                    cityId = entity.cityId
                    areaId = entity.areaId
                    wechat.value = entity.wechat
                }
            }
            // Dispatched on failure as well, so the page status shows the error while the fields
            // keep their previous values.
            dispatchUiModel(uiModel)
        }
    }
}

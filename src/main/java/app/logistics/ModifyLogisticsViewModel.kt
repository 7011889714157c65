/*
 * Manages editing the logistics of one order. It loads the selectable delivery types and the
 * order's per-package logistics records, lets the page edit those records in place, and sends them
 * back. orderSn must be set before onInitialize runs loadData, because both the load and
 * submitLogisticsInfo send it. loadData starts its two requests at the same time, and only the
 * records request publishes to result and dispatchUiModel. submitLogisticsInfo builds its payload
 * from modifyInfos, so it sends whatever the last successful load filled in, plus the user's
 * edits.
 */
package app.logistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.livedata.UiModel
import app.seller.api.ApiService
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.DeliveryTypeEntity
import com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity
import com.mibevo.tourism.seller.repository.entity.UpdateOrderModifyLogisticsInfo
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import kotlinx.coroutines.async

/**
 * 物流修改
 */
class ModifyLogisticsViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var pageIndex = 0
    var orderSn: String = ""

    private val resultLiveData = MutableLiveData<UiModel<List<ModifyLogisticsInfoEntity>>>()
    val result: LiveData<UiModel<List<ModifyLogisticsInfoEntity>>> = resultLiveData

    //包裹物流信息列表
    val modifyInfos = mutableListOf<ModifyLogisticsInfoEntity>()
    //物流方式 列表
    val deliveryTypes = mutableListOf<SingleSelectEntity>()

    override fun onInitialize() {
        loadData()
    }

    fun loadData() {
        //物流方式
        val m0 = viewModelScope.async {
            val result = fetchData(ApiService.service().getDeliveryTypes())
            val data = result.data
            // The delivery types are replaced only when the request succeeds with non-null data. A
            // failure keeps the previous list and publishes nothing.
            if (result.isSuccess && data != null) {
                deliveryTypes.clear()
                data.forEach {
                    deliveryTypes.add(
                        SingleSelectEntity(
                            it.deliveryType,
                            it.deliveryTypeStr
                        )
                    )
                }
            }
        }

        //信息数据
        val m1 = viewModelScope.async {
            val result = fetchData(
                ApiService.service().getModifyLogisticsInfo(mapOf("orderSn" to orderSn))
            )

            // On success the list is cleared even when data is null, which leaves it empty. On
            // failure the old records stay.
            if (result.isSuccess) {
                modifyInfos.clear()
                result.data?.let {
                    it.forEach {
                        // Seeds the observable trackNoStr with the loaded trackNo. Edits land in
                        // trackNoStr, and that is the field submitLogisticsInfo reads.
                        it.trackNoStr.set(it.trackNo)
                    }
                    modifyInfos.addAll(it)
                }
            }

            // The result is posted and dispatched whether or not it succeeded, so observers also
            // see failures.
            resultLiveData.postValue(result)
            dispatchUiModel(result)
        }

        // Both async blocks are already running. This coroutine only joins them, m0 first and then
        // m1, and does not make them run one after the other.
        launchInScope {
            m0.await()
            m1.await()
        }
    }

    suspend fun submitLogisticsInfo(): Boolean {
        val pkgs = mutableListOf<UpdateOrderModifyLogisticsInfo>()
        modifyInfos.forEach {
            val entity = UpdateOrderModifyLogisticsInfo().apply {
                this.id = it.id
                this.expressId = it.expressId
                // Sends the edited text held in trackNoStr, not the originally loaded trackNo.
                this.trackNo = it.trackNoStr.get().toString()
                this.deliveryType = it.deliveryType
            }
            pkgs.add(entity)
        }
        val result = fetchData(
            ApiService.service().updateOrderModifyLogisticsInfo(
                mapOf("orderSn" to orderSn, "packages" to pkgs)
            )
        )

        // The caller gets only success or failure, and modifyInfos keeps the edits in either case.
        return result.isSuccess
    }

}

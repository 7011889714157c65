package zenvaria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity

/**
 * 权益卡列表（按状态）：1 使用中，2 已禁用，3 已过期; paged by the id of the last card, and the
 * enable / disable / delete of a card, after which the card leaves this status's list.
 */
class ZenvaRiaItemViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    var status: String? = null

    /**
     * Paging cursor: null asks for the first page, then the id of the last card loaded.
     */
    var lastId: String? = null

    private val _listResult = MutableLiveData<UiModel<PageResult<ZenvaRiaListEntity>>>()
    val listResult: LiveData<UiModel<PageResult<ZenvaRiaListEntity>>> get() = _listResult

    private val _removedId = MutableLiveData<String>()
    val removedId: LiveData<String> get() = _removedId

    override fun refresh() {
        lastId = null
        super.refresh()
    }

    override fun loadData() {
        launchInScope {
            val result = fetchPageData(
                ApiClient.api().getZenvaRiaList(mapOf("lastId" to lastId, "status" to status))
            )
            if (result.isSuccess) {
                lastId = result.data?.list?.lastOrNull()?.id
            }
            _listResult.postValue(result)
        }
    }

    /** 启用 */
    fun enable(id: String) = change(id) { ApiClient.api().enableZenvaRia(mapOf("id" to id)) }

    /** 禁用 */
    fun disable(id: String) = change(id) { ApiClient.api().disableZenvaRia(mapOf("id" to id)) }

    /** 删除 */
    fun delete(id: String) = change(id) { ApiClient.api().deleteZenvaRia(mapOf("id" to id)) }

    private fun change(id: String, call: () -> retrofit2.Call<com.solbebex.baselib.net.entity.BaseEntity<Any>>) {
        launchInScope {
            showLoadingDialog()
            val result = fetchData(call())
            if (result.isSuccess) {
                _removedId.postValue(id)
            }
            hideLoadingDialog()
            ToastUtils.showToast(result.message)
        }
    }
}

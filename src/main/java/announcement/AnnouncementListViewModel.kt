/*
 * Loads paged announcement lists and offers suspend calls that fetch a text value and delete an
 * announcement by id, all through ApiClient and fetchData or fetchPage. loadData posts each page
 * result to announcements, while fetchText and deleteAnnouncement return their results directly to
 * the caller.
 */
package announcement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.VendorAnnouncementEntity
import app.livedata.PageResult
import app.livedata.UiModel
import data.launchCoroutine
import app.seller.api.ApiClient

/**
 * 公告列表页面ViewModel
 */
class AnnouncementListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * 公告列表
     */
    val announcements = MutableLiveData<UiModel<PageResult<VendorAnnouncementEntity>>>()

    /**
     * 获取文本，无数据时返回空字符串
     */
    suspend fun fetchText(): String {
        // A response without data yields an empty string instead of null.
        return fetchData(ApiClient.apiService().getVendorModelImage())
            .data ?: ""
    }

    /**
     * 按ID请求接口，返回是否成功
     */
    suspend fun deleteAnnouncement(id: String): Boolean {
        return fetchData(
            ApiClient.apiService().deleteAnnouncement(mapOf("id" to id))
        ).isSuccess
    }

    /**
     * 加载公告列表
     */
    override fun loadData() {
        launchCoroutine {
            val result = fetchPage(
                ApiClient.apiService().getAnnouncementList(
                    buildParams()
                )
            )
            announcements.postValue(result)
        }
    }
}

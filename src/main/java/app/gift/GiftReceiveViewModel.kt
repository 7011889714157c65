/*
 * Holds the state for a gift receive list: shared spans, tab titles and text LiveData for the
 * screen, plus paged loading of gift records filtered by receive status. setReceiveStatus changes
 * the filter and restarts through refresh, which clears the lastId cursor first.
 */
package app.gift

import android.animation.ArgbEvaluator
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import core.AppContextHolder
import app.livedata.IntLiveData
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GiftDataEntity

class GiftReceiveViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.text_second_333333))
    /**
     * Sent as the id parameter of every page request. It stays empty until a caller sets it.
     */
    var vendorId = ""
    val boldSpan = StyleSpan(Typeface.BOLD)
    val sizeSpan = AbsoluteSizeSpan(14, true)
    /**
     * The tab order differs from the status codes: the label at index 1 is the one that status 2
     * maps to.
     */
    val tabTitles = arrayOf("全部", "已领取", "未领取")
    val argbEvaluator = ArgbEvaluator()


    private var lastId: String? = null

    val pager = IntLiveData(1)
    val activityNameText: StringLiveData = StringLiveData()
    val activityTimeText: StringLiveData = StringLiveData()
    val goodsNameText: StringLiveData = StringLiveData()
    val specDescText = StringLiveData()
    val titleLiveData = MutableLiveData<CharSequence>()
    val countLiveData = MutableLiveData<CharSequence>()
    val hintLiveData = MutableLiveData<CharSequence>()

    private var receiveStatusValue: Int? = null
    val giftsLiveData = MutableLiveData<UiModel<PageResult<GiftDataEntity>>>()
    val statusTextState = StringLiveData("全部")
    val receiveStatus: Int? get() = receiveStatusValue

    fun setReceiveStatus(status: Int?) {
        // Repeating the current status returns early, so no label is posted and no reload happens.
        if (receiveStatusValue == status) return
        receiveStatusValue = status
        statusTextState.postValue(
            when (status) {
                1 -> "未领取"
                2 -> "已领取"
                else -> "全部"
            }
        )
        refresh()
    }

    override fun refresh() {
        lastId = null
        super.refresh()
    }

    override fun loadData() {
        launchInScope {
            val data = fetchPage(
                ApiClient.api().getGiftSendList(
                    mapOf(
                        "id" to vendorId,
                        "lastId" to lastId,
                        "receiveStatus" to receiveStatus,
                    )
                )
            )
            // Unlike GiftListViewModel, lastId is overwritten only by a non-null id. An empty
            // page, a missing id or a failed call leaves the previous cursor in place.
            data.data?.list?.lastOrNull()?.id?.let { lastId = it }
            giftsLiveData.postValue(data)
        }
    }
}

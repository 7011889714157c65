/*
 * Loads the seller home page from two endpoints at once and exposes the results as LiveData for
 * the screen. loadData starts both requests concurrently in viewModelScope, and each request posts
 * its derived fields before its full UiModel. Failures show a toast. handleUiModel turns re-login
 * codes into a login prompt.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.livedata.launch
import com.mibevo.tourism.seller.repository.entity.HomeEntity
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.repository.entity.TodayDataEntity
import com.mibevo.tourism.seller.utils.showLoginPrompt
import kotlinx.coroutines.async

class HomeViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var page = 0

    val announcementData = StringLiveData()

    var announcementUrl: String = ""

    val todayTimeData = StringLiveData()

    val appListVisible = BooleanLiveData()

    val guideListVisible = BooleanLiveData()

    val instructionListVisible = BooleanLiveData()

    val modules = arrayListOf<ModuleEntity>()

    private val _todayDataLive = MutableLiveData<UiModel<TodayDataEntity>>()
    val todayDataLive: LiveData<UiModel<TodayDataEntity>> get() = _todayDataLive

    private val _homeDataLive = MutableLiveData<UiModel<HomeEntity>>()
    val homeDataLive: LiveData<UiModel<HomeEntity>> get() = _homeDataLive

    fun loadData() {

        val todayDeferred = viewModelScope.async {
            // Today's figures: on success only currentTime is pushed to todayTimeData, and any
            // failure other than code "1008" shows its message.
            val result = fetchData(ApiClient.create(false).getHomepageData())
            if (result.isSuccess) {
                todayTimeData.postValue(result.data?.currentTime)
            } else if (result.code != "1008") {
                ToastUtils.showToast(result.message)
            }
            // Posted whether or not the call succeeded, so observers also see failures.
            _todayDataLive.postValue(result)
        }

        val homeDeferred = viewModelScope.async {
            val result = fetchData(ApiClient.create(false).getHomePage())
            if (result.isSuccess) {
                result.data?.apply {
                    announcementData.postValue(announcement)
                    // The qualifier is needed because inside apply the bare name resolves to the
                    // entity's own announcementUrl.
                    this@HomeViewModel.announcementUrl = announcementUrl
                    // Each section is shown only when its list has items.
                    appListVisible.postValue(appList.isNotEmpty())
                    guideListVisible.postValue(guideList.isNotEmpty())
                    instructionListVisible.postValue(instructionList.isNotEmpty())
                }
            } else {
                ToastUtils.showToast(result.message)
            }
            _homeDataLive.postValue(result)
        }

        launch {
            todayDeferred.await()
            homeDeferred.await()
        }
    }

    /**
     * Any code listed by ApiClient.reLoginCodes() shows a login prompt with the result's message;
     * other codes are ignored here.
     */
    override fun handleUiModel(uiModel: UiModel<*>) {
        if (uiModel.code in ApiClient.reLoginCodes()) {
            showLoginPrompt(uiModel.message)
        }
    }

}

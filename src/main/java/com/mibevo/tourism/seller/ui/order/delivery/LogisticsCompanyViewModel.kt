package com.mibevo.tourism.seller.ui.order.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.LogisticsCompanyEntity
import com.mibevo.tourism.seller.repository.entity.LogisticsCompanyListEntity

/**
 * The logistics companies to pick from. The list and its group titles (by adapter position) are
 * kept in the companion so the page's search and decoration read the same list; the company the
 * page was opened with ([initLevel]) comes back checked.
 */
class LogisticsCompanyViewModel(state: SavedStateHandle) : PageViewModel(state) {

    private var checkedId = ""

    private val companyListLiveData = MutableLiveData<UiModel<LogisticsCompanyListEntity>>()
    val companyListResult: LiveData<UiModel<LogisticsCompanyListEntity>>
        get() = companyListLiveData

    /** The id of the company chosen before, checked when the list arrives. */
    fun initLevel(id: String) {
        checkedId = id
    }

    fun requestCompanyList() {
        launchInScope {
            showLoadingPage()
            val result = fetchData(ApiClient.service().getLogisticsCompanies(mapOf()))
            if (result.isSuccess) {
                companyList.clear()
                companyGroupMap.clear()
                result.data?.list?.forEach {
                    it.check = it.id == checkedId
                    companyList.add(it)
                }
            }
            companyListLiveData.postValue(result)
            dispatchUiModel(result)
        }
    }

    companion object {
        val companyList: MutableList<LogisticsCompanyEntity> = mutableListOf()

        val companyGroupMap: MutableMap<Int, String> = mutableMapOf()
    }
}

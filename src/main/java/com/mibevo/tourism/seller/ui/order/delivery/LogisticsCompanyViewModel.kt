package com.mibevo.tourism.seller.ui.order.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiService
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.LogisticsCompanyEntity
import com.mibevo.tourism.seller.repository.entity.LogisticsCompanyListEntity

/**
 * 物流公司列表: loads the common and all companies into [companyList], one group after the other,
 * with the header of each group in [companyGroupMap] (keyed by the position of its first row).
 */
class LogisticsCompanyViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /** The id of the company chosen before the page opened; that row starts checked. */
    private var checkedId = ""

    private val companyListLiveData = MutableLiveData<UiModel<LogisticsCompanyListEntity>>()
    val companyListResult: LiveData<UiModel<LogisticsCompanyListEntity>> = companyListLiveData

    fun initLevel(id: String) {
        checkedId = id
    }

    fun requestCompanyList() {
        launchInScope {
            showLoadingPage()
            val result = fetchData(ApiService.get().getLogisticsCompanies(mapOf()), false)
            val data = result.data
            if (result.isSuccess && data != null) {
                companyList.clear()
                companyGroupMap.clear()
                if (data.commonList.isNotEmpty()) {
                    companyGroupMap[companyList.size] = "常用快递"
                    companyList.addAll(data.commonList.map { it.copy(check = it.id == checkedId) })
                }
                if (data.allList.isNotEmpty()) {
                    companyGroupMap[companyList.size] = "全部快递"
                    companyList.addAll(data.allList.map { it.copy(check = it.id == checkedId) })
                }
                showSuccessPage()
            } else {
                showFailedPage()
            }
            companyListLiveData.postValue(result)
        }
    }

    companion object {
        val companyList = mutableListOf<LogisticsCompanyEntity>()
        val companyGroupMap = mutableMapOf<Int, String>()
    }
}

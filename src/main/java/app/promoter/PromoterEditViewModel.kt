/*
 * Backs the add-or-edit promoter form, where string fields hold the inputs. loadLevels fills the
 * level choices, and loadInviterName looks up the inviter by mobile. submit validates the inputs
 * locally, then calls update when id is set or add when it is empty, and posts the server result
 * to resultLiveData.
 */
package app.promoter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.utils.SingleSelectEntity

class PromoterEditViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * An empty id means the form creates a new promoter. A non-empty id switches both
     * default-level selection and submit into edit mode.
     */
    var id: String = ""

    val mobile = StringLiveData()

    val nickName = StringLiveData()

    //邀请人手机号
    val inviterMobile = StringLiveData()

    //邀请人名称
    val inviterName = StringLiveData()

    //层级
    val levels = mutableListOf<SingleSelectEntity>()

    //层级id
    var levelId = ""

    //层级名称
    val levelName = StringLiveData()
    private val result = MutableLiveData<UiModel<Any>>()
    val resultLiveData: LiveData<UiModel<Any>> get() = result

    /**
     * 根据邀请人手机号获取名称
     */
    fun loadInviterName() {
        launchInScope {
            val result =
                fetchData(ApiClient.api().getValidPromoterByMobile(mapOf("mobile" to inviterMobile.value)))
            // Any failure or a null name clears inviterName, so a name from an earlier lookup does
            // not stay shown.
            inviterName.value = if (result.isSuccess()) result.data ?: "" else ""
        }
    }

    /**
     * 获取层级
     */
    fun loadLevels() {
        launchInScope {
            showLoadingDialog()
            val result = fetchData(ApiClient.api().getPromoterLevels(mapOf("flag" to true)))
            if (result.isSuccess()) {
                result.data?.let {
                    // Cleared only when data arrived, so a failed reload keeps the previous
                    // choices.
                    levels.clear()
                    it.forEach { level ->
                        levels.add(SingleSelectEntity(level.level, level.levelName))
                    }
                    // Only a new promoter gets the first level preselected. In edit mode, levelId
                    // and levelName keep whatever the caller set.
                    if (id.isEmpty() && levels.isNotEmpty()) {
                        levelName.value = levels[0].title
                        levelId = levels[0].id
                    }
                }
            }
            hideLoadingDialog()
        }
    }

    fun submit() {
        // Checks run in order and only the first failing one shows a toast: empty mobile,
        // malformed mobile, then a non-empty but malformed inviter mobile. An empty inviter mobile
        // is allowed.
        when {
            mobile.value.isEmpty() -> ToastUtils.showToast("手机号必填")
            !StringUtils.isMobile(mobile.value) -> ToastUtils.showToast("手机号格式错误")
            inviterMobile.value.isNotEmpty() && !StringUtils.isMobile(inviterMobile.value) -> ToastUtils.showToast("请输入正确的手机号")
            else -> launchInScope {
                showLoadingDialog()
                val data = if (id.isNotEmpty()) {
                    fetchData(
                        ApiClient.api().updatePromoter(
                            mapOf(
                                "id" to id,
                                "mobile" to mobile.value,
                                "nickName" to nickName.value,
                                "inviterMobile" to inviterMobile.value,
                                "levelId" to levelId
                            )
                        )
                    )
                } else {
                    fetchData(
                        ApiClient.api().addPromoter(
                            mapOf(
                                "mobile" to mobile.value,
                                "nickName" to nickName.value,
                                "inviterMobile" to inviterMobile.value,
                                "levelId" to levelId
                            )
                        )
                    )
                }
                hideLoadingDialog()
                result.postValue(data)
            }
        }
    }

}

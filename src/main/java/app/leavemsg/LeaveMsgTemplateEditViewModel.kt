/*
 * Drives the template editor: loadDetail fills in the name from the server, and saveTemplate
 * validates the edited fields, converts them to request entities and then either updates or
 * inserts the template. The choice between the two save requests rests on nameValid, which the
 * editingId setter makes true only for a non-empty id, so editingId must be assigned before
 * loading or saving. Results reach the screen through detailResult and saveResult.
 */
package app.leavemsg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity
import com.mibevo.tourism.seller.utils.SingleSelectEntity

class LeaveMsgTemplateEditViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val nameValid = BooleanLiveData()
    val templateName: StringLiveData = StringLiveData()

    /**
     * 当前正在编辑的id，它也将用于是创建还是更新模板的标识
     */
    var editingId: String? = null
        set(value) {
            field = value
            // For example, null or "" makes nameValid false, and "12" makes it true.
            nameValid.value = value.isNullOrEmpty().not()
        }

    val fieldTypes = listOf(
        SingleSelectEntity("1", "文本格式"),
        SingleSelectEntity("2", "数字格式"),
        SingleSelectEntity("3", "手机号"),
        SingleSelectEntity("4", "身份证号"),
        SingleSelectEntity("5", "日期"),
        SingleSelectEntity("6", "时间"),
        SingleSelectEntity("7", "图片"),
        SingleSelectEntity("8", "邮件")
    )

    private val mutableDetailResult = MutableLiveData<UiModel<LeaveMsgTemplateEntity>>()
    private val mutableSaveResult = MutableLiveData<UiModel<Any>>()

    val detailResult: LiveData<UiModel<LeaveMsgTemplateEntity>> get() = mutableDetailResult
    val saveResult: LiveData<UiModel<Any>> get() = mutableSaveResult

    /**
     * 加载模板详情信息
     */
    fun loadDetail() {
        launchInScope {
            val result = fetchData(ApiClient.service().getLeaveMsgTemplateById(mapOf("id" to editingId)))

            // The name is copied over only on success with non-null data; detailResult is posted
            // in every case.
            if (result.isSuccess) with(result.data) {
                if (this == null) return@with
                templateName.postValue(this.name)
            }

            mutableDetailResult.postValue(result)
        }
    }

    fun saveTemplate(items: List<LeaveMsgItem>) {
        // 校验数据合法性
        if (templateName.value.length == 0) {
            ToastUtils.showToast("请输入模板名称")
            return
        }

        // The checks run in order: the name, then any blank title, then any type still at 0. The
        // first failure shows its toast and returns without saving.
        items.find { it.fieldValue.get().isNullOrEmpty() }?.apply {
            ToastUtils.showToast("请输入留言标题")
            return
        }
        items.find { it.fieldType.get() == 0 }?.apply {
            ToastUtils.showToast("请选择留言格式")
            return
        }

        val leaveMsgFields = mutableListOf<LeaveMsgTemplateEntity.LeaveMsgEntity>()
        items.forEach {
            // optionFlag is sent only for type 1 and extraFlag only for type 6; for example, a
            // type 6 item with extraFlag true becomes (fieldName, title, 6, required, null, true).
            leaveMsgFields.add(
                LeaveMsgTemplateEntity.LeaveMsgEntity(
                    it.fieldName,
                    it.fieldValue.get().orEmpty(),
                    it.fieldType.get(),
                    it.required.get(),
                    if (it.fieldType.get() == 1) it.optionFlag.get() else null,
                    if (it.fieldType.get() == 6) it.extraFlag.get() else null
                )
            )
        }
        launchInScope {
            showLoadingDialog("正在保存")
            // An update is sent when nameValid is true and an insert otherwise; the loading dialog
            // stays open until the result has been posted.
            val result = if (nameValid.value) fetchData(
                ApiClient.service().updateLeaveMsgTemplate(LeaveMsgTemplateEntity(editingId, templateName.value, null, leaveMsgFields))
            ) else fetchData(
                ApiClient.service().insertLeaveMsgTemplate(LeaveMsgTemplateEntity(editingId, templateName.value, null, leaveMsgFields))
            )
            mutableSaveResult.postValue(result)
            hideLoadingDialog()
        }
    }
}

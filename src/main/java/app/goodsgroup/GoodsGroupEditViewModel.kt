/*
 * Backs the form for adding or editing a second-level goods group. When editing, loadGoodsGroup
 * records the original group, copies its parentId and id, and posts its name, image and goods
 * count into the observable fields. Given null, it leaves both ids untouched, so add mode relies
 * on parentId being set elsewhere. saveGoodsGroup validates the name and image, uploads a local
 * image to get a URL, calls update or add depending on whether a group was loaded, and posts the
 * outcome to result.
 */
package app.goodsgroup

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.image.ImageFileResolver
import app.navigation.ToastUtils

/** 我们新增分组或修改分组相关逻辑实现在这 */
class GoodsGroupEditViewModel(state: SavedStateHandle): PageViewModel(state) {
    /** 编辑模式的原始分组 */
    var goodsGroup: GoodsGroupEntity? = null
        private set

    /** 父id */
    var parentId = ""

    /** 子分组id */
    var groupId = ""
        private set

    val hintField = StringLiveData()

    /** 名称 */
    val nameField = StringLiveData()

    /** 图片地址，本地地址或网络地址 */
    val imageField = StringLiveData()

    /** 上传图片时传入的路径 */
    var uploadPath = ""

    /** 宝贝数量 */
    val goodsCountField = StringLiveData()

    /**
     * Kept private so that only this view model posts results, while screens observe the read-only
     * result.
     */
    private val resultLiveData = MutableLiveData<UiModel<GoodsGroupEntity>>()
    /** 修改或添加二级分组的结果 */
    val result: LiveData<UiModel<GoodsGroupEntity>> get() = resultLiveData

    /** 加载被编辑的分组 */
    fun loadGoodsGroup(group: GoodsGroupEntity?) {
        goodsGroup = group

        group?.also {
            parentId = it.parentId
            groupId = it.id

            // 编辑二级
            nameField.postValue(it.name)
            imageField.postValue(it.imageUrl)
            goodsCountField.postValue(it.goodsCount)
        }
    }

    /** 分组内商品数量 */
    fun loadGoodsCount() {
        launchInScope {
            // Sends whatever groupId currently holds, so the count is meaningful only after
            // loadGoodsGroup has taken the id from an existing group.
            val result = fetchData(ApiClient.api.getGoodsGroupCount(mapOf("id" to groupId)))
            if (result.isSuccess()) {
                result.data?.let {
                    goodsCountField.postValue(it)
                }
            }
        }
    }

    /** 如果 goodsGroup == null， 则添加二级分组；否则修改二级分组 */
    fun saveGoodsGroup() {
        launchInScope {
            if (nameField.value.isEmpty()) {
                ToastUtils.show("请输入二级分组名称")
                return@launchInScope
            }
            // Only a lower bound is enforced here, so a one-character name such as "A" stops at
            // this check with the length message.
            if (nameField.value.length < 2) {
                ToastUtils.show("二级分组名称须在2-10字符之间")
                return@launchInScope
            }
            if (imageField.value.isEmpty()) {
                ToastUtils.show("请上传图片")
                return@launchInScope
            }
            showLoadingDialog()

            // 本地图片需先上传
            var url = imageField.value
            // Any value not starting with "http" is treated as a local URI and replaced by the
            // uploaded URL; the upload also passes uploadPath.
            if (!url.startsWith("http")) {
                url = ImageFileResolver.upload("1", true, url.toUri(), uploadPath)
            }
            // An empty URL means the upload returned nothing, so the dialog is closed and no
            // request is made or result posted.
            if (url.isEmpty()) {
                hideLoadingDialog()
                return@launchInScope
            }

            // Both branches send the same four fields. In add mode, id is groupId's current value,
            // which stays empty unless loadGoodsGroup set it.
            val result = if (goodsGroup != null) {
                /** 修改操作 */
                fetchData(
                    ApiClient.api.updateGoodsGroup(
                        mapOf(
                            "parentId" to parentId,
                            "id" to groupId,
                            "name" to nameField.value,
                            "imageUrl" to url
                        )
                    )
                )
            } else {
                /** 新增操作 */
                fetchData(
                    ApiClient.api.addGoodsGroup(
                        mapOf(
                            "parentId" to parentId,
                            "id" to groupId,
                            "name" to nameField.value,
                            "imageUrl" to url
                        )
                    )
                )
            }

            hideLoadingDialog()
            // Posted whether or not the request succeeded, so observers must inspect the UiModel
            // to tell success from failure.
            resultLiveData.postValue(result)
        }
    }
}

/*
 * Holds the filter state of a goods list (keyword, price bounds, label, type list, selected group)
 * and sends it as one query map in loadCount. loadGroups fetches the group tree, links each node
 * to its parent and siblings, and reports the outcome through saveResult. saveResult also acts as
 * a cache flag: once it holds a success, loadGroups re-posts success without fetching until
 * clearSaveResult resets it to null. loadShare keeps the latest share info, and the init block
 * builds the option menu from permission checks.
 */
package app.goods2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ClassEntity
import com.mibevo.tourism.seller.repository.entity.GoodsCountEntity
import com.mibevo.tourism.seller.repository.entity.GoodsListShareEntity
import com.mibevo.tourism.seller.utils.hasPermission
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.base.BaseLib
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import util.hideKeyboard

class GoodsModifyPriceViewModel(state: SavedStateHandle) : PageViewModel(state) {
    var tag: String = ""
    val tabIndexes = intArrayOf(1, 2, 3)
    /**
     * Titles are resolved once from the application context at construction, so the list does not
     * follow later resource changes.
     */
    val tabTitles = arrayListOf(
        BaseLib.context.getString(R.string.key_goods_goods_label_all),
        BaseLib.context.getString(R.string.key_goods_label_normal),
        BaseLib.context.getString(R.string.key_goods_goods_label_upgrade)
    )

    val keywordInput = StringLiveData()
    /**
     * Both bounds are put into loadCount's query as they are, null included.
     */
    var maxPrice: String? = null
    var minPrice: String? = null
    /**
     * When this is null, loadCount leaves goodsGroupId out of the map entirely rather than sending
     * null.
     */
    var selectedGroup: ClassEntity? = null
    var shareInfo: GoodsListShareEntity? = null
    var label: String = ""

    //类型
    var defaultText: String = "无"
    var typeList: List<String> = arrayListOf()
    /**
     * Two fixed entries with codes "1" and "2"; nothing in this class adds to or removes from
     * them.
     */
    val classList: MutableList<ClassEntity> = mutableListOf(
        ClassEntity(code = "1", name = BaseLib.context.getString(R.string.key_goods_label_single)),
        ClassEntity(code = "2", name = BaseLib.context.getString(R.string.key_goods_label_multiple))
    )
    val singleSelect = BooleanLiveData(false)
    val multiSelect = BooleanLiveData()

    /**
     * Receives whatever fetchData produced, failures included, so observers must check the status
     * themselves.
     */
    private val _countResult = MutableLiveData<UiModel<GoodsCountEntity>>()
    val countResult: LiveData<UiModel<GoodsCountEntity>> = _countResult
    val groupList: MutableList<ClassEntity> = arrayListOf()

    /**
     * Nullable so that clearSaveResult can empty it; loadGroups treats null and failure alike and
     * fetches again.
     */
    private val _saveResult = MutableLiveData<UiModel<Any>?>()
    val saveResult: LiveData<UiModel<Any>?> = _saveResult
    val optionTitles: MutableList<String> = arrayListOf()

    /**
     * Options are appended in a fixed order when permitted, so the list holds zero to three
     * entries and a title's index depends on which earlier options were granted.
     */
    init {
        // Each option is offered when either of its two permission codes is granted
        if (hasPermission("03050102") || hasPermission("03020102")) {
            optionTitles.add(BaseLib.context.getString(R.string.key_goods_option_goods_offline))
        }
        if (hasPermission("0305010102") || hasPermission("0302010102")) {
            optionTitles.add(BaseLib.context.getString(R.string.key_goods_option_set_sold))
        }
        if (hasPermission("0305010101") || hasPermission("0302010101")) {
            optionTitles.add(BaseLib.context.getString(R.string.key_goods_option_delete))
        }
    }

    /**
     * Recursively gives every child its parent and, as parallelList, its own sibling list. For A
     * with children B and C, both B and C get parent A and parallelList [B, C]. A null item or
     * null children ends the recursion.
     */
    private fun linkTree(item: ClassEntity?) {
        item ?: return
        item.children?.forEach {
            it.parallelList = item.children
            it.parent = item
            linkTree(item = it)
        }
    }

    fun loadGroups() {
        // Short-circuits on an earlier success, re-posting success so observers still get a fresh
        // emission.
        if (saveResult.value?.isSuccess() == true) {
            _saveResult.postValue(UiModel(UiStatus.SUCCESS, "", Any(), "0000"))
            return
        }
        launchInScope {
            val response = ApiClient.service.getGoodsGroups(
                mapOf(
                    "flag" to false,
                    "containGoods" to true
                )
            )
            val uiModel = fetchData(response)
            if (uiModel.isSuccess()) {
                // Cleared first so that a repeated load replaces the groups instead of appending
                // duplicates.
                groupList.clear()
                uiModel.data?.forEach {
                    // Nested entries are built from id and name only, so only two levels of the
                    // response are kept.
                    groupList.add(ClassEntity(id = it.id, name = it.name, children = it.children.map { item ->
                        ClassEntity(id = item.id, name = item.name)
                    }.toMutableList()))
                }
                // Top-level groups use groupList itself as their sibling list; linkTree then links
                // their children.
                groupList.forEach { item ->
                    item.parallelList = groupList
                    linkTree(item = item)
                }
                _saveResult.postValue(UiModel(UiStatus.SUCCESS, "", Any(), "0000"))
            } else {
                _saveResult.postValue(UiModel(UiStatus.FAILED, "", Any(), "1000"))
            }
        }
    }

    fun loadCount() {
        launchInScope {
            val param = mutableMapOf<String, Any?>()
            param["keywords"] = keywordInput.value
            param["maxPrice"] = maxPrice
            param["minPrice"] = minPrice
            param["label"] = label
            param["typeList"] = typeList
            selectedGroup?.let {
                param["goodsGroupId"] = it.id
            }

            val response = ApiClient.service.getGoodsCount(param)
            val uiModel = fetchData(response)
            _countResult.postValue(uiModel)
        }
    }

    fun loadShare() {
        launchInScope {
            val response = ApiClient.service.getGoodsListShare(
                mapOf("type" to if (label == "6") 1 else 2)
            )
            val uiModel = fetchData(response)
            // On failure shareInfo keeps its previous value.
            if (uiModel.isSuccess()) {
                shareInfo = uiModel.data
            }
        }
    }

    fun clearSaveResult() {
        _saveResult.postValue(null)
    }

    /** 清空搜索内容 */
    fun resetSearch(view: View) {
        // Only assigns when text is present, so observers are not notified for an already empty
        // field.
        if (keywordInput.value.isNotEmpty()) {
            keywordInput.value = ""
        }
        view.clearFocus()
        view.hideKeyboard()
    }

    companion object
}

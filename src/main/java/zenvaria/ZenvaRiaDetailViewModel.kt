/*
 * Backs a card detail screen, where onInitialize calls loadDetail to fetch the card whose id is in
 * cardId. loadDetail copies the response into the public fields and flattens it into SectionItem
 * headers and rows, which it publishes through detailItems. The disable, enable, take-off-shelf
 * and put-on-shelf actions each show a loading dialog, send their request, hide the dialog and
 * reload the detail on success. Disable and enable also call updateListItem, which posts the
 * refreshed list entry on an event key. Every request sends cardId as "id", so cardId has to be
 * set before onInitialize runs.
 */
package zenvaria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.livedata.launch
import livedata.request
import app.livedata.toUiModel
import app.navigation.DateFormatter
import app.navigation.NavigationUtils
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * 权益卡详情ViewModel
 */
class ZenvaRiaDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var cardId = ""

    /**
     * These fields are written only when a detail response carries data; if it carries none, they
     * keep their earlier values.
     */
    var onShelf = false
    var type = ""
    var status = ""
    var statusText = ""
    var name = ""
    var validityText = ""
    var bgImageUrl = ""
    var consumerCount = 0

    val slots = Array(4) { "" }

    /**
     * Updated with postValue, which may be called from any thread; observers read it through the
     * read-only detailItems.
     */
    private val detailItemsData = MutableLiveData<UiModel<List<SectionItem>>>()
    val detailItems: LiveData<UiModel<List<SectionItem>>>
        get() = detailItemsData

    /**
     * 检查卡片是否有效
     */
    suspend fun checkCardValid(): Boolean {
        // Only the success flag is returned and any response data is dropped; as a suspend
        // function it must be called from a coroutine.
        val result = request(
            ApiClient.ApiService.service()
                .checkZenvaRia(mapOf("id" to cardId))
        )
        return result.isSuccess
    }

    /**
     * 加载详情
     */
    fun loadDetail() {
        launch {
            val result = request(
                ApiClient.ApiService.service()
                    .getZenvaRiaDetail(mapOf("id" to cardId))
            )
            // If result.data is null, this list stays empty but is still posted below, so
            // observers always receive the request outcome.
            val list = ArrayList<SectionItem>()
            result.data?.let { detailEntity ->
                type = detailEntity.type
                status = detailEntity.status
                onShelf = detailEntity.onShelf
                // Each known status code becomes a vertical label with one character per line, for
                // example "2" gives three lines; any other code gives an empty string.
                statusText = when (status) {
                    "1" -> "使\n用\n中"
                    "2" -> "已\n禁\n用"
                    "3" -> "已\n过\n期"
                    else -> ""
                }
                name = detailEntity.name
                // This local shadows the property and is copied into it at the end of the block;
                // an unknown validityType leaves it empty.
                var validityText = ""
                when (detailEntity.validityType) {
                    "1" -> {
                        validityText = "永久有效"
                    }
                    "2" -> {
                        // For example, effectiveDays 30 produces "领取后30天内有效".
                        validityText = "领取后${detailEntity.effectiveDays}天内有效"
                    }
                    "3" -> {
                        // The start and end times arrive as strings and are parsed to Long before
                        // both are formatted with the same flag.
                        val start = StringUtils.parseLong(detailEntity.effectiveStartTime)
                        val end = StringUtils.parseLong(detailEntity.effectiveEndTime)
                        validityText = "${DateFormatter.format(start, true)} - ${
                            DateFormatter.format(
                                end,
                                true
                            )
                        }"
                    }
                }
                this@ZenvaRiaDetailViewModel.validityText = validityText
                bgImageUrl = detailEntity.bgImageUrl
                consumerCount = StringUtils.parseInt(detailEntity.consumerCount)

                // pos marks where a row sits in its group: 1 first, 2 middle, 3 last, 4 only row;
                // this basic group is laid out as 1, 2, 2, 3.
                list.add(SectionItem(true, "基础信息"))
                list.add(SectionItem(false, "卡名称", detailEntity.name, pos = 1))
                list.add(SectionItem(false, "有效期", validityText, pos = 2))
                list.add(SectionItem(false, "领取规则", detailEntity.receiveRuleDesc, pos = 2))
                // An empty perLimit shows the unlimited text; otherwise "5" becomes "5次".
                list.add(
                    SectionItem(
                        false,
                        "每人限领",
                        if (detailEntity.perLimit.isEmpty()) "不限次数" else
                            "${detailEntity.perLimit}次",
                        pos = 3
                    )
                )

                val rightsGiftPackList = ArrayList<SectionItem>()
                // Rights and gift packs are numbered separately: three rights give 1, 2, 3, two
                // give 1, 3, one gives 4, and a following gift pack list restarts at 1.
                detailEntity.rightsList.forEachIndexed { index, item ->
                    rightsGiftPackList.add(
                        SectionItem(
                            false,
                            if (item.type == "2") "包邮权益" else item.displayName,
                            item.desc,
                            pos = if (detailEntity.rightsList.size == 1) {
                                4
                            } else if (index == 0) {
                                1
                            } else if (index == detailEntity.rightsList.size - 1) {
                                3
                            } else {
                                2
                            }
                        )
                    )
                }
                detailEntity.giftPackList.forEachIndexed { index, item ->
                    rightsGiftPackList.add(
                        SectionItem(
                            false,
                            item.name,
                            item.desc,
                            pos = if (detailEntity.giftPackList.size == 1) {
                                4
                            } else if (index == 0) {
                                1
                            } else if (index == detailEntity.giftPackList.size - 1) {
                                3
                            } else {
                                2
                            }
                        )
                    )
                }
                // The header is inserted at index 0 only when there are rows, so the whole section
                // is omitted when both lists are empty.
                if (rightsGiftPackList.isNotEmpty()) {
                    rightsGiftPackList.add(0, SectionItem(true, "权益礼包"))
                }
                list.addAll(rightsGiftPackList)

                list.add(SectionItem(true, "使用设置"))
                list.add(SectionItem(false, "客服电话", detailEntity.customerHotline, pos = 1))
                list.add(SectionItem(false, "使用须知", detailEntity.usageNotice, pos = 3))
            }
            // Both calls run whether or not the request succeeded, so failures reach the page as
            // well as the list.
            detailItemsData.postValue(result.toUiModel(list))
            dispatchUiModel(result)
        }
    }

    /**
     * 禁用
     */
    fun disableCard() {
        launch {
            showLoadingDialog("正在禁用")
            val result = request(
                ApiClient.ApiService.service()
                    .disableZenvaRia(mapOf("id" to cardId))
            )
            // The dialog is hidden before the result is checked, so it closes on failure too.
            hideLoadingDialog()
            if (result.isSuccess) {
                loadDetail()
                // "2" matches the disabled status code, so the refreshed list entry is looked up
                // under its new status.
                updateListItem("2")
            }
        }
    }

    /**
     * 启用
     */
    fun enableCard() {
        launch {
            showLoadingDialog("正在启用")
            val result = request(
                ApiClient.ApiService.service()
                    .enableZenvaRia(mapOf("id" to cardId))
            )
            hideLoadingDialog()
            if (result.isSuccess) {
                loadDetail()
                // "1" matches the in-use status code that the card has after enabling.
                updateListItem("1")
            }
        }
    }

    /**
     * 下架
     */
    fun takeOffShelf() {
        launch {
            showLoadingDialog("正在下架")
            val result = request(
                ApiClient.ApiService.service()
                    .takeZenvaRiaOffShelf(mapOf("id" to cardId))
            )
            hideLoadingDialog()
            // Shelf actions only toast and reload; unlike disable and enable they do not refresh
            // the list entry.
            if (result.isSuccess) {
                ToastUtils.show("下架成功")
                loadDetail()
            }
        }
    }

    /**
     * 上架
     */
    fun putOnShelf() {
        launch {
            showLoadingDialog("正在上架")
            val result = request(
                ApiClient.ApiService.service()
                    .putZenvaRiaOnShelf(mapOf("id" to cardId))
            )
            hideLoadingDialog()
            if (result.isSuccess) {
                ToastUtils.show("上架成功")
                loadDetail()
            }
        }
    }

    /**
     * 更新权益卡列表中单独的数据项
     */
    fun updateListItem(status: String) {
        // Queries the list by id and new status and posts the first entry, or null when the result
        // has no data or an empty list, under the update key.
        launch {
            val result = request(
                ApiClient.ApiService.service()
                    .getZenvaRiaList(mapOf("id" to cardId, "status" to status))
            )
            if (result.isSuccess) {
                // 通知列表更新item
                val listEntity = result.data
                NavigationUtils.post("BUS_RIGHTS_CARD_LIST_ITEM_UPDATE", listEntity?.list?.firstOrNull())
            }
        }
    }

    /**
     * Runs the first detail load once the page initializes.
     */
    override fun onInitialize() {
        loadDetail()
    }
}

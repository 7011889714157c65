/*
 * Loads the vendor's settings from the API and publishes each result to both a LiveData and a
 * Compose state, deriving the banner and logo hint texts from whether each image is set. An upload
 * first sends the image through ImageFileResolver, then submits the returned path to
 * updateBaseVendorInfo, and on success reloads the settings so the state and hints refresh. The
 * hint flows are exposed again as LiveData under the alias names that the layout binding reads.
 */
package vendor

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VendorInfoShareEntity
import com.mibevo.tourism.seller.repository.entity.VendorSettingEntity
import com.mibevo.tourism.seller.utils.ShopTypeUtils
import app.image.ImageFileResolver
import kotlinx.coroutines.flow.MutableStateFlow
import app.livedata.UiModel
import app.navigation.StringUtils
import app.navigation.ToastUtils

/** 商家设置 ViewModel。 */
class VendorSettingViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * Holds the same settings object as settingState, because loadSettings writes both.
     */
    var settingLiveData = MutableLiveData(VendorSettingEntity())
    var settingState = mutableStateOf(VendorSettingEntity())
    var pendingName = ""
    /**
     * Passed as the key argument to every image upload here.
     */
    var uploadKey = ""

    /**
     * Nothing in this class emits to this flow later, so it keeps the shop type name read at
     * construction.
     */
    private val bannerTitle = MutableStateFlow(ShopTypeUtils.getShopTypeName())

    /** Banner 备注。 */
    private val bannerHint = MutableStateFlow("")

    /** Logo 备注。 */
    private val logoHint = MutableStateFlow("")

    val bannerTitleFlow = bannerTitle.asLiveData()

    val bannerHintFlow = bannerHint.asLiveData()

    val logoHintFlow = logoHint.asLiveData()

    /** The loaded settings, under the name the settings page reads. */
    val vendor get() = settingLiveData

    /** The hints and the shop type name under the names the settings layout's binding reads. */
    val logoHintLiveData get() = logoHintFlow

    val bannerHintLiveData get() = bannerHintFlow

    val bannerLiveData get() = bannerTitleFlow

    fun uploadBanner(imageUri: Uri) {
        launchInScope {
            showLoadingDialog("正在修改")
            // 先上传图片，再把得到的地址提交到设置接口
            val filePath = StringUtils.normalize(
                ImageFileResolver.upload("1", true, imageUri, uploadKey)
            )?.takeIf { it.isNotEmpty() } ?: run {
                // The upload path was null or empty, so the dialog is hidden before leaving and
                // the settings API is never called.
                hideLoadingDialog()
                return@launchInScope
            }
            val uiModel = fetchData(ApiClient.ApiService.defaultApi().updateBaseVendorInfo(mapOf("banner" to filePath)))
            if (uiModel.isSuccess) {
                ToastUtils.show("${ShopTypeUtils.getShopTypeName()}图片更新成功")
                // Reloading refreshes both holders and switches the banner hint from the upload
                // prompt to the ratio note.
                loadSettings()
            } else {
                ToastUtils.show(uiModel.message)
            }
            hideLoadingDialog()
        }
    }

    /**
     * Follows the same steps as uploadBanner but sends the path under the "logo" key.
     */
    fun uploadLogo(imageUri: Uri) {
        launchInScope {
            showLoadingDialog("正在修改")
            val filePath = StringUtils.normalize(
                ImageFileResolver.upload("1", true, imageUri, uploadKey)
            )?.takeIf { it.isNotEmpty() } ?: run {
                hideLoadingDialog()
                return@launchInScope
            }
            val uiModel = fetchData(ApiClient.ApiService.defaultApi().updateBaseVendorInfo(mapOf("logo" to filePath)))
            if (uiModel.isSuccess) {
                ToastUtils.show("${ShopTypeUtils.getShopTypeName()}LOGO更新成功")
                loadSettings()
            } else {
                ToastUtils.show(uiModel.message)
            }
            hideLoadingDialog()
        }
    }

    /**
     * Returns the UiModel as is, without dispatching it or changing any state.
     */
    suspend fun fetchShareInfo(): UiModel<VendorInfoShareEntity> =
        fetchData(ApiClient.ApiService.api(true).shareVendorIntro())

    fun loadSettings() {
        launchInScope {
            val uiModel = fetchData(ApiClient.ApiService.api(true).getVendorSettings())
            if (!uiModel.isSuccess) {
                dispatchUiModel(uiModel)
                return@launchInScope
            }
            // A success that carries null data is dispatched without touching the earlier
            // settings.
            val data = uiModel.data ?: run {
                dispatchUiModel(uiModel)
                return@launchInScope
            }
            settingState.value = data
            // postValue delivers the value on the main thread later, while settingState is updated
            // at once.
            settingLiveData.postValue(data)
            // An empty banner gets the upload prompt; any non-empty path gets the 2:1 ratio note
            // instead.
            bannerHint.emit(
                if (data.banner.isEmpty()) "上传${ShopTypeUtils.getShopTypeName()}图片" else "比例为2:1"
            )
            logoHint.emit(
                if (data.logo.isEmpty()) "上传${ShopTypeUtils.getShopTypeName()}LOGO" else "比例为1:1"
            )
            dispatchUiModel(uiModel)
        }
    }

    override fun onInitialize() {
        // Loads the settings once when the page initializes.
        loadSettings()
    }
}

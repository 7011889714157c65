/*
 * Holds the vendor share data shown on the poster page and lets the user replace the share image.
 * `uploadShareImage` submits the new image path and, on success, calls `loadVendorInfo` so
 * `vendorInfo` reflects the change.
 */
package ralneZo

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.image.ImageFileResolver
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity
import util.trimOrEmpty

class SharePosterViewModel(state: SavedStateHandle) : PageViewModel(state) {

  val vendorInfo = MutableLiveData<ShareVendorInfoEntity>()

  var shareTitle = ""
  var shareText = ""

  /**
   * 上传并设置分享图片
   * @param imageUri 图片Uri
   */
  fun uploadShareImage(imageUri: Uri) {
    launchInScope {
      showLoadingDialog("正在修改")
      val info = ImageFileResolver.resolve("1", true, imageUri, shareText)
      // This trimmed value is what gets sent as `shareImage`; if it is empty, no update request is
      // made.
      val path = info.trimOrEmpty()

      // 上传结果为空时不再提交
      if (path.isNullOrEmpty()) {
        hideLoadingDialog()
        return@launchInScope
      }
      val resource = fetchData(ApiClient.instance().updateBaseVendorInfo(mapOf("shareImage" to path)))
      if (resource.isSuccess) {
        // Reloading on success keeps the observed `vendorInfo` consistent with the saved image.
        loadVendorInfo()
      }
      hideLoadingDialog()
    }
  }

  /**
   * 加载分享信息
   */
  fun loadVendorInfo() {
    launchInScope {
      val resource = fetchData(ApiClient.create(true).shareVendor())
      if (resource.isSuccess) {
        // Null data on success leaves the previous `vendorInfo` value in place.
        resource.data?.let { vendorInfo.postValue(it) }
      }
    }
  }
}

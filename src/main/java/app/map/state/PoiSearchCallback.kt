/*
 * Runs a POI search listener that forwards the result list to a lambda only when the search
 * reports success.
 */
package app.map.state

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch

// 仅在搜索成功时回调结果
class PoiSearchCallback(private val callback: (PoiResult?) -> Unit) : PoiSearch.OnPoiSearchListener {
    override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
        // Failed searches invoke nothing, so the caller keeps whatever it showed before; a
        // successful result may still be null.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            callback.invoke(result)
        }
    }

    /**
     * Single-item lookups are ignored.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, p1: Int) {

    }


}

/*
 * Carries a selected PoiItem, the typed search text and a list of cached PoiItems through a
 * Parcel. createFromParcel reads fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package app.map.state

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateListOf
import com.amap.api.services.core.PoiItem

data class PoiItemCacheEntity(var poiItem: PoiItem? = null, var inputText: String = "", var cacheList: List<PoiItem> = mutableStateListOf()) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(poiItem, flags)
    out.writeString(inputText)
    // The count lets the reader loop exactly that many times; an empty list writes only 0.
    out.writeInt(cacheList.size)
    cacheList.forEach {
      out.writeParcelable(it, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = CacheEntityCreator()

    class CacheEntityCreator : Parcelable.Creator<PoiItemCacheEntity> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): PoiItemCacheEntity {
        // The restored list is a plain ArrayList, not a state list.
        return PoiItemCacheEntity(parcel.readParcelable(PoiItemCacheEntity::class.java.classLoader),
          parcel.readString() ?: "",
          // entries that read back as null are kept in the list
          (0..<parcel.readInt()).mapTo(arrayListOf<PoiItem?>()) {
            parcel.readParcelable<PoiItem>(PoiItemCacheEntity::class.java.classLoader)
          } as List<PoiItem>
        )
      }

      override fun newArray(size: Int): Array<PoiItemCacheEntity?> {
        return arrayOfNulls(size)
      }
    }
  }
}

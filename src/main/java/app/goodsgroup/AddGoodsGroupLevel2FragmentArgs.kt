/*
 * Holds the navigation arguments for the screen that adds or edits a second-level goods group, and
 * rebuilds them from a Bundle. fromBundle reads the keys in order and throws
 * IllegalArgumentException at the first required key that is absent. All three keys must be
 * present, even though level2Entity may hold null.
 */
package app.goodsgroup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import java.io.Serializable

data class AddGoodsGroupLevel2FragmentArgs(
    val parentId: String,
    val parentName: String,
    val level2Entity: GoodsGroupEntity?
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddGoodsGroupLevel2FragmentArgs {
            // The class loader is set before reading so that the bundled GoodsGroupEntity can be
            // unparcelled with this app's classes.
            bundle.setClassLoader(AddGoodsGroupLevel2FragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("parentId")) {
                throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still fails, because parentId is non-null.
            val parentId: String = bundle.getString("parentId")
                ?: throw IllegalArgumentException("Argument \"parentId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("parentName")) {
                throw IllegalArgumentException("Required argument \"parentName\" is missing and does not have an android:defaultValue")
            }
            val parentName: String = bundle.getString("parentName")
                ?: throw IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("level2Entity")) {
                throw IllegalArgumentException("Required argument \"level2Entity\" is missing and does not have an android:defaultValue")
            }
            // Only a Parcelable or Serializable type can be read back from the Bundle, so any
            // other type raises UnsupportedOperationException before the read.
            if (!Parcelable::class.java.isAssignableFrom(GoodsGroupEntity::class.java)
                && !Serializable::class.java.isAssignableFrom(GoodsGroupEntity::class.java)
            ) {
                throw UnsupportedOperationException(
                    GoodsGroupEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The nullable cast lets a present-but-null key yield a null entity, which
            // saveGoodsGroup treats as adding a new group.
            val level2Entity = bundle.get("level2Entity") as GoodsGroupEntity?
            return AddGoodsGroupLevel2FragmentArgs(parentId, parentName, level2Entity)
        }
    }
}

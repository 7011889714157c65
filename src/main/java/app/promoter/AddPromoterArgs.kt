/*
 * Reads the navigation arguments for adding a promoter from a Bundle: "id" as a nullable String
 * and "e" as a nullable PromoterDetailEntity. Both keys must be present even when their values are
 * null, or fromBundle throws IllegalArgumentException.
 */
package app.promoter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.PromoterDetailEntity
import java.io.Serializable

data class AddPromoterArgs(
    val promoterId: String?,
    val promoter: PromoterDetailEntity?
) :
    NavArgs {

    override fun toString(): String = "AddPromoterFragmentArgs(id=$promoterId, e=$promoter)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPromoterArgs {
            // Setting the class loader lets the Bundle find the app's own classes when it reads
            // the entity.
            bundle.classLoader = AddPromoterArgs::class.java.classLoader
            val tmpId: String?
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            } else {
                tmpId = bundle.getString("id")
            }

            val tmpE: PromoterDetailEntity?
            if (!bundle.containsKey("e")) {
                throw IllegalArgumentException("Required argument \"e\" is missing and does not have an android:defaultValue")
            } else {
                // The entity type is checked for Parcelable or Serializable before the cast. If it
                // is neither, UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(PromoterDetailEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        PromoterDetailEntity::class.java
                    )
                ) {
                    tmpE = bundle["e"] as PromoterDetailEntity?
                } else {
                    throw UnsupportedOperationException(
                        PromoterDetailEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return AddPromoterArgs(tmpId, tmpE)
            }
        }
    }

}

/*
 * Rebuilds a nullable quick-reply entity from a navigation argument bundle and compares argument
 * holders by that entity alone. fromBundle requires the key "e" to be present but accepts a null
 * value under it. equals and hashCode both depend only on the entity.
 */
package app.message2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity
import java.io.Serializable

class EditQuickReplyArgs(
    val entity: QuickReplyEntity?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditQuickReplyArgs {
            // The class loader is set before reading so that a parcelled entity can be rebuilt
            // with this app's classes.
            bundle.setClassLoader(EditQuickReplyArgs::class.java.classLoader)
            val __entity : QuickReplyEntity?
            if (bundle.containsKey("e")) {
                // The check is made on the entity class itself, not on the stored value, so it
                // gives the same answer on every call.
                if (Parcelable::class.java.isAssignableFrom(QuickReplyEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(QuickReplyEntity::class.java)) {
                    __entity = bundle.get("e") as QuickReplyEntity?
                } else {
                    throw UnsupportedOperationException(QuickReplyEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"e\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EditQuickReplyArgs(__entity)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditQuickReplyArgs) return false
        if (entity != other.entity) return false

        return true
    }

    override fun hashCode(): Int {
        // A null entity hashes to 0, which keeps hashCode consistent with equals when both holders
        // carry null.
        return entity?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EditQuickReplyFragmentArgs(e=$entity)"
    }
}

/*
 * Turns a navigation argument bundle into a holder for a nullable usual-question entity and gives
 * that holder value equality. fromBundle reads the key "e", which must be present although its
 * value may be null. A missing key throws IllegalArgumentException.
 */
package app.message2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.UsualQuestionEntity
import java.io.Serializable

class EditUsualQuestionArgs(
    val entity: UsualQuestionEntity?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditUsualQuestionArgs {
            // Setting the class loader first lets the bundle unparcel the entity's class from this
            // app.
            bundle.setClassLoader(EditUsualQuestionArgs::class.java.classLoader)
            val __entity : UsualQuestionEntity?
            if (bundle.containsKey("e")) {
                if (Parcelable::class.java.isAssignableFrom(UsualQuestionEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(UsualQuestionEntity::class.java)) {
                    // A stored null passes this nullable cast and yields a holder whose entity is
                    // null.
                    __entity = bundle.get("e") as UsualQuestionEntity?
                } else {
                    throw UnsupportedOperationException(UsualQuestionEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"e\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EditUsualQuestionArgs(__entity)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditUsualQuestionArgs) return false
        if (entity != other.entity) return false

        return true
    }

    override fun hashCode(): Int {
        // Null entities hash to 0, matching equals, which treats two null entities as equal.
        return entity?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EditUsualQuestionFragmentArgs(e=$entity)"
    }
}

/*
 * Holds a single nullable SecKillEntity navigation argument, stored in a Bundle under the key "e".
 * fromBundle requires the key to be present, though its value may be null. It also checks that the
 * entity class is Parcelable or Serializable before casting. equals, hashCode and toString each
 * use only that one field.
 */
package app.seckill

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.SecKillEntity
import java.io.Serializable

data class SecKillSettingFragmentArgs(val secKill: SecKillEntity?) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SecKillSettingFragmentArgs {
			// The bundle gets this class's loader so it can unparcel SecKillEntity.
			bundle.setClassLoader(SecKillSettingFragmentArgs::class.java.classLoader)
			val secKill : SecKillEntity?
			if (bundle.containsKey("e")) {
				if (Parcelable::class.java.isAssignableFrom(SecKillEntity::class.java) ||
						Serializable::class.java.isAssignableFrom(SecKillEntity::class.java)) {
					secKill = bundle.get("e") as SecKillEntity?
				} else {
					throw UnsupportedOperationException(SecKillEntity::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				// The argument has no default, so an absent key is an error even though a null
				// value is accepted.
				throw IllegalArgumentException("Required argument \"e\" is missing and does not have an android:defaultValue")
			}
			return SecKillSettingFragmentArgs(secKill)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SecKillSettingFragmentArgs) return false
		if (secKill != other.secKill) return false
		return true
	}

	override fun hashCode(): Int {
		return secKill?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "SecKillSettingFragmentArgs(e=$secKill)"
	}
}

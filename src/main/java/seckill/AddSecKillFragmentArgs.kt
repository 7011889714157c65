/*
 * Passes an optional activity id between navigation destinations under the key "activityId".
 * Equality, hash and text form depend only on that id.
 */
package seckill

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the seckill editor: the id of the activity to edit, "" (the default) for a new one.
 */
class AddSecKillFragmentArgs(
  val activityId: String = ""
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityId", this.activityId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddSecKillFragmentArgs) return false
    if (activityId != other.activityId) return false
    return true
  }

  override fun hashCode(): Int {
    return activityId.hashCode()
  }

  override fun toString(): String {
    return "AddSecKillFragmentArgs(activityId=$activityId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddSecKillFragmentArgs {
      bundle.classLoader = AddSecKillFragmentArgs::class.java.classLoader
      // A missing key and a stored null both read back as the default "", so fromBundle does not
      // throw for this argument.
      val __activityId : String = bundle.getString("activityId") ?: ""
      return AddSecKillFragmentArgs(__activityId)
    }
  }
}

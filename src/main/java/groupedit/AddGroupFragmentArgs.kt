/*
 * Moves the group buy editor's single activityId argument into and out of a Bundle; toBundle and
 * fromBundle round-trip it, and equality and hashing depend on activityId alone.
 */
package groupedit

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the group buy editor: the id of the activity to edit, "" (the default) for a new one.
 */
class AddGroupFragmentArgs(
  val activityId: String = ""
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("activityId", this.activityId)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddGroupFragmentArgs) return false
    if (activityId != other.activityId) return false
    return true
  }

  override fun hashCode(): Int {
    return activityId.hashCode()
  }

  override fun toString(): String {
    return "AddGroupFragmentArgs(activityId=$activityId)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddGroupFragmentArgs {
      bundle.classLoader = AddGroupFragmentArgs::class.java.classLoader
      // A missing or null "activityId" falls back to "", so an empty Bundle gives the args of a
      // new activity.
      val __activityId : String = bundle.getString("activityId") ?: ""
      return AddGroupFragmentArgs(__activityId)
    }
  }
}

/*
 * Builds two navigation actions away from the quick-reply screen. One goes to the edit screen with
 * an optional QuickReplyEntity under key e. The other goes to goods selection with buyerId. The
 * companion functions create them and return them as NavDirections. Each read of arguments builds
 * a new Bundle.
 */
package app.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity
import java.io.Serializable

class QuickReplyDirections {
    data class ActionToEditQuickReplyFragment(
            val e: QuickReplyEntity?
    ) : NavDirections {
        override val actionId: Int = 0x7f080124

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The Bundle write depends on the entity class's type, checking Parcelable before
                // Serializable. A null e is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(QuickReplyEntity::class.java)) {
                    result.putParcelable("e", this.e as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(QuickReplyEntity::class.java)) {
                    result.putSerializable("e", this.e as Serializable?)
                } else {
                    // This is thrown when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(QuickReplyEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionToGoodsSelectForConversationFragment(
            val buyerId: String
    ) : NavDirections {
        override val actionId: Int = 0x7f080137

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same key name that ConversationFragmentArgs.fromBundle requires.
                result.putString("buyerId", this.buyerId)
                return result
            }
    }

    @Suppress("unused")
    companion object {
        fun toEditQuickReply(e: QuickReplyEntity?): NavDirections = ActionToEditQuickReplyFragment(e)

        fun toGoodsSelect(buyerId: String): NavDirections = ActionToGoodsSelectForConversationFragment(buyerId)
    }
}

/*
 * Carries a message type and a required MsgTypeEntity array as navigation arguments; fromBundle
 * rebuilds them and throws IllegalArgumentException when either key is absent or the array is
 * null.
 */
package app.message

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mibevo.tourism.seller.repository.entity.MsgTypeEntity

/**
 * As a data class holding an array, equals and hashCode compare the array by reference.
 */
data class SystemMsgFragmentArgs(
    val type: Int,
    val msgTypeList: Array<MsgTypeEntity>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SystemMsgFragmentArgs {
            // The class loader is set before reading parcelables so MsgTypeEntity can be
            // unmarshalled.
            bundle.setClassLoader(SystemMsgFragmentArgs::class.java.classLoader)
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __msgTypeList : Array<MsgTypeEntity>
            if (bundle.containsKey("msgTypeList")) {
                // getParcelableArray returns an Array<Parcelable>, so each element is cast and
                // copied into a typed array; an element of another type throws ClassCastException.
                val array = bundle.getParcelableArray("msgTypeList")
                if (array != null) {
                    val vList = ArrayList<MsgTypeEntity>(array.size)
                    for(p in array){
                        vList.add(p as MsgTypeEntity)
                    }
                    __msgTypeList = vList.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"msgTypeList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msgTypeList\" is missing and does not have an android:defaultValue")
            }
            return SystemMsgFragmentArgs(__type, __msgTypeList
            )
        }
    }
}

/*
 * Holds a place's id, name, address, latitude and longitude as Compose mutable states, each empty
 * by default, so UI reading them updates on change. toMap snapshots the current values under
 * string keys, and the location-prefixed properties return these same state objects.
 */
package app.map.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.Serializable

data class LocationEntity(var id: MutableState<String> = mutableStateOf(""),
                          var name: MutableState<String> = mutableStateOf(""),
                          var address: MutableState<String> = mutableStateOf(""),
                          var latitude: MutableState<String> = mutableStateOf(""),
                          var longitude: MutableState<String> = mutableStateOf(""), ) : Serializable {

  /**
   * Values are read at call time, so later edits to the states leave a returned map unchanged.
   */
  fun toMap(): Map<String, String> {
    return mapOf("id" to id.value, "name" to name.value, "address" to address.value, "latitude" to latitude.value, "longitude" to longitude.value)
  }

  /** The states under the names the map and settings pages read them by. */
  val locationId: MutableState<String> get() = id

  val locationName: MutableState<String> get() = name

  val locationAddress: MutableState<String> get() = address

  val locationLatitude: MutableState<String> get() = latitude

  val locationLongitude: MutableState<String> get() = longitude
}

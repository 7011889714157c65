package app.net

import retrofit2.Call

/** A call of the seller server's service, under the name the view models write its type with. */
typealias ApiCall<T> = Call<T>

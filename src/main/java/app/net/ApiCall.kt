package app.net

import retrofit2.Call

/** A request to the seller server, as the server interface declares it. */
typealias ApiCall<T> = Call<T>

/*
 * Retrofit endpoint that fetches the current location from the base URL's /json path.
 */
package com.telnoto.sdk.social.location

import retrofit2.Call
import retrofit2.http.GET

interface LocationService {

    @GET("/json")
    fun getCurrentLocation(): Call<LocationResponse>
}

/*
 * Performs the location lookup synchronously through the Koin-provided Retrofit service and hands
 * back the parsed body.
 */
package com.telnoto.sdk.social.location

import java.io.IOException
import org.koin.java.KoinJavaComponent

class LocationRepository {

    /**
     * Resolved eagerly with value, so LocationService must be registered in Koin before any
     * repository is constructed.
     */
    private val locationService: LocationService =
        KoinJavaComponent.inject<LocationService>(LocationService::class.java).value

    @Throws(IOException::class)
    fun getDeviceLocation(): LocationResponse? {
        val locationCall = locationService.getCurrentLocation()
        // execute runs the request on the calling thread and throws IOException on network
        // failure.
        val responseCall = locationCall.execute()
        // Retrofit's body() is null for non-successful HTTP responses.
        return responseCall.body()
    }
}

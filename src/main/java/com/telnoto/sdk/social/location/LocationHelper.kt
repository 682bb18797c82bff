/*
 * Resolves the device's country code by trying, in order, a web location lookup through the
 * Koin-injected LocationRepository, the SIM country, the network country, and finally the locale
 * captured at construction, and uppercases whichever answers first. The city comes from the same
 * lookup's region field, with "UNKNOWN" as the fallback. Each source catches its own exceptions
 * and yields null, so a failure only moves the chain on to the next source. The web lookup blocks
 * the calling thread, and the country and city calls each make their own request.
 */
package com.telnoto.sdk.social.location

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import java.util.Locale
import org.koin.java.KoinJavaComponent

private const val DEFAULT_CITY = "UNKNOWN"
private const val TAG = "LocationHelper"

class LocationHelper(val context: Context) {
    /**
     * Koin's inject is lazy, so the repository is resolved on first use rather than when the
     * helper is built.
     */
    private val locationRepository: LocationRepository by KoinJavaComponent.inject<LocationRepository>(LocationRepository::class.java)

    /**
     * Read once from the first configured locale, so later locale changes are not seen by this
     * instance.
     */
    private val defaultCountry = this.context.resources.configuration.locales[0].country

    fun getDetectedCountry(): String {
        detectLocationFromWeb()?.let { return it.uppercase(Locale.ROOT) }
        detectSIMCountry()?.let { return it.uppercase(Locale.ROOT) }
        detectNetworkCountry()?.let { return it.uppercase(Locale.ROOT) }

        return defaultCountry.uppercase(Locale.ROOT)
    }

    fun getDetectedCity(): String {
        try {
            val location = locationRepository.getDeviceLocation()
            // A null response body falls back to DEFAULT_CITY.
            return location?.region?.uppercase(Locale.ROOT) ?: DEFAULT_CITY
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DEFAULT_CITY
    }

    private fun detectLocationFromWeb(): String? {
        return try {
            return locationRepository.getDeviceLocation()?.countryCode
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun detectSIMCountry(): String? {
        return try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            Log.d(TAG, "detectSIMCountry: " + telephonyManager.simCountryIso)
            // takeIf turns an empty ISO code into null, so getDetectedCountry moves on to the
            // network country instead of returning an empty string.
            return telephonyManager.simCountryIso?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun detectNetworkCountry(): String? {
        return try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            Log.d(TAG, "detectNetworkCountry: " + telephonyManager.networkCountryIso)
            return telephonyManager.networkCountryIso?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

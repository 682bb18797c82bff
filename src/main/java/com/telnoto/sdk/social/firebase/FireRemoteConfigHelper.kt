/*
 * Fetches Firebase Remote Config, copies three JSON strings from it into SharedPreferences, and
 * reads them back as typed values. remoteConfigSetup starts the fetch, and when it succeeds the
 * callback saves the strings. It then parses the sound bank settings and deletes the files and
 * directories those settings list. The getters never touch remoteConfig. They parse only the
 * cached preference strings, so they reflect the last successful fetch, possibly from an earlier
 * run, and fall back to defaults when nothing is cached.
 */
package com.telnoto.sdk.social.firebase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.telnoto.sdk.social.utils.SdkAppExecutors
import com.telnoto.sdk.social.utils.SdkFileHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.inject

private const val SCALES_FREE_ACCESS_FP = "scales_free_access"
const val SCALES_FREE_ACCESS_SP = "scales_free_access_sp"

private const val APP_PROPERTIES_FP = "app_access_properties"
const val APP_PROPERTIES_SP = "app_access_properties_sp"

private const val SOUNDBANK_PROPERTIES_FP = "soundbank_properties"
const val SOUNDBANK_PROPERTIES_SP = "soundbank_properties_sp"

private const val TAG = "FireRemoteConfigHelper"

class FirebaseRemoteConfigHelper(val context: Context) {

	private val preferences: SharedPreferences by inject(SharedPreferences::class.java)
	private val edit: SharedPreferences.Editor by inject(SharedPreferences.Editor::class.java)
	private val gson: Gson by inject(Gson::class.java, named("social_sdk_gson"))
	private val sdkFileHelper: SdkFileHelper = inject<SdkFileHelper>(SdkFileHelper::class.java).value
	private val remoteConfig: FirebaseRemoteConfig by inject(FirebaseRemoteConfig::class.java)

	fun remoteConfigSetup(remoteConfigResId: Int) {
		val configSettings = remoteConfigSettings {
			// Within 10 seconds of the last successful fetch, Firebase serves cached values
			// instead of contacting the server.
			minimumFetchIntervalInSeconds = 10
		}

		remoteConfig.setConfigSettingsAsync(configSettings)
		// For keys the server does not send, getString returns the value from this XML defaults
		// resource.
		remoteConfig.setDefaultsAsync(remoteConfigResId)

		// The listener runs on the networkIO executor, so the preference writes and JSON parsing
		// happen off the calling thread.
		remoteConfig.fetchAndActivate()
			.addOnCompleteListener(SdkAppExecutors.networkIO()) { task ->
				if (task.isSuccessful) {
					// True when newly fetched values were activated, false when the active values
					// were already current.
					val updated = task.result

					//save models in shared prefs
					edit.putString(SCALES_FREE_ACCESS_SP, remoteConfig.getString(SCALES_FREE_ACCESS_FP))
					edit.putString(APP_PROPERTIES_SP, remoteConfig.getString(APP_PROPERTIES_FP))
					val sBankConfig = remoteConfig.getString(SOUNDBANK_PROPERTIES_FP)
					edit.putString(SOUNDBANK_PROPERTIES_SP, sBankConfig)
					// commit writes synchronously, so the getters see the new strings before the
					// file cleanup is scheduled.
					edit.commit()

					// Gson returns null for an empty string, such as a key missing from both
					// server and defaults, which skips the cleanup.
					val soundBank: SoundBankProperties? = gson.fromJson(sBankConfig, SoundBankProperties::class.java)
					if (soundBank != null) removeSoundValidation(soundBank)

					Log.d(TAG, "Config params updated: $updated")
				} else {
					Log.d(TAG, "task is not successful")
				}
			}
	}

	//Need to fetch actual version of sounds.zip
	fun getSoundBankPropertiesVersion(): String {
		val properties = preferences.getString(SOUNDBANK_PROPERTIES_SP, null)
		// FirebaseStorageHelper compares this result against its own "0.0.0" default, so nothing
		// is downloaded until a sound bank config has been cached.
		return if (properties.isNullOrEmpty()) {
			"0.0.0" //if not loaded then sound config should get firstly
		} else {
			gson.fromJson(properties, SoundBankProperties::class.java).version
		}
	}

	//from remote config
	fun getAppPropertiesVersion(): AppProperties {
		val appProperties = preferences.getString(APP_PROPERTIES_SP, null)
		// A null preference string makes Gson return null, so AppProperties() supplies the
		// defaults.
		return gson.fromJson(appProperties, AppProperties::class.java) ?: AppProperties()
	}

	fun getSoundBankFreeSounds(): List<String> {
		val properties = preferences.getString(SOUNDBANK_PROPERTIES_SP, null)
		return if (properties.isNullOrEmpty()) {
			ArrayList()
		} else {
			gson.fromJson(properties, SoundBankProperties::class.java).freeSoundNames
		}
	}

	fun getFreeAccessScales(): List<String> {
		val scalesList = preferences.getString(SCALES_FREE_ACCESS_SP, null)
		return if (scalesList.isNullOrEmpty()) emptyList() else {
			// A TypeToken keeps the String element type that a plain class literal would lose to
			// erasure.
			val listType = object : TypeToken<List<String>>() {}.type
			gson.fromJson<List<String>>(scalesList, listType)
		}
	}

	private fun removeSoundValidation(soundBankProperties: SoundBankProperties) {

		// Deletions run later on the disk executor, after the fetch callback has returned.
		SdkAppExecutors.diskIO().execute {
			soundBankProperties.removeSoundFiles.forEach { fileName ->
				Log.i(TAG, "removing file $fileName")
				sdkFileHelper.removeFile(context, fileName)
			}

			soundBankProperties.removeSoundDirs.forEach { fileName ->
				Log.i(TAG, "removing dir $fileName")
				sdkFileHelper.removeFile(context, fileName)
			}
		}
	}
}

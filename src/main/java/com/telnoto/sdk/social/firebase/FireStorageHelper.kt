/*
 * Downloads sounds.zip from Firebase Storage and unpacks it into the app's files directory when
 * the sound bank version cached by FirebaseRemoteConfigHelper differs from the last installed
 * version. The installed version is saved under its own preference key only after extraction
 * succeeds, so a failed download or unzip is retried on the next call.
 */
package com.telnoto.sdk.social.firebase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.telnoto.sdk.social.utils.IoUtils
import com.telnoto.sdk.social.utils.SdkFileHelper
import com.google.firebase.storage.FirebaseStorage

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import org.koin.java.KoinJavaComponent.inject

private const val TAG = "FireStorageHelper"
private const val SOUNDS_FILE_FP = "sounds.zip"
private const val SOUNDS_BANK_VERSION_SP = "sound_bank_version"

class FirebaseStorageHelper(val context: Context, private val fireStorage: FirebaseStorage) {

	private val preferences: SharedPreferences by inject(SharedPreferences::class.java)
	private val edit: SharedPreferences.Editor by inject(SharedPreferences.Editor::class.java)
	private val fireRemoteConfig: FirebaseRemoteConfigHelper by inject(FirebaseRemoteConfigHelper::class.java)
	private val sdkFileHelper: SdkFileHelper by inject(SdkFileHelper::class.java)

	@Throws(IOException::class)
	fun downloadNewSoundFiles() {
		val actualVersion = fireRemoteConfig.getSoundBankPropertiesVersion()
		val lastVersion = preferences.getString(SOUNDS_BANK_VERSION_SP, "0.0.0")

		// Any difference triggers a download, not only a higher version, e.g. going from "1.2.0"
		// to "1.1.0".
		if (lastVersion == actualVersion) {
			Log.i(TAG, "File already downloaded currentVersion = $lastVersion & lastVersion = $actualVersion")
			return
		}

		val storageRef = fireStorage.reference.child(SOUNDS_FILE_FP)
		// This temp file is deleted once the download completes or fails.
		val localFile = File.createTempFile("sounds", "zip")

		// getFile is asynchronous, so this method returns before the download finishes. The
		// declared IOException can only come from createTempFile.
		storageRef.getFile(localFile)
			.addOnSuccessListener {
				Log.i(TAG, "addOnSuccessListener downloading sound files")
				val absoluteDir = context.filesDir
				try {
					val fileInputStream = FileInputStream(localFile)

					// The final argument is passed through to IoUtils, whose behaviour is not
					// visible here.
					IoUtils.extractZipResource(fileInputStream, absoluteDir, true)
					// Reached only if extraction did not throw, so a partly extracted bank is
					// never recorded as installed.
					edit.putString(SOUNDS_BANK_VERSION_SP, actualVersion).apply()
				} finally {
					localFile.delete()
				}
			}
			.addOnFailureListener { exception ->
				Log.e(TAG, "addOnFailureListener ${exception.message} ")
				localFile.delete()
			}
	}
}

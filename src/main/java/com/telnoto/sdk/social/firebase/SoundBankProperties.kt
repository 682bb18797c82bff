/*
 * Holds the sound bank settings parsed from the remote config JSON; missing fields default to
 * empty.
 */
package com.telnoto.sdk.social.firebase

data class SoundBankProperties(
	val version: String = "",
	val removeSoundDirs: List<String> = arrayListOf(),
	val removeSoundFiles: List<String> = arrayListOf(),
	val freeSoundNames: List<String> = arrayListOf()
)

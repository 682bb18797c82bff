// Stand-in for Firebase Remote Config's ktx entry points: Firebase.remoteConfig gives the local
// replacement in com.google.firebase.remoteconfig.FirebaseRemoteConfig; remoteConfigSettings builds
// its settings.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.() -> Unit) = FirebaseRemoteConfigSettings().apply(init)

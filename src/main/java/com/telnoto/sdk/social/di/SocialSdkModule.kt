/*
 * Koin module that wires the social SDK, registering the feed database, Firebase clients, helper
 * classes and a named Gson so callers can resolve them by type. Everything except
 * LocationRepository is a single, created on first request and then reused; LocationRepository is
 * a factory, giving a new instance per injection. Entries that call androidContext() need Koin to
 * be started with an Android context.
 */
package com.telnoto.sdk.social.di

import com.telnoto.sdk.social.db.SocialSdkDatabase
import com.telnoto.sdk.social.feeds.FeedHelper
import com.telnoto.sdk.social.firebase.FireCouponHelper
import com.telnoto.sdk.social.firebase.FirebasePushHelper
import com.telnoto.sdk.social.firebase.FirebaseRemoteConfigHelper
import com.telnoto.sdk.social.firebase.FirebaseStorageHelper
import com.telnoto.sdk.social.location.LocationHelper
import com.telnoto.sdk.social.location.LocationRepository
import com.telnoto.sdk.social.utils.SdkFileHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val socialSdkComponents = module {

    //LOCATION
    factory { LocationRepository() }

    //DB
    single { SocialSdkDatabase.getInstance(androidContext()) }
    single<FirebaseFirestore> { Firebase.firestore }
    single<FirebaseRemoteConfig> { Firebase.remoteConfig }
    single { FirebaseAuth.getInstance() }
    // Storage is bound to the bucket named by URL_STORAGE rather than the app's default bucket.
    single<FirebaseStorage> { Firebase.storage(URL_STORAGE) }

    //HELPERS FIREBASE
    single { FirebasePushHelper(androidContext()) }
    single { FireCouponHelper(androidContext()) }
    single { FirebaseRemoteConfigHelper(androidContext()) }
    single { FirebaseStorageHelper(androidContext(), get()) }

    // Registered under a qualifier, so injecting it needs named(SOCIAL_SDK_GSON), and it does not
    // clash with an unqualified Gson binding.
    single<Gson>(qualifier = named(SOCIAL_SDK_GSON)) { GsonBuilder().create() }
    single { LocationHelper(androidContext()) }

    //UTILS
    single { SdkFileHelper() }

    //FEEDS
    single { FeedHelper() }

}

const val SOCIAL_SDK_GSON = "social_sdk_gson"
const val URL_STORAGE = "gs://app-storage.example/"

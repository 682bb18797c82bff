/*
 * Handles three Firebase jobs: storing the FCM registration token, listening live to a Firestore
 * feed collection, and updating one field of the user document in "users". Each feed snapshot is
 * rebuilt into a complete list of typed Feed objects, newest first, and passed to feedListener. If
 * feedListener is null when a snapshot arrives, that update is dropped, so the listener should be
 * set before setupFeedsFetching.
 */
package com.telnoto.sdk.social.firebase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.telnoto.sdk.social.feeds.listener.FeedListener
import com.telnoto.sdk.social.feeds.model.AdsFeed
import com.telnoto.sdk.social.feeds.model.Feed
import com.telnoto.sdk.social.feeds.model.NewsFeed
import com.telnoto.sdk.social.feeds.model.SystemFeed
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.messaging.FirebaseMessaging

import org.koin.java.KoinJavaComponent.inject

class FirebasePushHelper(val context: Context) {

	private val fireStore: FirebaseFirestore by inject(FirebaseFirestore::class.java)
	private val preferences: SharedPreferences by inject(SharedPreferences::class.java)
	private val edit: SharedPreferences.Editor by inject(SharedPreferences.Editor::class.java)
	var feedListener: FeedListener? = null

	fun tokenGeneration() {
		FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
			if (!task.isSuccessful) {
				Log.w("FirePushHelper", "Fetching FCM registration token failed", task.exception)
				return@addOnCompleteListener
			}

			val token = task.result
			Log.d("FirePushHelper", "token = $token")

			// apply writes the token in the background, and a failed token fetch leaves any
			// previously saved "push_token" unchanged.
			edit.putString("push_token", token).apply()
		}
	}

	fun setupFeedsFetching(feedId: String) {
		// The returned listener registration is not kept, so each call adds one more live listener
		// to the collection.
		fireStore.collection(feedId)
			.orderBy("date", Query.Direction.DESCENDING)
			.addSnapshotListener { value, e ->
				if (e != null) {
					Log.w("FirePushHelper", "Listen failed.", e)
					if (feedListener != null) {
						feedListener!!.onFailFetch()
					}
					return@addSnapshotListener
				}

				val feedList = mutableListOf<Feed>()
				for (doc in value!!) {
					// feed type: 0 - system, 1 - news, 2 - ads
					val typeInt = doc.getLong("type")?.toInt() ?: -1
					when (typeInt) {
						-1 -> continue
						0 -> {
							val systemFeed = SystemFeed()
							systemFeed.uid = doc.id
							systemFeed.title = doc.getString("title") ?: ""
							systemFeed.subtitle = doc.getString("subtitle")?:""
							systemFeed.description = doc.getString("description")?:""
							systemFeed.content = doc.getString("content")?:""
							systemFeed.action = doc.getString("action")?:""
							systemFeed.actionUrl = doc.getString("actionUrl")?:""
							systemFeed.imageUrl = doc.getString("imageUrl")?:""
							// Left null when the document has no date field.
							systemFeed.date = doc.getDate("date")
							// A missing content_type defaults to 0.
							systemFeed.contentType = doc.getLong("content_type")?.toInt()?:0
							Log.d("FirePushHelper", "Current feed: ${systemFeed.title}")
							feedList.add(systemFeed)
						}
						1 -> {
							val newsFeed = NewsFeed()
							newsFeed.uid = doc.id
							newsFeed.title = doc.getString("title") ?: ""
							newsFeed.subtitle = doc.getString("subtitle")?:""
							newsFeed.description = doc.getString("description")?:""
							newsFeed.content = doc.getString("content")?:""
							newsFeed.action = doc.getString("action")?:""
							newsFeed.actionUrl = doc.getString("actionUrl")?:""
							newsFeed.imageUrl = doc.getString("imageUrl")?:""
							newsFeed.date = doc.getDate("date")
							newsFeed.contentType = doc.getLong("content_type")?.toInt() ?: 0
							Log.d("FirePushHelper", "Current feed: ${newsFeed.title}")
							feedList.add(newsFeed)
						}
						2 -> {
							val adsFeed = AdsFeed()
							adsFeed.uid = doc.id
							adsFeed.title = doc.getString("title") ?: ""
							adsFeed.subtitle = doc.getString("subtitle")?:""
							adsFeed.description = doc.getString("description")?:""
							adsFeed.content = doc.getString("content")?:""
							adsFeed.action = doc.getString("action")?:""
							adsFeed.actionUrl = doc.getString("actionUrl")?:""
							adsFeed.imageUrl = doc.getString("imageUrl")?:""
							adsFeed.date = doc.getDate("date")
							adsFeed.contentType = doc.getLong("content_type")?.toInt() ?: 0
							Log.d("FirePushHelper", "Current feed: ${adsFeed.title}")
							feedList.add(adsFeed)
						}
					}
				}
				// The list is delivered even when empty, e.g. for an empty collection. Skipped
				// documents leave the date order of the rest unchanged.
				if (feedListener != null) {
					Log.d("FirePushHelper", "feedListener.onFeedUpdate feeds size: ${feedList.size}")
					feedListener!!.onFeedUpdate(feedList)
				}
			}
	}

	fun updateProfileData(field: String, value: String) {
		// Without a saved account_id, the call does nothing and reports nothing.
		val accountId = preferences.getString("account_id", null)
		if (accountId != null) {
			val docRef = fireStore.collection("users").document(accountId)

			// Firestore update fails if the document does not exist, and the failure is only
			// logged.
			docRef
				.update(field, value)
				.addOnSuccessListener {
					Log.d("FirePushHelper", "DocumentSnapshot successfully updated!")
				}
				.addOnFailureListener { e ->
					Log.w("FirePushHelper", "Error updating document", e)
				}
		}
	}
}

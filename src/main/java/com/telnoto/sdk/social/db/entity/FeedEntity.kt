/*
 * Room row for one feed item, keyed by its string uid; only uid and type are required, and every
 * other column is nullable.
 */
package com.telnoto.sdk.social.db.entity

import androidx.room.Entity

@Entity(primaryKeys = ["uid"], tableName = "feed_table")
class FeedEntity(
    val uid: String,
    val type: Int,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val contentType: Int?,
    val content: String?,
    val action: String?,
    val actionUrl: String?,
    val imageUrl: String?,
    val date: Long?,
)

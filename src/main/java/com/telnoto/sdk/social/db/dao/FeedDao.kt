/*
 * Room DAO for cached feed rows: inserts keep the existing row when a uid already exists, and
 * reads return rows newest first by date.
 */
package com.telnoto.sdk.social.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnoto.sdk.social.db.entity.FeedEntity

@Dao
interface FeedDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFeed(feed: FeedEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFeedList(feedList: List<FeedEntity>)

    @Delete
    fun deleteFeed(feed: FeedEntity)

    @Query("SELECT * FROM feed_table WHERE uid = :id order by date DESC")
    fun getFeedById(id: Int): FeedEntity

    /**
     * Returns at most 30 rows, and rows with a null date sort last under DESC.
     */
    @Query("SELECT * FROM feed_table ORDER BY date DESC limit 30")
    fun getAll(): List<FeedEntity>
}

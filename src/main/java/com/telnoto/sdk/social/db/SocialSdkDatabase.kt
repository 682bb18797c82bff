/*
 * Room database over the single feed table, exposed as a lazily built, process-wide singleton
 * whose DAO accessor Room implements.
 */
package com.telnoto.sdk.social.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telnoto.sdk.social.db.dao.FeedDao
import com.telnoto.sdk.social.db.entity.FeedEntity

@Database(entities = [FeedEntity::class], version = 1)
abstract class SocialSdkDatabase : RoomDatabase() {

    companion object {

        private var INSTANCE: SocialSdkDatabase? = null
        private const val DB_NAME = "telnoto_scales_db"

        /**
         * Synchronized so that concurrent first calls build only one instance; using the
         * application context avoids holding on to an activity. A schema version change with no
         * migration drops and recreates the tables.
         */
        @Synchronized
        fun getInstance(context: Context): SocialSdkDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    SocialSdkDatabase::class.java,
                    DB_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return INSTANCE!!
        }

    }

    abstract fun feedDao(): FeedDao

}

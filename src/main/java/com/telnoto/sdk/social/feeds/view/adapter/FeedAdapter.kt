/*
 * RecyclerView adapter that shows feed items, choosing a row layout from each item's type code.
 * fetchFeed picks a collection by the device language and registers callbacks on the push helper.
 * Fresh feeds are saved to the database and then posted, and on failure the cached rows are
 * rebuilt into Feed objects and posted instead. Both paths post from a worker thread into a
 * LiveData that is observed from init onward. Each post replaces the shown list and then notifies
 * the IFeedListener.
 */
package com.telnoto.sdk.social.feeds.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.sdk.social.R
import com.telnoto.sdk.social.databinding.LayoutFeedAdsBinding
import com.telnoto.sdk.social.databinding.LayoutFeedNewsBinding
import com.telnoto.sdk.social.databinding.LayoutFeedSystemBinding
import com.telnoto.sdk.social.db.SocialSdkDatabase
import com.telnoto.sdk.social.db.entity.FeedEntity
import com.telnoto.sdk.social.feeds.listener.FeedListener
import com.telnoto.sdk.social.feeds.model.ADS_FEED_TYPE
import com.telnoto.sdk.social.feeds.model.AdsFeed
import com.telnoto.sdk.social.feeds.model.Feed
import com.telnoto.sdk.social.feeds.model.NEWS_FEED_TYPE
import com.telnoto.sdk.social.feeds.model.NewsFeed
import com.telnoto.sdk.social.feeds.model.OTHER_TYPE
import com.telnoto.sdk.social.feeds.model.SYSTEM_FEED_TYPE
import com.telnoto.sdk.social.feeds.model.SystemFeed
import com.telnoto.sdk.social.feeds.view.viewholder.AdsFeedViewHolder
import com.telnoto.sdk.social.feeds.view.viewholder.BaseViewHolder
import com.telnoto.sdk.social.feeds.view.viewholder.NewsFeedViewHolder
import com.telnoto.sdk.social.feeds.view.viewholder.OtherViewHolder
import com.telnoto.sdk.social.feeds.view.viewholder.SystemFeedViewHolder
import com.telnoto.sdk.social.firebase.FirebasePushHelper
import com.telnoto.sdk.social.utils.SdkAppExecutors
import org.koin.java.KoinJavaComponent
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class FeedAdapter(
    private val context: Context
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Both dependencies are resolved lazily from Koin on first use, so Koin must provide them
     * before fetchFeed runs.
     */
    private val firebaseHelper: FirebasePushHelper by KoinJavaComponent.inject(FirebasePushHelper::class.java)
    private val database: SocialSdkDatabase by KoinJavaComponent.inject(SocialSdkDatabase::class.java)

    /**
     * Written only through postValue from worker threads; the observer in init gets each value on
     * the main thread.
     */
    private val feedList = MutableLiveData<List<Feed>>()
    /**
     * Every assignment, including the one in clear(), redraws all rows.
     */
    var adapterDataList = emptyList<Feed>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Called after each new list from feedList has been put on screen.
     */
    var listener: IFeedListener? = null

    init {
        // observeForever has no lifecycle owner, so this observer stays attached until it is
        // removed.
        feedList.observeForever {
            Log.i("OBSERVER", "feedList.observeForever $it")
            adapterDataList = feedList.value!!
            listener?.onRefreshData()
        }
    }

    fun clear() {
        adapterDataList = emptyList()
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType, so it is a Feed.type code; for example, 1 inflates the
     * news layout, and any code outside 0..3 throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            SYSTEM_FEED_TYPE -> SystemFeedViewHolder(
                DataBindingUtil.inflate<LayoutFeedSystemBinding>(LayoutInflater.from(parent.context), R.layout.layout_feed_system, parent, false)
            )
            NEWS_FEED_TYPE -> NewsFeedViewHolder(
                DataBindingUtil.inflate<LayoutFeedNewsBinding>(LayoutInflater.from(parent.context), R.layout.layout_feed_news, parent, false)
            )
            ADS_FEED_TYPE -> AdsFeedViewHolder(
                DataBindingUtil.inflate<LayoutFeedAdsBinding>(LayoutInflater.from(parent.context), R.layout.layout_feed_ads, parent, false)
            )
            // The ads layout is reused here without data binding, and onBindViewHolder leaves this
            // row unfilled.
            OTHER_TYPE -> OtherViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_feed_ads, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }

    /**
     * Each holder casts its item to the subclass that matches its view type, so a Feed whose type
     * code does not fit its class (type 0 on a NewsFeed) fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val current = adapterDataList[position]
        when (holder) {
            is SystemFeedViewHolder -> holder.bind(current as SystemFeed)
            is NewsFeedViewHolder -> holder.bind(current as NewsFeed)
            is AdsFeedViewHolder -> holder.bind(current as AdsFeed)
            is OtherViewHolder -> {}
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = adapterDataList.size

    override fun getItemViewType(position: Int): Int {
        return adapterDataList[position].type
    }

    fun fetchFeed() {
        // Only a Spanish default locale selects feeds_es; any other language, such as "fr", gets
        // feeds_en.
        val feedCollection = if (Locale.getDefault().language == "es") "feeds_es" else "feeds_en"
        firebaseHelper.setupFeedsFetching(feedCollection)
        // Both callbacks finish by posting a list to feedList, which the init observer then shows.
        firebaseHelper.feedListener = object : FeedListener {
            override fun onFeedUpdate(feeds: List<Feed>) {
                // Each Feed becomes one FeedEntity in field order, and date is stored as epoch
                // milliseconds or null.
                val entityList: MutableList<FeedEntity> = ArrayList()
                for (feed in feeds) {
                    entityList.add(
                        FeedEntity(
                            feed.uid,
                            feed.type,
                            feed.title,
                            feed.subtitle,
                            feed.description,
                            feed.contentType,
                            feed.content,
                            feed.action,
                            feed.actionUrl,
                            feed.imageUrl,
                            feed.date?.time
                        )
                    )
                }

                // The database write runs off the main thread before the fresh list is posted; if
                // feedDao() returns null, the insert is skipped but the list is still posted.
                SdkAppExecutors.networkIO().execute {
                    database.feedDao()?.insertFeedList(entityList)
                    feedList.postValue(feeds)
                }
            }

            override fun onFailFetch() {
                SdkAppExecutors.networkIO().execute {
                    // A null DAO or a null result gives an empty list, which is still posted and
                    // empties the adapter.
                    val list = database.feedDao()?.getAll() ?: emptyList()
                    val newFeeds: MutableList<Feed?> = ArrayList()
                    for (feed in list) {
                        var newFeed: Feed? = null
                        // Only the three mapped type codes are rebuilt, so rows with OTHER_TYPE or
                        // an unknown code are left out of the posted list.
                        when (feed?.type) {
                            SYSTEM_FEED_TYPE -> newFeed = SystemFeed()
                            NEWS_FEED_TYPE -> newFeed = NewsFeed()
                            ADS_FEED_TYPE -> newFeed = AdsFeed()
                        }
                        if (newFeed != null) {
                            // A cached row needs a non-null uid, type and contentType, or !!
                            // throws on the worker thread. A null date stays null.
                            newFeed.uid = feed?.uid!!
                            newFeed.type = feed.type!!
                            // Kotlin's toString on a null column gives the text "null", not an
                            // empty string.
                            newFeed.title = feed.title.toString()
                            newFeed.subtitle = feed.subtitle.toString()
                            newFeed.description = feed.description.toString()
                            newFeed.contentType = feed.contentType!!
                            newFeed.content = feed.content.toString()
                            newFeed.action = feed.action.toString()
                            newFeed.actionUrl = feed.actionUrl.toString()
                            newFeed.imageUrl = feed.imageUrl.toString()
                            // Stored milliseconds become a Date again.
                            newFeed.date = feed.date?.let { Date(it) }

                            newFeeds.add(newFeed)
                        }
                    }
                    // The rows keep the order that getAll returned.
                    feedList.postValue(newFeeds.filterNotNull())
                }
            }
        }
    }
}

/*
 * Fills a news feed row from a NewsFeed through its data-binding layout. bind makes links in the
 * three text views clickable and lets FeedHelper configure the compact and full action views. It
 * then calls exactly one FeedHelper content setup, picked by the item's content type.
 */
package com.telnoto.sdk.social.feeds.view.viewholder

import android.text.method.LinkMovementMethod
import com.telnoto.sdk.social.databinding.LayoutFeedNewsBinding
import com.telnoto.sdk.social.feeds.FeedHelper
import com.telnoto.sdk.social.feeds.model.CONTENT_IMAGE_TYPE
import com.telnoto.sdk.social.feeds.model.CONTENT_URL_TYPE
import com.telnoto.sdk.social.feeds.model.CONTENT_YOUTUBE_TYPE
import com.telnoto.sdk.social.feeds.model.Feed
import com.telnoto.sdk.social.feeds.model.NewsFeed
import org.koin.java.KoinJavaComponent.inject

class NewsFeedViewHolder (val binding: LayoutFeedNewsBinding) :
    BaseViewHolder<Feed>(binding.root) {

    /**
     * Looked up in Koin lazily, when bind first touches it, not when the holder is created.
     */
    private val feedHelper by inject<FeedHelper>(FeedHelper::class.java)
    override fun bind(item: Feed) {

        // Any Feed that is not a NewsFeed fails here with ClassCastException. Later lines rely on
        // the smart cast to NewsFeed.
        binding.feed = item as NewsFeed
        binding.descriptionFeed.movementMethod = LinkMovementMethod.getInstance()
        binding.titleFeed.movementMethod = LinkMovementMethod.getInstance()
        binding.subtitleFeed.movementMethod = LinkMovementMethod.getInstance()

        feedHelper.setupActionFeedItem(
            item,
            binding.actionCompactFeed, binding.root.context
        )
        // This is the same item as the compact action above, so both action areas are configured
        // from one feed.
        feedHelper.setupActionFeedItem(
            item,
            binding.actionFeed, binding.root.context
        )

        // Content types: 4 = rich link, 2 = image, 1 = video
        when (item.contentType) {
            CONTENT_URL_TYPE -> {
                feedHelper.setupRichLinkFeedItem(item, binding.richLink)
            }
            CONTENT_IMAGE_TYPE -> {
                feedHelper.setupImageFeedItem(item, binding.imageView)
            }
            CONTENT_YOUTUBE_TYPE -> {
                feedHelper.setupYoutubeFeedItem(item, binding.youtubePlayerView)
            }
        }


    }
}

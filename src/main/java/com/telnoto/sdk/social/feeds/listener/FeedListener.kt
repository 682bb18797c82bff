/*
 * Callbacks for a feed fetch: a new list of feeds, or a failure.
 */
package com.telnoto.sdk.social.feeds.listener

import com.telnoto.sdk.social.feeds.model.Feed

interface FeedListener {
    fun onFeedUpdate(feeds: List<Feed>)
    fun onFailFetch()
}

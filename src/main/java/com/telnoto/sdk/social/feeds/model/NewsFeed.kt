/*
 * A feed whose type starts as the news feed type constant.
 */
package com.telnoto.sdk.social.feeds.model

class NewsFeed : Feed() {
    override var type: Int = NEWS_FEED_TYPE
}

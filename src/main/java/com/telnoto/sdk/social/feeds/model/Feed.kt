/*
 * Base model for a feed item, where integer codes give the item's kind (type) and the kind of
 * media in content. Each concrete subclass must supply type, text fields start as empty strings,
 * and date may stay null.
 */
package com.telnoto.sdk.social.feeds.model

import java.util.Date

const val SYSTEM_FEED_TYPE = 0
const val NEWS_FEED_TYPE = 1
const val ADS_FEED_TYPE = 2
const val OTHER_TYPE = 3

const val CONTENT_EMPTY_TYPE = 0
const val CONTENT_YOUTUBE_TYPE = 1
const val CONTENT_IMAGE_TYPE = 2
const val CONTENT_VIDEO_TYPE = 3
const val CONTENT_URL_TYPE = 4

abstract class Feed {
    var uid: String = ""
    abstract var type: Int
    var title: String = ""
    var subtitle: String = ""
    var description: String = ""
    var contentType: Int = 0
    var content: String = ""
    var action: String = ""
    var actionUrl: String = ""
    var imageUrl: String = ""
    var date: Date? = null
}

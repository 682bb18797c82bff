/*
 * Binds an AdsFeed to a card of nine views. setFeed stores the feed, marks it dirty and asks for a
 * rebind. executeBindings then reads the title, subtitle, description, action and contentType once
 * and writes text and visibility onto the views. mDirtyFlags is the only state these methods
 * share. It is read and cleared under the instance lock, so a change made while a bind runs stays
 * pending for the next pass. Text views show only when their string is non-empty, contentType
 * picks at most one media view, and at most one of the two action buttons is shown.
 */
package com.telnoto.sdk.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnoto.sdk.social.BR;

public class LayoutFeedAdsBindingImpl extends LayoutFeedAdsBinding {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so views are found only through their binding tags and none is looked up by a plain
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits: 0x1 means the feed changed and 0x2 means everything must be rebound.
     * The all-ones start value keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and gathers nine views into an array indexed by tag
     * order, which the private constructor hands on.
     */
    public LayoutFeedAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each array index must match the layout's tag for that view: index 0 is the root card, and
     * the others fill the matching public fields. A view of the wrong class makes its cast throw
     * ClassCastException. The 0 passed first means no observable fields are tracked.
     */
    private LayoutFeedAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.qkopy.richlink.RichLinkViewQkopy) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[4]
            );
        // Each view's binding tag is cleared once it has been found, so the tag is free again for
        // other use.
        this.actionCompactFeed.setTag(null);
        this.actionFeed.setTag(null);
        this.descriptionFeed.setTag(null);
        this.frame.setTag(null);
        this.imageView.setTag(null);
        this.richLink.setTag(null);
        this.subtitleFeed.setTag(null);
        this.titleFeed.setTag(null);
        this.youtubePlayerView.setTag(null);
        // Tags the root with this binding, so a later bind on that view can find this instance
        // instead of building a new one.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep the layout's static content
        // until a feed is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2. That bit passes the 0x3 test in executeBindings, so
     * every view is rewritten even when the feed is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones value held before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.feed is accepted. For any other id nothing is stored and false is returned, and a
     * value that is not an AdsFeed makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feed == variableId) {
            setFeed((com.telnoto.sdk.social.feeds.model.AdsFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next bind then reads no fields, so contentType stays 0 and every length
     * is 0, and every text view, media view and button is set to GONE. notifyPropertyChanged
     * informs listeners of the feed property before the rebind is requested.
     */
    @Override
    public void setFeed(@Nullable com.telnoto.sdk.social.feeds.model.AdsFeed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feed);
        super.requestRebind();
    }

    /**
     * Returns false for every id, because no observable fields are registered; only setFeed and
     * invalidateAll lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Pending bits are copied and cleared in one locked step, and every test below uses that copy.
     * The 0x3 mask is true after either a new feed or a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnoto.sdk.social.feeds.model.AdsFeed feed = mFeed;
        java.lang.String feedDescription = null;
        java.lang.String feedSubtitle = null;
        java.lang.String feedTitle = null;
        java.lang.String feedAction = null;
        int feedContentType = 0;
        int feedDescriptionLength = 0;
        int feedSubtitleLength = 0;
        int feedTitleLength = 0;
        int feedActionLength = 0;
        boolean feedContentTypeInt4 = false;
        boolean feedContentTypeInt2 = false;
        boolean feedContentTypeInt1 = false;
        boolean feedDescriptionLengthInt0 = false;
        boolean feedSubtitleLengthInt0 = false;
        boolean feedTitleLengthInt0 = false;
        boolean feedActionLengthInt0 = false;
        boolean feedDescriptionLengthEmpty = false;
        boolean actionFeedVisible = false;
        boolean actionCompactFeedVisible = false;
        android.text.Spanned descriptionFeedHtml = null;
        android.text.Spanned subtitleFeedHtml = null;
        android.text.Spanned titleFeedHtml = null;
        int richLinkVisibility = 0;
        int imageViewVisibility = 0;
        int youtubePlayerViewVisibility = 0;
        int descriptionFeedVisibility = 0;
        int subtitleFeedVisibility = 0;
        int titleFeedVisibility = 0;
        int actionFeedVisibility = 0;
        int actionCompactFeedVisibility = 0;

        // When neither bit is set, every local below keeps its default, and the block that writes
        // to the views is skipped by the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null feed the strings stay null and contentType stays 0, which matches none
            // of the media cases.
            if (feed != null) {
                // read feed.description
                feedDescription = feed.getDescription();
                // read feed.subtitle
                feedSubtitle = feed.getSubtitle();
                // read feed.title
                feedTitle = feed.getTitle();
                // read feed.action
                feedAction = feed.getAction();
                // read feed.contentType
                feedContentType = feed.getContentType();
            }
            // read android.text.Html.fromHtml(feed.description)
            descriptionFeedHtml = android.text.Html.fromHtml(feedDescription);
            // read android.text.Html.fromHtml(feed.subtitle)
            subtitleFeedHtml = android.text.Html.fromHtml(feedSubtitle);
            // read android.text.Html.fromHtml(feed.title)
            titleFeedHtml = android.text.Html.fromHtml(feedTitle);

            // read (feed.contentType) == (4)
            feedContentTypeInt4 = (feedContentType) == (4);
            // read (feed.contentType) == (2)
            feedContentTypeInt2 = (feedContentType) == (2);
            // read (feed.contentType) == (1)
            feedContentTypeInt1 = (feedContentType) == (1);
            // contentType picks the media view: 4 shows the rich link, 2 the image and 1 the video
            // player. Any other value, such as 3 or the 0 of a null feed, leaves all three GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedContentTypeInt4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedContentTypeInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedContentTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read feed.description.length()
            feedDescriptionLength = (feedDescription != null) ? feedDescription.length() : 0;
            // read feed.subtitle.length()
            feedSubtitleLength = (feedSubtitle != null) ? feedSubtitle.length() : 0;
            // read feed.title.length()
            feedTitleLength = (feedTitle != null) ? feedTitle.length() : 0;
            // read feed.action.length()
            feedActionLength = (feedAction != null) ? feedAction.length() : 0;

            // read (feed.contentType) == (4) ? View.VISIBLE : View.GONE
            richLinkVisibility = ((feedContentTypeInt4) ? (View.VISIBLE) : (View.GONE));
            // read (feed.contentType) == (2) ? View.VISIBLE : View.GONE
            imageViewVisibility = ((feedContentTypeInt2) ? (View.VISIBLE) : (View.GONE));
            // read (feed.contentType) == (1) ? View.VISIBLE : View.GONE
            youtubePlayerViewVisibility = ((feedContentTypeInt1) ? (View.VISIBLE) : (View.GONE));
            // read feed.description.length() > 0
            feedDescriptionLengthInt0 = (feedDescriptionLength) > (0);
            // read feed.subtitle.length() > 0
            feedSubtitleLengthInt0 = (feedSubtitleLength) > (0);
            // read feed.title.length() > 0
            feedTitleLengthInt0 = (feedTitleLength) > (0);
            // read feed.action.length() > 0
            feedActionLengthInt0 = (feedActionLength) > (0);
            // A null string counts as length 0, so null and "" both hide their text view. For
            // example, a title "Sale" has length 4 and is shown, while a null subtitle is hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedDescriptionLengthInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedSubtitleLengthInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedTitleLengthInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // The 0x80000 part is set only when the action is non-empty, and it gates the
            // empty-description check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(feedActionLengthInt0) {
                        dirtyFlags |= 0x80020L;
                }
                else {
                        dirtyFlags |= 0x40010L;
                }
            }

            // read feed.description.length() > 0 ? View.VISIBLE : View.GONE
            descriptionFeedVisibility = ((feedDescriptionLengthInt0) ? (View.VISIBLE) : (View.GONE));
            // read feed.subtitle.length() > 0 ? View.VISIBLE : View.GONE
            subtitleFeedVisibility = ((feedSubtitleLengthInt0) ? (View.VISIBLE) : (View.GONE));
            // read feed.title.length() > 0 ? View.VISIBLE : View.GONE
            titleFeedVisibility = ((feedTitleLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: action "Buy" with description "Now" gives true and true, so the full button
        // becomes VISIBLE. With a description of "" it is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the full action button needs both an action and a description
            actionFeedVisible = ((feedActionLengthInt0) ? (feedDescriptionLengthInt0) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(actionFeedVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            actionFeedVisibility = ((actionFeedVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when the action is non-empty. Otherwise the flag stays false, and the next
        // ternary does not read it, because an empty action already gives false.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read feed.description.length() == 0
            feedDescriptionLengthEmpty = (feedDescriptionLength) == (0);
        }
        // Example: action "Buy" with an empty or null description makes this true, so the compact
        // button shows in place of the full one. With no action, both buttons are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // the compact action button is shown for an action without a description
            actionCompactFeedVisible = ((feedActionLengthInt0) ? (feedDescriptionLengthEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(actionCompactFeedVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            actionCompactFeedVisibility = ((actionCompactFeedVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // Both buttons get the same plain action text and differ only in visibility. The title,
        // subtitle and description get the spans parsed from their HTML.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCompactFeed, feedAction);
            this.actionCompactFeed.setVisibility(actionCompactFeedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionFeed, feedAction);
            this.actionFeed.setVisibility(actionFeedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionFeed, descriptionFeedHtml);
            this.descriptionFeed.setVisibility(descriptionFeedVisibility);
            // The image, rich link and video views receive only a visibility here; this binding
            // sets no content on them.
            this.imageView.setVisibility(imageViewVisibility);
            this.richLink.setVisibility(richLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleFeed, subtitleFeedHtml);
            this.subtitleFeed.setVisibility(subtitleFeedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFeed, titleFeedHtml);
            this.titleFeed.setVisibility(titleFeedVisibility);
            this.youtubePlayerView.setVisibility(youtubePlayerViewVisibility);
        }
    }
}

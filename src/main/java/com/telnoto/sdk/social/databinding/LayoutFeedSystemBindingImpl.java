/*
 * Keeps nine feed-card views in step with one SystemFeed, writing to them only when the binding is
 * marked dirty. setFeed or invalidateAll sets a bit in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits, reads the feed once, and sets
 * every text and visibility in a single pass. The content type picks at most one media view,
 * string lengths decide which text views show, and the action text is shown on at most one of the
 * two buttons. The object lock guards only the flags; the feed reference itself is written outside
 * it.
 */
package com.telnoto.sdk.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnoto.sdk.social.BR;

/**
 * Binds a SystemFeed onto nine views: HTML-rendered title, subtitle and description, action text,
 * and which media view and action button are shown.
 */
public class LayoutFeedSystemBindingImpl extends LayoutFeedSystemBinding {

    /**
     * Null means the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is looked up by id alone; each of the nine bound views is found by its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces it with 0x2.
     * Bit 0x1 marks a new feed and 0x2 a full invalidation; executeBindings tests both together
     * through the mask 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's hierarchy and returns nine slots, one per tagged view, which
     * the private constructor casts by index.
     */
    public LayoutFeedSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFeedSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that this binding observes no fields, which is why
        // onFieldChange has no cases.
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
        // mapBindings has already found each view by its tag, so the tags are cleared here.
        this.actionCompactFeed.setTag(null);
        this.actionFeed.setTag(null);
        this.descriptionFeed.setTag(null);
        this.frame.setTag(null);
        this.imageView.setTag(null);
        this.richLink.setTag(null);
        this.subtitleFeed.setTag(null);
        this.titleFeed.setTag(null);
        this.youtubePlayerView.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // Comes last so the first binding pass is requested only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 alone is enough because every update in executeBindings
            // is gated on the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setFeed or invalidateAll until the pass that clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.feed is handled. Other ids return false. A value that is not a SystemFeed fails
        // the cast.
        boolean variableSet = true;
        if (BR.feed == variableId) {
            setFeed((com.telnoto.sdk.social.feeds.model.SystemFeed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.telnoto.sdk.social.feeds.model.SystemFeed Feed) {
        // Written before the flag and the rebind request, so the scheduled pass reads this feed.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the feed variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.feed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setFeed arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses a single feed even if setFeed runs
        // meanwhile.
        com.telnoto.sdk.social.feeds.model.SystemFeed feed = mFeed;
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

        // Everything is derived together when either the feed changed or all was invalidated;
        // otherwise the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null feed the strings stay null and contentType stays 0, a value that matches
            // no media view.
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
            // These branch bits go into the local copy only, so they never reach mDirtyFlags or a
            // later pass.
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
            // contentType 1 shows the YouTube player, 2 the image and 4 the rich link; any other
            // value, such as 0 or 3, leaves all three GONE.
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
            // Visibility follows the raw string length before HTML rendering, so a title of "<br>"
            // has length 4 and is shown although it renders no visible text.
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
            if((dirtyFlags & 0x3L) != 0) {
                if(feedActionLengthInt0) {
                        // 0x80020 contains 0x80000, the bit that later permits the
                        // empty-description check; with no action, 0x40010 leaves it clear and
                        // feedDescriptionLengthEmpty keeps its false default.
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
        // Action "Buy" with description "Details" gives true and true, so the full button shows;
        // with an empty action the result is false whatever the description.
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
        // Evaluated only when an action exists; without one the compact button is hidden anyway,
        // since the test below requires a non-empty action first.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read feed.description.length() == 0
            feedDescriptionLengthEmpty = (feedDescriptionLength) == (0);
        }
        // Action "Buy" with description "" sets 0x80000, makes feedDescriptionLengthEmpty true and
        // shows the compact button while the full one is GONE; the two conditions exclude each
        // other, so at most one button is visible.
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

        // Both buttons receive the action text; visibility alone decides which one the user sees.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCompactFeed, feedAction);
            this.actionCompactFeed.setVisibility(actionCompactFeedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionFeed, feedAction);
            this.actionFeed.setVisibility(actionFeedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionFeed, descriptionFeedHtml);
            this.descriptionFeed.setVisibility(descriptionFeedVisibility);
            // The image, rich-link and YouTube views get only a visibility here; this binding sets
            // none of their content.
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

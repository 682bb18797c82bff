/*
 * Holds the nine views of the news feed card layout and the NewsFeed they show. Static factories
 * either inflate layout_feed_news or attach to a view already inflated from it. A subclass
 * implements setFeed to store the feed and schedule a rebind, and getFeed returns whatever was
 * last stored.
 */
package com.telnoto.sdk.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnoto.sdk.social.R;
import com.telnoto.sdk.social.feeds.model.NewsFeed;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.qkopy.richlink.RichLinkViewQkopy;

public abstract class LayoutFeedNewsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionCompactFeed;

  @NonNull
  public final MaterialButton actionFeed;

  @NonNull
  public final TextView descriptionFeed;

  @NonNull
  public final MaterialCardView frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RichLinkViewQkopy richLink;

  @NonNull
  public final TextView subtitleFeed;

  @NonNull
  public final TextView titleFeed;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * The feed currently bound; null until setFeed is called, or after it is given null. Marked
   * bindable so listeners can observe the feed property.
   */
  @Bindable
  protected NewsFeed mFeed;

  /**
   * The views arrive in the order the subclass reads them from its tag-indexed array and are
   * stored as given. _localFieldCount sizes the superclass table of observed fields.
   */
  protected LayoutFeedNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionCompactFeed, MaterialButton actionFeed, TextView descriptionFeed,
      MaterialCardView frame, ImageView imageView, RichLinkViewQkopy richLink,
      TextView subtitleFeed, TextView titleFeed, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCompactFeed = actionCompactFeed;
    this.actionFeed = actionFeed;
    this.descriptionFeed = descriptionFeed;
    this.frame = frame;
    this.imageView = imageView;
    this.richLink = richLink;
    this.subtitleFeed = subtitleFeed;
    this.titleFeed = titleFeed;
    this.youtubePlayerView = youtubePlayerView;
  }

  public abstract void setFeed(@Nullable NewsFeed feed);

  @Nullable
  public NewsFeed getFeed() {
    return mFeed;
  }

  /**
   * Uses the default component. With attachToRoot false, the returned view is not added to root,
   * although root still supplies layout params.
   */
  @NonNull
  public static LayoutFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other factory that inflates with a parent forwards here, passing its component straight
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedNewsBinding>inflateInternal(inflater, R.layout.layout_feed_news, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root element gets no layout params until the caller adds the view
   * to a parent.
   */
  @NonNull
  public static LayoutFeedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedNewsBinding>inflateInternal(inflater, R.layout.layout_feed_news, null, false, component);
  }

  /**
   * For a view already inflated from layout_feed_news, such as a recycled list item; the default
   * component is supplied.
   */
  @NonNull
  public static LayoutFeedNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @NonNull
  @Deprecated
  public static LayoutFeedNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFeedNewsBinding)bind(component, view, R.layout.layout_feed_news);
  }
}

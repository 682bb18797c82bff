/*
 * Declares the data-binding type for the ads feed card layout. It gives public references to the
 * buttons, texts, image, card frame, rich link view and video player view, along with the bindable
 * AdsFeed they display. A subclass supplies setFeed. The static inflate and bind methods all pass
 * through ViewDataBinding with R.layout.layout_feed_ads and use the default binding component
 * unless one is given.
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
import com.telnoto.sdk.social.feeds.model.AdsFeed;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.qkopy.richlink.RichLinkViewQkopy;

public abstract class LayoutFeedAdsBinding extends ViewDataBinding {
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
   * This field is protected so the implementing subclass can store the value passed to setFeed.
   * getFeed reads it back and may return null.
   */
  @Bindable
  protected AdsFeed mFeed;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields this
   * binding tracks.
   */
  protected LayoutFeedAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The concrete binding decides how a feed, which may be null, is applied to the views.
   */
  public abstract void setFeed(@Nullable AdsFeed feed);

  @Nullable
  public AdsFeed getFeed() {
    return mFeed;
  }

  @NonNull
  public static LayoutFeedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, so any component set there
    // applies to this binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and obtains its binding through the mapper.
    // DataBinderMapperImpl throws if the root's tag is not "layout/layout_feed_ads_0".
    return ViewDataBinding.<LayoutFeedAdsBinding>inflateInternal(inflater, R.layout.layout_feed_ads, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedAdsBinding>inflateInternal(inflater, R.layout.layout_feed_ads, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component, rather than
   * inflating a new one.
   */
  public static LayoutFeedAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id through the mappers. The
    // cast relies on that mapper returning a LayoutFeedAdsBindingImpl for a correctly tagged view.
    return (LayoutFeedAdsBinding)bind(component, view, R.layout.layout_feed_ads);
  }
}

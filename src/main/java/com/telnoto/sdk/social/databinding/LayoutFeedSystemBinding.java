/*
 * Holds the nine views of the system feed card layout and the SystemFeed they display. Static
 * factories either inflate layout_feed_system or attach to a view already inflated from it. A
 * subclass implements setFeed to store the feed and schedule a rebind, and getFeed returns the
 * value last stored.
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
import com.telnoto.sdk.social.feeds.model.SystemFeed;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.qkopy.richlink.RichLinkViewQkopy;

public abstract class LayoutFeedSystemBinding extends ViewDataBinding {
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
   * The feed currently shown; null before the first setFeed or after setting null. Bindable, so
   * listeners can observe the feed property.
   */
  @Bindable
  protected SystemFeed mFeed;

  /**
   * Stores the views exactly as the subclass passes them in tag order. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected LayoutFeedSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setFeed(@Nullable SystemFeed feed);

  @Nullable
  public SystemFeed getFeed() {
    return mFeed;
  }

  /**
   * Uses the default component. With attachToRoot false, the new view is not added to root, but
   * root still provides layout params.
   */
  @NonNull
  public static LayoutFeedSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other factory that inflates with a parent forwards here and passes its component to
   * inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutFeedSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedSystemBinding>inflateInternal(inflater, R.layout.layout_feed_system, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params take effect only once the caller
   * adds the view to a parent.
   */
  @NonNull
  public static LayoutFeedSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedSystemBinding>inflateInternal(inflater, R.layout.layout_feed_system, null, false, component);
  }

  /**
   * For a view already inflated from layout_feed_system, for example a reused list item; the
   * default component is supplied.
   */
  @NonNull
  public static LayoutFeedSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view has to come from layout_feed_system.
   */
  @NonNull
  @Deprecated
  public static LayoutFeedSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFeedSystemBinding)bind(component, view, R.layout.layout_feed_system);
  }
}

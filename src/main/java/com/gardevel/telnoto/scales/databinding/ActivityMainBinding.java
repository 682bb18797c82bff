/*
 * Ties the views of the activity_main layout to typed public fields, with a DrawerLayout as the
 * top view. The inflate overloads build the tree and pass its root to bind. bind checks
 * twenty-four required ids one by one, wraps the chord_fragment view in a FragmentChordBinding,
 * and takes the drawer from the root itself by cast. The private constructor then stores the
 * results in the order bind passes them. The first id that cannot be found ends bind with a
 * NullPointerException naming it, so a binding exists only when every required view does.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.sdk.social.feeds.FeedRecycleView;
import com.google.android.material.navigation.NavigationView;
import com.gardevel.telnoto.scales.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView chordEmptyLabel;

  /**
   * Holds the binding that FragmentChordBinding.bind built from the chord_fragment view, not the
   * view itself.
   */
  @NonNull
  public final FragmentChordBinding chordFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as the SDK's FeedRecycleView, so the view under feed_recycle_list must be that class for
   * the assignment in bind to pass.
   */
  @NonNull
  public final FeedRecycleView feedRecycleList;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView menuBillingIcon;

  @NonNull
  public final ImageView menuFeedIcon;

  @NonNull
  public final ImageView menuHelpIcon;

  @NonNull
  public final RecyclerView menuRecycleList;

  @NonNull
  public final NavigationView navigationFeed;

  @NonNull
  public final NavigationView navigationMenu;

  @NonNull
  public final FragmentContainerView scaleFragmentBottom;

  @NonNull
  public final Guideline scaleFragmentGuideline;

  @NonNull
  public final FragmentContainerView scaleFragmentTop;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView versionTextview;

  /**
   * Arguments are positional and many share a type (seven View, three Guideline, two TextView, two
   * NavigationView, two FragmentContainerView), so swapping two here or in the call at the end of
   * bind still compiles but wires fields to the wrong views.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull TextView chordEmptyLabel, @NonNull FragmentChordBinding chordFragment,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull DrawerLayout drawerLayout,
      @NonNull FeedRecycleView feedRecycleList, @NonNull Guideline guideline13,
      @NonNull ConstraintLayout main, @NonNull ImageView menuBillingIcon,
      @NonNull ImageView menuFeedIcon, @NonNull ImageView menuHelpIcon,
      @NonNull RecyclerView menuRecycleList, @NonNull NavigationView navigationFeed,
      @NonNull NavigationView navigationMenu, @NonNull FragmentContainerView scaleFragmentBottom,
      @NonNull Guideline scaleFragmentGuideline, @NonNull FragmentContainerView scaleFragmentTop,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView versionTextview) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.chordEmptyLabel = chordEmptyLabel;
    this.chordFragment = chordFragment;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.drawerLayout = drawerLayout;
    this.feedRecycleList = feedRecycleList;
    this.guideline13 = guideline13;
    this.main = main;
    this.menuBillingIcon = menuBillingIcon;
    this.menuFeedIcon = menuFeedIcon;
    this.menuHelpIcon = menuHelpIcon;
    this.menuRecycleList = menuRecycleList;
    this.navigationFeed = navigationFeed;
    this.navigationMenu = navigationMenu;
    this.scaleFragmentBottom = scaleFragmentBottom;
    this.scaleFragmentGuideline = scaleFragmentGuideline;
    this.scaleFragmentTop = scaleFragmentTop;
    this.swipeContainer = swipeContainer;
    this.versionTextview = versionTextview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Narrows the ViewBinding return type to DrawerLayout, so callers reach drawer methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the drawer root rather than the parent;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Needs a non-null parent when true, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      // Lookups search only below the root, and with duplicate ids the first match in child order
      // wins; each assignment casts the result, so a view of another class throws
      // ClassCastException instead of being reported missing.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.chord_empty_label;
      TextView chordEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (chordEmptyLabel == null) {
        break missingId;
      }

      id = R.id.chord_fragment;
      // Found as a plain View first so a missing chord_fragment is reported by id like any other
      // view.
      View chordFragment = ViewBindings.findChildViewById(rootView, id);
      if (chordFragment == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked; if a later id is missing, it is dropped along with everything else when the
      // exception is thrown.
      FragmentChordBinding binding_chordFragment = FragmentChordBinding.bind(chordFragment);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      // Not looked up, because the lookup never inspects the root itself; a root of another type
      // throws ClassCastException here, before the later ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.feed_recycle_list;
      FeedRecycleView feedRecycleList = ViewBindings.findChildViewById(rootView, id);
      if (feedRecycleList == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.main;
      // A ConstraintLayout found below the drawer, separate from drawerLayout, which is the root.
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.menu_billing_icon;
      ImageView menuBillingIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuBillingIcon == null) {
        break missingId;
      }

      id = R.id.menu_feed_icon;
      ImageView menuFeedIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuFeedIcon == null) {
        break missingId;
      }

      id = R.id.menu_help_icon;
      ImageView menuHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuHelpIcon == null) {
        break missingId;
      }

      id = R.id.menu_recycle_list;
      RecyclerView menuRecycleList = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycleList == null) {
        break missingId;
      }

      id = R.id.navigation_feed;
      NavigationView navigationFeed = ViewBindings.findChildViewById(rootView, id);
      if (navigationFeed == null) {
        break missingId;
      }

      id = R.id.navigation_menu;
      NavigationView navigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenu == null) {
        break missingId;
      }

      id = R.id.scale_fragment_bottom;
      FragmentContainerView scaleFragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (scaleFragmentBottom == null) {
        break missingId;
      }

      id = R.id.scale_fragment_guideline;
      Guideline scaleFragmentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scaleFragmentGuideline == null) {
        break missingId;
      }

      id = R.id.scale_fragment_top;
      FragmentContainerView scaleFragmentTop = ViewBindings.findChildViewById(rootView, id);
      if (scaleFragmentTop == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.version_textview;
      TextView versionTextview = ViewBindings.findChildViewById(rootView, id);
      if (versionTextview == null) {
        break missingId;
      }

      // Only reached once all twenty-four lookups succeed; the root is cast again and passed both
      // as rootView and as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomGuideline, chordEmptyLabel,
          binding_chordFragment, divider, divider2, divider3, divider4, divider5, divider6,
          divider7, drawerLayout, feedRecycleList, guideline13, main, menuBillingIcon,
          menuFeedIcon, menuHelpIcon, menuRecycleList, navigationFeed, navigationMenu,
          scaleFragmentBottom, scaleFragmentGuideline, scaleFragmentTop, swipeContainer,
          versionTextview);
    }
    // id holds the last id tried, which is the missing one; with menu_feed_icon absent, for
    // example, the message ends in package:id/menu_feed_icon, and the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

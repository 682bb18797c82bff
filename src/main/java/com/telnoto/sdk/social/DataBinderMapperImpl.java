/*
 * Maps layout resource ids and view tags to the binding classes of three feed layouts, and maps
 * property ids back to names. getDataBinder turns a resource id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the matching
 * binding. getLayoutId does the reverse lookup, from a tag to a resource id. collectDependencies
 * adds the base adapters mapper, so layouts and ids that mapper knows are resolved as well.
 */
package com.telnoto.sdk.social;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnoto.sdk.social.databinding.LayoutFeedAdsBindingImpl;
import com.telnoto.sdk.social.databinding.LayoutFeedNewsBindingImpl;
import com.telnoto.sdk.social.databinding.LayoutFeedSystemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because the lookup returns 0 for an absent key, and 0 must mean "not
   * one of these layouts".
   */
  private static final int LAYOUT_LAYOUTFEEDADS = 1;

  private static final int LAYOUT_LAYOUTFEEDNEWS = 2;

  private static final int LAYOUT_LAYOUTFEEDSYSTEM = 3;

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, so an unknown
   * layout fails the check on the local code below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_ads, LAYOUT_LAYOUTFEEDADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_news, LAYOUT_LAYOUTFEEDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_system, LAYOUT_LAYOUTFEEDSYSTEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module gives 0, skips the switch and returns null,
    // which leaves the dependency mappers to handle it.
    if(localizedLayoutId > 0) {
      // The tag must equal the exact "layout/..._0" string of that layout. A null tag throws
      // RuntimeException, and any other tag throws IllegalArgumentException instead of binding the
      // wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTFEEDADS: {
          if ("layout/layout_feed_ads_0".equals(tag)) {
            return new LayoutFeedAdsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDNEWS: {
          if ("layout/layout_feed_news_0".equals(tag)) {
            return new LayoutFeedNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSYSTEM: {
          if ("layout/layout_feed_system_0".equals(tag)) {
            return new LayoutFeedSystemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_system is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] is read only when the
    // array has an element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout with a tag, this method returns null. It throws only when the first
    // view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, which takes the tmpVal == null
    // branch.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that InnerBrLookup lacks, so callers get null and
    // not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each table sits in its own nested class, so it is filled only the first time its sKeys is
   * read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "feed");
    }
  }

  /**
   * The keys are the same "_0" tag strings that getDataBinder compares against the root view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/layout_feed_ads_0", R.layout.layout_feed_ads);
      sKeys.put("layout/layout_feed_news_0", R.layout.layout_feed_news);
      sKeys.put("layout/layout_feed_system_0", R.layout.layout_feed_system);
    }
  }
}

/*
 * Answers the data-binding framework's lookups for this module. No layout id or tag maps to a
 * binding here, and variable ids are turned back into their names through a table built once. The
 * base-adapters mapper is the one dependency handed on.
 */
package com.telnoto.sdk.common;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module has no data-binding layouts, so every layout falls through to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Null for every layout id, whatever the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * 0 for every tag, since no tag maps to a layout.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not put in the table below, so an unknown id yields
    // null, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table is filled when InnerBrLookup is first touched, on the first convertBrIdToString
   * call, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the eleven puts below. If two fields held the same id, the later put
     * would replace the earlier name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.chordMode, "chordMode");
      sKeys.put(BR.feed, "feed");
      sKeys.put(BR.guitarNote, "guitarNote");
      sKeys.put(BR.isSharpKey, "isSharpKey");
      sKeys.put(BR.pianoNote, "pianoNote");
      sKeys.put(BR.pointer, "pointer");
      sKeys.put(BR.scaleNote, "scaleNote");
      sKeys.put(BR.scaleNotes, "scaleNotes");
      sKeys.put(BR.showOctave, "showOctave");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}

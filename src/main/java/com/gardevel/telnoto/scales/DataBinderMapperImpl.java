/*
 * Connects layout resource ids and root view tags to the binding class for each layout in the
 * androidx data binding framework. getDataBinder turns a resource id into a small internal
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string to choose
 * a class, for example picking the landscape binding for the subscription dialog. getLayoutId maps
 * a tag back to its resource id, and convertBrIdToString turns BR ids into names.
 * collectDependencies returns mappers from four other packages.
 */
package com.gardevel.telnoto.scales;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.databinding.DialogSubscriptionFragmentBindingImpl;
import com.gardevel.telnoto.scales.databinding.DialogSubscriptionFragmentBindingLandImpl;
import com.gardevel.telnoto.scales.databinding.FragmentChordBindingImpl;
import com.gardevel.telnoto.scales.databinding.FragmentGuitarBindingImpl;
import com.gardevel.telnoto.scales.databinding.FragmentPianoBindingImpl;
import com.gardevel.telnoto.scales.databinding.FragmentScaleBindingImpl;
import com.gardevel.telnoto.scales.databinding.LayoutGradeBindingImpl;
import com.gardevel.telnoto.scales.databinding.LayoutGradeOutBindingImpl;
import com.gardevel.telnoto.scales.databinding.LayoutGuitarNoteBindingImpl;
import com.gardevel.telnoto.scales.databinding.LayoutNoteBindingImpl;
import com.gardevel.telnoto.scales.databinding.LayoutPianoNormalNoteBindingImpl;
import com.gardevel.telnoto.scales.databinding.LayoutPianoSharpNoteBindingImpl;
import com.gardevel.telnoto.scales.databinding.LayoutScaleNotesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGSUBSCRIPTIONFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTCHORD = 2;

  private static final int LAYOUT_FRAGMENTGUITAR = 3;

  private static final int LAYOUT_FRAGMENTPIANO = 4;

  private static final int LAYOUT_FRAGMENTSCALE = 5;

  private static final int LAYOUT_LAYOUTGRADE = 6;

  private static final int LAYOUT_LAYOUTGRADEOUT = 7;

  private static final int LAYOUT_LAYOUTGUITARNOTE = 8;

  private static final int LAYOUT_LAYOUTNOTE = 9;

  private static final int LAYOUT_LAYOUTPIANONORMALNOTE = 10;

  private static final int LAYOUT_LAYOUTPIANOSHARPNOTE = 11;

  private static final int LAYOUT_LAYOUTSCALENOTES = 12;

  /**
   * The capacity of 12 matches the twelve layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout resource maps to one constant. The portrait and landscape subscription dialog
    // share a single resource id, so only the view tag can tell them apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subscription_fragment, LAYOUT_DIALOGSUBSCRIPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chord, LAYOUT_FRAGMENTCHORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guitar, LAYOUT_FRAGMENTGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piano, LAYOUT_FRAGMENTPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scale, LAYOUT_FRAGMENTSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grade, LAYOUT_LAYOUTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_grade_out, LAYOUT_LAYOUTGRADEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guitar_note, LAYOUT_LAYOUTGUITARNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_note, LAYOUT_LAYOUTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_piano_normal_note, LAYOUT_LAYOUTPIANONORMALNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_piano_sharp_note, LAYOUT_LAYOUTPIANOSHARPNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scale_notes, LAYOUT_LAYOUTSCALENOTES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag string names the layout folder and file, so a view without a tag cannot be matched
      // to any binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSUBSCRIPTIONFRAGMENT: {
          // The tag decides the variant: "layout-land/dialog_subscription_fragment_0" builds the
          // landscape class, while "layout/dialog_subscription_fragment_0" builds the portrait
          // one.
          if ("layout-land/dialog_subscription_fragment_0".equals(tag)) {
            return new DialogSubscriptionFragmentBindingLandImpl(component, view);
          }
          if ("layout/dialog_subscription_fragment_0".equals(tag)) {
            return new DialogSubscriptionFragmentBindingImpl(component, view);
          }
          // A known layout with an unmatched tag throws. An unknown layout instead returns null.
          throw new IllegalArgumentException("The tag for dialog_subscription_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHORD: {
          if ("layout/fragment_chord_0".equals(tag)) {
            return new FragmentChordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chord is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUITAR: {
          if ("layout/fragment_guitar_0".equals(tag)) {
            return new FragmentGuitarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guitar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIANO: {
          if ("layout/fragment_piano_0".equals(tag)) {
            return new FragmentPianoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piano is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCALE: {
          if ("layout/fragment_scale_0".equals(tag)) {
            return new FragmentScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGRADE: {
          if ("layout/layout_grade_0".equals(tag)) {
            return new LayoutGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGRADEOUT: {
          if ("layout/layout_grade_out_0".equals(tag)) {
            return new LayoutGradeOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_grade_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUITARNOTE: {
          if ("layout/layout_guitar_note_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single view is wrapped in a
            // one-element array. The multi-view overload below calls the same constructor.
            return new LayoutGuitarNoteBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_guitar_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTE: {
          if ("layout/layout_note_0".equals(tag)) {
            return new LayoutNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIANONORMALNOTE: {
          if ("layout/layout_piano_normal_note_0".equals(tag)) {
            return new LayoutPianoNormalNoteBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_piano_normal_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIANOSHARPNOTE: {
          if ("layout/layout_piano_sharp_note_0".equals(tag)) {
            return new LayoutPianoSharpNoteBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_piano_sharp_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCALENOTES: {
          if ("layout/layout_scale_notes_0".equals(tag)) {
            return new LayoutScaleNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scale_notes is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for layout ids this mapper does not know, including 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is read, so a null or empty array returns null rather than
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on
      // unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTGUITARNOTE: {
          if ("layout/layout_guitar_note_0".equals(tag)) {
            return new LayoutGuitarNoteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_guitar_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIANONORMALNOTE: {
          if ("layout/layout_piano_normal_note_0".equals(tag)) {
            return new LayoutPianoNormalNoteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_piano_normal_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIANOSHARPNOTE: {
          if ("layout/layout_piano_sharp_note_0".equals(tag)) {
            return new LayoutPianoSharpNoteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_piano_sharp_note is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // The Integer is null-checked before unboxing to avoid a NullPointerException. For example,
    // "layout/fragment_chord_0" returns R.layout.fragment_chord, and both dialog tags return the
    // same dialog resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 10 yields null. Ids 0
    // to 10 return the names that match the BR constants.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. Each one comes from a different
    // package and covers layouts and ids that this mapper's tables lack.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telnoto.sdk.common.DataBinderMapperImpl());
    result.add(new com.telnoto.sdk.scales.DataBinderMapperImpl());
    result.add(new com.telnoto.sdk.social.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR id names in a nested class, so Java builds the table only when convertBrIdToString
   * first touches the class, not when the outer class loads. Keys must stay in step with the
   * values in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chordMode");
      sKeys.put(2, "feed");
      sKeys.put(3, "guitarNote");
      sKeys.put(4, "isSharpKey");
      sKeys.put(5, "pianoNote");
      sKeys.put(6, "pointer");
      sKeys.put(7, "scaleNote");
      sKeys.put(8, "scaleNotes");
      sKeys.put(9, "showOctave");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * The table holds 13 tags for 12 layouts because the subscription dialog has both a portrait and
   * a landscape tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout-land/dialog_subscription_fragment_0", R.layout.dialog_subscription_fragment);
      sKeys.put("layout/dialog_subscription_fragment_0", R.layout.dialog_subscription_fragment);
      sKeys.put("layout/fragment_chord_0", R.layout.fragment_chord);
      sKeys.put("layout/fragment_guitar_0", R.layout.fragment_guitar);
      sKeys.put("layout/fragment_piano_0", R.layout.fragment_piano);
      sKeys.put("layout/fragment_scale_0", R.layout.fragment_scale);
      sKeys.put("layout/layout_grade_0", R.layout.layout_grade);
      sKeys.put("layout/layout_grade_out_0", R.layout.layout_grade_out);
      sKeys.put("layout/layout_guitar_note_0", R.layout.layout_guitar_note);
      sKeys.put("layout/layout_note_0", R.layout.layout_note);
      sKeys.put("layout/layout_piano_normal_note_0", R.layout.layout_piano_normal_note);
      sKeys.put("layout/layout_piano_sharp_note_0", R.layout.layout_piano_sharp_note);
      sKeys.put("layout/layout_scale_notes_0", R.layout.layout_scale_notes);
    }
  }
}

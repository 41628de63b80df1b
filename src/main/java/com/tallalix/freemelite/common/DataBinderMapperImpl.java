/*
 * Maps layout resource ids and view tags to the generated binding classes for four layouts.
 * getDataBinder first turns a resource id into a small local constant via
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId does the reverse lookup from
 * tag to resource id. Layouts not registered here give null, and collectDependencies adds the
 * base-adapters mapper.
 */
package com.tallalix.freemelite.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.common.databinding.ActivityHotAppSettingBindingImpl;
import com.tallalix.freemelite.common.databinding.ActivityHotAppTipBindingImpl;
import com.tallalix.freemelite.common.databinding.ActivityHotAppXyBindingImpl;
import com.tallalix.freemelite.common.databinding.HotappDissagreeBottomviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHOTAPPSETTING = 1;

  private static final int LAYOUT_ACTIVITYHOTAPPTIP = 2;

  private static final int LAYOUT_ACTIVITYHOTAPPXY = 3;

  private static final int LAYOUT_HOTAPPDISSAGREEBOTTOMVIEW = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_app_setting, LAYOUT_ACTIVITYHOTAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_app_tip, LAYOUT_ACTIVITYHOTAPPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_app_xy, LAYOUT_ACTIVITYHOTAPPXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotapp_dissagree_bottomview, LAYOUT_HOTAPPDISSAGREEBOTTOMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag cannot be matched to a layout variant, so it fails with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOTAPPSETTING: {
          // Only the _0 tag is accepted. Any other tag on a known layout raises
          // IllegalArgumentException naming the tag received.
          if ("layout/activity_hot_app_setting_0".equals(tag)) {
            return new ActivityHotAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTAPPTIP: {
          if ("layout/activity_hot_app_tip_0".equals(tag)) {
            return new ActivityHotAppTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_app_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTAPPXY: {
          if ("layout/activity_hot_app_xy_0".equals(tag)) {
            return new ActivityHotAppXyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_app_xy is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTAPPDISSAGREEBOTTOMVIEW: {
          if ("layout/hotapp_dissagree_bottomview_0".equals(tag)) {
            return new HotappDissagreeBottomviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotapp_dissagree_bottomview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: after the tag check on the first view it returns null in every case,
    // since no case here builds a multi-root binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value used for "no layout" in the lookups above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lookups this mapper cannot serve are handed on to the library's base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder: each tag maps to the layout resource whose
     * binding expects it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_hot_app_setting_0", R.layout.activity_hot_app_setting);
      sKeys.put("layout/activity_hot_app_tip_0", R.layout.activity_hot_app_tip);
      sKeys.put("layout/activity_hot_app_xy_0", R.layout.activity_hot_app_xy);
      sKeys.put("layout/hotapp_dissagree_bottomview_0", R.layout.hotapp_dissagree_bottomview);
    }
  }
}

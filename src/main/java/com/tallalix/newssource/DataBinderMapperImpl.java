/*
 * Answers the data binding library's lookups for this module. Both getDataBinder overloads return
 * null after an optional tag check, BR id 0 maps to "_all", and layout tags resolve through the
 * LayoutTags table. collectDependencies returns two further mappers in a new list on each call.
 */
package com.tallalix.newssource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so only layouts mapped here to a positive
   * value require a tagged view; with no entries the check never fires.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips the check, and only the first view's tag is examined.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tallalix.freemelite.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // Id 0 gives "_all"; any id that was never put gives null from SparseArray.get.
    return BrNames.NAMES.get(brId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag with no entry in IDS both give 0, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer id = LayoutTags.IDS.get(tag);
    return id != null ? id : 0;
  }

  public static class LayoutTags {
    public static final HashMap<String, Integer> IDS = new HashMap<>(0);
  }

  public static class BrNames {
    public static final SparseArray<String> NAMES = new SparseArray<>(1);

    static {
      NAMES.put(0, "_all");
    }
  }
}

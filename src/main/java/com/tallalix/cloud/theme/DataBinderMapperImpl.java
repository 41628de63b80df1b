/*
 * Data-binding mapper for this module that registers no binding layouts of its own. Lookups by
 * layout id or tag find nothing, and collectDependencies supplies the mappers of the base adapters
 * library and of another module's package for layouts this one does not cover.
 */
package com.tallalix.cloud.theme;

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
    * Empty, so get returns its default 0 for every layoutId and both getDataBinder overloads
    * return null at their first check.
    */
   public static final SparseIntArray sKnownBrIds = new SparseIntArray(0);

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (DataBinderMapperImpl.sKnownBrIds.get(layoutId) <= 0) {
         return null;
      } else if (view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before any element is touched.
      if (views != null && views.length != 0) {
         if (DataBinderMapperImpl.sKnownBrIds.get(layoutId) <= 0) {
            return null;
         } else if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   public List<DataBinderMapper> collectDependencies() {
      // Capacity 2 matches the two mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.tallalix.freemelite.common.DataBinderMapperImpl());
      return result;
   }

   public String convertBrIdToString(int brId) {
      return DataBinderMapperImpl.BrIdLookup.brIdNames.get(brId);
   }

   public int getLayoutId(String tag) {
      // A null tag, or one absent from the empty layoutIds map, gives 0.
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = DataBinderMapperImpl.LayoutIdLookup.layoutIds.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   public static class LayoutIdLookup {
      public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
   }

   public static class BrIdLookup {
      /**
       * Only id 0 has a name. SparseArray.get returns null for any other id, so
       * convertBrIdToString does too.
       */
      public static final SparseArray<String> brIdNames = new SparseArray<>(1);

      static {
         brIdNames.put(0, "_all");
      }
   }
}

/*
 * Resolves binding ids and layout tags for this module. Its private layout table is never filled,
 * so neither getDataBinder overload produces a binding, and the only named binding id is 0.
 * collectDependencies returns the base adapters mapper as its single dependency, so the lookups
 * here answer only for this module's own ids.
 */
package cn.telviria.mt.base_view;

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
    * Private and created empty with nothing added, so get returns 0 for every layout id.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

   public static class InnerBrLookup {
      static final SparseArray<String> sKeys;

      static {
         SparseArray<String> sparseArray = new SparseArray<>(1);
         sKeys = sparseArray;
         sparseArray.put(0, "_all");
      }

      private InnerBrLookup() {
      }
   }

   public static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<>(0);

      private InnerLayoutIdLookup() {
      }
   }

    @Override
    public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      // A fresh mapper is built on each call. The list holds just this one entry.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for any id other than 0.
      return InnerBrLookup.sKeys.get(localId);
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The exception needs a known layout and an untagged view. With the empty table the first
      // test is true for every id, so this returns null.
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
         return null;
      }
      throw new RuntimeException("view must have a tag");
   }

   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      // A null or empty array returns null before view[0] is read, so an empty array cannot throw
      // here.
      if (view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
         return null;
      }
      throw new RuntimeException("view must have a tag");
   }

   public int getLayoutId(String tag) {
      Integer tmpVal;
      // A null tag and an unknown tag both give 0, the same value the layout table uses for "no
      // layout".
      if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
         return 0;
      }
      return tmpVal;
   }
}

package com.xx.hwt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module has no bound layouts of its own; lookups are served by the mappers returned from
 * collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static class IdLookup {
    /**
     * Empty, so getLayoutId() returns 0 for every tag.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);

    private IdLookup() {
    }
  }

  public static class DataKeys {
    /**
     * Read by convertBrIdToString(); any id outside 0 to 4 yields null.
     */
    public static final SparseArray<String> nameById = new SparseArray<String>(5);
    static {
        nameById.put(0, "_all");
        nameById.put(1, "bean");
        nameById.put(2, "data");
        nameById.put(3, "phone");
        nameById.put(4, "title");
    }

    private DataKeys() {
    }
  }

  /**
   * Empty, so get() returns 0 for every layout and the tag checks in both getDataBinder overloads never throw.
   */
  private static final SparseIntArray requiresTagIds = new SparseIntArray(0);
  /**
   * Returns the binding for the given layout. This module has no bound layouts, so the result is null.
   * A view of a layout that requires a tag must carry one.
   *
   * @param view The view being bound.
   * @param layoutId Layout file ID.
   * @return null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (requiresTagIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Returns the binding for the given views. This module has no bound layouts, so the result is null.
   * The first view of a layout that requires a tag must carry one.
   *
   * @param viewArray The views being bound.
   * @param layoutId Layout file ID.
   * @return null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] viewArray, int layoutId) {
    // A null or empty array returns before viewArray[0] is read.
    if(viewArray == null || viewArray.length == 0) {
      return null;
    }
    if (requiresTagIds.get(layoutId) > 0) {
      if (viewArray[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a binding variable ID back to its name.
   *
   * @param localId The variable ID.
   * @return The name, or null if there is none.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return DataKeys.nameById.get(localId);
  }

  /**
   * Returns the DataBinderMapper implementations of the modules this app depends on.
   *
   * @return The list of module-specific DataBinderMapper implementations.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xx.cleaning.DataBinderMapperImpl());
    result.add(new com.xx.common.DataBinderMapperImpl());
    result.add(new com.xx.immigrant.DataBinderMapperImpl());
    result.add(new com.xx.jetpackmvvm.DataBinderMapperImpl());
    result.add(new com.xx.module.base_server.DataBinderMapperImpl());
    result.add(new com.xx.module.club365.DataBinderMapperImpl());
    result.add(new com.xx.module.community.DataBinderMapperImpl());
    result.add(new com.xx.module.shop.DataBinderMapperImpl());
    result.add(new com.xx.module.user_center.DataBinderMapperImpl());
    result.add(new com.xx.module.user_privilege.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a tag string to its layout ID.
   *
   * @param tag The tag from the View being bound.
   * @return The layout ID corresponding to the tag, or 0 if none is found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = IdLookup.idByName.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}

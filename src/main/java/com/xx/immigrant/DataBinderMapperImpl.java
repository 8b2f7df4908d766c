/*
 * Maps layouts and binding ids for the data binding library in this module, which declares no
 * layouts of its own. Both getDataBinder methods return null, and getLayoutId returns 0 for every
 * tag because the key map is empty. The other mappers are supplied through collectDependencies.
 * convertBrIdToString resolves ids only through the IdLookup table.
 */
package com.xx.immigrant;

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
   * This array is empty, so get returns 0 for every layout and neither tag check below can throw.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xx.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from IdLookup gives null, for example 2 returns null while 1 returns "data".
    return IdLookup.idToKey.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutRes) {
    if(tagRequiredLayouts.get(layoutRes) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutRes) {
    // Null or empty arrays return here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredLayouts.get(layoutRes) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = 0;
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which becomes 0 below instead of failing on
    // unboxing.
    tmpVal = KeyLookup.keyToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A static table from binding ids to names, filled once when the class loads.
   */
  public static class IdLookup {
    public final static SparseArray<String> idToKey = new SparseArray<String>(2);
    static {
      idToKey.put(0, "_all");
      idToKey.put(1, "data");

    }

    private IdLookup() {
    }
  }

  public static class KeyLookup {
    /**
     * Nothing is ever put in this map, so every lookup misses.
     */
    public final static HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(0);

    private KeyLookup() {
    }
  }
}

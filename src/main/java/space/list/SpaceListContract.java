/*
 * Interfaces for loading the child fields under an id: the view's load request, the model's
 * callback-based fetch, and a listener that receives the list.
 */
package space.list;

import com.xx.common.entity.ClubFieldListAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface SpaceListContract {

  interface ChildListAction {
    void loadChildren(int id);
  }

  interface ChildListFetchAction {
    void fetchChildren(int id, ApiCallback<List<ClubFieldListAppDto>> callback);
  }

  interface ChildListCallback {
    void onChildrenLoaded(List<ClubFieldListAppDto> children);
  }
}

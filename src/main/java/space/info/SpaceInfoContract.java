/*
 * Interfaces for loading one field's detail by id: the view's request, the model's callback-based
 * fetch, and the result listener.
 */
package space.info;

import com.xx.common.entity.ClubFieldAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface SpaceInfoContract {

  interface DetailAction {
    void requestDetail(int id);
  }

  interface DetailFetchAction {
    void fetchDetail(int id, ApiCallback<ClubFieldAppDto> callback);
  }

  interface DetailCallback {
    void onDetailLoaded(ClubFieldAppDto detail);
  }
}

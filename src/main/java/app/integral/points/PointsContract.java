/*
 * Declares the view, presenter and model roles for the paged points history list, with results
 * returned through ApiCallback.
 */
package app.integral.points;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsUserAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface PointsContract {
  interface PointsView {
    void showPoints(List<PointsUserAppDto> points, boolean refreshOrLoading);

    void finished();
  }

  interface PointsPresenter {
    /**
     * typeFilter has three states, as PointsFragment maps them: TRUE for "in", FALSE for "out",
     * and null for no filter.
     */
    void loadPoints(Boolean typeFilter, boolean refreshOrLoading);
  }

  interface PointsModel {
    void requestPoints(Boolean typeFilterIn, int page, int size, ApiCallback<Paginable<PointsUserAppDto>> callback);
  }
}

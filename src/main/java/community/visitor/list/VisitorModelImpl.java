/*
 * Supplies the model side of the visitor list contract by sending paged list and delete requests
 * through the shared API service and reporting the results asynchronously. Each response reaches
 * the caller's ApiCallback through an ApiCallbackAdapter.
 */
package community.visitor.list;

import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class VisitorModelImpl extends BaseModel<VisitorListPresenter, VisitorContract.VisitorModel> {

    public VisitorModelImpl(VisitorListPresenter presenter) {
        super(presenter);
    }

    @Override
    public VisitorContract.VisitorModel getContract() {
        // Builds a new stateless object on every call; the presenter calls this each time it makes
        // a request.
        return new VisitorContract.VisitorModel() {
            @Override
            public void requestVisitors(int pageIndex, int pageSize, ApiCallback<Paginable<CommunityVisitorAppDto>> callback) {
                // Returns as soon as the request is queued, and the callback runs when the
                // response arrives.
                ServiceLocator.getInstance().getApiService().getVisitorList(pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestDelete(int id, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().visitorCancel(id).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}

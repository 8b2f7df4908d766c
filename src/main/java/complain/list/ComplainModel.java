/*
 * Turns presenter requests for complaint pages, status updates and replies into calls on the
 * shared API obtained from ServiceLocator. Each request is enqueued, and an ApiCallbackAdapter
 * wrapper relays its outcome to the presenter's ApiCallback.
 */
package complain.list;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class ComplainModel extends BaseModel<ComplainPresenter, ComplainContract.Model> {

    public ComplainModel(ComplainPresenter presenter) {
        super(presenter);
    }

    @Override
    public ComplainContract.Model getContract() {
        // Each call returns a new anonymous implementation. It holds no state, so the presenter
        // can safely call getContract once per request.
        return new ComplainContract.Model() {
            @Override
            public void loadPage(int pageIndex, int pageSize, ApiCallback<Paginable<CommunityComplainAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getComplainList(pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateStatus(int id, boolean suc, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().complainISSolve(id, suc).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitReply(int id, String content, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().complainCancel(id, content).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}

/*
 * Turns presenter requests for complaint pages, status updates and replies into calls on the
 * shared API obtained from ServiceLocator. Each request is enqueued, and an ApiCallbackAdapter
 * wrapper relays its outcome to the presenter's ApiCallback.
 */
package complain.list;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.Paginable;

import base.network.ServiceLocator;
import base.network.callback.ApiCallback;
import base.network.callback.ApiCallbackAdapter;
import base.mvp.BaseModel;

public class ComplainModel extends BaseModel<ComplainPresenter, ComplainContract.Model> {

    public ComplainModel(ComplainPresenter presenter) {
        super(presenter);
    }

    @Override
    public ComplainContract.Model createApi() {
        // Each call returns a new anonymous implementation. It holds no state, so the presenter
        // can safely call createApi once per request.
        return new ComplainContract.Model() {
            @Override
            public void loadPage(int pageIndex, int pageSize, ApiCallback<Paginable<CommunityComplainAppDto>> callback) {
                ServiceLocator.getInstance().getApi().getComplainList(pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateStatus(int id, boolean suc, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApi().updateComplainStatus(id, suc).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitReply(int id, String content, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApi().submitComplainReply(id, content).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}

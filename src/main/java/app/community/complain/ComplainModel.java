/*
 * Backs the complaint screen with API calls. Each contract method issues one request on the
 * service from ServiceLocator, enqueues it asynchronously, and wraps the caller's ApiCallback in
 * ApiCallbackAdapter so the result arrives as onSuccess or onFailure. The model keeps no state of
 * its own, so a new anonymous contract per getContract call behaves like any other.
 */
package app.community.complain;

import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

import okhttp3.MultipartBody;

public class ComplainModel extends BaseModel<ComplainPresenter, ComplainContract.Model> {
    public ComplainModel(ComplainPresenter presenter) {
        super(presenter);
    }

    @Override
    public ComplainContract.Model getContract() {
        return new ComplainContract.Model() {

            @Override
            public void fetchProjects(ApiCallback<List<KeyValueAppDto<String, String>>> callback) {
                // Returns raw key/value pairs. Turning them into projects is left to the
                // presenter.
                ServiceLocator.getInstance().getApiService().getComplainTypes().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitComplaint(String projectId, String category, String content, String contact, String picUrl, ApiCallback<String> callback) {
                // Arguments are forwarded in the order received, so the service method's parameter
                // order must match the contract's.
                ServiceLocator.getInstance().getApiService().complainSave(projectId, category, content, contact, picUrl).enqueue(new ApiCallbackAdapter<>(callback));
            }


            @Override
            public void uploadImages(List<MultipartBody.Part> pics, ApiCallback<List<KeyValueAppDto<String, ImageAppDto>>> callback) {
                // The list of parts is sent as given in a single request.
                ServiceLocator.getInstance().getApiService().uploadImages(pics).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void trackEvent(String displayName, String name, ApiCallback<String> callback) {
                // Same rule as in the activity model: a non-empty name selects the named call, and
                // otherwise only the display name is sent.
                if (name != null && !name.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statistic(displayName, name).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(displayName).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

        };
    }
}

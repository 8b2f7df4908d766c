/*
 * Implements the repair API by enqueuing requests on the shared network service from
 * ServiceLocator, with each caller's callback wrapped in an ApiCallbackAdapter. Nothing is stored
 * between calls. getContract() returns a new implementation each time, so the presenter can call it
 * once per request.
 */
package app.community.repair;

import com.xx.common.entity.CommunityRepairItemAppDto;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

import okhttp3.MultipartBody;

public class RepairModel  extends BaseModel<RepairPresenter, RepairContracts.RepairApi> {
    public RepairModel(RepairPresenter presenter) {
        super(presenter);
    }

    @Override
    public RepairContracts.RepairApi getContract() {
        return new RepairContracts.RepairApi() {
            @Override
            public void sendTrack(String uid, String sourceParams, ApiCallback<String> apiCallback) {
                // A null or empty source tracks only the uid; otherwise the request carries both
                // values.
                if(sourceParams!=null&&!sourceParams.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(uid,sourceParams).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }else{
                    ServiceLocator.getInstance().getApiService().statisticEvent(uid).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }
            }

            @Override
            public void uploadImages(List<MultipartBody.Part> images, ApiCallback<List<KeyValueAppDto<String, ImageAppDto>>> apiCallback) {
                // The multipart parts are sent as given. The reply is a list of key-value pairs
                // holding image data.
                ServiceLocator.getInstance().getApiService().uploadImages(images).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void fetchProjects(int regionId,ApiCallback<List<KeyValueAppDto<String, List<CommunityRepairItemAppDto>>>> apiCallback) {
                // The id called mid in the contract is sent as the region id for the repair item
                // lookup.
                ServiceLocator.getInstance().getApiService().getRepairItem(regionId).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void submitRepairRequest(int eid,String content, String images,String contact,String mobile, ApiCallback<String> apiCallback) {
                // All five fields go in one request, and the server's reply string is delivered to
                // the callback.
                ServiceLocator.getInstance().getApiService().communityRepairSave(eid,content,
                        images,contact,mobile)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}

/*
 * Fulfils the project API by choosing an ApiService request and enqueueing it, with the caller's
 * callback wrapped in an ApiCallbackAdapter.
 */
package app.immigrant.nationalproject;

import com.xx.common.bean.NationalProjectDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ProjectRepository extends BaseModel<ProjectPresenter, ProjectContract.ProjectApi> {
    public ProjectRepository(ProjectPresenter presenter) {
        super(presenter);
    }

    @Override
    public ProjectContract.ProjectApi getContract() {
        return new ProjectContract.ProjectApi() {
            @Override
            public void postTracking(String event, String specification, ApiCallback<String> callback) {
                // A null or empty specification means the event is posted alone via
                // statisticEvent; otherwise event and specification go together to statistic.
                if(specification==null || specification.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statisticEvent(event).enqueue(new ApiCallbackAdapter<>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().statistic(event,specification).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchProject(String title, int id, ApiCallback<NationalProjectDto> callback) {
                // title must not be null, since equals is called on it. Matching is exact and
                // case-sensitive, so "hw_house" falls through to the knowledge endpoint.
                if(title.equals("HW_EMIGRATE")){
                    ServiceLocator.getInstance().getApiService().getEmigrateInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
                }else if(title.equals("HW_HOUSE")){
                    ServiceLocator.getInstance().getApiService().getHouseInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
                }else if(title.equals("HW_STUDY")){
                    ServiceLocator.getInstance().getApiService().getStudyInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
                }else{
                    ServiceLocator.getInstance().getApiService().getKnowledgeInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }
        };
    }
}

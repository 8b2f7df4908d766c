/*
 * Fulfils the paged API by mapping the numeric category type to one of four list endpoints on the
 * shared ApiService. The request is enqueued with the caller's callback wrapped in an
 * ApiCallbackAdapter.
 */
package app.immigrant.pagedproject;

import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class PagedProjectRepository extends BaseModel<PagedProjectPresenter, PagedProjectContract.PagedApi> {
    public PagedProjectRepository(PagedProjectPresenter presenter) {
        super(presenter);
    }

    @Override
    public PagedProjectContract.PagedApi getContract() {
        return new PagedProjectContract.PagedApi() {
            @Override
            public void postTracking(String event, String specification, ApiCallback<String> callback) {
                // A null or empty specification posts the event alone through statisticEvent;
                // otherwise both go to statistic.
                if(specification==null || specification.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statisticEvent(event).enqueue(new ApiCallbackAdapter<>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().statistic(event,specification).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchPage(int categoryId,int categoryType, int pageNum, int pageSize, ApiCallback<Paginable<NationalProjectDto>> callback) {
                // categoryType selects the endpoint: 1 study, 2 emigrate, 3 house, 4 knowledge.
                // categoryId, pageNum and pageSize pass through unchanged to each.
                if(categoryType==1){
                    ServiceLocator.getInstance().getApiService().getStudyList(categoryId,pageNum,pageSize).enqueue(new ApiCallbackAdapter<>(callback));
                }else if(categoryType==2) {
                    ServiceLocator.getInstance().getApiService().getEmigrateList(categoryId,pageNum,pageSize).enqueue(new ApiCallbackAdapter<>(callback));
                }else if(categoryType==3){
                    ServiceLocator.getInstance().getApiService().getHouseList(categoryId,pageNum,pageSize).enqueue(new ApiCallbackAdapter<>(callback));
                }else if(categoryType==4) {
                    ServiceLocator.getInstance().getApiService().getKnowledgeList(categoryId,pageNum,pageSize).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }
        };
    }
}

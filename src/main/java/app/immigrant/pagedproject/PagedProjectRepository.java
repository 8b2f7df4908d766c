package app.immigrant.pagedproject;

import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.Paginable;

import app.base.mvp.BaseRepository;
import app.base.network.ServiceLocator;
import app.base.network.callback.ApiCallback;
import app.base.network.callback.CallbackAdapter;

public class PagedProjectRepository extends BaseRepository<PagedProjectPresenter, PagedProjectContract.PagedApi> {
    public PagedProjectRepository(PagedProjectPresenter presenter) {
        super(presenter);
    }

    @Override
    public PagedProjectContract.PagedApi createApi() {
        return new PagedProjectContract.PagedApi() {
            @Override
            public void postTracking(String event, String specification, ApiCallback<String> callback) {
                // A null or empty specification posts the bare event; otherwise the specification
                // is posted too.
                if(specification==null || specification.isEmpty()){
                    ServiceLocator.getInstance().getApiService().trackEvent(event).enqueue(new CallbackAdapter<>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().trackEventWithSpecification(event,specification).enqueue(new CallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchPage(int categoryId,int categoryType, int pageNum, int pageSize, ApiCallback<Paginable<NationalProjectDto>> callback) {
                // categoryType picks one of four endpoints; only values 1 to 4 send a request, and
                // any other value sends nothing. pageNum is passed on as given and starts at 1
                // from the presenter.
                if(categoryType==1){
                    ServiceLocator.getInstance().getApiService().getFirstTypeProjectPage(categoryId,pageNum,pageSize).enqueue(new CallbackAdapter<>(callback));
                }else if(categoryType==2) {
                    ServiceLocator.getInstance().getApiService().getSecondTypeProjectPage(categoryId,pageNum,pageSize).enqueue(new CallbackAdapter<>(callback));
                }else if(categoryType==3){
                    ServiceLocator.getInstance().getApiService().getThirdTypeProjectPage(categoryId,pageNum,pageSize).enqueue(new CallbackAdapter<>(callback));
                }else if(categoryType==4) {
                    ServiceLocator.getInstance().getApiService().getFourthTypeProjectPage(categoryId,pageNum,pageSize).enqueue(new CallbackAdapter<>(callback));
                }
            }
        };
    }
}

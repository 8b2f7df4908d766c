/*
 * Maps the cascader model calls onto the shared network API from ServiceLocator. Each request is
 * queued asynchronously, with the caller's ApiCallback wrapped in an ApiCallbackAdapter.
 */
package app.auth.register.repository;

import com.xx.common.entity.CascaderAppDto;

import com.app.base.mvp.BaseModel;
import com.app.base.net.ServiceLocator;
import com.app.base.net.callback.ApiCallback;
import com.app.base.net.callback.ApiCallbackAdapter;
import app.auth.register.contract.CascaderContract;
import app.auth.register.presenter.CascaderPresenterImpl;

import java.util.List;

public class CascaderRepository extends BaseModel<CascaderPresenterImpl, CascaderContract.CascaderModel> {

    public CascaderRepository(CascaderPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public CascaderContract.CascaderModel createApi() {
        // Each createApi call builds a new anonymous model. The model holds no state, so
        // presenters can call createApi once per request.
        return new CascaderContract.CascaderModel() {
            @Override
            public void registerRemote(String name, String businessLicense, boolean businessType, Integer industryType, Integer producerType, String provinceCityArea, ApiCallback<String> callback) {
                // Arguments are passed through unchanged and in the same order. enqueue returns at
                // once, and the result arrives later through the adapter.
                ServiceLocator.getInstance().getApi().register(name, businessLicense, businessType, industryType, producerType, provinceCityArea).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadCascaderRemote(ApiCallback<List<CascaderAppDto<Integer>>> callback) {
                ServiceLocator.getInstance().getApi().getCascaderList().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}

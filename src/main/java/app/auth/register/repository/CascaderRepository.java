/*
 * Maps the cascader model calls onto the shared network API from ServiceLocator. Each request is
 * queued asynchronously, with the caller's ApiCallback wrapped in an ApiCallbackAdapter.
 */
package app.auth.register.repository;

import com.xx.common.entity.CascaderAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import app.auth.register.contract.CascaderContract;
import app.auth.register.presenter.CascaderPresenterImpl;

import java.util.List;

public class CascaderRepository extends BaseModel<CascaderPresenterImpl, CascaderContract.CascaderModel> {

    public CascaderRepository(CascaderPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public CascaderContract.CascaderModel getContract() {
        // Each getContract call builds a new anonymous model. The model holds no state, so
        // presenters can call getContract once per request.
        return new CascaderContract.CascaderModel() {
            @Override
            public void registerRemote(String name, String businessLicense, boolean businessType, Integer industryType, Integer producerType, String provinceCityArea, ApiCallback<String> callback) {
                // Arguments are passed through unchanged and in the same order. enqueue returns at
                // once, and the result arrives later through the adapter.
                ServiceLocator.getInstance().getApiService().register(name, businessLicense, businessType, industryType, producerType, provinceCityArea).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadCascaderRemote(ApiCallback<List<CascaderAppDto<Integer>>> callback) {
                ServiceLocator.getInstance().getApiService().communitySelect().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}

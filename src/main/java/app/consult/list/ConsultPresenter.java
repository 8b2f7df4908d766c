/*
 * Connects the consult list view to its remote source: refresh asks the model for the strings,
 * then passes a success to the view's listener and shows an error as a toast. Both outcomes are
 * dropped when no view is attached, because the reply can arrive after the fragment is gone.
 */
package app.consult.list;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ConsultPresenter extends BasePresenter<ConsultListFragment, ConsultRemoteSource, ConsultContract.Refresh> {
    @Override
    public ConsultContract.Refresh getContract() {
        return new ConsultContract.Refresh() {
            @Override
            public void refresh() {
                // Without a model nothing is fetched and the view gets no callback at all.
                if (model != null) {
                    model.getContract().fetch(new ApiCallback<List<String>>() {
                        @Override
                        public void onError(int code, String error) {
                            if (getView() != null) {
                                ToastUtil.show(error);
                            }
                        }

                        @Override
                        public void onSuccess(List<String> data) {
                            if (getView() != null) {
                                getView().getContract().onLoaded(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ConsultRemoteSource createModel() {
        return new ConsultRemoteSource(this);
    }
}

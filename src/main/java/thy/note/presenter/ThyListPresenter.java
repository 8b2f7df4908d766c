/*
 * Runs the single key-value load for ThyListActivity. load() shows the view's loading state, then
 * fetches through a fresh repository from ThyNoteModel. When the response arrives it hides loading
 * and either toasts the failure message or hands the list to the view's
 * getContract().onLoaded. Each callback reads getView() again rather than keeping the
 * earlier view, so a response that arrives with no view attached has no effect.
 */
package thy.note.presenter;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.club365.thy_list.activity.ThyListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import thy.note.presenter.ThyNoteContracts.ThyNoteLoader;

import java.util.List;

public class ThyListPresenter extends BasePresenter<ThyListActivity, ThyNoteModel, ThyNoteLoader> {

    @Override
    public ThyNoteLoader getContract() {
        return new ThyNoteLoader() {
            @Override
            public void load() {
                // With no model there is no request and no loading indicator.
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model
                        .getContract()
                        .fetch(new ApiCallback<List<KeyValueAppDto<Integer, String>>>() {
                            @Override
                            public void onError(int code, String message) {
                                // The toast appears only while a view exists, and shows the server
                                // message as given.
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(message);
                                }
                            }

                            @Override
                            public void onSuccess(List<KeyValueAppDto<Integer, String>> data) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().getContract().onLoaded(data);
                                }
                            }
                        });
            }
        };
    }

    @Override
    public ThyNoteModel createModel() {
        // The model keeps a reference to this presenter.
        return new ThyNoteModel(this);
    }
}

/*
 * Gives ThyListPresenter a repository whose fetch requests the key-value list for the fixed key
 * "THY_NOTE". The response reaches the given callback through ApiCallbackAdapter.
 */
package thy.note.presenter;

import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import thy.note.presenter.ThyNoteContracts.ThyNoteRepository;

import java.util.List;

public class ThyNoteModel extends BaseModel<ThyListPresenter, ThyNoteRepository> {

    public ThyNoteModel(ThyListPresenter p) {
        super(p);
    }

    @Override
    public ThyNoteRepository getContract() {
        // Each call builds a new repository object that holds no state, so callers may create one
        // per request.
        return new ThyNoteRepository() {
            @Override
            public void fetch(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                ServiceLocator.getInstance().getApiService().getProductType("THY_NOTE").enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}

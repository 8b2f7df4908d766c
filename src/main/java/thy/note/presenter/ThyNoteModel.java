/*
 * Gives ThyListPresenter a repository whose fetch requests the key-value list for the fixed key
 * "THY_NOTE". The response reaches the given callback through ApiCallbackAdapter.
 */
package thy.note.presenter;

import com.xx.common.entity.KeyValueAppDto;

import app.project.base.mvp.BaseModel;
import app.project.base.net.ServiceLocator;
import app.project.base.net.callback.ApiCallback;
import app.project.base.net.callback.ApiCallbackAdapter;
import thy.note.presenter.ThyNoteContracts.ThyNoteRepository;

import java.util.List;

public class ThyNoteModel extends BaseModel<ThyListPresenter, ThyNoteRepository> {

    public ThyNoteModel(ThyListPresenter p) {
        super(p);
    }

    @Override
    public ThyNoteRepository createRepository() {
        // Each call builds a new repository object that holds no state, so callers may create one
        // per request.
        return new ThyNoteRepository() {
            @Override
            public void fetch(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                ServiceLocator.getInstance().getApiService().getKeyValues("THY_NOTE").enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}

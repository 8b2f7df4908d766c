/*
 * Backs ThyNotePresenter with a data source that holds no state. Each call becomes one API
 * request, and the response goes to the caller's ApiCallback through ApiCallbackAdapter.
 */
package thy.note.ui;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ThyNoteAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ThyNoteRemoteModel extends BaseModel<ThyNotePresenter, ThyNoteMvpContract.ThyNoteDataSource> {
    public ThyNoteRemoteModel(ThyNotePresenter presenter) {
        super(presenter);
    }

    @Override
    public ThyNoteMvpContract.ThyNoteDataSource getContract() {
        return new ThyNoteMvpContract.ThyNoteDataSource() {
            @Override
            public void fetchPage(
                    int listId,
                    int page,
                    int pageSize,
                    ApiCallback<Paginable<V1ThyNoteAppDto>> cb) {
                // Page numbers are passed through unchanged; ThyNotePresenter sends them starting
                // at 1.
                ServiceLocator.getInstance().getApiService().getV1ThyNoteList(listId, page, pageSize).enqueue(new ApiCallbackAdapter<>(cb));
            }

            @Override
            public void likeNote(int noteId, ApiCallback<Integer> cb) {
                // The Integer delivered to cb is the like count that the presenter passes on to
                // updateLike.
                ServiceLocator.getInstance().getApiService().likeThyNote(noteId).enqueue(new ApiCallbackAdapter<>(cb));
            }
        };
    }
}

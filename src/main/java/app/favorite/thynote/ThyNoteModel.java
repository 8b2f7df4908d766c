/*
 * Supplies the data source for favorite notes as two network calls through the service from
 * ServiceLocator. Each call is enqueued asynchronously, and its response reaches the presenter's
 * ApiCallback through an ApiCallbackAdapter. fetchPage asks the favorites endpoint for one page
 * under the fixed "THY_NOTE" category. deleteNote passes its id string through unchanged,
 * including the comma-separated list sent by a bulk delete.
 */
package app.favorite.thynote;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ThyNoteAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class ThyNoteModel extends BaseModel<ThyNotePresenter, ThyNoteContract.DataSource> {


    public ThyNoteModel(ThyNotePresenter presenter) {
        super(presenter);
    }

    @Override
    public ThyNoteContract.DataSource getContract() {
        return new ThyNoteContract.DataSource() {
            @Override
            public void fetchPage(int page, int pageSize, ApiCallback<Paginable<FavoriteAppDto<ThyNoteAppDto>>> callback) {
                ServiceLocator.getInstance().getApiService()
                        .figThyNote("THY_NOTE", page, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void deleteNote(String id, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().deleteFavorite(id)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}

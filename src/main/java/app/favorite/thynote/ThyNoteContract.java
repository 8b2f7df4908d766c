/*
 * Groups the three roles of the favorite-notes screen: the view callbacks the presenter drives,
 * the actions the fragment asks the presenter for, and the data source the model backs with
 * network calls.
 */
package app.favorite.thynote;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ThyNoteAppDto;

import java.util.List;

public interface ThyNoteContract {

    interface ListView {
        void showList(boolean refresh, List<FavoriteAppDto<ThyNoteAppDto>> datas);

        void removeItem(int position, String id);

        void finished();

    }

    interface ListActions {
        void loadList(boolean refresh);

        /**
         * The position is handed back to ListView.removeItem on success.
         */
        void deleteItem(int id, String ids);
    }


    interface DataSource {
        void fetchPage(int page, int pageSize, final ApiCallback<Paginable<FavoriteAppDto<ThyNoteAppDto>>> callback);

        void deleteNote(String id, ApiCallback<String> callback);
    }

}

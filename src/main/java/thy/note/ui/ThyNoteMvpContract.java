/*
 * Defines the paged-note flow. The data source fetches a page or sends a like, the presenter
 * actions start those calls, and the list view receives pages, updated like counts and the
 * end-of-list signal.
 */
package thy.note.ui;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ThyNoteAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ThyNoteMvpContract {
    interface ThyNoteDataSource {
        void fetchPage(int listId, int page, int pageSize, ApiCallback<Paginable<V1ThyNoteAppDto>> callback);

        void likeNote(int noteId, ApiCallback<Integer> callback);
    }

    interface ThyNoteListView {
        /**
         * When reset is true the items replace the notes already shown; when false they are
         * appended.
         */
        void showNotes(boolean reset, List<V1ThyNoteAppDto> items);
        void updateLike(int index, int likeCount);
        void finished();
    }

    interface ThyNotePresenterActions {
        void loadPage(boolean reset, int listId);

        void toggleLike(int index, int noteId);
    }
}

/*
 * Declares the callback shapes for loading one key-value list of Integer keys and String values: a
 * repository fetch, a load trigger and a result delivery.
 */
package thy.note.presenter;

import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ThyNoteContracts {
    interface ThyNoteRepository {
        void fetch(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback);
    }

    interface ThyNoteLoader {
        void load();
    }

    interface ThyNoteCallback {
        void onLoaded(List<KeyValueAppDto<Integer, String>> data);
    }
}

/*
 * Groups the note detail screen's three interfaces: NoteActions is called by the screen, NoteApi
 * by the presenter to reach the network, and NoteView receives the results, with each call leading
 * to one in the next layer, for example loadProducts to fetchProducts to showProducts.
 */
package app.note.info;

import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 笔记内容的契约类，将所有相关接口的功能聚集在本地定义的类中
 */
public interface NoteContract {

    /**
     * 笔记内容数据模型接口
     */
    interface NoteApi {
        void fetchNoteInfo(int id, ApiCallback<ThyNoteInfoAppDto> callback);
        void deleteNote(String userId, ApiCallback<String> callback);
        void fetchCount(int noteId, ApiCallback<Integer> callback);
        void fetchProducts(int id, ApiCallback<List<ThyNoteProductAppDto>> callback);
        void submitNoteState(String id, ApiCallback<String> callback);
    }

    /**
     * 笔记内容界面功能接口
     */
    interface NoteView {

        void showNoteInfo(ThyNoteInfoAppDto info);
        void onNoteRemoved();
        /**
         * Receives the negation of the isLike given to loadCount, with position passed through
         * unchanged and count from the server.
         */
        void onCountChanged(boolean isLike, int position, int count);
        void showProducts(List<ThyNoteProductAppDto> products);
        /**
         * Receives the negation of the isThy given to updateState; a failed request never calls
         * it.
         */
        void onStateChanged(boolean isSucceed);
    }

    /**
     * 笔记内容功能接口
     */
    interface NoteActions {
        void loadNoteInfo(int id);
        void removeNote(String id);
        void loadCount(boolean isLike, int position, int commentId);
        void loadProducts(int id);
        void updateState(boolean isThy, String userId);
    }
}

/*
 * Turns NoteContract.NoteApi calls into requests on the shared API service from ServiceLocator,
 * each enqueued asynchronously with the caller's ApiCallback wrapped in ApiCallbackAdapter.
 * getContract returns a new anonymous implementation on every call, yet all of them read and write
 * this model's single noteId field. That field links the calls in order: fetchNoteInfo stores the
 * id and deleteNote later uses it.
 */
package app.note.info;

import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

/**
 * 笔记内容数据处理层
 */
public class NoteModel extends BaseModel<NotePresenter, NoteContract.NoteApi> {

    // 最近一次加载的笔记id，deleteNote时使用
    private int noteId;

    public NoteModel(NotePresenter presenter) {
        super(presenter);
    }

    /**
     * 告诉主逻辑中枢相应模块的数据处理方式
     *
     * @return 界面交互数据处理接口的具体实现类
     */
    @Override
    public NoteContract.NoteApi getContract() {
        return new NoteContract.NoteApi() {


            @Override
            public void fetchNoteInfo(int id, ApiCallback<ThyNoteInfoAppDto> callback) {
                // Stored before the request so a later deleteNote, even through another
                // getContract() instance, targets this note; if deleteNote runs before any
                // fetchNoteInfo, noteId is still 0.
                noteId = id;

                ServiceLocator.getInstance().getApiService().
                    getThyNoteInfo(noteId).enqueue(new ApiCallbackAdapter<>(callback));

            }

            @Override
            public void deleteNote(String userId, ApiCallback<String> callback) {
                // The note id comes from the field, not from a parameter; only the user id is
                // supplied by the caller.
                ServiceLocator.getInstance().getApiService().
                    deleteComment(noteId, userId).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchCount(int noteId, ApiCallback<Integer> callback) {
                // This parameter shadows the noteId field, so the count request uses the caller's
                // value and leaves the stored id unchanged.
                ServiceLocator.getInstance().getApiService().
                    likeComment(noteId).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchProducts(int id, ApiCallback<List<ThyNoteProductAppDto>> callback) {
                //获取与笔记相关的商品
                ServiceLocator.getInstance().getApiService().
                    getThyNoteProducts(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitNoteState(String id, ApiCallback<String> callback) {
                //以THY_NOTE类型提交
                ServiceLocator.getInstance().getApiService().
                    favoriteSave("THY_NOTE", id).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}

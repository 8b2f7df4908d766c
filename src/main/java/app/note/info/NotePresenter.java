/*
 * Implements the note screen's actions by pairing each NoteModel request with a callback that
 * forwards the result to the bound THYInfoActivity's view contract. Every action returns early
 * when no model exists, and every callback checks getView() again, since the response arrives
 * after enqueue returns and the view may be null by then. loadCount and updateState wrap their
 * request in showLoading and hideLoading and report the inverse of the flag they received.
 * loadNoteInfo and loadProducts report null on failure, while removeNote toasts the message.
 */
package app.note.info;

import com.xx.common.entity.ThyNoteInfoAppDto;
import com.xx.common.entity.ThyNoteProductAppDto;
import com.xx.module.club365.thy_info.THYInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 笔记内容界面交互逻辑中枢
 */
public class NotePresenter extends BasePresenter<THYInfoActivity, NoteModel,
    NoteContract.NoteActions> {

    /**
     * 建立本层的交互功能列表
     *
     * @return 界面交互接口的具体实现类
     */
    @Override
    public NoteContract.NoteActions getContract() {
        return new NoteContract.NoteActions() {

            /**
             * 网络请求笔记内容信息
             * @param id    笔记的id
             */
            @Override
            public void loadNoteInfo(int id) {
               if (model == null)
                   return;

               // getContract() builds a new NoteApi per action; the remembered note id lives in the
               // model, so separate calls still share it.
               model.getContract().fetchNoteInfo(id, new ApiCallback<ThyNoteInfoAppDto>() {

                   @Override
                   public void onSuccess(ThyNoteInfoAppDto info) {
                       if (getView() != null)
                           getView().getContract().showNoteInfo(info);
                   }

                   @Override
                   public void onError(int code, String message) {
                       if (getView() != null) {
                           // The message is toasted first, then the view is handed null so it
                           // still learns the load ended without data.
                           ToastUtil.show(message);
                           getView().getContract().showNoteInfo(null);
                       }
                   }
               });
            }

            @Override
            public void removeNote(String id) {
                if (model == null)
                    return;
                // The argument is passed to deleteNote as the user id; the note deleted is the one
                // last passed to loadNoteInfo.
                model.getContract().deleteNote(id, new ApiCallback<String>() {

                    @Override
                    public void onSuccess(String success) {
                        if (getView() != null) {
                            getView().getContract().onNoteRemoved();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null)
                            ToastUtil.show(message);
                    }
                });
            }

            @Override
            public void loadCount(boolean isLike, int position, int commentId) {
                if (model == null)
                    return;

                // The loading indicator is shown before the request and hidden in both callbacks,
                // so it ends with either outcome.
                if (getView() != null)
                    getView().showLoading();
                // commentId is what fetchCount receives as its noteId argument.
                model.getContract().fetchCount(commentId, new ApiCallback<Integer>() {

                    @Override
                    public void onSuccess(Integer count) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The view gets the flipped flag plus the server's count; for isLike
                            // true, position 3 and count 12 it receives false, 3, 12.
                            getView().getContract().onCountChanged(!isLike,position, count);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            /**
             * 网络获取笔记相关的商品列表
             */
            @Override
            public void loadProducts(int id) {
                if (model == null)
                    return;

                model.getContract().fetchProducts(id, new ApiCallback<List<ThyNoteProductAppDto>>() {
                    @Override
                    public void onSuccess(List<ThyNoteProductAppDto> products) {
                        if (getView() != null)
                            getView().getContract().showProducts(products);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            // The view is told even on failure, with null in place of a list.
                            getView().getContract().showProducts(null);
                        }
                    }
                });
            }

            @Override
            public void updateState(boolean isThy, String id) {
                if (model == null)
                    return;

               if (getView() != null)
                   getView().showLoading();
                model.getContract().submitNoteState(id, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String success) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A true isThy is delivered as false after success; on failure the
                            // view's state is left alone and only a toast appears.
                            getView().getContract().onStateChanged(!isThy);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }

    /**
     * 设置相关界面的数据源模块
     *
     * @return 联动的数据源
     */
    @Override
    public NoteModel createModel() {
        // Each presenter builds its own model and passes itself to the model's constructor.
        return new NoteModel(this);
    }
}

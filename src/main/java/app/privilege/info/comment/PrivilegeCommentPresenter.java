/*
 * Presenter of a privilege service's comments: loads a page of them into the view (an empty first
 * page shows the empty view, a failure the error), and loads the first page again after a reply or
 * a deletion. The view is checked in each callback, so a reply after it is gone is dropped.
 */
package app.privilege.info.comment;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.PrivilegeCommentAppDto;
import com.xx.common.net.callback.ApiCallback;

/**
 * Builds its model through createModel; each contract method that sends a request first checks
 * that the model exists.
 */
public class PrivilegeCommentPresenter extends BasePresenter<PrivilegeCommentContract.View, PrivilegeCommentModel, PrivilegeCommentContract.Presenter> {

    @Override
    public PrivilegeCommentContract.Presenter getContract() {
        return new PrivilegeCommentContract.Presenter() {
            @Override
            public void loadComments(int courseId, int pageNo) {
                if (model == null) {
                    return;
                }
                // The page size is fixed at 10, and pageNo is passed as the model's second
                // argument.
                model.getContract().requestComments(courseId, pageNo, 10, new ApiCallback<Paginable<PrivilegeCommentAppDto>>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) getView().showError(code, message);
                    }

                    @Override
                    public void onSuccess(Paginable<PrivilegeCommentAppDto> page) {
                        if (getView() == null) {
                            return;
                        }
                        // Only the first page can show the empty view. An empty later page, e.g.
                        // pageNo 3 with no rows, still goes to showComments with an empty list,
                        // and a null page past the first makes no view call.
                        if (pageNo == 1 && (page == null || page.getList() == null || page.getList().isEmpty())) {
                            getView().showEmptyView();
                        } else if (page != null) {
                            // pageNo > 1 tells the view to append rather than replace; the
                            // server's total is passed along unchanged.
                            getView().showComments(pageNo > 1, page.getList(), page.getTotal());
                        }
                    }
                });
            }

            @Override
            public void replyComment(int courseId, Integer replyId, String content) {
                if (model != null) model.getContract().sendReply(courseId, replyId, content, reload(courseId));
            }

            @Override
            public void deleteComment(int courseId, int commentId, String privilegeId) {
                if (model != null) model.getContract().requestDelete(courseId, String.valueOf(commentId), reload(courseId));
            }

            @Override
            public void toggleLike(boolean liked, int commentId) {
                // The model has no like request for privilege comments.
            }

            // Shared callback for reply and delete: the loading indicator is shown when the
            // request is made and hidden on either outcome, and a success reloads page 1 so the
            // changed list is fetched from the start.
            private ApiCallback<String> reload(int courseId) {
                if (getView() != null) getView().showLoading();
                return new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Loading page 1 replaces the shown list, since showComments is then
                            // called with append false.
                            loadComments(courseId, 1);
                        }
                    }
                };
            }
        };
    }

    @Override
    public PrivilegeCommentModel createModel() {
        return new PrivilegeCommentModel(this);
    }
}

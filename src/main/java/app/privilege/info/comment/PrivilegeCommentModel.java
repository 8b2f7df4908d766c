/*
 * Implements the comment Model by mapping each contract call onto one privilege comment request
 * from ServiceLocator and enqueueing it, with the caller's ApiCallback wrapped in an
 * ApiCallbackAdapter.
 */
package app.privilege.info.comment;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.PrivilegeCommentAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

/**
 * Model half of the comment contract; the presenter given to the constructor is handed to
 * BaseModel.
 */
public class PrivilegeCommentModel extends BaseModel<PrivilegeCommentPresenter, PrivilegeCommentContract.Model> {

    public PrivilegeCommentModel(PrivilegeCommentPresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeCommentContract.Model getContract() {
        // A new anonymous contract is built on every call; it holds no state, so calling
        // getContract repeatedly, as the presenter does, is fine.
        return new PrivilegeCommentContract.Model() {

            @Override
            public void sendReply(int courseId, Integer parentId, String content, ApiCallback<String> callback) {
                // parentId is a boxed Integer and is forwarded unchanged, so whatever the caller
                // gives, null included, reaches the request.
                ServiceLocator.getInstance().getApiService().replyPrivilegeComment(courseId, parentId, content)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestComments(int courseId, int state, int pageSize, ApiCallback<Paginable<PrivilegeCommentAppDto>> callback) {
                // Arguments reach the list request in the order they arrive: course id, state,
                // then page size.
                ServiceLocator.getInstance().getApiService().getV1PrivilegeCommentList(courseId, state, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestDelete(int courseId, String commentId, ApiCallback<String> callback) {
                // The comment id travels as a String; the presenter converts its int id with
                // String.valueOf before calling.
                ServiceLocator.getInstance().getApiService().deletePrivilegeComment(courseId, commentId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}

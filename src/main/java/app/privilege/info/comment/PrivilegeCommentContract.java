/*
 * Declares the roles of the comment list. The Model sends replies, fetches pages of comments and
 * requests deletions. The Presenter turns reply, delete and like actions into those calls. The
 * View shows loading, empty, error and finished states as well as the comments.
 */
package app.privilege.info.comment;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PrivilegeCommentAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 *  评论模块
 *
 */
public interface PrivilegeCommentContract {

    interface Model {
        /**
         * parentId is a boxed Integer, so callers may pass null.
         */
        void sendReply(int courseId, Integer parentId, String content, ApiCallback<String> callback);

        void requestComments(int courseId, int state, int pageSize, ApiCallback<Paginable<PrivilegeCommentAppDto>> callback);

        void requestDelete(int courseId, String commentId, ApiCallback<String> callback);
    }

    interface View {

        void hideLoading();

        void showLoading();

        void showEmptyView();

        void showError(int code, String message);

        void showComments(boolean append, List<PrivilegeCommentAppDto> comments, int total);

        void finished();
    }

    interface Presenter {

        void loadComments(int courseId, int pageNo);

        void replyComment(int courseId, Integer replyId, String content);

        void deleteComment(int courseId, int commentId, String privilegeId);

        void toggleLike(boolean liked, int commentId);
    }
}

/*
 * Declares the comment feature's three layers: CommentApi for the network requests, CommentView
 * for what the screen must show, and CommentActions for what the screen triggers. Comments are
 * fetched in pages given by pageNum and pageSize, and results come back through ApiCallback.
 */
package app.note.comment;

import com.xx.common.entity.CommentAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 主题评论的契约类，将所有相关接口的功能聚集在本地定义的类中
 */
public interface CommentContract {

    /**
     * 主题评论数据模型接口
     */
    interface CommentApi {

        void fetchComments(int noteId, int pageNum, int pageSize,
            ApiCallback<Paginable<CommentAppDto>> callback);
        void fetchCommentCount(int noteId, ApiCallback<Integer> callback);
        void sendReply(int commentId, String userId, ApiCallback<String> callback);
        void postComment(int noteId, String content, ApiCallback<String> callback);
    }

    /**
     * 主题评论界面功能接口
     */
    interface CommentView {

        void finished();
        void showLoading();
        void hideLoading();
        /**
         * isLoadMore tells the view whether this list is a next page or a first load.
         */
        void showComments(boolean isLoadMore, List<CommentAppDto> comments);
        void showEmpty();
        void showError(int code, String message);
        void showCount(int noteId, int count);
    }

    /**
     * 主题评论功能接口
     */
    interface CommentActions {

        void replyComment(int parentId, int commentId, String userId);
        void deleteComment(int commentId, String userId);
        void updateLikeState(boolean isLike, int position);
        void likeComment(int commentId, int noteId);
    }
}

/*
 * Declares the three roles of the publish screen: a Publisher action, a view that shows messages,
 * and a model that replies through an ApiCallback.
 */
package app.dream.publish;

import com.xx.common.net.callback.ApiCallback;

public interface DreamPublishContract {
    interface Publisher {
        void publish(boolean isAnonymous, Long clubId, String content);
    }

    interface PublishView {
        void showMessage(String msg);
    }

    // Model接口
    interface PublishModel {
        void publish(boolean isAnonymous, Long clubId, String content, ApiCallback<String> callback);
    }
}

/*
 * Defines the interfaces that carry a room submission from the screen to the network layer and
 * carry its Integer result back.
 */
package room.submit;

import com.xx.common.net.callback.ApiCallback;

public interface RoomSubmitContract {

    interface SubmitAction {
        void submit(String fieldName,
                String matchName,
                int capacity,
                long startTime,
                long endTime,
                String teamLeader);
    }

    interface SubmitWithCallbackAction {
        /**
         * Takes SubmitAction's six arguments in the same order, plus the callback that receives
         * the Integer result.
         */
        void submitWithCallback(String fieldName,
                String matchName,
                int capacity,
                long startTime,
                long endTime,
                String teamLeader,
                ApiCallback<Integer> callback);
    }

    interface SubmitResultCallback {
        void onResult(Integer id);
    }
}

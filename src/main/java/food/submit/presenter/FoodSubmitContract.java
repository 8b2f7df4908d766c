/*
 * Defines the order submit flow: the screen's submit request, the remote call that carries it out,
 * and the callback that receives the resulting integer.
 */
package food.submit.presenter;

import com.xx.common.net.callback.ApiCallback;

public interface FoodSubmitContract {

    interface FoodSubmitViewEvents {
        void onSubmitFood(final long time, final int offer, final String ids);
    }

    interface FoodSubmitRemoteSource {
        /**
         * The foods are sent as one ids string along with time and offer; the contract does not
         * set the string's format.
         */
        void submitFood(final long time, final int offer, final String ids, final ApiCallback<Integer> callback);
    }

    interface FoodSubmitIdCallback {
        void onSubmitted(Integer integer);
    }
}

/*
 * Declares the activity-signup contract: an action and a matching loader that take the same five
 * submission fields, and a callback receiving the Integer the server returns.
 */
package club.alrevo.submit;

import com.xx.common.net.callback.ApiCallback;

public interface ActiveSubmitContract {

    interface ActiveSubmitAction {
        void submitActive(final int spaceId, final String name, final String remark, final int count, final String phone);
    }

    interface ActiveSubmitCallback {
        void onSubmitted(final Integer id);
    }

    interface ActiveSubmitLoader {
        void submitRemote(final int spaceId, final String name, final String remark, final int count, final String phone, final ApiCallback<Integer> callback);
    }
}

/*
 * Roles for sending a medical consult form: the view's submit call, the data source's request with
 * a callback carrying a string reply, and the view's notice once the form was accepted.
 */
package app.consult.medical;

import com.xx.common.net.callback.ApiCallback;

public interface MedicalStateContract {
    interface Submit {
        void submit(int userId, String linkName, String linkPhone, boolean sex, int age, String consult);
    }

    interface Request {
        void request(int userId, String linkName, String linkPhone, boolean sex, int age, String consult, ApiCallback<String> callback);
    }

    interface Done {
        void onSubmitted(String msg);
    }
}

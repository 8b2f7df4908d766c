/*
 * Declares the service list hooks: the view asks the presenter to record a tracking event or load
 * the selectable options, the model performs both requests, and the view receives the options as
 * integer-keyed string pairs.
 */
package app.club.service.list;

import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ServiceContract {

    interface ServiceLoader {
        void trackEvent(String value, String entity, ApiCallback<String> callback);

        void loadOptions(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback);
    }

    interface ServiceActionCallback {
        void onTrack(String action, String entity);

        void onLoadOptions();
    }

    interface ServiceOptionsCallback {
        void onOptionsLoaded(List<KeyValueAppDto<Integer, String>> options);
    }
}

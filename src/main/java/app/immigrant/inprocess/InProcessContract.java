/*
 * Declares the three roles of the in-process screen: the tracker the view calls, the callback the
 * view implements to receive the loaded list, and the network API the repository fulfils.
 */
package app.immigrant.inprocess;

import com.xx.common.bean.InprocessDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface InProcessContract {
    interface InProcessTracker {
        void trackEvent(String event, String specification);
        void loadInProcess();
    }
    interface InProcessCallback {
        void onInProcessLoaded(List<InprocessDto> weChats);
    }
    interface InProcessApi {
        void postTracking(String event, String specification, ApiCallback<String> callback);
        void fetchInProcess(ApiCallback<List<InprocessDto>> callback);
    }
}

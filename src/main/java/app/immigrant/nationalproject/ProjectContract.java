/*
 * Declares the project detail screen's roles: a tracker for events and for detail loads by title
 * and id, a callback that receives one NationalProjectDto, and the API that performs the fetch.
 */
package app.immigrant.nationalproject;

import com.xx.common.bean.NationalProjectDto;

import com.xx.common.net.callback.ApiCallback;

public interface ProjectContract {
    interface ProjectTracker {
        void trackEvent(String event, String specification);
        void loadProjectDetail(String title, int id);
    }
    interface ProjectCallback {
        void onProjectLoaded(NationalProjectDto policies);
    }
    interface ProjectApi {
        void postTracking(String event, String specification, ApiCallback<String> callback);
        void fetchProject(String title, int id, ApiCallback<NationalProjectDto> callback);
    }
}

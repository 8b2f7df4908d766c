/*
 * Declares the roles of the privilege detail screen. The Model fetches the detail, toggles a
 * collect entry, requests a status update and reports tracking events. The Presenter turns user
 * actions into those calls, and the View receives the detail and the changed states, each through
 * an asynchronous ApiCallback.
 */
package app.privilege.info;

import com.xx.common.entity.PrivilegeServiceAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface PrivilegeInfoContract {

    interface Model {

        void queryDetail(int privilegeId, ApiCallback<PrivilegeServiceAppDto> callback);

        void queryFavorite(String collectCode, ApiCallback<String> callback);

        void queryStatus(int privilegeId, ApiCallback<Integer> callback);

        void updateInfo(String code, String actionId, ApiCallback<String> callback);
    }

    interface View {
        void showDetail(PrivilegeServiceAppDto detail);

        void showFavoriteChanged(boolean collected, int count);

        void onStatusChanged(boolean status);
    }

    interface Presenter {

        void loadDetail(int privilegeId);

        void toggleFavorite(boolean collectStatus, String collectCode, int privilegeId);

        void toggleStatus(boolean collectStatus, int privilegeId);

        void trackClick(String eventCode, String actionId);
    }
}

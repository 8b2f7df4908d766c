/*
 * Declares the privilege list screen's view callback, its data repository, and the presenter
 * actions that connect them.
 */
package app.privilege.list;

import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * Description : 特权服务
 */
public interface PrivilegeContract {
    interface PrivilegeView {
        void showPrivileges(List<KeyValueAppDto<Integer, String>> data);
    }

    interface PrivilegeRepository {
        void fetchPrivileges(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback);

        /**
         * A null or empty statistics type is allowed and selects a tag-only event.
         */
        void postTrack(String tagName, String statisticsType, ApiCallback<String> callback);
    }

    interface PrivilegeActions {
        void loadPrivileges();

        void trackEvent(String tagName, String statisticsType);
    }
}

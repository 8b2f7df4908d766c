/*
 * Groups the view, presenter and model roles of the paged activity list. The presenter asks the
 * model for a page by status, page number and size, then hands the page or an end-of-data signal
 * to the view.
 */
package app.community.activity;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * Title 活动
 */
public interface ActiveContract {

    interface View2 {

        /**
         * The reset flag is passed back exactly as loadPage received it. Data is null when the
         * request failed or the response had no body.
         */
        void showList(boolean reset, List<CommunityActivityAppDto> data);

        void finished();
    }

    interface Presenter {

        void loadPage(boolean reset, int status);

        void trackEvent(String displayName, String event);
    }

    interface Model {
        void fetchActivities(int status, int page, int pageSize, ApiCallback<Paginable<CommunityActivityAppDto>> callback);

        void trackEvent(String displayName, String name, ApiCallback<String> callback);

    }

}

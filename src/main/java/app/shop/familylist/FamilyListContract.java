/*
 * Splits the headline list screen into three interfaces: data access for paged headlines and
 * tracking events, view updates, and the actions that the screen calls on the presenter.
 */
package app.shop.familylist;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface FamilyListContract {
    interface FamilyListModel {
        /**
         * The presenter sends pageIndex counting from 1, because it increments the index before
         * each request.
         */
        void fetchHeadlinesPage(int pageIndex, int pageSize, final ApiCallback<Paginable<FamilyHeadlinesAppDto>> callback) ;

        void sendTrackingEvent(String name,String value, final ApiCallback<String> callback) ;
    }

    interface  FamilyListView {
        void showList(boolean refresh,List<FamilyHeadlinesAppDto> list) ;

        /**
         * Called when no pages remain to load.
         */
        void finished() ;
    }

    interface FamilyListActions {
        void loadList(boolean refresh) ;

        void logEvent(String name,String value) ;
    }
}

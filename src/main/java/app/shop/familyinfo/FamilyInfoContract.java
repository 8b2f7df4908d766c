/*
 * Defines the headline detail screen's contract: the model fetches the headline info and a count
 * by id, the presenter actions start those two loads, and the view receives each result.
 */
package app.shop.familyinfo;

import com.xx.common.entity.FamilyHeadlinesInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface FamilyInfoContract {

    interface FamilyInfoModel {
        void fetchHeadlineInfo(int id, ApiCallback<FamilyHeadlinesInfoAppDto> callback);
        void fetchCount(int id, ApiCallback<Integer> callback) ;
    }

    interface FamilyInfoView {
        void showHeadlineInfo(FamilyHeadlinesInfoAppDto headlinesAppDto);
        void showCount(int count) ;
    }

    interface FamilyInfoActions {
        void loadHeadlineInfo(int id) ;

        void loadCount(int id) ;
    }

}

/*
 * Declares the three roles of the coupon list: a loader that asks for a tab's next page, a view
 * that shows items or learns the list has ended, and an API that fetches one page asynchronously.
 */
package app.privilege.coupon;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CouponContract {
    interface ListLoader {
        void loadPage(boolean isRefresh, int tabId);
    }

    interface ListView  {
        void showItems(List<V1PrivilegeServiceAppDto> list);

        void finished();
    }

    interface CouponApi {
        void fetchPage(int tabId, int pageIndex, int pageSize, ApiCallback<Paginable<V1PrivilegeServiceAppDto>> cb);
    }
}

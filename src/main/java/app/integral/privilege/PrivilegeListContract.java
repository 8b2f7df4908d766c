/*
 * Declares the privilege list's paging roles: the presenter's trigger for a refresh or the next
 * page, the view callbacks for a page of items or for having no pages left, and the paged API
 * call.
 */
package app.integral.privilege;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface PrivilegeListContract {
    interface RefreshView  {
        void setRefreshing(boolean refresh);
    }
    interface PrivilegeView {
        void showPrivileges(List<V1PrivilegeServiceAppDto> data, boolean refresh);
        void finished();
    }

    interface PrivilegeApi{
        void fetchPrivileges(int index, int size, ApiCallback<Paginable<V1PrivilegeServiceAppDto>> apiCallback);
    }
}

/*
 * Pages through the club rooms for the room list screen and keeps its own page counters. A refresh
 * resets the counters. Each load then either advances pageIndex and fetches that page, or tells
 * the view the list is finished when no pages remain. Every reply carries the refresh flag it was
 * requested with, and errors or empty replies deliver a null list.
 */
package app.club.room.list;

import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.g9.room.list.RoomListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ClubRoomListPresenter extends BasePresenter<RoomListActivity, ClubRoomListRemoteSource, ClubRoomListContract.Load> {
    /**
     * Number of the last page requested; pages count from 1, so 0 means none has been requested
     * yet.
     */
    private int pageIndex = 0;
    /**
     * Upper bound for pageIndex; replaced by the server's total after each page.
     */
    private int totalPages = 1;
    private int pageSize = 10;


    @Override
    public ClubRoomListContract.Load getContract() {
        return new ClubRoomListContract.Load() {
            @Override
            public void load(int id, boolean refresh) {
                if (model != null) {
                    // A refresh starts paging from the beginning again
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Worked case: after a refresh, pageIndex is 0 and totalPages is 1, so the
                    // load fetches page 1. A later non-refresh load fetches page 2 only if the
                    // server reported more than one page; otherwise it calls finished() instead.
                    if (pageIndex < totalPages) {
                        // The counter is advanced before the request is sent and stepped back if
                        // the request fails, so the next load asks for that page again.
                        pageIndex++;
                        model.getContract().fetch(id, pageIndex, pageSize, new ApiCallback<Paginable<ClubRoomAppDto>>() {
                            @Override
                            public void onError(int code, String error) {
                                pageIndex--;
                                if (getView() != null) {
                                    ToastUtil.show(error);
                                    getView().getContract().onPage(refresh, null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<ClubRoomAppDto> data) {
                                if (getView() != null) {
                                    if (data != null) {
                                        totalPages = data.getTotalPage();
                                        getView().getContract().onPage(refresh, data.getList());
                                    } else {
                                        getView().getContract().onPage(refresh, null);
                                    }
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }
            }
        };
    }

    @Override
    public ClubRoomListRemoteSource createModel() {
        return new ClubRoomListRemoteSource(this);
    }
}

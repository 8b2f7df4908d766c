/*
 * Keeps the paging state for the favorite-notes list and turns the fragment's requests into
 * data-source calls. A refresh resets the counters so that the next request fetches page 1. Each
 * fetch advances page first, and totalPage is then updated from the response. For example, with 3
 * total pages, a refresh fetches 1, two load-mores fetch 2 and 3, and the next load-more calls
 * finished() instead of making a request. Deletes forward the id string, send the position back on
 * success and show the error text in a toast on failure.
 */
package app.favorite.thynote;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ThyNoteAppDto;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ThyNotePresenter extends BasePresenter<ThyNoteFragment, ThyNoteModel, ThyNoteContract.ListActions> {

    /**
     * The last page requested, counted from 1; 0 means nothing has been requested yet.
     */
    private int page = 0;
    /**
     * Starts at 1 so that the first request passes the page check before the server has reported
     * the real count.
     */
    private int totalPage = 1;
    private int pageSize = 10;

    @Override
    public ThyNoteContract.ListActions getContract() {
        return new ThyNoteContract.ListActions() {

            @Override
            public void loadList(boolean refresh) {
                if(model == null) {
                    return;
                }
                if (refresh) {
                    page = 0;
                    totalPage = 1;
                }

                // Page numbers are only incremented before the request, so page stays equal to the
                // number of pages already requested.
                if (page < totalPage) {
                    page++;
                    model.getContract().fetchPage(
                            page,
                            pageSize,
                            new ApiCallback<Paginable<FavoriteAppDto<ThyNoteAppDto>>>() {
                                @Override
                                public void onError(int code, String error) {
                                    page--;
                                    if(getView() != null) {
                                        ToastUtil.show(error);
                                        getView().getContract().showList(refresh, null);
                                    }
                                }

                                @Override
                                public void onSuccess(Paginable<FavoriteAppDto<ThyNoteAppDto>> result) {
                                    if(getView() != null && result != null) {
                                        // Later load-mores are bounded by the page count reported
                                        // in this latest response.
                                        totalPage = result.getTotalPage();
                                        List<FavoriteAppDto<ThyNoteAppDto>> items = result.getList();
                                        // The refresh flag captured here tells the view whether to
                                        // replace the list or append to it.
                                        getView().getContract().showList(refresh, items);
                                    }
                                }
                            }
                    );
                } else {
                    if (getView() != null) {
                        getView().getContract().finished();
                    }
                }
            }

            @Override
            public void deleteItem(int position, String ids) {
                if (model != null) {
                    model.getContract().deleteNote(ids, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String error) {
                            if(getView() != null) {
                                ToastUtil.show(error);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if(getView() != null) {
                                // The position from the request is sent back unchanged, and the
                                // server's result string is passed in as the ids argument.
                                getView().getContract().removeItem(position, result);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public ThyNoteModel createModel() {
        return new ThyNoteModel(this);
    }
}

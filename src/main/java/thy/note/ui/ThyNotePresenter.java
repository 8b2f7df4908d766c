/*
 * Pages through the notes of one list and sends like requests for ThyNoteListFragment. Paging
 * state lives in this presenter's fields, not in the actions object, so every actions object the
 * fragment gets from getContract() shares it. loadPage advances the page, fetches it through
 * ThyNoteRemoteModel and passes the rows on with the same reset flag; once the last page has been
 * requested, it tells the view the list is finished. toggleLike sends the like and forwards the
 * returned count for the tapped index.
 */
package thy.note.ui;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1ThyNoteAppDto;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ThyNotePresenter extends BasePresenter<ThyNoteListFragment, ThyNoteRemoteModel, ThyNoteMvpContract.ThyNotePresenterActions> {
    /**
     * currentPage is the last page requested, 0 before any request. totalPages starts at 1 so the
     * first request always goes out; the server's total then replaces it.
     */
    private int currentPage = 0, pageSize = 10, totalPages = 1;

    @Override
    public ThyNoteRemoteModel createModel() {
        return new ThyNoteRemoteModel(this);
    }

    @Override
    public ThyNoteMvpContract.ThyNotePresenterActions getContract() {
        return new ThyNoteMvpContract.ThyNotePresenterActions() {
            @Override
            public void loadPage(boolean reset, int listId) {
                if (model == null) {
                    return;
                }

                // A reset rewinds to before page 1, so a refresh reloads from the top however far
                // the list had paged.
                if (reset) {
                    currentPage = 0;
                    totalPages = 1;
                }

                // Example: after page 1 reports totalPages 3, later calls request pages 2 and 3,
                // and the fourth call finds 3 < 3 false and reaches finished().
                if (currentPage < totalPages) {
                    // The counter is incremented before the request, so pages are numbered from 1.
                    currentPage++;

                    model
                            .getContract()
                            .fetchPage(
                                    listId,
                                    currentPage,
                                    pageSize,
                                    new ApiCallback<Paginable<V1ThyNoteAppDto>>() {
                                        @Override
                                        public void onSuccess(Paginable<V1ThyNoteAppDto> result) {
                                            // A null result leaves totalPages unchanged and shows
                                            // nothing.
                                            if (getView() == null || result == null) {
                                                return;
                                            }

                                            totalPages = result.getTotalPage();
                                            List<V1ThyNoteAppDto> dataList = result.getList();
                                            // reset is captured from the call, so the view knows
                                            // whether this page replaces the list or extends it.
                                            getView().getContract().showNotes(reset, dataList);
                                        }

                                        @Override
                                        public void onError(int code, String message) {
                                            // A failed load-more page was not loaded, so the next load requests it again.
                                            if (!reset) currentPage--;
                                            if (getView() != null) {
                                                ToastUtil.show(message);
                                            }
                                        }
                                    });
                } else if (getView() != null) {
                    getView().getContract().finished();
                }
            }

            @Override
            public void toggleLike(int index, int noteId) {
                if (model == null) {
                    return;
                }

                model
                        .getContract()
                        .likeNote(
                                noteId,
                                new ApiCallback<Integer>() {
                                    @Override
                                    public void onError(int code, String message) {
                                        if (getView() != null) {
                                            ToastUtil.show(message);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(Integer data) {
                                        // A null count is dropped instead of being unboxed into
                                        // updateLike.
                                        if (getView() == null || data == null) {
                                            return;
                                        }

                                        // index is the row that was tapped when the request
                                        // started.
                                        getView().getContract().updateLike(index, data);
                                    }
                                });
            }
        };
    }
}

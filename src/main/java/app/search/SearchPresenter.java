/*
 * Backs the search screen. Event tracking goes through SearchModel, and search history is kept in
 * a local table reached through SearchDatabaseHelper.getInstance(getView()). Each history
 * operation catches SQLException and prints the stack trace instead of passing it on. Saving a key
 * that already exists refreshes its time instead of adding a second row, so it moves up in the
 * time-ordered list.
 */
package app.search;

import android.util.Log;

import com.xx.common.entity.SearchInfoDto;
import com.xx.module.shop.search.SearchActivity;

import app.search.data.SearchDatabaseHelper;
import app.notification.route.DebugLog;
import com.j256.ormlite.dao.Dao;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;

import java.sql.SQLException;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchActivity, SearchModel, SearchContract.SearchActions> {


    @Override
    public SearchContract.SearchActions getContract() {
        return new SearchContract.SearchActions() {
            @Override
            public void trackEvent(String eventType, String param) {
                if (model != null){
                    model.getContract().trackEvent(eventType, param, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String value) {
                            DebugLog.error("埋点成功");
                        }

                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }
                    });
                }
            }

            @Override
            public List<SearchInfoDto> loadHistory() {
                // The result is null when there is no view, and also when the query throws.
                // Callers must handle null as well as an empty list.
                if (getView() != null) {
                    try {
                        // 按时间倒序查询
                        return SearchDatabaseHelper.getInstance(getView()).getDao(SearchInfoDto.class).queryBuilder().orderBy("time",false).query();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public boolean deleteHistoryItem(SearchInfoDto searchInfoDto) {
                try {
                    // The number of deleted rows is only logged. Deleting an item that is not
                    // stored gives a count of 0 and no error.
                    int count = SearchDatabaseHelper.getInstance(getView()).getDao(SearchInfoDto.class).delete(searchInfoDto);
                    Log.e("main",">>>>>> item "+count);
                    return true;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean saveHistory(String  key) {

                try {
                    Dao<SearchInfoDto, Long> dao = SearchDatabaseHelper.getInstance(getView()).getDao(SearchInfoDto.class);
                    // Rows are matched on the "key" column. If several rows share the key, only
                    // the first match is refreshed.
                    List<SearchInfoDto> list = dao.queryForEq("key", key);
                    // 已存在则只刷新时间
                    if (list != null && list.size() > 0){
                        SearchInfoDto info = list.get(0);
                        // Setting time to the current millis makes this entry the newest, so
                        // loadHistory's time ordering puts it first.
                        info.time = System.currentTimeMillis();
                        dao.update(info);
                    }else {
                        SearchInfoDto info = new SearchInfoDto(key);
                        dao.create(info);
                    }
                    return true;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean clearHistory(List<SearchInfoDto> list) {
                try {
                    // Only the entries in the given list are deleted, not the whole table. Rows
                    // that are stored but missing from the list stay.
                    int count = SearchDatabaseHelper.getInstance(getView()).getDao(SearchInfoDto.class).delete(list);
                    Log.e("main",">>>>>> all "+count);
                    return true;

                } catch (SQLException e) {
                    e.printStackTrace();
                }
                return false;
            }

        };
    }

    @Override
    public SearchModel createModel() {
        // Creates a SearchModel bound to this presenter.
        return new SearchModel(this);
    }
}

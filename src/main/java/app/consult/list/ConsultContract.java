/*
 * Roles for the consult list: the source fetches strings through a callback, the presenter
 * refreshes, and the view receives the list.
 */
package app.consult.list;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ConsultContract {

    interface DataFetcher {
        void fetch(ApiCallback<List<String>> callback);
    }

    interface ListListener {
        void onLoaded(List<String> data);
    }

    interface Refresh {
        void refresh();
    }
}

/*
 * Declares the three roles of the visitor list screen: a model that sends paged list and delete
 * requests with callbacks, a presenter that drives loading and deletion, and a view that receives
 * lists, messages and an end-of-data signal.
 */
package community.visitor.list;

import com.xx.common.entity.CommunityVisitorAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface VisitorContract {

	interface VisitorModel {

		void requestVisitors(int pageIndex, int pageSize, ApiCallback<Paginable<CommunityVisitorAppDto>> callback);

		void requestDelete(int id, ApiCallback<String> callback);
	}

	interface VisitorPresenter {

		void loadVisitors(boolean isRefresh);

		void deleteVisitor(int position, int id);
	}

	interface VisitorView {

		void showVisitors(boolean isRefresh, List<CommunityVisitorAppDto> visitors);

		void showError(int code, String error);

		void finished();
	}
}

/*
 * Runs the repair list screen. It loads records page by page, pays for and cancels repairs through
 * RepairListModel, and reports each outcome to the view's callback. The paging counters pageIndex
 * and totalPages carry over between loadRepairList calls, and each successful reply updates them.
 * Errors are shown as toasts.
 */
package app.repair.list;

import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.standard.repair.list.RepairListActivity;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class RepairListPresenterImpl
		extends BasePresenter<RepairListActivity, RepairListModel, RepairListContract.RepairListPresenter> {

	/**
	 * The last page requested; 0 means none yet. It is advanced before the request is sent.
	 */
	private int pageIndex = 0;
	private int pageSize = 10;
	/**
	 * Starts at 1 so the first load always runs, then takes the server's total page count.
	 */
	private int totalPages = 1;

	@Override
	public RepairListContract.RepairListPresenter getContract() {

		return new RepairListContract.RepairListPresenter() {
			@Override
			public void loadRepairList(boolean fromPullToRefresh) {
				if (model != null) {
					// A pull-to-refresh restarts from page 1 by resetting both counters.
					if (fromPullToRefresh) {
						pageIndex = 0;
						totalPages = 1;
					}
					// Example: with totalPages 3, three loads request pages 1, 2 and 3; on the
					// fourth, 3 < 3 is false, so finished() is called instead.
					if (pageIndex < totalPages) {
						pageIndex++;

					    model.getContract().requestRepairs(pageIndex, pageSize, new ApiCallback<Paginable<CommunityReportRepairAppDto>>() {

							@Override
							public void onSuccess(Paginable<CommunityReportRepairAppDto> ret) {
								if (getView() != null) {
									if (ret != null) {
										totalPages = ret.getTotalPage();
										List<CommunityReportRepairAppDto> data1 = ret.getList();
										getView().getContract().showRepairs(fromPullToRefresh, data1);
									} else {
										// A null reply leaves totalPages unchanged and reports
										// null data.
										getView().getContract().showRepairs(fromPullToRefresh, null);
									}
								}
							}

							@Override
							public void onError(int code, String message) {
								// The failed page was not loaded, so the next load requests it again.
								pageIndex--;
								if (getView() != null) {
									ToastUtil.show(message);
                                    // The view still gets showRepairs with null data after the
                                    // toast.
                                    getView().getContract().showRepairs(fromPullToRefresh, null);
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

			@Override
			public void payRepair(int index, int id, String pay,int price) {
				if (model != null) {
					if (getView() != null) {
						getView().showLoading();
					}
					model.getContract().requestPay(id, pay,price, new ApiCallback<String>() {
						@Override
						public void onSuccess(String message) {
							if (getView() != null) {
								getView().hideLoading();
								getView().getContract().showPayResult(index, pay,price, message);
							}
						}

						@Override
						public void onError(int code, String message) {
							if (getView() != null) {
								getView().hideLoading();
								ToastUtil.show(message);
							}
						}
					});
				}
			}

			@Override
			public void cancelRepair(int id,String reason) {
				if (model != null) {
					// Unlike payRepair, no loading indicator is shown while cancelling.
					model.getContract().requestCancel(id,reason, new ApiCallback<String>() {
						@Override
						public void onSuccess(String message) {
							if (getView() != null) {
								getView().getContract().showCancelResult(message);
							}
						}

						@Override
						public void onError(int code, String message) {
							if (getView() != null) {
								ToastUtil.show(message);
							}
						}
					});
				}
			}

		};
	}

	@Override
	public RepairListModel createModel() {
		return new RepairListModel(this);
	}
}

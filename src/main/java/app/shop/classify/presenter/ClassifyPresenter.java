/*
 * Drives the category screen. Each action checks for a model, may show a loading indicator, and
 * issues one asynchronous fetch through a fresh DataSource from the model. The callback then hides
 * the indicator and forwards the result to the view's ViewUpdates, rechecking getView() first
 * because the response arrives after the call returns. The goods list is paged with state kept in
 * this presenter's fields, so loadGoods must start with isFirst true and continue with false for
 * later pages. A value of -1 for spuId or brandId is turned into null before it reaches the data
 * source.
 */
package app.shop.classify.presenter;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.classify.ClassifyActivity;

import com.xx.common.net.callback.ApiCallback;
import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ClassifyPresenter extends BasePresenter<ClassifyActivity, ClassifyModel, ClassifyContract.PresenterActions> {
    /**
     * The last page requested, counted from 1 once a request has been made. A value of 0 means
     * nothing has been loaded yet.
     */
    private int page;
    /**
     * Items per request. It is set only in the initializer block and never changed afterwards.
     */
    private int pageSize;
    /**
     * The page count reported by the last successful list response. It starts at 1 so that the
     * first request is always allowed.
     */
    private int totalPage;

    {
        page = 0;
        pageSize = 10;
        totalPage = 1;
    }

    @Override
    public ClassifyModel createModel() {
        return new ClassifyModel(this);
    }

    @Override
    public ClassifyContract.PresenterActions getContract() {
        return new ClassifyContract.PresenterActions() {
            @Override
            public void trackEvent(String value, String event) {
                // With no model, nothing is sent and no callback runs, so the view gets no update
                // at all.
                if (model == null) {
                    return;
                }
                // Both outcomes are only logged, so tracking results never reach the view.
                model.getContract().postTrackEvent(value, event, new ApiCallback<String>() {

                    @Override
                    public void onError(int code, String msg) {
                        DebugLog.error("埋点失败");
                    }

                    @Override
                    public void onSuccess(String response) {
                        DebugLog.error("埋点成功");
                    }
                });
            }

            @Override
            public void loadGoodsInfo(int goodsId) {
                if (model == null) {
                    return;
                }
                if (getView() != null) getView().showLoading();
                model.getContract().fetchGoodsInfo(goodsId, new ApiCallback<GoodsInfoAppDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(GoodsInfoAppDto detail) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showGoodsInfo(detail);
                        }
                    }
                });
            }

            @Override
            public void loadGoodsCount(int type, long spuId, int goodsId) {
                if (model == null) {
                    return;
                }
                if (getView() != null) getView().showLoading();
                // A spuId of -1 is sent as null. For example, loadGoodsCount(1, -1, 5) requests
                // the count with no spu.
                model.getContract().fetchGoodsCount(type, spuId == -1 ? null : spuId, goodsId, new ApiCallback<Integer>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Failure still reaches the view, as flag false with the server
                            // message and a count of 0.
                            getView().getContract().showGoodsCount(false, msg, 0);
                        }
                    }

                    @Override
                    public void onSuccess(Integer detail) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A null body is shown as 0, so the view always gets a number.
                            getView().getContract().showGoodsCount(true, "", detail == null ? 0 : detail);
                        }
                    }
                });
            }

            @Override
            public void loadCount() {
                if (model == null) {
                    return;
                }
                model.getContract().fetchCount(new ApiCallback<Integer>() {

                    // Errors are dropped, so the displayed count stays as it was.
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onSuccess(Integer count) {
                        if (getView() != null) {
                            getView().getContract().showCount(count == null ? 0 : count);
                        }
                    }
                });
            }

            @Override
            public void loadBanners(long page, String type) {
                if (model == null) {
                    return;
                }
                model.getContract().fetchBanners(page, type, new ApiCallback<List<BannerAppDto>>() {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(List<BannerAppDto> list) {
                        if(getView() != null){
                            // A null list is ignored and nothing is shown. Errors are ignored as
                            // well.
                            if(list != null) getView().getContract().showBanners(list);
                        }
                    }
                });
            }

            @Override
            public void loadCategory(int id) {
                if(model == null){
                    return;
                }
                if (getView() != null) getView().showLoading();
                model.getContract().fetchCategory(id, new ApiCallback<GoodsCategoryAppDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        if(getView() != null){
                            getView().hideLoading();
                            // On error the view receives null, so it sees a failure as a null
                            // category.
                            getView().getContract().showCategory(null);
                        }
                    }

                    @Override
                    public void onSuccess(GoodsCategoryAppDto dto) {
                        if(getView() != null){
                            getView().hideLoading();
                            getView().getContract().showCategory(dto);
                        }
                    }
                });
            }

            @Override
            public void loadGoods(boolean isFirst, long cateId, Long brandId) {
                if (model == null) {
                    return;
                }
                // A first load resets paging so the request below asks for page 1 again, even if
                // an earlier list had reached its last page.
                if (isFirst) {
                    page = 0;
                    totalPage = 1;
                }
                // Once the last reported page has been requested, no request is made and the view
                // is told the list is finished. Trace: after page 1, totalPage is 3, so the next
                // two calls fetch pages 2 and 3, and the call after that ends here.
                if (page >= totalPage) {
                    if (getView() != null) {
                        getView().getContract().finished();
                    }
                    return;
                } else {
                    // The page is incremented before the request, so the first request after a
                    // reset uses page 1.
                    page++;
                }
                if (getView() != null) getView().showLoading();
                final int requestedPage = page;
                // A brandId of -1 means no brand and is sent as null.
                model.getContract().fetchGoods(page, pageSize, cateId, brandId == -1 ? null : brandId, new ApiCallback<Paginable<GoodsAppDto>>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (!isFirst && page == requestedPage) page--;
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Paginable<GoodsAppDto> paginable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            if (paginable != null) {
                                // totalPage is updated only on success with a non-null body. A
                                // value of 0 or 1 makes the next call without isFirst report
                                // finished.
                                totalPage = paginable.getTotalPage();
                                List<GoodsAppDto> list = paginable.getList();
                                // isFirst travels back with the list, so the view can tell a fresh
                                // first page from a further page.
                                getView().getContract().showGoods(isFirst, list);
                            }
                        }
                    }
                });
            }

        };
    }


}

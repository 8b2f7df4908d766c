/*
 * Drives the shop home screen. createModel wires a ShopModel back to this presenter, and
 * getContract returns the object the view calls to request data. Each request method checks
 * that the model exists and calls the model's API. On success it forwards the result to the view's
 * contract only if the view is still attached, because responses arrive asynchronously and may
 * outlive the view. The paging counters are presenter fields, so every callback object it creates
 * shares them, and they persist across loadGoodsPage calls.
 */
package app.shop.home;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class ShopPresenter extends BasePresenter<HomeFragment, ShopModel, ShopContract.Presenter> {

    /**
     * Last page requested, 0 before the first. loadGoodsPage increments it before each request, so
     * the first request asks for page 1.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    /**
     * Page count from the last successful page response. Starting at 1 lets the very first request
     * through the pageNo < totalPage check.
     */
    private int totalPage = 1;

    @Override
    public ShopModel createModel() {
        return new ShopModel(this);
    }

    @Override
    public ShopContract.Presenter getContract() {
        // A new callback object is built on each call. It keeps no state itself and reads the
        // presenter's model, view and paging fields.
        return new ShopContract.Presenter() {
            @Override
            public void track(String type, String key) {
                if (model != null) {
                    // The type argument is sent as the event key and key as its value. Both
                    // outcomes are only written to the debug log at error level.
                    model.getContract().trackEvent(type,key,new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }
                        @Override
                        public void onSuccess(String s) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }




            @Override
            public void loadGoodsInfo(int id) {
                if (model != null) {
                    model.getContract().getGoodsInfo(id, new ApiCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onSuccess(GoodsInfoAppDto goodsInfoAppDto) {
                            // The view may have been detached while the request was in flight, in
                            // which case the result is dropped.
                            if (getView() == null) return;
                            getView().getContract().showGoodsInfo(goodsInfoAppDto);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() == null) return;
                            // The server's failure message is shown to the user as a toast,
                            // unchanged.
                            ToastUtil.show(msg);
                        }
                    });
                }

            }

            @Override
            public void updateCart( int type, long id,int isIndex) {
                if (model != null) {
                    // -1 means no id is passed on
                    model.getContract().getGoodsCount(type,id==-1?null:id,isIndex, new ApiCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            if (getView() == null) return;
                            getView().getContract().onCouponResult(true,"",integer);

                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() == null) return;
                            // Failures still reach the view, with the message and a count of 0, so
                            // the view gets an outcome either way and can tell them apart by the
                            // boolean flag.
                            getView().getContract().onCouponResult(false,msg,0);
                        }
                    });
                }

            }

            @Override
            public void loadCartCount() {
                if (model != null) {
                    model.getContract().getBanners(new ApiCallback<List<BannerAppDto>>() {
                        @Override
                        public void onSuccess(List<BannerAppDto> list) {
                            // A null list is dropped rather than forwarded, while an empty list is
                            // still passed on.
                            if (getView() == null || null == list) return;
                            getView().getContract().showBanners(list);
                        }

                        @Override
                        public void onError(int code, String msg) {


                        }
                    });
                }

            }

            @Override
            public void loadGoodsPage(boolean reset, long parentId) {
                if (model != null) {
                    // Reset rewinds paging so the next request asks for page 1 again, even after
                    // the last page was reached.
                    if (reset) {
                        pageNo = 0;
                        totalPage = 1;
                    }

                    // For example, if the first response reports totalPage 3, the next two calls
                    // fetch pages 2 and 3. On the call after that, pageNo equals totalPage, so the
                    // view is told finished instead of a request being sent.
                    if (pageNo < totalPage) {
                        // pageNo advances before the response arrives. A failed page rolls it
                        // back, so the next call requests that page again.
                        pageNo++;
                        final int requestedPage = pageNo;

                        model.getContract().getGoodsPage(
                                pageNo,
                                pageSize,
                                parentId,
                                new ApiCallback<Paginable<GoodsAppDto>>() {
                                    @Override
                                    public void onSuccess(Paginable<GoodsAppDto> goodsAppDtoPaginable) {
                                        if (null == goodsAppDtoPaginable || getView() == null)
                                            return;
                                        // totalPage changes only when a response arrives with the
                                        // view still attached. If the view is gone, the whole
                                        // response, including its page count, is ignored.
                                        totalPage = goodsAppDtoPaginable.getTotalPage();
                                        List<GoodsAppDto> list = goodsAppDtoPaginable.getList();
                                        // reset is captured from the outer call, so the view
                                        // learns whether this page belongs to a fresh load.
                                        getView().getContract().showGoodsList(reset, list);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        if (pageNo == requestedPage) {
                                            pageNo = requestedPage - 1;
                                        }
                                        if (getView() == null) return;
                                        getView().getContract().showGoodsList(reset, null);
                                        ToastUtil.show(msg);
                                    }
                                }
                        );
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }

            }

            @Override
            public void loadIndex() {
                if (model != null) {
                    model.getContract().getIndex(new ApiCallback<GoodsIndexAppDto>() {
                        @Override
                        public void onSuccess(GoodsIndexAppDto goodsIndexAppDto) {
                            if (getView() == null)
                                return;
                            getView().getContract().showGoodsIndex(goodsIndexAppDto);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }

            }

            @Override
            public void trackH5Click() {
                if (model != null) {
                    // Sends a fixed id of -2, and neither outcome has any effect.
                    model.getContract().ping(-2, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String s) {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
            }
        };
    }

}

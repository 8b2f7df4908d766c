/*
 * Drives the goods detail screen. Each GoodsInfoActions method first checks that the model exists
 * and may show the activity's loading state. It then sends one request through a newly created
 * model API, and its callback hides loading and passes the result to the activity's contract view.
 * getView() is checked again inside every callback because it can return null by then, in which
 * case the result is dropped; the analytics actions only log their outcome.
 */
package app.goods.info;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.module.shop.goods_info.GoodsInfoActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class GoodsInfoPresenter extends BasePresenter<GoodsInfoActivity, GoodsInfoModel, GoodsInfoContract.GoodsInfoActions> {


    @Override
    public GoodsInfoModel createModel() {
        // The model keeps this presenter through BaseModel, so the two are created as a pair.
        return new GoodsInfoModel(GoodsInfoPresenter.this);
    }

    @Override
    public GoodsInfoContract.GoodsInfoActions getContract() {
        return new GoodsInfoContract.GoodsInfoActions() {

            // Analytics only: nothing reaches the view and both outcomes are just logged, so a
            // failed report is never retried or shown to the user.
            @Override
            public void trackEvent(String event, String params) {
                if (model != null) {
                    model.getContract().reportEvent(event, params, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void loadGoods(int id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // On error only the loading state is cleared; no message is shown and
                    // showGoods is not called, so the screen keeps whatever it displayed before.
                    model.getContract().fetchGoods(id, new ApiCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }

                        @Override
                        public void onSuccess(GoodsInfoAppDto result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showGoods(result);
                            }
                        }
                    });
                }
            }

            // isFavorite is the state before the tap, and on success the view is told the
            // opposite; for example, true leads to showFavorite(false). The server's result string
            // is never read. On error the view is not updated, so the old state stays and msg is
            // shown as a toast.
            @Override
            public void toggleFavorite(boolean isFavorite, String id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().changeFavorite(id, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showFavorite(!isFavorite);
                            }
                        }
                    });
                }
            }

            // Runs without a loading indicator and ignores errors, leaving the last shown count in
            // place; a null result is shown as 0.
            @Override
            public void refreshCartCount() {
                if (model != null) {
                    model.getContract().fetchCartCount(new ApiCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() != null) {
                                getView().getContract().showCartCount(result==null?0:result);
                            }
                        }
                    });
                }
            }

            // Same logging-only handling as trackEvent; the string is passed to the model
            // unchanged.
            @Override
            public void trackExposure(String params) {
                if (model != null) {
                    model.getContract().reportExposure(params, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String result) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }

            // Both outcomes end in showQuantityResult. An error reports false with the server
            // message and quantity 0. Success reports true, an empty message and the returned
            // Integer as the quantity, with null treated as 0. For example, id -1, goodsId 5 and
            // quantity 2 send updateCart(null, 5, 2).
            @Override
            public void updateQuantity(long id, int goodsId, int quantity) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // -1 is sent as no id
                    model.getContract().updateCartQuantity(id==-1?null:id, goodsId, quantity, new ApiCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showQuantityResult(false,msg,0);
                            }
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showQuantityResult(true,"",result==null?0:result);
                            }
                        }
                    });
                }
            }
        };
    }
}

/*
 * Forwards the favorites screen's list, detail, cart and delete requests to FavoriteModelImpl and
 * passes each reply to the fragment's IView. Paging state lives in the pageIndex and totalPage
 * fields. Every object that getContract returns shares those fields, so successive loadList calls
 * continue where the last one stopped. Each request is skipped when model is null, and each
 * callback checks getView() before touching the view.
 */
package app.goods.favorite;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class FavoritePresenterImpl extends BasePresenter<FavoriteFragment, FavoriteModelImpl, FavoriteContract.Presenter> {


    /**
     * 列表访问分页索引
     */
    private int pageIndex = 0;

    /**
     * 列表访问分页大小
     */
    private int pageSize = 10;

    /**
     * 列表总页数
     */
    private int totalPage = 1;


    @Override
    public FavoriteContract.Presenter getContract() {
        // A new anonymous instance is created per call; only the outer fields carry state between
        // calls.
        return new FavoriteContract.Presenter() {
            @Override
            public void loadList(boolean reset) {
                if (null != model) {
                    // A reset starts over as if exactly one page existed, so the first request
                    // always goes out.
                    if (reset) {
                        pageIndex = 0;
                        totalPage = 1;
                    }
                    // Pages are 1-based. After a reset 0 < 1, so page 1 is fetched; if that reply
                    // reports 3 pages, later calls fetch 2 and 3, and the next call finds 3 < 3
                    // false and reports finished.
                    if (pageIndex < totalPage) {
                        // The index advances before the request, so pageIndex holds the page last
                        // asked for.
                        pageIndex++;
                        model.getContract().fetchPage(pageIndex, pageSize, new ApiCallback<Paginable<FavoriteAppDto<GoodsAppDto>>>() {

                            @Override
                            public void onSuccess(Paginable<FavoriteAppDto<GoodsAppDto>> result) {
                                if (null != getView() && null != result) {
                                    // totalPage is taken from each reply, so it follows the latest
                                    // count the server reports.
                                    totalPage = result.getTotalPage();
                                    List<FavoriteAppDto<GoodsAppDto>> data = result.getList();
                                    // The reset flag of this call is passed on, so the view knows
                                    // whether to replace or append.
                                    getView().getContract().showList(reset, data);
                                }
                            }

                            @Override
                            public void onError(int code, String reason) {
                                // The failed page is handed back so the next call asks for it again.
                                pageIndex--;
                                if (null != getView()) {
                                    ToastUtil.show(reason);
                                    getView().getContract().showList(reset, null);
                                }
                            }
                        });
                    } else {
                        // No request is made once all pages are loaded; the view is told instead.
                        if(null != getView()){
                            getView().getContract().finished();
                        }
                    }
                }
            }
            /**
             * 获取商品信息
             *
             * @param goodsId 商品ID
             */
            @Override
            public void loadDetail(int goodsId) {
                if (null != model) {
                    model.getContract().fetchGoodsInfo(goodsId, new ApiCallback<GoodsInfoAppDto>() {
                        @Override
                        public void onError(int code, String reason) {
                            if (null != getView()) {
                                ToastUtil.show(reason);
                            }
                        }

                        @Override
                        public void onSuccess(GoodsInfoAppDto result) {
                            if (null != getView()) {
                                getView().getContract().showGoodsInfo(result);
                            }
                        }
                    });
                }
            }

            /**
             * 加入购物车
             *
             * @param goodsId 商品ID
             * @param number  数量
             */
            @Override
            public void addToCart(int goodsId, long skuId, int number) {
                if (null != model) {
                    // A skuId of -1 is sent as a null SKU id; any other value is boxed unchanged.
                    model.getContract().addCart(goodsId, skuId == -1 ? null : skuId, number,
                            new ApiCallback<Integer>() {
                                @Override
                                public void onError(int code, String reason) {
                                    if (null != getView()) {
                                        // A failure reports a cart count of 0 together with the
                                        // error reason.
                                        getView().getContract().onAddToCart(false, reason, 0);
                                    }
                                }

                                @Override
                                public void onSuccess(Integer result) {
                                    if (null != getView()) {
                                        // A null count in a successful reply is reported as 0.
                                        getView().getContract().onAddToCart(true, "", result == null ? 0 : result);
                                    }
                                }
                            });
                }
            }

            /**
             * 删除喜欢
             *
             * @param id 收藏ID
             */
            @Override
            public void deleteFavorite(int deleteIndex, String id) {
                if (null != model) {
                    // Removal goes through queryByCode with the id string, which holds either a
                    // single id or a comma-joined list of ids.
                    model.getContract().queryByCode(id, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String reason) {
                            if (null != getView()) {
                                ToastUtil.show(reason);
                            }
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (null != getView()) {
                                // The index is returned unchanged, so the view can tell a
                                // single-row delete from a bulk one (-1).
                                getView().getContract().onDeleteResult(deleteIndex, result);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Each presenter builds its own model, bound to this presenter.
     */
    @Override
    public FavoriteModelImpl createModel() {
        return new FavoriteModelImpl(this);
    }
}

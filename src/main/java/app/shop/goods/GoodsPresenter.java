/*
 * Drives paging of the goods list and the detail and cart requests, calling the repository's API
 * and pushing results into the fragment's GoodsView. The paging fields are shared across all
 * calls. A reset sets page back to 0, each accepted request increments page before it is sent, and
 * each successful response overwrites totalPages with the server's count. Every callback checks
 * that getView() is non-null before it touches the view.
 */
package app.shop.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class GoodsPresenter extends BasePresenter<GoodsListFragment, GoodsRepository, GoodsContract.GoodsListActions> {
    /**
     * page holds the last page requested, so the first request sends 1. totalPages starts at 1 so
     * that this first request is allowed before any server count is known.
     */
    private int page = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override
    public GoodsContract.GoodsListActions getContract() {
        return new GoodsContract.GoodsListActions() {
            @Override
            public void loadGoods(boolean reset, long firstId, long secondId) {
                if (model == null) return;
                if (reset) {
                    page = 0;
                    totalPages = 1;
                }

                // For example, if a response reported totalPage 3 and page 3 has already been
                // requested, the check fails and finished is called instead of sending another
                // request.
                if (page < totalPages){
                    page++;
                    final int requestedPage = page;
                    model.getContract().requestGoods(page, pageSize, firstId, secondId,
                            new ApiCallback<Paginable<GoodsAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<GoodsAppDto> data) {
                            if (data != null && getView() != null) {
                                // totalPages changes only on a non-null response while the view is
                                // present; otherwise the previous limit stays.
                                totalPages = data.getTotalPage();
                                List<GoodsAppDto> items = data.getList();
                                getView().getContract().showGoods(reset, items);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (page == requestedPage) {
                                page--;
                            }
                            if (getView() != null) {
                                getView().getContract().showGoods(reset, null);
                                ToastUtil.show(message);
                            }
                        }
                    });
                } else {
                    if (getView() != null) {
                        getView().getContract().finished();
                    }
                    //没有更多数据
                }
            }

            @Override
            public void loadGoodsInfo(int goodsId) {
                if (model == null) return;
                model.getContract().requestGoodsInfo(goodsId, new ApiCallback<GoodsInfoAppDto>() {

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(GoodsInfoAppDto res) {
                        if (getView() != null) {
                            getView().getContract().showGoodsInfo(res);
                        }
                    }
                });
            }

            @Override
            public void addToCart(int goodsId, long skuId, int count) {
                if (model == null) return;
                //skuId为-1时不传规格
                model.getContract().addToCart(goodsId, skuId == -1 ? null : skuId, count, new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            // A failure reports a total of 0 together with the server's message.
                            getView().getContract().onAddToCartResult(false, message, 0);
                        }
                    }

                    @Override
                    public void onSuccess(Integer totalCount) {
                        if (getView() != null) {
                            // A null total from the server is reported as 0.
                            getView().getContract().onAddToCartResult(true, "", totalCount == null ? 0 : totalCount);
                        }
                    }
                });
            }
        };
    }

    @Override
    public GoodsRepository createModel() {
        return new GoodsRepository(this);
    }
}

/*
 * Drives the supermarket home screen. Each Actions method asks the model's Api for one kind of
 * data. On reply it hides the loading indicator and hands the result to the activity's View2, or
 * on failure shows the server message as a toast. Every callback first checks getView(), since
 * replies arrive after the call and the view may be gone. The goods list is paged: currentPage,
 * totalPage and pageSize persist across loadGoods calls and decide which page to request next and
 * when to report the list finished.
 */
package app.supermarket.goods;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket.SupermarketActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class SupermarketPresenter extends BasePresenter<SupermarketActivity, SupermarketModel, SupermarketContract.Actions> {
    /**
     * Number of the last page requested. It starts at 0, so the first request is for page 1.
     */
    private int currentPage = 0;
    /**
     * Page size sent with every goods request.
     */
    private int pageSize = 10;
    /**
     * Total page count from the last reply. It starts at 1 so that the first loadGoods call always
     * sends a request.
     */
    private int totalPage = 1;

    @Override
    public SupermarketContract.Actions getContract() {
        return new SupermarketContract.Actions() {
            @Override
            public void loadBanners(String type, int shopId) {
                if (null == model) return;
                model.getContract().getBanners(type, shopId, new ApiCallback<List<BannerAppDto>>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(List<BannerAppDto> result) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        getView().getContract().showBanners(result);
                    }
                });
            }

            @Override
            public void loadCount(int shopId, int type) {
                if (null == model) return;
                // The loading indicator is shown only if a view is attached, but the request goes
                // out either way. Both callbacks hide the indicator before anything else.
                if (null != getView()) getView().showLoading();
                model.getContract().getCount(shopId, type, new ApiCallback<Integer>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        getView().getContract().showCount(result);
                    }
                });
            }

            @Override
            public void loadCart() {
                if (null == model) return;
                if (null != getView()) getView().showLoading();
                model.getContract().getCart(new ApiCallback<GoodsCarAppDto>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(GoodsCarAppDto result) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        getView().getContract().showCart(result);
                    }
                });
            }

            @Override
            public void loadCategoryCount(int category) {
                if (null == model) return;
                if (null != getView()) getView().showLoading();
                model.getContract().getCategoryCount(category, new ApiCallback<Integer>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        getView().getContract().showCategoryCount(result);
                    }
                });
            }

            @Override
            public void loadKeyValues() {
                if (null == model) return;
                if (null != getView()) getView().showLoading();
                model.getContract().getKeyValues(new ApiCallback<List<KeyValueDto>>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(List<KeyValueDto> result) {
                        if (null == getView()) return;
                        getView().hideLoading();
                        getView().getContract().showKeyValues(result);
                    }
                });
            }

            @Override
            public void loadGoods(String goodsName, int type, Boolean refreshing) {
                if (null == model) return;
                // a refresh starts paging over from the first page
                if (refreshing) {
                    // Resetting totalPage along with currentPage makes the check below pass, even
                    // if the last reply reported 0 pages.
                    currentPage = 0;
                    totalPage = 1;
                }
                // After a refresh, currentPage is 0 and totalPage is 1, so page 1 is requested. If
                // that reply reports totalPage 3, the next two calls request pages 2 and 3. The
                // call after that finds 3 < 3 false and reports finished() without a request.
                if (currentPage < totalPage) {
                    // Incremented before the reply arrives. Two calls made before the first reply
                    // therefore request consecutive pages, both checked against the old totalPage.
                    currentPage++;
                } else {
                    if (null == getView()) return;
                    getView().getContract().finished();
                    return;
                }
                final int requestedPage = currentPage;
                model.getContract().getGoodsPage(goodsName, type, currentPage, pageSize, new ApiCallback<Paginable<GoodsAppBean>>() {

                    @Override
                    public void onError(int code, String msg) {
                        if (currentPage == requestedPage) currentPage--;
                        if (null == getView()) return;
                        // A null list is sent so the view still gets a showGoods call with the
                        // same refreshing flag. currentPage steps back so the failed page is retried.
                        getView().getContract().showGoods(null, refreshing);
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Paginable<GoodsAppBean> result) {
                        if (null == getView()) return;
                        // A null page leaves totalPage unchanged, and the view is not updated.
                        if (null == result) return;
                        // totalPage is taken from every reply, so it follows the server's latest
                        // count rather than the first answer.
                        totalPage = result.getTotalPage();
                        List<GoodsAppBean> list = result.getList();
                        getView().getContract().showGoods(list, refreshing);
                    }
                });

            }
        };
    }

    @Override
    public SupermarketModel createModel() {
        // Builds the model with this presenter, as the SupermarketModel constructor requires.
        return new SupermarketModel(this);
    }

}

/*
 * Drives the supermarket search screen by forwarding view actions to SupermarketSearchModel and
 * delivering the results back. Most actions show a loading indicator and make one request; on
 * reply they hide the indicator and either pass the data to the matching show method or toast the
 * failure message. loadGoods is the exception: it pages through results using fields kept across
 * calls, advances the page before each request and learns totalPage from each reply. Every action
 * does nothing without a model, and callbacks check the view again because it may be gone when the
 * reply arrives.
 */
package community.supermarket.search;

import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.restaurant_supermarket.supermarket.search.SupermarketSearchActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class SupermarketSearchPresenter extends BasePresenter<SupermarketSearchActivity, SupermarketSearchModel, SupermarketSearchContract.SupermarketSearchActions>{
    /**
     * Paging state for loadGoods, kept across calls. currentPage is the last page requested, 0
     * before the first request after a refresh. totalPage starts at 1 so the first request always
     * goes out before the server reports the real page count.
     */
    private int currentPage = 0;
    //每页显示的记录数
    private int pageSize = 10;
    //总页数
    private int totalPage = 1;
    @Override
    public SupermarketSearchContract.SupermarketSearchActions getContract() {
        return new SupermarketSearchContract.SupermarketSearchActions() {
            @Override
            public void loadBanners(String code,int districtId) {
                if (null == model) return;
                model.getContract().fetchBanners(code,districtId, new ApiCallback<List<BannerAppDto>>() {
                    @Override
                    public void onSuccess(List<BannerAppDto> banners) {
                        if(getView() != null){
                            getView().hideLoading();
                            getView().getContract().showBanners(banners);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadCount(int addressId,int type) {
                if (null == model) return;
                // The indicator is raised only if a view is attached at this moment, and the reply
                // checks for a view again before hiding it.
                if(getView() != null){
                    getView().showLoading();
                };
                model.getContract().fetchCount(addressId,type, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if(getView() != null){
                            getView().hideLoading();
                            // showCount takes an int, so the Integer from the reply is unboxed
                            // here and must not be null.
                            getView().getContract().showCount(count);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadCart() {
                if (null == model) return;
                if(getView() != null){
                    getView().showLoading();
                };
                model.getContract().fetchCart(new ApiCallback<GoodsCarAppDto>() {
                    @Override
                    public void onSuccess(GoodsCarAppDto carDto) {
                        if(getView() != null){
                            getView().hideLoading();
                            getView().getContract().showCart(carDto);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void updateCart(int goodsId) {
                if (null == model) return;
                if(getView() != null){
                    getView().showLoading();
                };
                model.getContract().updateCart(goodsId, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if(getView() != null){
                            getView().hideLoading();
                            // showCartCount takes a boxed Integer, so a null reply value is passed
                            // on as null rather than unboxed.
                            getView().getContract().showCartCount(count);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadCategories() {
                if (null == model) return;
                if(getView() != null){
                    getView().showLoading();
                };
                model.getContract().fetchCategories(new ApiCallback<List<KeyValueDto>>() {
                    @Override
                    public void onSuccess(List<KeyValueDto> banners) {
                        if(getView() != null){
                            getView().hideLoading();
                            getView().getContract().showCategories(banners);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadGoods(String keywords,int categoryId,Boolean refresh) {
                if (null == model) return;
                // refresh is unboxed here, so passing null throws NullPointerException. A refresh
                // restarts paging: currentPage 0 and totalPage 1 make the next check pass, so page
                // 1 is requested.
                if (refresh) {
                    currentPage = 0;
                    totalPage = 1;
                }
                // Stops once the last known page has been requested. For example, after a refresh
                // page 1 is sent and its reply sets totalPage to 3. Later calls send pages 2 and
                // 3, and the call after that finds 3 >= 3, calls finished() and sends nothing.
                if (currentPage >= totalPage) {//已显示所有产品
                    if(getView() != null){
                        getView().getContract().finished();
                    }
                    return;
                } else {
                    // The counter advances before the request, so the page number sent is the new
                    // value.
                    currentPage++;
                }
                // keywords and categoryId are passed unchanged, and the model chooses between
                // search, all goods and a single category.
                model.getContract().fetchGoods(keywords,categoryId,currentPage,pageSize, new ApiCallback<Paginable<GoodsAppBean>>() {
                    @Override
                    public void onSuccess(Paginable<GoodsAppBean> dishes) {
                        if(getView() != null){
                            if(null != dishes){
                                // totalPage is updated from every successful reply, so a listing
                                // that grows or shrinks moves the point where paging stops. A null
                                // page object leaves totalPage unchanged and shows nothing.
                                totalPage = dishes.getTotalPage();
                                List<GoodsAppBean> list = dishes.getList();
                                // refresh is the value captured from this call, which lets the
                                // view tell a first page from an appended one.
                                getView().getContract().showGoods(list,refresh);
                            }
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        currentPage--;
                        if(getView() != null){
                            // On failure the view still gets showGoods with a null list, followed
                            // by the message as a toast.
                            getView().getContract().showGoods(null,refresh);
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public SupermarketSearchModel createModel() {
        // Supplies this presenter's model, passing this presenter to its constructor.
        return new SupermarketSearchModel(this);
    }
}

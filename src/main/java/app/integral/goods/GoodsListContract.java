/*
 * Declares the three roles of the goods screen. The view receives pages, details and exchange
 * results, the presenter turns user actions into requests, and the model sends those requests and
 * answers through ApiCallback.
 */
package app.integral.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface GoodsListContract {
  interface GoodsView {
    /**
     * refreshOrLoading is true when the page comes from a refresh that restarted paging, and false
     * when it follows earlier pages.
     */
    void showGoods(List<GoodsAppDto> goods, boolean refreshOrLoading);

    void finished();

    void showGoodsInfo(GoodsInfoAppDto goods);

    /**
     * updatedPoints is 0 on failure or when the server returned no value.
     */
    void showExchangeResult(boolean success, String message, int updatedPoints);
  }

  interface GoodsPresenter {
    void loadGoods(boolean refreshOrLoading);

    void loadGoodsInfo(int id);

    void exchangeGoods(int id, long shopId, int exchangingQuantity);
  }

  interface GoodsModel {
    void requestGoodsPage(int pageNumber, int pageSize, ApiCallback<Paginable<GoodsAppDto>> callback);

    void requestGoodsInfo(int id, ApiCallback<GoodsInfoAppDto> callback);

    void requestExchange(int id, Long shopId, int quantity, ApiCallback<Integer> callback);
  }
}

/*
 * Pages through goods records for GoodsListFragment. pageIndex and totalPages persist across
 * loadData calls: a refresh resets them, each request increments pageIndex beforehand, and each
 * successful response stores the reported totalPages. When pageIndex reaches that total, loadData
 * calls finished instead of fetching.
 */
package points.goods;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsGoodsUserAppDto;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 商品记录的Presenter，连接Fragment与Model
 */
public class GoodsPresenter extends BasePresenter<GoodsListFragment, GoodsModel, GoodsContract.GoodsView> {

    /**
     * A value of 0 means nothing has been requested yet, so the first fetch asks for page 1.
     */
    private int pageIndex = 0;//请求前先加一
    private int pageSize = 10;
    /**
     * Starting at 1 allows the first request before any count is known.
     */
    private int totalPages = 1;//加载到底时结束

    @Override
    public GoodsContract.GoodsView getContract() {
        //构建界面样式对象，实现数据调用
        return new GoodsContract.GoodsView() {
            /**
             * 调用初始化数据
             * @param isRefresh
             */
            @Override
            public void loadData(boolean isRefresh) {
                if (model != null) {//避免Model为空的情况

                    if (isRefresh) {
                        pageIndex = 0;
                        totalPages = 1;

                    }

                    // For example, if the server reports 2 pages, page 1 and then page 2 are
                    // requested, and the next load-more sees 2 < 2 false and calls finished.
                    if (pageIndex < totalPages ) {//还有下一页时才加载
                        pageIndex++;//准备好加载下一页

                        // The callback keeps isRefresh, so a response is shown in the mode of its
                        // own request.
                        model
                                //调用Model的DataSource接口
                                .getContract()
                                .fetchGoods(pageIndex, pageSize, new ApiCallback<Paginable<PointsGoodsUserAppDto>>() {

                                    @Override
                                    public void onError(int code, String message) {
                                        // The failed page was not loaded, so the next load requests it again.
                                        pageIndex--;
                                        if (getView() != null) {
                                            // Passing null still clears the list on a failed
                                            // refresh and leaves the rows untouched on a failed
                                            // load-more.
                                            getView().getContract().showItems(null,isRefresh);
                                            ToastUtil.show(message);
                                        }                                    }

                                    @Override
                                    public void onSuccess(Paginable<PointsGoodsUserAppDto> paginableList) {
                                        if (getView() != null) {
                                            // A null result leaves totalPages unchanged and does
                                            // not reach the view.
                                            if(paginableList != null){
                                                //记录总页数
                                                totalPages = paginableList.getTotalPage();
                                                //获取当前页的所有记录
                                                List<PointsGoodsUserAppDto> list = paginableList.getList();
                                                //通过接口调用界面的showItems方法。
                                                getView().getContract().showItems(list,isRefresh);
                                            }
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
        };
    }

    @Override
    public GoodsModel createModel() {
        //构建Model对象
        return new GoodsModel(this);
    }

}

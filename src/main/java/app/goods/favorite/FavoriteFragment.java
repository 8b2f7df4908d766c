/*
 * Shows the user's favorited goods in a list with pull-to-refresh and paging, an edit mode for
 * deleting several items at once, and a dialog for adding a goods SKU to the cart. The fragment
 * owns goodsList and shares that reference with FavoriteGoodsAdapter. User actions go to the
 * presenter, whose replies return through the IView from getContract; these change goodsList
 * and then notify the adapter. Only a FavoriteEvent switches edit mode. initView must run before
 * any list reply, because it creates goodsList and the adapter.
 */
package app.goods.favorite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.event.FavoriteEvent;
import com.xx.common.event.FavoriteGoodEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xx.common.listener.SkuCountListener;
import com.xx.common.base.BaseFragment2;
import com.xx.common.widget.SkuDialog;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.usercenter.databinding.FavoriteListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class FavoriteFragment
        extends BaseFragment2<FavoritePresenterImpl, FavoriteContract.IView>
        implements OnRefreshListener, OnLoadMoreListener, FavoriteGoodsAdapter.ItemActionListener, SkuCountListener, View.OnClickListener {

    private FavoriteListBinding binding;

    /**
     * Created on the first details reply and reused afterwards, with only its goods info replaced.
     */
    private SkuDialog goodsDialog;
    /**
     * 商品列表数据容器
     */
    private List<FavoriteAppDto<GoodsAppDto>> goodsList;

    /**
     * 商品列表适配器
     */
    private FavoriteGoodsAdapter adapter;

    /**
     * Mirrors the last FavoriteEvent received and starts out false.
     */
    private boolean editMode;

    private void checkAll(boolean checked) {
        if (null != goodsList && goodsList.size() > 0 && null != adapter) {
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).setChecked(checked);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reset true restarts paging from the first page; false asks for the next page.
     */
    private void refreshList(boolean reset) {
        if (null != presenter) {
            presenter.getContract().loadList(reset);
        }
    }

    /**
     * Applies editMode to every item and clears all checks, so each mode switch and each list load
     * starts with nothing selected; the edit bar is shown only in edit mode.
     */
    private void updateEditMode() {
        if (null != goodsList && null != adapter) {
            for (FavoriteAppDto<GoodsAppDto> dto : goodsList) {
                dto.setEdit(editMode);
                dto.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        if(editMode){
            binding.editBar.setVisibility(View.VISIBLE);
        } else {
            binding.editBar.setVisibility(View.GONE);
        }
    }

    @Override
    public FavoriteContract.IView getContract() {
        // A new anonymous instance is returned on every call, but all the state it touches lives
        // in the fragment's fields.
        return new FavoriteContract.IView() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto goodsInfoAppDto) {
                if (null == goodsDialog) {
                    goodsDialog = new SkuDialog(getContext(), goodsInfoAppDto);
                    goodsDialog.setListener(FavoriteFragment.this);
                } else {
                    goodsDialog.update(goodsInfoAppDto);
                }
                goodsDialog.show();
            }

            @Override
            public void onAddToCart(boolean success, String message, int cartCount) {
                if (success) {
                    ToastUtil.show(getString(R.string.add_car_success));
                    // On success the returned cart count is posted as a CarEvent through
                    // EventBus.getDefault().
                    EventBus.getDefault().post(new CarEvent(cartCount));
                } else {
                    ToastUtil.show(message);
                }
            }

            @Override
            public void showList(boolean reset, List<FavoriteAppDto<GoodsAppDto>> list) {
                // A reset reply clears the old rows before adding; a page reply appends. Either
                // way updateEditMode then clears the checks on all rows, earlier pages included.
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    goodsList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (null != list && list.size() > 0) {
                    goodsList.addAll(list);
                }
                // The empty view follows the combined list, so an empty later page does not hide
                // rows already shown.
                if(goodsList.size() > 0){
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                updateEditMode();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteResult(int deleteIndex, String message) {
                // Only a valid single-row index removes a row locally; a bulk delete sends -1, so
                // it takes the branch that calls autoRefresh and leaves the list untouched.
                if(deleteIndex >= 0 && goodsList != null && deleteIndex < goodsList.size()){
                    ToastUtil.show(getString(R.string.remove_favorite_success));
                    goodsList.remove(deleteIndex);
                    adapter.notifyDataSetChanged();
                    if(goodsList.size() <= 0){
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    binding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void finished() {
                // Reached when the presenter has already fetched every page up to totalPage.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.setEnableLoadMore(false);
                binding.refreshLayout.finishLoadMore();
            }
        };
    }

    @Override
    public FavoritePresenterImpl createPresenter() {
        return new FavoritePresenterImpl();
    }

    @Override
    public void onSelectionChanged() {
        // Select-all becomes selected only when every row is checked; if the list is empty it
        // keeps its state.
        if(null != goodsList && goodsList.size() > 0){
            boolean checkAll = true;
            for(int i = 0;i < goodsList.size(); i++){
                if(!goodsList.get(i).isChecked()){
                    checkAll = false;
                    break;
                }
            }
            binding.selectAll.setSelected(checkAll);
        }
    }

    @Override
    public void onRemove(int position) {
        // Sends the row index along with the favorite id, so a successful reply can drop that one
        // row.
        if (null != presenter && goodsList != null && position < goodsList.size()) {
            presenter.getContract().deleteFavorite(position, String.valueOf(goodsList.get(position).getId()));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes true to setEnableLoadMore, where finished passes false, and then reloads from the first page.
        binding.refreshLayout.setEnableLoadMore(true);
        refreshList(true);
    }

    @Override
    public void onQuantityChanged(int position, int goodsId) {
        if (presenter != null) {
            presenter.getContract().loadDetail(goodsId);
        }
    }

    @Override
    public void onSkuCountChanged(int goodsId, GoodsSKUAppDto selectedSku) {
        if (presenter != null) {
            presenter.getContract().addToCart(goodsId, selectedSku.getId(), selectedSku.getCount());
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FavoriteListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.select_all){
            // Toggles the select-all control and applies its new state to every row.
            if(binding.selectAll.isSelected()){
                binding.selectAll.setSelected(false);
                checkAll(false);
            } else {
                binding.selectAll.setSelected(true);
                checkAll(true);
            }
        } else if(view.getId() == R.id.delete){
            if(null != goodsList && goodsList.size() > 0){
                // Joins the ids of checked rows with commas; for rows with ids 3, 5 and 8, where 3
                // and 8 are checked, the result is "3,8".
                StringBuilder sb = new StringBuilder();
                for(int i = 0;i < goodsList.size(); i++){
                    if(goodsList.get(i).isChecked()){
                        if(sb.length() > 0){
                            sb.append(",");
                        }
                        sb.append(goodsList.get(i).getId());
                    }
                }
                // When no row is checked the string stays empty, so a prompt is shown and nothing
                // is sent.
                if(TextUtils.isEmpty(sb)){
                    ToastUtil.show(R.string.select);
                    return;
                }
                if (null != presenter) {
                    // Index -1 marks a bulk delete, so the reply does not remove rows one by one.
                    presenter.getContract().deleteFavorite(-1, sb.toString());
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus.getDefault() here and unregisters in onDestroy, matching the two
        // handlers annotated with @Subscribe below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteEvent event) {
        if(null != event){
            // Ignores an event that repeats the current mode, so a duplicate does not clear the
            // user's checks.
            if(event.isEdit() == editMode){
                return;
            }
            editMode = event.isEdit();
            updateEditMode();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodEvent(FavoriteGoodEvent event) {
       // Makes the same autoRefresh call that a delete reply without a valid row index makes.
       binding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {
        refreshList(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The refresh layout and adapter callbacks all point at this fragment; goodsList is
        // created here and handed to the adapter by reference.
        setOnClickListeners(this, binding.selectAll, binding.delete);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // 设置布局管理器
        binding.recyclerView.setLayoutManager(layoutManager);
        // 创建数据容器
        goodsList = new ArrayList<>();
        // 创建列表适配器
        adapter = new FavoriteGoodsAdapter(requireContext(), goodsList);
        // 设置列表适配器
        binding.recyclerView.setAdapter(adapter);
        // 设置事件监听
        adapter.setItemActionListener(this);
    }

}

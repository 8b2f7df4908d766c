/*
 * Shows a list of goods supplied at creation in a recommendation RecyclerView. newInstance stores
 * the list in the arguments bundle under "list", and initView reads it back, adds spacing, and
 * wires up GoodsRecommendAdapter with the presenter. Action-button clicks on a row arrive through
 * onItemChildClick and are published as a TopListEvent carrying that item's goods id.
 */
package goods.toplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.event.TopListEvent;

import com.xx.common.base.BaseFragment2;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.widget.SpaceItemDecoration;
import app.core.feature.goods.databinding.TopListFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBinding;

public class TopListFragment extends BaseFragment2<TopListPresenter, TopListContract.TopListView> implements ItemChildClickListener {

    private TopListFragmentBinding binding;

    private List<GoodsAppDto> goodsList;
    private GoodsRecommendAdapter adapter;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in the field because initView later uses its recyclerView.
        return binding = TopListFragmentBinding.inflate(inflater, container, false);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {


        // Arguments must come from newInstance; the list read here is the same object the adapter
        // indexes into.
        goodsList = getArguments().getParcelableArrayList("list");

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 10));

        adapter = new GoodsRecommendAdapter(getContext(), goodsList, presenter);
        binding.recyclerView.setAdapter(adapter);
        // The fragment registers itself, so action-button clicks come back to onItemChildClick.
        adapter.setItemListener(this);
    }

    @Override
    public TopListPresenter createPresenter() {
        return new TopListPresenter();
    }

    public static TopListFragment newInstance(ArrayList<GoodsAppDto> goodlist) {
        TopListFragment f = new TopListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", goodlist);
        f.setArguments(args);
        return f;
    }

    @Override
    public TopListContract.TopListView getContract() {
        return null;
    }


    @Override
    public void onItemChildClick(View view, int position) {
        // Positions past the end of the list are ignored.
        if (position < goodsList.size()){
            EventBus.getDefault().post(new TopListEvent(goodsList.get(position).getId()));
        }
    }
}

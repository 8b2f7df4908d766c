/*
 * Shows consult strings in a vertical RecyclerView and asks the presenter to refresh when data is
 * loaded. The presenter's result comes back through the listener from getContract, which
 * overwrites the single items list the adapter was built on and then redraws. initView must have
 * run before any result arrives, because that listener writes into items and adapter.
 */
package app.consult.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.adapter.FoodAdapter;
import com.xx.common.base.BaseFragment2;
import app.module.community.databinding.FragmentConsultListBinding;

import java.util.ArrayList;
import java.util.List;

public class ConsultListFragment extends BaseFragment2<ConsultPresenter, ConsultContract.ListListener> {

    private FragmentConsultListBinding binding;
    private List<String> items;
    private FoodAdapter adapter;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field so initView can reach the recycler view, and the same
        // object is returned to the base class.
        return binding = FragmentConsultListBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadData() {
        if (presenter != null) {
            presenter.getContract().refresh();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        items = new ArrayList<>();
        adapter = new FoodAdapter(getContext(), items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ConsultContract.ListListener getContract() {
        return new ConsultContract.ListListener() {
            @Override
            public void onLoaded(List<String> data) {
                // Keep the current items when nothing was returned
                if (data != null && data.size() > 0) {
                    // Clearing and refilling the same list, rather than assigning a new one, keeps
                    // the adapter pointed at the data it shows.
                    items.clear();
                    items.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public ConsultPresenter createPresenter() {
        return new ConsultPresenter();
    }
}

/*
 * A plain page with a close button that navigates through PageRouter; it has no presenter and no
 * contract, so both hooks return null.
 */
package app.travel.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.xx.common.base.BaseFragment2;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.PageRouter;
import app.travel.databinding.InfoFragmentBinding;

public class InfoFragment extends BaseFragment2 {

    private InfoFragmentBinding binding;

    private void onCloseClick(View view) {
        // The host context must be an AppCompatActivity, or this cast throws.
        PageRouter.with((AppCompatActivity) getContext()).navigate();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // initView reads binding, so this must run before it; the field is set only here.
        binding = InfoFragmentBinding.inflate(inflater, viewGroup, false);
        return binding;
    }

    @Override
    public void release() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.btnClose.setOnClickListener(v -> onCloseClick(v));
    }
}

/*
 * Business registration: name, business licence, business type, industry and producer types, and a
 * place chosen in three cascaded lists loaded through CascaderPresenterImpl. Submitting checks the
 * name, licence and place, then registers; the presenter answers "success" or null through onError.
 */
package com.app.module.auth.ui.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.xx.common.base.BaseFragment2;
import com.xx.common.entity.CascaderAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;

import app.auth.register.contract.CascaderContract;
import app.auth.register.presenter.CascaderPresenterImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RegisterView extends BaseFragment2<CascaderPresenterImpl, CascaderContract.CascaderCallback> {
    /**
     * Set in createBinding and read by initView, submit and every other method, so those only work
     * after the view is inflated.
     */
    private View root;
    /**
     * One spinner per level, with index 0 at the top, filled in initView.
     */
    private final Spinner[] levels = new Spinner[3];
    /**
     * For each level, the items its spinner shows, in spinner order, so a selected position
     * indexes straight into the list. Starting with three empty lists keeps get and size valid
     * before any data arrives.
     */
    private final List<List<CascaderAppDto<Integer>>> shown = new ArrayList<>(Collections.nCopies(3, Collections.emptyList()));

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        root = inflater.inflate(R.layout.register_view, container, false);
        // A ViewBinding whose getRoot returns the view inflated above.
        return () -> root;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        levels[0] = root.findViewById(R.id.level1_spinner);
        levels[1] = root.findViewById(R.id.level2_spinner);
        levels[2] = root.findViewById(R.id.level3_spinner);
        // The last spinner has no level below it, so only the first two spinners get a listener.
        for (int i = 0; i < levels.length - 1; i++) {
            final int level = i;
            levels[i].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing position p on level i shows the children of item p on level i+1.
                    // For example, picking the second top-level item refills the middle spinner
                    // with that item's children.
                    show(level + 1, shown.get(level).get(position).getChildren());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
        root.findViewById(R.id.submit_button).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        if (presenter != null) {
            presenter.getContract().loadCascader();
        }
    }

    /** Fills one list and, through its selection, the ones below it. */
    private void show(int level, List<CascaderAppDto<Integer>> items) {
        if (level >= levels.length) {
            return;
        }
        // Null children become an empty list, so the list and the spinner positions stay aligned.
        shown.set(level, items == null ? Collections.emptyList() : items);
        List<String> labels = new ArrayList<>();
        for (CascaderAppDto<Integer> item : shown.get(level)) {
            labels.add(item.getLabel());
        }
        levels[level].setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, labels));
        // An empty spinner has no selection to start a cascade, so the lower levels are emptied
        // here directly. An empty top level clears all three.
        if (labels.isEmpty()) {
            show(level + 1, null);
        }
    }

    /** The chosen place: the labels of the selected items, joined with "/". */
    private String place() {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < levels.length; i++) {
            int position = levels[i].getSelectedItemPosition();
            // Levels with no valid selection are skipped. For example, top "A", middle "B" and an
            // empty bottom give "A/B".
            if (position >= 0 && position < shown.get(i).size()) {
                parts.add(shown.get(i).get(position).getLabel());
            }
        }
        return TextUtils.join("/", parts);
    }

    private static Integer number(EditText input) {
        // Empty input gives null. Text that is not an int makes Integer.valueOf throw
        // NumberFormatException.
        return TextUtils.isEmpty(input.getText()) ? null : Integer.valueOf(input.getText().toString());
    }

    private void submit() {
        EditText name = root.findViewById(R.id.name_input);
        EditText license = root.findViewById(R.id.license_input);
        // The checks run in this order, and the first failure shows its toast and stops, so only
        // one message appears.
        if (TextUtils.isEmpty(name.getText())) {
            ToastUtil.show("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(license.getText())) {
            ToastUtil.show("请输入营业执照号");
            return;
        }
        String place = place();
        // The place is empty only when no spinner has a selected item.
        if (place.isEmpty()) {
            ToastUtil.show("请选择地区");
            return;
        }
        if (presenter != null) {
            presenter.getContract().register(name.getText().toString(), license.getText().toString(),
                    root.<CheckBox>findViewById(R.id.business_type_check).isChecked(),
                    number(root.findViewById(R.id.industry_type_input)), number(root.findViewById(R.id.producer_type_input)), place);
        }
    }

    @Override
    public CascaderContract.CascaderCallback getContract() {
        return new CascaderContract.CascaderCallback() {
            @Override
            public void onCascaderLoaded(List<CascaderAppDto<Integer>> data) {
                // The loaded data fills the top spinner, and the cascade fills the levels below
                // it.
                show(0, data);
            }

            @Override
            public void onError(String msg) {
                // Any non-null message is handled as success: a toast, then the hosting activity
                // is finished. A null message does nothing here, and getActivity is null once the
                // fragment is detached.
                if (msg != null) {
                    ToastUtil.show("提交成功");
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        };
    }

    @Override
    public CascaderPresenterImpl createPresenter() {
        return new CascaderPresenterImpl();
    }
}

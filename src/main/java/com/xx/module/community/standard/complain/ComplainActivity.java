/*
 * Files a complaint about the community: the user picks a complaint type (loaded from the server),
 * describes the problem and leaves a contact name and phone number. The record button in the title
 * bar opens the complaint list, and so does a successful submit.
 */
package com.xx.module.community.standard.complain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ImageAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.community.complain.ComplainContract;
import app.community.complain.ComplainPresenter;
import app.community.repair.RepairProjectAdapter;
import app.route.paths.RoutePaths;

/**
 * Routed under RoutePaths.STANDARD_COMPLAIN. The complaint types fill the same project_label and
 * project_list views that the repair form uses for its items.
 */
@Route(path = RoutePaths.STANDARD_COMPLAIN)
public class ComplainActivity extends BaseActivity<ComplainPresenter, ComplainContract.View2> implements View.OnClickListener {

    /**
     * This is the list the adapter was built with. showProjects refills it in place and then
     * notifies the adapter.
     */
    private final List<ProjectDto> types = new ArrayList<>();
    private RepairProjectAdapter adapter;
    /**
     * Holds the index into types of the chosen type, or -1 while none is chosen. The adapter's
     * select callback sets it, and every reload resets it, because an old position need not match
     * the new list.
     */
    private int selected = -1;
    private EditText contentInput;
    private EditText contactInput;
    private EditText phoneInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.complain_title);
        titleBar.setEditVisible(true);
        titleBar.setEditText(R.string.repair_record);
        titleBar.getBackView().setOnClickListener(this);
        titleBar.getEditView().setOnClickListener(this);
        ((TextView) findViewById(R.id.project_label)).setText(R.string.complain_type_label);
        contentInput = findViewById(R.id.content_input);
        contentInput.setHint(R.string.complain_content_hint);
        contactInput = findViewById(R.id.contact_input);
        phoneInput = findViewById(R.id.phone_input);
        findViewById(R.id.submit_button).setOnClickListener(this);

        RecyclerView typeList = findViewById(R.id.project_list);
        // Types are laid out four to a row.
        typeList.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new RepairProjectAdapter(this, types);
        // Only the position is kept here. The type itself is looked up in types when the form is
        // submitted.
        adapter.setOnProjectSelectListener(position -> selected = position);
        typeList.setAdapter(adapter);

        // Logs the visit, then asks for the type list, which comes back through showProjects.
        presenter.getContract().trackEvent("community_complain_click", null);
        presenter.getContract().loadProjects();
    }

    @Override
    public ComplainPresenter createPresenter() {
        return new ComplainPresenter();
    }

    @Override
    public ComplainContract.View2 getContract() {
        return new ComplainContract.View2() {
            @Override
            public void showProjects(List<ProjectDto> data) {
                // The list is cleared before adding, so a reload replaces the types instead of
                // appending duplicates.
                types.clear();
                types.addAll(data);
                selected = -1;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showSubmitResult(String data) {
                ToastUtil.show(getString(R.string.submit_success));
                ARouter.getInstance().build(RoutePaths.STANDARD_COMPLAIN_LIST).navigation();
                finish();
            }

            // The form sends an empty string for images, so uploaded images need no handling here.
            @Override
            public void showUploadedImages(List<KeyValueAppDto<String, ImageAppDto>> data) {
            }
        };
    }

    /**
     * Checks the type, then the description, then the contact, then the phone. It stops at the
     * first failure with a single toast, and the complaint is sent only when all four pass.
     */
    private void submit() {
        String content = contentInput.getText().toString().trim();
        String contact = contactInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        // Rejects -1 and any index outside the current list.
        if (selected < 0 || selected >= types.size()) {
            ToastUtil.show("请选择投诉类型");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getString(R.string.complain_content_hint));
        } else if (TextUtils.isEmpty(contact)) {
            ToastUtil.show(getString(R.string.input_contact_empty));
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.show(getString(R.string.input_phone_error));
        } else {
            // complainSave takes type, text, images, contact name and number in this order
            presenter.getContract().submitComplaint(types.get(selected).getId(), content, "", contact, phone);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and the record button belong to the title bar, and the submit button to the layout.
        // Any other view is ignored.
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.title_edit) {
            ARouter.getInstance().build(RoutePaths.STANDARD_COMPLAIN_LIST).navigation();
        } else if (v.getId() == R.id.submit_button) {
            submit();
        }
    }
}

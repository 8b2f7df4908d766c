/*
 * Reports a repair: the user picks a repair item of the community (with its price), describes the
 * problem and leaves a contact name and phone number. The record button in the title bar opens the
 * repair list, and so does a successful submit.
 */
package com.xx.module.community.standard.repair;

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
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.ProjectDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.util.UserSession;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.community.repair.RepairContracts;
import app.community.repair.RepairPresenter;
import app.community.repair.RepairProjectAdapter;
import app.route.paths.RoutePaths;

/**
 * Follows the same form flow as the complaint screen. Here, though, the item list is requested for
 * the user's current community project, and the chosen item's id is sent as an int.
 */
@Route(path = RoutePaths.STANDARD_REPAIR_SUBMIT)
public class RepairSubmitActivity extends BaseActivity<RepairPresenter, RepairContracts.RepairResultListener> implements View.OnClickListener {

    /**
     * Holds the repair items. onProjectsLoaded refills this list in place; the adapter was built
     * on this same list.
     */
    private final List<ProjectDto> projects = new ArrayList<>();
    private RepairProjectAdapter adapter;
    /**
     * Holds the position in projects of the picked item, or -1 when none is picked. Each reload
     * resets it, so a position from an older list is never reused.
     */
    private int selected = -1;
    private EditText contentInput;
    private EditText contactInput;
    private EditText phoneInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_submit);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.repair_title);
        titleBar.setEditVisible(true);
        titleBar.setEditText(R.string.repair_record);
        titleBar.getBackView().setOnClickListener(this);
        titleBar.getEditView().setOnClickListener(this);
        ((TextView) findViewById(R.id.project_label)).setText(R.string.repair_project_label);
        contentInput = findViewById(R.id.content_input);
        contentInput.setHint(R.string.repair_content_hint);
        contactInput = findViewById(R.id.contact_input);
        phoneInput = findViewById(R.id.phone_input);
        findViewById(R.id.submit_button).setOnClickListener(this);

        RecyclerView projectList = findViewById(R.id.project_list);
        // Items are laid out four to a row.
        projectList.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new RepairProjectAdapter(this, projects);
        adapter.setOnProjectSelectListener(position -> selected = position);
        projectList.setAdapter(adapter);

        presenter.getContract().trackEvent("community_repair_click", null);
        // With no project in the session, 0 is sent as the project id.
        ProjectAppDto project = UserSession.getInstance().getProject();
        presenter.getContract().loadProjects(project == null ? 0 : project.getId());
    }

    @Override
    public RepairPresenter createPresenter() {
        return new RepairPresenter();
    }

    @Override
    public RepairContracts.RepairResultListener getContract() {
        return new RepairContracts.RepairResultListener() {
            @Override
            public void onProjectsLoaded(List<ProjectDto> data) {
                // The list is cleared before adding, so reloading never duplicates items.
                projects.clear();
                projects.addAll(data);
                selected = -1;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onImagesUploaded(List<KeyValueAppDto<String, ImageAppDto>> images) {
            }

            @Override
            public void onRepairSubmitted(String result) {
                // On success the repair list opens and this form finishes, so Back does not lead
                // to the filled form.
                ToastUtil.show(getString(R.string.submit_success));
                ARouter.getInstance().build(RoutePaths.STANDARD_REPAIR_LIST).navigation();
                finish();
            }
        };
    }

    /**
     * Validates the item, description, contact and phone in that order. Only the first failure is
     * toasted, and submitRepair runs only when every check passes.
     */
    private void submit() {
        String content = contentInput.getText().toString().trim();
        String contact = contactInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        if (selected < 0 || selected >= projects.size()) {
            ToastUtil.show("请选择报修项目");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getString(R.string.repair_content_hint));
        } else if (TextUtils.isEmpty(contact)) {
            ToastUtil.show(getString(R.string.input_contact_empty));
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.show(getString(R.string.input_phone_error));
        } else {
            // The item id has to be a decimal integer string, since parseInt throws
            // NumberFormatException on anything else, an empty id included.
            presenter.getContract().submitRepair(Integer.parseInt(projects.get(selected).getId()), content, "", contact, phone);
        }
    }

    @Override
    public void onClick(View v) {
        // Back closes the form, the record button opens the repair list, and submit runs the
        // checks.
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.title_edit) {
            ARouter.getInstance().build(RoutePaths.STANDARD_REPAIR_LIST).navigation();
        } else if (v.getId() == R.id.submit_button) {
            submit();
        }
    }
}

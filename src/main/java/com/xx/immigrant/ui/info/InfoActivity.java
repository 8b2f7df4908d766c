/*
 * Shows a project's images in a vertical list, with contact and share actions. onCreate injects
 * the routed extras and picks a toolbar or close-icon layout from the telephone value. It then
 * either parses the passed image JSON or starts with an empty list and asks the presenter for the
 * project by goType and id. onProjectLoaded appends the images and replaces telephone and share,
 * which the contact and share handlers read later. Both paths report a view event through
 * reportItems.
 */
package com.xx.immigrant.ui.info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.bean.ListString;
import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.ShareEntity;

import com.xx.common.net.ParamsBuilder;
import app.core.common.adapter.ImageAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.dialog.ContactDialog;
import app.notification.route.DebugLog;
import app.notification.route.PhoneUtil;
import com.xx.common.util.ShareUtil;
import app.unlock.binding.DetailBinding;
import app.immigrant.nationalproject.ProjectContract;
import app.immigrant.nationalproject.ProjectPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/immigrant/InfoActivity")
public class InfoActivity extends BaseActivity<ProjectPresenter, ProjectContract.ProjectCallback> {

    private DetailBinding binding;

    /**
     * The adapter is built with this list, and onProjectLoaded adds to it and notifies the adapter
     * instead of building a new one.
     */
    private List<String> imageList;

    private ImageAdapter adapter;

    @Autowired(name = "images")
    public String images;

    @Autowired(name = "telephone")
    public String telephone = "0";

    @Autowired(name = "id")
    public int id = 0;
    @Autowired(name = "GoType")
    public String goType;

    @Autowired(name = "share")
    public ShareEntity share;

    @Override
    public ProjectContract.ProjectCallback getContract() {
        return new ProjectContract.ProjectCallback() {
            @Override
            public void onProjectLoaded(NationalProjectDto project) {
                // Appends to the existing list and notifies the adapter. telephone and share are
                // overwritten so later contact and share clicks use the loaded values.
                imageList.addAll(project.getImages());
                adapter.notifyDataSetChanged();
                telephone = project.getTelephone();
                share = project.getShare();
            }
        };
    }

    @Override
    public ProjectPresenter createPresenter() {
        return new ProjectPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        binding.icon.setOnClickListener(this::onCloseClick);
        binding.detailText.setOnClickListener(this::onContactClick);
        binding.badge.setOnClickListener(this::onShareClick);
        // Reads the injected telephone before any project load. "-1" shows the toolbar with its
        // back button and hides the close icon and container. Any other value, including null,
        // hides the toolbar instead.
        if (telephone != null && telephone.equals("-1")) {
            binding.toolbar.getBackView().setOnClickListener(this::onBackClick);
            binding.icon.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
        } else {
            binding.toolbar.setVisibility(View.GONE);
        }

        // images passed in as JSON; otherwise load the project from the server
        if (images != null && images.length() > 0) {
            DebugLog.error(images);
            // The parsed list becomes the adapter's data. No server request is made in this
            // branch, so telephone and share stay as injected.
            imageList = new Gson().fromJson(images, ListString.class).getList();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ImageAdapter(this, imageList);
            binding.recyclerView.setAdapter(adapter);
            reportItems();
        } else {
            imageList = new ArrayList<>();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ImageAdapter(this, imageList);
            binding.recyclerView.setAdapter(adapter);
            // The result arrives in onProjectLoaded.
            presenter.getContract().loadProjectDetail(goType, id);
            reportItems();
        }
    }

    /**
     * Maps goType to an analytics event name, carrying id; any goType other than the three known
     * ones is reported as "knowledge_items".
     */
    private void reportItems() {
        if (goType.equals("HW_EMIGRATE")) {
            presenter.getContract().trackEvent("immigrant_items", new ParamsBuilder().build(null, id));
        } else if (goType.equals("HW_HOUSE")) {
            presenter.getContract().trackEvent("properties_items", new ParamsBuilder().build(null, id));
        } else if (goType.equals("HW_STUDY")) {
            presenter.getContract().trackEvent("studies_items", new ParamsBuilder().build(null, id));
        } else {
            presenter.getContract().trackEvent("knowledge_items",new ParamsBuilder().build(null, id));
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Only the three known goType values log an event. The dialog is shown in every case with the
     * current telephone, and confirming dials it.
     */
    private void onContactClick(View v) {
        if (goType.equals("HW_EMIGRATE")) {
            presenter.getContract().trackEvent("immigrantDetail_btn", null);
        } else if (goType.equals("HW_HOUSE")) {
            presenter.getContract().trackEvent("propertiesDetail_btn", null);
        } else if (goType.equals("HW_STUDY")) {
            presenter.getContract().trackEvent("studiesDetail_btn", null);
        }

        new ContactDialog(this).setMessage(telephone).setListener(new ContactDialog.Listener() {
            @Override
            public void onConfirm() {
                PhoneUtil.dial(InfoActivity.this, telephone);
            }
        }).show();
    }

    private void onShareClick(View v) {
        // share comes from the intent or from the loaded project; without it the click does
        // nothing.
        if (share != null) {
            ShareUtil.share(this, share.getLinkUrl(), share.getTitle(), share.getContent(), share.getImgUrl(), null);
        }

    }

    private void onBackClick(View v) {
        finish();
    }
}

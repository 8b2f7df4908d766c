/*
 * Displays the details of one room. The room id comes from the intent extra and may then be
 * replaced by a deep-link query parameter, and the presenter's model is asked to load that room.
 * The Result callback stores the returned ClubRoomAppDto in roomInfo and fills the banner and
 * image list through refreshRoom. The share, contact and book buttons read roomInfo, and leaving
 * the screen opens the home route when ActivityStackManager reports fewer than two activities.
 */
package com.xx.module.community.g9.room.info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubRoomAppDto;
import com.youth.banner.indicator.RectangleIndicator;

import app.adapter.FoodAdapter;
import app.adapter.ImageBannerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.common.util.ActivityStackManager;
import app.notification.route.PhoneUtil;
import com.xx.common.util.ShareUtil;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.hwt.R;
import lib.app.module.community.databinding.RoomInfoBinding;
import app.club.room.info.ClubRoomContract;
import app.club.room.info.ClubRoomPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/room/info/RoomInfoActivity")
public class RoomInfoActivity extends BaseActivity<ClubRoomPresenter, ClubRoomContract.Result> implements View.OnClickListener {

    private RoomInfoBinding binding;
    private List<String> infoImages;
    private FoodAdapter infoAdapter;
    /**
     * Starts at -1 and keeps that value unless an "id" extra or a numeric "id" query parameter
     * supplies another.
     */
    @Autowired(name = "id")
    public int roomId = -1;
    /**
     * Stays null until onLoaded receives non-null data, which is why the share handler checks it
     * before use.
     */
    public ClubRoomAppDto roomInfo;

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public ClubRoomPresenter createPresenter() {
        return new ClubRoomPresenter();
    }

    /**
     * Static entry used by the load callback, and it only runs bindRoomData on the given activity.
     */
    public static void refreshRoom(RoomInfoActivity context) {
        context.bindRoomData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RoomInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.getShareView().setOnClickListener(this);
        binding.contactButton.setOnClickListener(this);
        binding.bookButton.setOnClickListener(this);

        // Injection runs before the deep link is read, so a query parameter overrides the extra:
        // with extra id 5 and a link ending "?id=8", roomId becomes 8.
        ARouter.getInstance().inject(this);
        // a deep link may carry the room id as a query parameter
        try {
            Uri data = getIntent().getData();
            if (data != null) {
                String idStr = data.getQueryParameter("id");
                if (!TextUtils.isEmpty(idStr)) {
                    roomId = Integer.parseInt(idStr);
                }
            }
        } catch (Exception e) {
            // A non-numeric id such as "abc" makes parseInt throw, so roomId keeps its injected or
            // default value, and the finally block still builds the views and requests the room.
            e.printStackTrace();
        } finally {
            initViews();
            loadRoom();
        }
    }

    private void exitToHome() {
        // With a count of 1 the home route is opened before finishing, and with 2 or more only
        // finish() runs.
        if (ActivityStackManager.getInstance().getActivityCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    /**
     * The request is skipped when there is no presenter, and the result arrives later through the
     * callback built in getContract.
     */
    private void loadRoom() {
        if (presenter != null) {
            presenter.getContract().load(roomId);
        }
    }

    private void initViews() {
        binding.titleBar.setShareVisible(true);
        binding.titleBar.setTitle("房间详情");

        // bindRoomData fills this list and adapter later, so initViews must run before any result
        // is bound.
        infoImages = new ArrayList<>();
        binding.banner
                .setAdapter(new ImageBannerAdapter(new ArrayList<>()))
                .setIndicator(new RectangleIndicator(this))
                .addBannerLifecycleObserver(this);
        binding.infoList.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new FoodAdapter(this, infoImages);
        binding.infoList.setAdapter(infoAdapter);

        loadRoom();
    }

    @Override
    public ClubRoomContract.Result getContract() {
        return new ClubRoomContract.Result() {
            @Override
            public void onLoaded(ClubRoomAppDto data) {
                // Null data is ignored, so any earlier roomInfo and views stay as they were.
                if (data != null) {
                    roomInfo = data;
                    refreshRoom(RoomInfoActivity.this);
                }
            }
        };
    }

    private void bindRoomData() {
        if (roomInfo == null) return;
        List<String> topImages = roomInfo.getTopImages();
        // The banner shows only for a non-empty image list, and a null or empty list hides it with
        // GONE.
        if (topImages != null && topImages.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(topImages);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        // The list object given to FoodAdapter in initViews is cleared and refilled in place, and
        // then the adapter is told the data changed.
        infoImages.clear();
        infoImages.addAll(roomInfo.getInfoImages());
        infoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            exitToHome();
        } else if (v.getId() == R.id.title_share) {
            if (roomInfo != null && roomInfo.getShare() != null) {
                ShareUtil.share(this, roomInfo.getShare().getLinkUrl(), roomInfo.getShare().getTitle(),
                        roomInfo.getShare().getContent(), roomInfo.getShare().getImgUrl(), null
                );
            }
        } else if (v.getId() == R.id.contact_button) {
            // The phone number is the community's, from the project, not from roomInfo, and
            // confirming the dialog calls it through PhoneUtil.
            ProjectAppDto project = UserSession.getInstance().getProject();
            String telephone = project == null ? null : project.getTelphone();
            new ContactDialog(this)
                    .setTitle("联系管家")
                    .setMessage(telephone)
                    .setListener(new ContactDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            PhoneUtil.call(RoomInfoActivity.this, telephone);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
        } else if (v.getId() == R.id.book_button) {
            ARouter.getInstance().build("/community/g9/room/submit/RoomSubmitActivity").withParcelable("info", roomInfo).navigation();
        }
    }
}

/*
 * The info screen of an after-sale (return) request: the goods, status, reason and refund. A
 * request that was turned down shows why and can be applied for again with a new reason and the
 * same pictures.
 */
package com.xx.module.user_center.order_goods_return.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.OrderInfoListEntity;
import com.xx.common.entity.OrderReturnInfoAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OrderInfoListAdapter;
import app.route.paths.RoutePaths;
import order.goodsreturn.info.ReturnInfoContract;
import order.goodsreturn.info.ReturnInfoPresenter;

/**
 * Registered under ORDER_GOODS_RETURN_INFO, and its "id" extra is the return request id, not an
 * order id. bindInfo saves the order id and the picture list of the loaded request, and the submit
 * click sends these with the newly typed reason. A resubmission therefore reuses the pictures of
 * the request on screen, and a successful submit closes the screen.
 */
@Route(path = RoutePaths.ORDER_GOODS_RETURN_INFO)
public class OrderGoodsReturnInfoActivity extends BaseActivity<ReturnInfoPresenter, ReturnInfoContract.ReturnInfoView> implements View.OnClickListener {

    /**
     * Stays -1 if the intent has no "id" extra.
     */
    private int returnId = -1;
    private TextView statusText, nameText, moneyText, submitButton;
    private EditText reasonEdit;
    /**
     * Taken from the loaded request in bindInfo. It stays 0, the int default, until then.
     */
    private int orderId;
    /**
     * Picture urls of the loaded request, kept so they can be sent again as JSON on resubmission.
     * It is null before a load or when the request carries none.
     */
    private List<String> images;
    private ImageView productImage;
    /**
     * Holds the reason input, and is shown together with the submit button only for a turned-down
     * request.
     */
    private View applyLayout;
    private final List<OrderInfoListEntity> infos = new ArrayList<>();
    private OrderInfoListAdapter infoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods_return_info);
        returnId = getIntent().getIntExtra("id", returnId);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("售后详情");
        titleBar.getBackView().setOnClickListener(v -> finish());
        statusText = findViewById(R.id.status_text);
        productImage = findViewById(R.id.product_image);
        nameText = findViewById(R.id.name_text);
        moneyText = findViewById(R.id.money_text);
        applyLayout = findViewById(R.id.apply_layout);
        reasonEdit = findViewById(R.id.reason_edit);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        findViewById(R.id.contact_button).setOnClickListener(this);
        RecyclerView infoList = findViewById(R.id.info_list);
        infoList.setLayoutManager(new LinearLayoutManager(this));
        infoList.setAdapter(infoAdapter = new OrderInfoListAdapter(this, infos));
        load();
    }

    private void load() {
        if (presenter != null) presenter.getContract().loadReturnInfo(returnId);
    }

    @Override
    public ReturnInfoPresenter createPresenter() {
        return new ReturnInfoPresenter();
    }

    @Override
    public ReturnInfoContract.ReturnInfoView getContract() {
        return new ReturnInfoContract.ReturnInfoView() {
            @Override
            public void onInfoLoaded(OrderReturnInfoAppDto dto) {
                if (dto != null) bindInfo(dto);
            }

            @Override
            public void onSubmitted(String ret) {
                // The screen closes after a successful submit instead of reloading.
                ToastUtil.show("售后申请已提交");
                finish();
            }
        };
    }

    /** The label of an after-sale status. */
    private static String statusLabel(String status) {
        // Six known codes map to fixed labels, so for example "RETURN_MONEY" gives the
        // refund-in-progress label.
        if ("VERIFY_WAIT".equals(status)) return "审核中";
        if ("VERIFY_SUCCESS".equals(status)) return "审核成功，请寄回商品";
        if ("VERIFY_FAIL".equals(status)) return "审核失败";
        if ("RETURN_GOODS".equals(status)) return "退货中";
        if ("RETURN_MONEY".equals(status)) return "退款中";
        if ("COMPLETE".equals(status)) return "已退款";
        // Any other code is shown as it is, and null becomes an empty string so that setText never
        // gets null.
        return status == null ? "" : status;
    }

    private void bindInfo(OrderReturnInfoAppDto dto) {
        orderId = dto.getOrderId();
        images = dto.getListImages();
        statusText.setText(statusLabel(dto.getStatus()));
        nameText.setText(dto.getName());
        // An empty money shows nothing, rather than a price format filled with an empty value.
        moneyText.setText(TextUtils.isEmpty(dto.getMoney()) ? "" : String.format(getString(R.string.i9_price_format), dto.getMoney()));
        // Only the first picture is shown. With no pictures Glide is not called, and the image
        // view keeps whatever it showed before.
        if (dto.getListImages() != null && !dto.getListImages().isEmpty()) {
            Glide.with(this).load(dto.getListImages().get(0)).placeholder(R.drawable.img_placeholder).into(productImage);
        }
        infos.clear();
        // The rows are rebuilt from scratch on each bind, and the count goes through
        // String.valueOf, so 2 becomes "2".
        infos.add(new OrderInfoListEntity("规格", dto.getAttr()));
        infos.add(new OrderInfoListEntity("数量", String.valueOf(dto.getCount())));
        infos.add(new OrderInfoListEntity("退货原因", dto.getReason()));
        infos.add(new OrderInfoListEntity("申请时间", dto.getTime()));
        // The review note row appears only when it is non-empty, and the courier rows appear only
        // once a tracking number exists. The list therefore has between 5 and 8 rows.
        if (!TextUtils.isEmpty(dto.getFailMsg())) infos.add(new OrderInfoListEntity("审核意见", dto.getFailMsg()));
        infos.add(new OrderInfoListEntity("退货地址", dto.getAddress()));
        if (!TextUtils.isEmpty(dto.getDeliverySN())) {
            infos.add(new OrderInfoListEntity("快递公司", dto.getDeliveryCompany()));
            infos.add(new OrderInfoListEntity("快递单号", dto.getDeliverySN()));
        }
        infoAdapter.notifyDataSetChanged();
        // a request that was turned down may be made again
        boolean again = "VERIFY_FAIL".equals(dto.getStatus());
        // The input layout and the submit button switch together on the same flag.
        applyLayout.setVisibility(again ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(again ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_button) {
            // The input is trimmed, so a reason of only spaces counts as empty and is refused with
            // a toast before any request is sent.
            String reason = reasonEdit.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.show("请填写退货原因");
            } else if (presenter != null) {
                // The pictures are sent as a Gson JSON array string, and a null list is sent as an
                // empty list, which gives "[]".
                presenter.getContract().submitReturn(orderId, reason,
                        ServiceLocator.getInstance().getGson().toJson(images == null ? new ArrayList<String>() : images));
            }
        } else if (v.getId() == R.id.contact_button) {
            CustomerServiceHelper.with(this).contact();
        }
    }
}

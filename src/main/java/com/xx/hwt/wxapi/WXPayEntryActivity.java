/*
 * Receives WeChat pay results. On create and on each new intent, it hands the intent to an SDK API
 * object, which calls back onResp. For a pay response, onResp logs the outcome by error code and
 * posts a WXPaySuccessEvent on the default EventBus on success, then finishes the screen whatever
 * the result. wxApi is set in onCreate and must exist before onNewIntent uses it.
 */
package com.xx.hwt.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xx.common.entity.WXPaySuccessEvent;

import androidx.annotation.Nullable;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import app.notification.route.DebugLog;
import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		//接收intent传递的参数
		wxApi.handleIntent(getIntent(), this);

	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent first makes getIntent on the next line return it instead of the
		// launch intent.
		setIntent(intent);
		wxApi.handleIntent(getIntent(), this);
	}


	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {

		// Responses of other types skip the switch but still reach finish below.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				// The log messages mark 0 as paid, -1 as failed and -2 as cancelled by the user.
				case 0:
					DebugLog.error("main支付成功");
					EventBus.getDefault().post(new WXPaySuccessEvent());
					break;
				case -1:
					DebugLog.error("支付失败："+resp.errStr);
					DebugLog.error("支付失败："+new Gson().toJson(resp));
					break;
				case -2:
					DebugLog.error("main用户取消");
					break;
				// Any other code is ignored, with no log and no event.
				default:
					break;
			}
		}
		//关闭当前界面
		finish();
	}

	@Override
	public BasePresenter createPresenter() {
		// This screen builds no presenter and exposes no contract.
		return null;
	}

	@Override
	public Object getContract() {
		return null;
	}
}

/*
 * Lets the user type a gift-card code and submit it for exchange. Typing enables the confirm
 * button only once the code is longer than eight characters. A click on the confirm id hides the
 * soft keyboard and passes the text to the presenter's model. When the Listener built here
 * receives onConfirm with a gift, a confirmation dialog for that gift is shown.
 */
package com.xx.module.user_center.gift.exchange;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.entity.GiftCardUserAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.hwt.R;
import app.main.module.user.databinding.ActivityExchangeGiftBinding;
import app.giftcard.exchange.GiftCardDialog;
import app.giftcard.exchange.ExchangeContract;
import app.giftcard.exchange.ExchangePresenter;

/**
 * Description: 兑换礼品卡
 */
@Route(path = "/user/gift/exchange/ExchangeGiftActivity")
public class ExchangeGiftActivity extends BaseActivity<ExchangePresenter, ExchangeContract.ExchangeResultListener> implements View.OnClickListener {

    /**
     * Set in onCreate; the text watcher and onClick reach the input field and the confirm button
     * through it.
     */
    private ActivityExchangeGiftBinding binding;

    /**
     * The system service cast can yield null, so onClick checks this field before using it.
     */
    private InputMethodManager inputMethodManager;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public ExchangePresenter createPresenter() {
        return new ExchangePresenter();
    }

    @Override
    public ExchangeContract.ExchangeResultListener getContract() {
        return new ExchangeContract.ExchangeResultListener() {
            @Override
            public void onExchangeSuccess(GiftCardUserAppDto gift) {
                // A null gift opens no dialog, so that result shows nothing to the user.
                if (gift != null) {
                    GiftCardDialog dialog = new GiftCardDialog(ExchangeGiftActivity.this, gift);
                    dialog.show();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.m_confirm_tv) {
            if (inputMethodManager != null) {
                // Closes the keyboard with the decor view's window token before the exchange
                // request, so it is not left open over whatever the result shows; flag 0 adds no
                // extra hide conditions.
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }

            if (presenter != null) {
                // The raw field text is sent with no trimming. When presenter is null the click
                // does nothing beyond hiding the keyboard.
                presenter.getContract().submitExchange(binding.mExchangeGiftEt.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExchangeGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        binding.mExchangeGiftTitle.setTitle("兑换礼品卡");
        binding.mExchangeGiftTitle.getBackView().setOnClickListener(this);
        binding.mExchangeGiftConfirmTv.setOnClickListener(this);
        binding.mExchangeGiftEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only for nine or more characters: an 8-character code leaves
                // it disabled and a 9-character code enables it. Until the first edit, the
                // button's state comes from the layout.
                binding.mExchangeGiftConfirmTv.setEnabled(binding.mExchangeGiftEt.getText().length() > 8);
            }
        });
    }

}

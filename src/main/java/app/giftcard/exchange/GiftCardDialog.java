/*
 * Shows the card that was just redeemed in a centered dialog sized to four fifths of the screen
 * width, filling in face value, time and a styled balance from the card passed at construction.
 * Two buttons dismiss the dialog and then navigate through ARouter, either to the gift list or to
 * the home screen with a home action.
 */
package app.giftcard.exchange;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GiftCardUserAppDto;

import com.xx.common.util.DimenUtils;
import app.notification.route.PriceFormatter;
import app.core.module.usercenter.databinding.DialogGiftCardBinding;

public class GiftCardDialog extends AppCompatDialog {
    private GiftCardUserAppDto giftCard;
    public GiftCardDialog(@NonNull Context context, GiftCardUserAppDto giftCard) {
        this(context, 0, giftCard);
    }

    public GiftCardDialog(@NonNull Context context, int themeResId, GiftCardUserAppDto giftCard) {
        super(context, themeResId);
        this.giftCard = giftCard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogGiftCardBinding binding = DialogGiftCardBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.gravity = Gravity.CENTER;
                lp.width = DimenUtils.getScreenWidth() * 4 / 5;
            }
        }

        // With a null card the texts keep their layout defaults, but both buttons are still wired.
        if (giftCard != null) {
            binding.descText.setText("面值" + giftCard.getMoney() + "元星河礼品卡已存入您的账户");
            binding.faceValueText.setText("面值：" + giftCard.getMoney() + "元");
            binding.timeText.setText(giftCard.getTime());
            String content = "余额：¥" + giftCard.getSurplus();
            // The balance text always gets a decimal part before styling. For surplus 12.5 the
            // text is eight characters long with the dot at index 6, so decShow is 8 - 6 = 2. For
            // surplus 30 there is no dot, so ".00" is appended and decShow stays 3.
            int i = content.lastIndexOf(".");
            int decShow = 3;
            if (i < 0) {
                content += ".00";
            } else {
                decShow = content.length() - i;
            }
            SpannableString balance = PriceFormatter.format(content, 4, 16, decShow, 16);
            binding.balanceText.setText(balance);
        }

        binding.myGiftsButton.setOnClickListener(v -> onMyGiftsClick(v));
        binding.homeButton.setOnClickListener(v -> onHomeClick(v));
    }

    private void onMyGiftsClick(View v) {
        // Each button closes the dialog first and then routes; the home route also carries the
        // activeHome action for the receiving screen.
        dismiss();
        ARouter.getInstance()
                .build("/user/gift/mine/MyGiftActivity")
                .navigation();
    }

    private void onHomeClick(View v) {
        dismiss();
        ARouter.getInstance()
                .build("/app/homepage/MainActivity")
                .withAction("activeHome")
                .navigation();
    }
}

/*
 * Shows one gift card's detail in a centered dialog: the card number taken from the info's key, a
 * copy button for it, and the card's usage records from the info's value list. The records appear
 * in a GiftCardRecordAdapter, or an empty view is shown when there are none. The window is sized
 * to four fifths of the screen width and three fifths of its height.
 */
package app.giftcard.usage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.IdKVAppDto;

import com.xx.common.util.ClipboardHelper;
import com.xx.common.util.DimenUtils;
import com.xx.common.util.ToastUtil;
import app.core.module.usercenter.databinding.DialogGiftCardInfoBinding;

import java.util.List;

public class GiftCardInfoDialog extends AppCompatDialog {

    /**
     * The key supplies the card number text and the value supplies the record list. Both onCreate
     * and the copy handler dereference this field, so it must be non-null.
     */
    private IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> info;

    public GiftCardInfoDialog(@NonNull Context context, IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> info) {
        this(context, 0, info);
    }

    public GiftCardInfoDialog(@NonNull Context context, int themeResId, IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> info) {
        super(context, themeResId);
        this.info = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogGiftCardInfoBinding binding = DialogGiftCardInfoBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.gravity = Gravity.CENTER;
                lp.width = DimenUtils.getScreenWidth() * 4 / 5;
                lp.height = DimenUtils.getScreenHeight() * 3 / 5;
            }
        }

        binding.closeButton.setOnClickListener(v -> onCloseClick(v));

        // Set card number
        binding.cardNumberText.setText("卡号：\n" + info.getKey());
        binding.copyButton.setOnClickListener(v -> onCopyClick(v));

        // Set record list
        List<GiftCardUseAppDto> records = info.getVal();
        // A null list and an empty list both show the empty view, and in that case no adapter is
        // set on the list.
        if (records != null && records.size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            GiftCardRecordAdapter adapter = new GiftCardRecordAdapter(getContext(), records);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCopyClick(View v) {
        // Copies the bare key, without the label and line break shown on screen.
        ClipboardHelper.copyToClipboard(info.getKey());
        ToastUtil.show("复制成功");
    }
}

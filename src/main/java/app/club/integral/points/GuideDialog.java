/*
 * Shows a full-screen guide dialog with an optional image and two buttons. Each button first
 * dismisses the dialog and then passes the choice to the optional DialogListener. onCreate builds
 * the view and makes the window transparent and undimmed, so only the layout's own drawing covers
 * the screen.
 */
package app.club.integral.points;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.xx.common.listener.DialogListener;

import app.club.databinding.DialogGuideBinding;

import androidx.appcompat.app.AppCompatDialog;

public class GuideDialog extends AppCompatDialog {
    private String guideImage;
    private DialogListener listener;

    /**
     * Passes theme 0 to the four-argument constructor, which stores the image and listener for
     * onCreate.
     */
    public GuideDialog(@NonNull Context context,String guideImage ,DialogListener listener) {
        this(context, 0,guideImage, listener);
    }

    private void onCancelClicked(View view) {
        dismiss();
        if(listener != null){
            listener.onCancel();
        }
    }

    private void onConfirmClicked(View view) {
        // The dialog is dismissed before the callback runs, so a listener that opens the next
        // screen does so with this dialog already closing.
        dismiss();
        if(listener != null){
            listener.onConfirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGuideBinding binding = DialogGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A dim amount of zero keeps the content behind the full-screen window from being
            // darkened.
            layoutParams.dimAmount = 0f;
            window.setAttributes(layoutParams);
        }
        //取消
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        //确认
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        //设置图片
        if(!TextUtils.isEmpty(guideImage)){
            // A null or empty path leaves the binding's guide image unset.
            binding.setGuideImage(guideImage);
        }

    }

    public GuideDialog(@NonNull Context context, int themeResId, String guideImage, DialogListener listener) {
        super(context, themeResId);
        this.guideImage = guideImage;
        this.listener = listener;
    }
}

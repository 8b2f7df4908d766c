/*
 * Shows a text message with cancel and confirm buttons in a full-width, content-height window with
 * a transparent background. Both buttons dismiss the dialog, but only confirm reaches the
 * listener.
 */
package app.club.integral.points;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.xx.common.listener.DialogListener;

import app.club.databinding.DialogMessageBinding;

import androidx.appcompat.app.AppCompatDialog;

public class MessageDialog extends AppCompatDialog {
    private DialogListener listener;
    private String message;

    public MessageDialog(@NonNull Context context, DialogListener listener, String message) {
        this(context, 0, listener, message);
    }

    private void onCancelClicked(View view) {
        // Unlike confirm, cancel never calls the listener, not even onCancel.
        dismiss();
    }

    private void onConfirmClicked(View view) {
        dismiss();
        if(listener != null){
            listener.onConfirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogMessageBinding binding = DialogMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The height follows the message, so a long text grows the dialog instead of the
            // window filling the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        }

        //取消
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        //确认
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        //设置文本内容
        binding.messageText.setText(message);
    }

    /**
     * Stores the listener and message; the message is read only in onCreate when the dialog is
     * first built.
     */
    public MessageDialog(@NonNull Context context, int themeResId, DialogListener listener, String message) {
        super(context, themeResId);
        this.listener = listener;
        this.message = message;
    }
}

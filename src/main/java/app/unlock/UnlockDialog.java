package app.unlock;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.xx.common.entity.ActivityUnlockInfoAppDto;

import com.xx.common.util.DimenUtils;
import app.unlock.binding.UnlockDialogBinding;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Cancelable dialog for an activity unlock info.
 *
 * <p>The dialog has a transparent background, sits at the bottom of the screen and takes the
 * full screen width. Clicking the close view dismisses it.</p>
 */
public class UnlockDialog extends AppCompatDialog implements DialogInterface.OnShowListener {

    /**
     * Activity the dialog was created with.
     */
    private Activity activity;

    /**
     * Unlock info passed by the caller.
     */
    private ActivityUnlockInfoAppDto unlockInfo;

    /**
     * View binding for the dialog layout.
     */
    private UnlockDialogBinding binding;

    /**
     * Passes 0 as the id to the three-argument constructor, so the same requirement applies: the
     * context must be an Activity.
     */
    public UnlockDialog(@NonNull Context context, ActivityUnlockInfoAppDto unlockInfo) {
        this(context, 0, unlockInfo);
    }

    /**
     * Dismisses the dialog when the close view is clicked.
     *
     * @param v the clicked view.
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView because the content view is the binding's
        // root.
        binding = UnlockDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setOnShowListener(this);
        setCancelable(true);

        Window dialogWindow = getWindow();
        // getWindow can return null; the window settings are then skipped, but the close view is
        // still wired below.
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams lpForDialog = dialogWindow.getAttributes();
            if (lpForDialog != null) {
                lpForDialog.gravity = Gravity.BOTTOM;
                // Replaces the MATCH_PARENT width set above with a pixel value. For a 1080 px
                // screen, 1080 * 5 / 5 = 1080, the full width.
                lpForDialog.width = (DimenUtils.getScreenWidth() * 5) / 5;
            }
        }

        binding.close.setOnClickListener(this::onCloseClicked);
    }

    public UnlockDialog(@NonNull Context context, int id, ActivityUnlockInfoAppDto unlockInfo) {
        super(context, id);
        this.unlockInfo = unlockInfo;
        // Any Context that is not an Activity makes this cast throw ClassCastException.
        activity = (Activity) context;
    }
}

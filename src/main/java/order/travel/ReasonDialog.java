/*
 * Shows a dialog anchored to the bottom of the screen where the user picks a reason from a radio
 * group and confirms it. Checking a button stores its reason code, and toggling the other switch
 * shows or hides an extra layout. Confirm passes the stored code with a fixed text to the
 * listener, then dismisses. onCreate inflates the content through view binding, wires these
 * listeners, makes the window background transparent and spans the full width.
 */
package order.travel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.xx.common.listener.ResultListener;
import com.xx.hwt.R;
import app.client.module.usercenter.databinding.ReasonDialogBinding;

public class ReasonDialog extends AppCompatDialog implements RadioGroup.OnCheckedChangeListener {

    private ResultListener<Integer> reasonListener;

    /**
     * Stays 1 if the user confirms without ever changing the radio selection.
     */
    private int selectedReason = 1;

    public ReasonDialog(@NonNull Context c, ResultListener<Integer> l) {
        // Passes 0 as the theme resource to the full constructor.
        this(c, 0, l);
    }

    public ReasonDialog(@NonNull Context c, int r, ResultListener<Integer> l) {
        super(c, r);
        reasonListener = l;
    }

    private void confirm(View view) {
        if (reasonListener != null) {
            // Only the code varies; the text argument is always the literal "Reason".
            reasonListener.onResult(selectedReason, "Reason");
        }
        // Dismisses even when no listener was given, so confirm always closes the dialog.
        dismiss();
    }

    // Maps the checked radio button to the reason code that is reported
    @Override
    public void onCheckedChanged(RadioGroup view, int i) {
        // Codes follow the button names, not the order of the checks. An id matching none, such as
        // -1 from a cleared group, leaves the previous code in place.
        if (i == R.id.reason_one) {
            selectedReason = 1;
        } else if (i == R.id.reason_two) {
            selectedReason = 2;
        } else if (i == R.id.reason_five) {
            selectedReason = 5;
        } else if (i == R.id.reason_four) {
            selectedReason = 4;
        } else if (i == R.id.reason_three) {
            selectedReason = 3;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReasonDialogBinding binding = ReasonDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.otherSwitch.setOnCheckedChangeListener((view, b) -> {
            // GONE rather than INVISIBLE, so the hidden layout takes no space and the dialog
            // height shrinks with it.
            binding.otherLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        });
        binding.reasonGroup.setOnCheckedChangeListener(this);
        binding.confirmButton.setOnClickListener(this::confirm);

        Window window = getWindow();

        if (window != null) {
            // Color value 0 is fully transparent, so only the bound layout's own drawing is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));

            // Spans the full screen width and takes only the height its content needs.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            WindowManager.LayoutParams params = window.getAttributes();

            if (params != null) {
                // The gravity is written into the window's own attributes object, which pins the
                // dialog to the bottom edge.
                params.gravity = Gravity.BOTTOM;
            }
        }
    }
}

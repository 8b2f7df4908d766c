/*
 * Tells the user that their community has its own edition of the app (its own launcher entry) and
 * offers to switch to it (the difference itself carries no fields to show): confirm switches to
 * the current project's edition; either way the listener hears that the choice is over.
 */
package com.xx.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.listener.ActionListener;
import com.xx.common.util.UserSession;
import com.xx.hwt.R;

public class DifferenceDialog {
    private final Context context;
    private final ActionListener<String> listener;

    public DifferenceDialog(Context context, DifferenceAppDto difference, ActionListener<String> listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        ProjectAppDto project = UserSession.getInstance().getProject();
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_difference_title)
                .setMessage(R.string.common_difference_message)
                .setCancelable(false)
                .setNegativeButton(R.string.common_cancel, (d, w) -> listener.onInstallDone())
                .setPositiveButton(R.string.common_confirm, (d, w) -> {
                    if (project != null) {
                        listener.installPackage(project.getName());
                    }
                    listener.onInstallDone();
                })
                .show();
    }
}

/*
 * Common part of the app's text dialogs (confirm, message, contact): a title, a message and a
 * cancel and a confirm button, each settable before show(). Both buttons close the dialog and
 * report to the listener.
 */
package com.xx.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.listener.DialogListener;
import com.xx.hwt.R;

/**
 * T is the concrete subclass, so each setter returns that type and a chain of calls keeps the
 * subclass's methods.
 */
public abstract class TextDialog<T extends TextDialog<T>> {
    /** Told which button closed the dialog. */
    public interface Listener extends DialogListener {
    }

    private final Context context;
    private String title;
    private String message;
    private String confirmText;
    private String cancelText;
    /**
     * Boxed so that null can mean the default button colour, which no int colour value could stand
     * for.
     */
    private Integer confirmTextColor;
    private Integer cancelTextColor;
    private boolean cancelable = true;
    private boolean cancelVisible = true;
    private DialogListener listener;

    protected TextDialog(Context context) {
        this.context = context;
    }

    /**
     * The unchecked cast holds as long as each subclass names itself as T, as MessageDialog does.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        this.title = title;
        return self();
    }

    public T setMessage(String message) {
        this.message = message;
        return self();
    }

    public T setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return self();
    }

    public T setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return self();
    }

    public T setConfirmTextColor(int color) {
        this.confirmTextColor = color;
        return self();
    }

    public T setCancelTextColor(int color) {
        this.cancelTextColor = color;
        return self();
    }

    /** Whether the back key and a tap outside close the dialog. */
    public T setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public T setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return self();
    }

    public T setListener(DialogListener listener) {
        this.listener = listener;
        return self();
    }

    public AlertDialog show() {
        // The message is set even when null; an empty confirm or cancel text falls back to the
        // shared confirm and cancel strings. The back key or a tap outside closes the dialog
        // without calling either listener method.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(TextUtils.isEmpty(confirmText)
                        ? context.getString(R.string.common_confirm) : confirmText, (d, w) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                });
        // The title is set only when non-empty, so without one the dialog gets no title area.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // With the cancel button hidden, only confirm can report to the listener.
        if (cancelVisible) {
            builder.setNegativeButton(TextUtils.isEmpty(cancelText)
                    ? context.getString(R.string.common_cancel) : cancelText, (d, w) -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
        }
        AlertDialog dialog = builder.show();
        // Colours are applied after show(), because getButton returns the buttons only once the
        // dialog has been created.
        if (confirmTextColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(confirmTextColor);
        }
        // Colours the cancel button only when it was added.
        if (cancelTextColor != null && cancelVisible) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
        }
        return dialog;
    }
}

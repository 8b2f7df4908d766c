/*
 * Told which button closed a dialog.
 */
package com.xx.common.listener;

public interface DialogListener {
    void onConfirm();

    default void onCancel() {
    }
}

/*
 * Told to switch the app to the given package (the launcher alias of a community), and when the
 * switch is over.
 */
package com.xx.common.listener;

public interface ActionListener<T> {
    void installPackage(T name);

    void onInstallDone();
}

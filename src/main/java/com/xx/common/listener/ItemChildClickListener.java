/*
 * Told that a view inside a list item (a button of the row) was tapped.
 */
package com.xx.common.listener;

import android.view.View;

public interface ItemChildClickListener {
    void onItemChildClick(View view, int position);
}

/*
 * Asked to refresh after a change of the given kind, with the data concerned (may be null).
 */
package com.xx.common.listener;

public interface RefreshListener {
    void onRefresh(int operateType, Object data);
}

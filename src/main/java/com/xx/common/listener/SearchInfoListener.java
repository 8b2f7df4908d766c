/*
 * Told that a search history entry was chosen or deleted.
 */
package com.xx.common.listener;

import com.xx.common.entity.SearchInfoDto;

public interface SearchInfoListener {
    void onItemSelected(int position, SearchInfoDto item);

    void onItemDeleted(int position, SearchInfoDto item);
}

/*
 * One row of the ORMLite table search_info: a search key and the time it was saved, under an id
 * the database generates.
 */
package com.xx.common.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "search_info")
public class SearchInfoDto {
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    public String key;
    @DatabaseField
    public long time;

    /**
     * No-argument constructor that ORMLite needs to build objects from rows it reads.
     */
    public SearchInfoDto() {
    }

    public SearchInfoDto(String key) {
        this.key = key;
        // Epoch milliseconds at the moment of construction.
        this.time = System.currentTimeMillis();
    }
}

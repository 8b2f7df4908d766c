/*
 * Gathers goods index data in one object: a category list, family headline entries, popular goods,
 * and an h5Activity key-value pair of strings. The getters return the same list references,
 * without copying them.
 */
package com.xx.common.entity;

import java.util.List;

public class GoodsIndexAppDto {
    private List<GoodsCategoryAppDto> categorys;
    private List<FamilyHeadlinesAppDto> familyHeadlines;
    private List<GoodsAppDto> popularitys;
    private KeyValueAppDto<String, String> h5Activity;

    public List<GoodsCategoryAppDto> getCategorys() {
        return categorys;
    }

    public List<FamilyHeadlinesAppDto> getFamilyHeadlines() {
        return familyHeadlines;
    }

    public List<GoodsAppDto> getPopularitys() {
        return popularitys;
    }

    public KeyValueAppDto<String, String> getH5Activity() {
        return h5Activity;
    }
}

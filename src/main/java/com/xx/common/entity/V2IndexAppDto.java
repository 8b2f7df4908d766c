/*
 * Index page data in one object: service phone, a price-list URL, an optional questionnaire,
 * banners, three NationalProjectDto lists named hwEmigrates, hwStudys and hwHouses, activities,
 * news and operate cards. Every field is read through a getter only; a list left unset stays null,
 * so a caller checks before iterating.
 */
package com.xx.common.entity;

import com.xx.common.bean.NationalProjectDto;
import com.xx.common.bean.Questionnaire;

import java.util.List;

public class V2IndexAppDto {
    private String servicePhone;
    private String repairItemPriceUrl;
    private Questionnaire questionnaire;
    private List<BannerAppDto> banners;
    /**
     * These three lists share one item type and differ only by field.
     */
    private List<NationalProjectDto> hwEmigrates;
    private List<NationalProjectDto> hwStudys;
    private List<NationalProjectDto> hwHouses;
    private List<V1ActivityAppDto> activitys;
    private List<NewsAppDto> news;
    private List<IndexCardAppDto> operateCards;

    public String getServicePhone() {
        return servicePhone;
    }

    public String getRepairItemPriceUrl() {
        return repairItemPriceUrl;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public List<BannerAppDto> getBanners() {
        return banners;
    }

    public List<NationalProjectDto> getHwEmigrates() {
        return hwEmigrates;
    }

    public List<NationalProjectDto> getHwStudys() {
        return hwStudys;
    }

    public List<NationalProjectDto> getHwHouses() {
        return hwHouses;
    }

    public List<V1ActivityAppDto> getActivitys() {
        return activitys;
    }

    public List<NewsAppDto> getNews() {
        return news;
    }

    public List<IndexCardAppDto> getOperateCards() {
        return operateCards;
    }
}

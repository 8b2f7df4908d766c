/*
 * Pairs the course detail screen's two roles: View receives the loaded detail and each new
 * favorite state, and Model loads the detail, toggles the favorite and reports events.
 */
package com.xx.module.club365.active;

import com.xx.common.entity.ActivityCourseInfoAppDto;

/**
 * 活动课程详情
 */
public interface ActiveInfoContract {

    /**
     * 详情页面
     */
    interface View {
        void showActiveInfo(ActivityCourseInfoAppDto data);

        void onCollectChanged(boolean isCollect);
    }

    /**
     * 详情数据：加载、收藏、埋点
     */
    interface Model {
        void getActiveInfo(int id);

        void collect(boolean isCollect, String id, int index);

        void reportEvent(String key, String data);
    }
}

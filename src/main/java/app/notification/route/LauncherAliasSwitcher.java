/*
 * Keeps exactly one of five launcher activity aliases enabled, chosen by the active community
 * title, and reports the stored state of the alias that matches a title. apply and query use the
 * same title-to-alias mapping. Four known titles pick Community_1 to Community_4, with two titles
 * sharing Community_4, and any other title, including null, falls to DefaultAlias.
 */
package app.notification.route;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import com.xx.common.util.PackageUtils;

/**
 * Switches the visible launcher alias based on the active community.
 */
public class LauncherAliasSwitcher {

    /**
     * Every branch makes five setComponentEnabledSetting calls: the chosen alias is set to ENABLED
     * first and the other four to DISABLED. The flag 1 is PackageManager.DONT_KILL_APP, so the app
     * process keeps running while the launcher entry changes. Because the target is enabled before
     * the rest are disabled, no step in the sequence leaves all five aliases off.
     */
    public static void apply(PackageManager pm, String activeTitle) {
        // The literal comes first in each comparison, so a null activeTitle fails every check and
        // reaches the default branch.
        if ("香水湾1号".equals(activeTitle)) {
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_1"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.DefaultAlias"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        } else if ("\u51ef\u7487\u6c47".equals(activeTitle)) {
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_2"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.DefaultAlias"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        } else if ("中铁·诺德阅墅".equals(activeTitle)) {
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_3"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.DefaultAlias"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        } else if ("XXX社区俱乐部".equals(activeTitle) || "XXX小区".equals(activeTitle)) {
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_4"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.DefaultAlias"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        } else {
            // An unmatched title restores DefaultAlias and switches off all four community
            // aliases, which undoes any earlier community choice.
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.DefaultAlias"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_1"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_2"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_3"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
            pm.setComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_4"), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        }
    }

    /**
     * Returns the stored enabled state of the alias that apply would enable for this title. Unlike
     * the DefaultAlias branch, the community branches return 0 (COMPONENT_ENABLED_STATE_DEFAULT)
     * unchanged when that alias has never been set.
     */
    public static int query(PackageManager pm, String activeTitle) {
        if ("香水湾1号".equals(activeTitle)) {
            return pm.getComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_1"));
        } else if ("\u51ef\u7487\u6c47".equals(activeTitle)) {
            return pm.getComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_2"));
        } else if ("中铁·诺德阅墅".equals(activeTitle)) {
            return pm.getComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_3"));
        } else if ("XXX社区俱乐部".equals(activeTitle)) {
            return pm.getComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_4"));
        } else if ("XXX小区".equals(activeTitle)) {
            return pm.getComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.Community_4"));
        } else {
            // For example, before apply has ever changed DefaultAlias, getComponentEnabledSetting
            // returns 0 and this branch reports ENABLED; after apply picks a community alias, it
            // returns DISABLED, which is 2.
            int state = pm.getComponentEnabledSetting(new ComponentName(PackageUtils.getPackageName(), "com.xx.hwt.homepage.DefaultAlias"));
            // The default alias counts as enabled while it is still in its manifest default state
            return state == 0 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : state;
        }
    }
}

package com.xx.hwt;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;

/**
 * ARouter.init finds the route tables by scanning the APK's dex files; where the classes come from a class path
 * with no dex files it finds none, not even ARouter's own group (its interceptor service). So before init the
 * app hands ARouter each route table it finds on its class path (ARouter's own and the app's), as the scan would.
 */
final class RouteTables {
    private static final String PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String PREFIX = "ARouter$$Group$$";

    private RouteTables() {
    }

    static void register() {
        try {
            Enumeration<URL> dirs = RouteTables.class.getClassLoader().getResources(PACKAGE.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                String[] names = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
                if (names == null) {
                    continue;
                }
                for (String name : names) {
                    String group = name.startsWith(PREFIX) && name.endsWith(".class") ? name.substring(PREFIX.length(), name.length() - 6) : "";
                    if (!group.isEmpty() && !group.contains("$")) {
                        IRouteGroup table = (IRouteGroup) Class.forName(PACKAGE + "." + PREFIX + group).getConstructor().newInstance();
                        LogisticsCenter.addRouteGroupDynamic(group, table);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("route tables", e);
        }
    }
}

/*
 * The backend's base URL: the system property hwt.api.url, else a server on this machine; setBaseUrl
 * points it elsewhere before the first request. The web page addresses are derived from it.
 */
package com.xx.common.util;

public final class ApiConfig {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    private static String baseUrl;
    /** Base address of the backend's web pages. */
    public static String WEB_BASE_URL;
    /** Base address of the backend's mobile web pages. */
    public static String MOBILE_URL_CURRENT;
    /** The gift card guide page. */
    public static String GIFT_CARD_GUIDE_URL;

    static {
        setBaseUrl(System.getProperty("hwt.api.url", DEFAULT_BASE_URL));
    }

    private ApiConfig() {
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        WEB_BASE_URL = baseUrl;
        MOBILE_URL_CURRENT = baseUrl;
        GIFT_CARD_GUIDE_URL = baseUrl + "giftcard/guide.html";
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }
}

package app.unlock;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.xx.immigrant";
    public static final String BUILD_TYPE = "release";
}

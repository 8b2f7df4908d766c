/*
 * Compile-time constants giving the module name, a release build type and debugging switched off.
 */
package app.usercenter;

public final class ModuleConfig {

  public static final boolean DEBUG = false;

  public static final String MODULE_NAME = "com.xx.module.user_center";

  public static final String BUILD_TYPE = "release";

}

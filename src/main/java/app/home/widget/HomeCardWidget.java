/*
 * Holds only an empty Listener interface, and its private constructor blocks instantiation.
 */
package app.home.widget;

/**
 * 首页运营卡片（三张图）。卡片由首页的 operateCardLayout 显示，点击由首页按路由打开。
 */
public final class HomeCardWidget {
    /** 首页运营卡片的宿主 */
    public interface Listener {
    }

    private HomeCardWidget() {
    }
}

/*
 * Opens the goods info screen through ARouter for a product recommended in a note, passing the
 * product's id as the int extra "id"; a null product opens nothing.
 */
package app.notification.route;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ThyNoteProductAppDto;

/**
 * Opens the screens that list rows point at.
 */
public class RouteUtil {

    /** 笔记里推荐的商品：打开商品详情 */
    public static void openProduct(Context context, ThyNoteProductAppDto product) {
        if (product == null) {
            return;
        }
        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity")
                .withInt("id", product.getId())
                .navigation(context);
    }
}

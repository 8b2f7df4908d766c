/*
 * Builds a MapEntity from a hand-written Parcel, opens the map screen with it, and checks the
 * shown name and address. A tap on the name's container is expected to toast a request to install
 * a map app, since none is installed in the test environment, and the title back control finishes
 * the screen.
 */
package com.xx.module.base_server.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import com.xx.common.entity.MapEntity;
import com.xx.module.base_server.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
    @Test
    public void placeIsNamedAndNavigationAsksForMapApp() {
        // The writes must follow the order MapEntity.CREATOR reads: three strings, then two
        // doubles. Only the second string is asserted as the shown name and the third as the
        // address.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("位置");
        parcel.writeString("阳光社区");
        parcel.writeString("浦东新区世纪大道1号");
        parcel.writeDouble(31.23);
        parcel.writeDouble(121.47);
        // Rewinds the parcel so the CREATOR starts reading at the first string rather than past
        // the last double.
        parcel.setDataPosition(0);
        MapEntity entity = MapEntity.CREATOR.createFromParcel(parcel);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class).putExtra("entity", entity);
        MapActivity activity = Robolectric.buildActivity(MapActivity.class, intent).setup().get();

        TextView name = activity.findViewById(R.id.tv_name);
        assertEquals("阳光社区", name.getText().toString());
        assertEquals("浦东新区世纪大道1号", activity.<TextView>findViewById(R.id.tv_address).getText().toString());
        ((android.view.View) name.getParent()).performClick();
        assertEquals("请安装地图APP", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

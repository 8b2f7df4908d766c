/*
 * Covers three club-space screens against the backend started once for the class. The first test
 * is the space list for group 1, which shows that group's fields directly as rows. The second test
 * is a group page built from a group passed as an extra, followed by a field's detail screen. The
 * detail test also sets the user session and checks that the contact dialog shows the project's
 * phone number.
 */
package com.xx.module.community.g9.space.list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.g9.space.info.SpaceInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The club's spaces: one group lists its fields at once, a group's own page, and a field's details. */
@RunWith(RobolectricTestRunner.class)
public class SpacesTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * Gives the recycler a 1080 by 8000 layout so every row gets a child view before the rows are
     * read.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /**
     * With one group, the list holds the fields themselves: two rows, with the hall first.
     */
    @Test public void aSingleGroupListsItsFields() {
        SpaceListActivity a = Robolectric.buildActivity(SpaceListActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        RecyclerView rv = laidOut(a.findViewById(R.id.recycler_view));
        assertEquals(2, rv.getAdapter().getItemCount());
        View hall = rv.getChildAt(0);
        assertEquals("多功能厅", ((TextView) hall.findViewById(R.id.name)).getText().toString());
        // The size line joins the area and the capacity around " | ", and the capacity is followed
        // by a space and a unit.
        assertEquals("200㎡ | 可容纳人数80 人", ((TextView) hall.findViewById(R.id.size_text)).getText().toString());
        assertEquals("会议，派对", ((TextView) hall.findViewById(R.id.purpose_text)).getText().toString());
        // The price appears without a currency sign.
        assertEquals("800.00", ((TextView) hall.findViewById(R.id.price_text)).getText().toString());
    }

    @Test public void groupPageAndFieldDetails() throws Exception {
        // The first group from the API is passed whole, so the group page needs no request of its
        // own.
        ClubFieldListAppDto group = ServiceLocator.getInstance().getApiService().getClubFieldList(1).execute().body().getData().get(0);
        SpaceChildListActivity children = Robolectric.buildActivity(SpaceChildListActivity.class, new Intent().putExtra("info", group)).setup().get();
        assertEquals(View.GONE, children.findViewById(R.id.tv_empty).getVisibility());
        // No settle is needed before these checks because both rows come from the group in the
        // intent extra.
        assertEquals(2, ((RecyclerView) children.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Field 2 is loaded by id, and the assertions that follow expect that request to have
        // finished.
        SpaceInfoActivity info = Robolectric.buildActivity(SpaceInfoActivity.class, new Intent().putExtra("id", 2)).setup().get();
        Backend.settle();
        assertEquals("茶室", info.fieldInfo.getName());
        // Each info image of the field is one row of the recycler.
        assertEquals(info.fieldInfo.getInfoImages().size(), ((RecyclerView) info.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // 联系管家 shows the community's number, not the user's own.
        UserSession.getInstance().setPhone("13800000000");
        // The project is built from JSON so only its id and telphone are set.
        UserSession.getInstance().setProject(new Gson().fromJson("{\"id\":1,\"telphone\":\"021-60000000\"}", ProjectAppDto.class));
        info.findViewById(R.id.tv_contact).performClick();
        // android.R.id.message is the standard dialog message view, and it holds the number shown
        // to the user.
        assertEquals("021-60000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}

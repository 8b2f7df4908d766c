/*
 * Checks the address edit screen. A new address, with its region picked through the dialog's
 * positive button, saves with a toast, closes the screen and shows up in the address list with the
 * region before the street. Editing address 2 changes its street and keeps its city id. An empty
 * or partly filled form is refused field by field: name, then phone, then region.
 */
package com.xx.module.user_center.address_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.user_center.address_list.AddressListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    private static void type(AddressInfoActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test public void savedAddressIsListedBack() throws Exception {
        // Signs in the way the login screen does: the login answer's token goes to ServiceLocator.
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());

        AddressInfoActivity info = Robolectric.buildActivity(AddressInfoActivity.class).setup().get();
        type(info, R.id.name_input, "王五");
        type(info, R.id.phone_input, "13700000000");
        type(info, R.id.address_input, "南京路 1 号");
        info.findViewById(R.id.region_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the tasks posted by the dialog button before save is
        // pressed.
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.save_button).performClick();
        Backend.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The list is laid out on 1080 by 4000 so its rows exist as children, and only rows that
        // fit in that area are scanned.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        boolean found = false;
        // Looks for a row whose name starts with 王五 and whose address reads the region 上海 上海市 浦东新区
        // followed by the street 南京路 1 号. startsWith allows more text after the name.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.name_view);
            found |= name.getText().toString().startsWith("王五")
                    && ((TextView) rv.getChildAt(i).findViewById(R.id.address_view)).getText().toString().equals("上海 上海市 浦东新区 南京路 1 号");
        }
        assertTrue(found);
    }

    /**
     * Fetches the signed-in user's address list and returns the entry with the given id, or null
     * if no entry has it.
     */
    private static AddressAppDto address(int id) throws Exception {
        for (AddressAppDto a : ServiceLocator.getInstance().getApiService().getAddressList().execute().body().getData()) {
            if (a.getId() == id) return a;
        }
        return null;
    }

    @Test public void editedAddressKeepsItsRegion() throws Exception {
        Backend.signIn();
        AddressAppDto address = address(2);
        // The address passed as the "data" extra fills the form, and only the street is changed
        // before saving, with no new region pick.
        AddressInfoActivity info = Robolectric.buildActivity(AddressInfoActivity.class, new Intent().putExtra("data", address)).setup().get();
        type(info, R.id.address_input, "建国路 99 号");
        info.findViewById(R.id.save_button).performClick();
        Backend.settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        AddressAppDto saved = address(2);
        assertEquals("建国路 99 号", saved.getAddress());
        // The saved city id must equal the one before editing, so an edit that picks no region
        // keeps the old one.
        assertEquals(address.getCityId(), saved.getCityId());
    }

    /**
     * There is no sign-in and no settle, because each refusal here is a toast shown at once on the
     * click.
     */
    @Test public void checksFieldsBeforeSaving() {
        AddressInfoActivity info = Robolectric.buildActivity(AddressInfoActivity.class).setup().get();
        View save = info.findViewById(R.id.save_button);
        save.performClick();
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(info, R.id.name_input, "王五");
        // A seven-digit phone fails the phone check, while the eleven-digit 13700000000 passes on
        // to the region check.
        type(info, R.id.phone_input, "1370000");
        save.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(info, R.id.phone_input, "13700000000");
        save.performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Saves a name, phone and address in one instance of the address screen and then opens a fresh
 * instance. The test expects the fresh instance to show the saved values. This class starts no
 * backend, so the values persist without any API call shown here.
 */
package com.xx.module.community.restaurant_supermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.xx.hwt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifyAddressActivityTest {
    /**
     * The return type lets findViewById infer EditText, so no explicit cast is needed at each
     * call.
     */
    private static EditText field(ModifyAddressActivity a, int id) {
        return a.findViewById(id);
    }

    @Test public void savedAddressIsShownNextTime() {
        ModifyAddressActivity first = Robolectric.buildActivity(ModifyAddressActivity.class).setup().get();
        field(first, R.id.name).setText("李四");
        field(first, R.id.phone).setText("13900000000");
        field(first, R.id.address).setText("阳光社区 1 号楼 101 室");
        first.findViewById(R.id.save).performClick();
        // Saving is expected to close the screen.
        assertTrue(first.isFinishing());

        // A new instance is built, so the values have to come from where the first instance stored
        // them, not from its views.
        ModifyAddressActivity again = Robolectric.buildActivity(ModifyAddressActivity.class).setup().get();
        assertEquals("李四", field(again, R.id.name).getText().toString());
        assertEquals("13900000000", field(again, R.id.phone).getText().toString());
        assertEquals("阳光社区 1 号楼 101 室", field(again, R.id.address).getText().toString());
    }
}

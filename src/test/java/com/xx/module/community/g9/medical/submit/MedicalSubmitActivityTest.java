/*
 * Exercises the medical consultation screen. The first test submits the form repeatedly, fills one
 * field after each prompt, and checks that the screen finishes once all fields are set. The second
 * test switches the pager to the introduction tab and counts the pictures in that tab's fragment.
 * Both tests use the backend started once for the class.
 */
package com.xx.module.community.g9.medical.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Medical consultation: the form's checks and its submission, and the doctors' introduction tab. */
@RunWith(RobolectricTestRunner.class)
public class MedicalSubmitActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    /**
     * findViewById must return an EditText here, or the cast throws ClassCastException.
     */
    private static void type(MedicalSubmitActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test public void formChecksThenSubmits() {
        MedicalSubmitActivity a = Robolectric.buildActivity(MedicalSubmitActivity.class).setup().get();
        // Idling lets the tabs attach before their titles are read at positions 0 and 1.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals("预约信息", tabs.getTabAt(0).getText().toString());
        assertEquals("详情介绍", tabs.getTabAt(1).getText().toString());

        // The checks run in a fixed order: name, phone, age, then content. Each submit is expected
        // to stop at the first empty field and toast it.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_name, "王五");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_phone, "13700000000");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入年龄", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_age, "45");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写咨询内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_content, "血压偏高，想咨询用药");
        // Choosing a gender comes last, and no toast is asserted for it.
        a.findViewById(R.id.rb_female).performClick();
        a.findViewById(R.id.tv_submit).performClick();
        // The screen is expected to finish only after the submission's reply.
        Backend.settle();
        assertTrue(a.isFinishing());
    }

    /**
     * Shows that the introduction tab loads one picture from the backend.
     */
    @Test public void introductionTabShowsTheDoctorsPictures() {
        MedicalSubmitActivity a = Robolectric.buildActivity(MedicalSubmitActivity.class).setup().get();
        ((ViewPager2) a.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        Backend.settle();
        // The fragment at index 1 is taken to be the introduction page. This relies on the manager
        // holding the pager's fragments in page order.
        RecyclerView pictures = (RecyclerView) a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }
}

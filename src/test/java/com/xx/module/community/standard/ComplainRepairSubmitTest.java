/*
 * Runs the complaint form and the repair form through the same ladder of input checks using one
 * shared helper. After filing, each test confirms the new record through the service and in the
 * matching list screen. The helper relies on both activities using the same view ids for the item
 * list, inputs and submit button, and it leaves the form finishing after the last submit. The new
 * record is taken as the last entry of the first 50 returned by the service.
 */
package com.xx.module.community.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityComplainAppDto;
import com.xx.common.entity.CommunityReportRepairAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;
import com.xx.module.community.standard.complain.ComplainActivity;
import com.xx.module.community.standard.repair.RepairSubmitActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComplainRepairSubmitTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Before public void signIn() { Backend.signIn(); }

    /**
     * The view under id must be an EditText, or the cast fails.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * If the click raises no toast, the latest one is still the previous message, so a missing
     * check shows up as a repeated text and fails the exact comparison.
     */
    private static String submit(Activity a) {
        a.findViewById(R.id.submit_button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks run in order: item, description, contact, phone; then the form is sent. */
    private static void fillAndSubmit(Activity a, String noItem, String noText) {
        // Settles first so the item list has loaded before it is laid out.
        Backend.settle();
        RecyclerView items = a.findViewById(R.id.project_list);
        items.measure(0, 0);
        // Layout attaches the item rows; the 800-pixel height must fit at least two of them, since
        // the second row is clicked next.
        items.layout(0, 0, 1080, 800);
        assertEquals(noItem, submit(a));
        // Picks the second item; the later list checks expect this choice to show as "卫生" for
        // complaints and "电路检修" for repairs.
        items.getChildAt(1).performClick();
        assertEquals(noText, submit(a));
        type(a, R.id.content_input, "门口灯不亮");
        assertEquals("请输入联系人", submit(a));
        type(a, R.id.contact_input, "张三");
        // A five-digit phone must be refused as not a valid mobile number, while the eleven-digit
        // one typed next passes.
        type(a, R.id.phone_input, "12345");
        assertEquals("请输入正确的手机号", submit(a));
        type(a, R.id.phone_input, "13800000000");
        // This submit's toast is read only after settle, because this submit sends the form.
        submit(a);
        Backend.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test public void complaintIsCheckedThenFiled() throws Exception {
        ComplainActivity a = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        fillAndSubmit(a, "请选择投诉类型", "请输入投诉内容");
        // Page 1 with size 50; taking the last entry as the new complaint holds only while the
        // list runs oldest first and fits in 50 entries.
        List<CommunityComplainAppDto> list = ServiceLocator.getInstance().getApiService().getComplainList(1, 50).execute().body().getData().getList();
        CommunityComplainAppDto filed = list.get(list.size() - 1);
        assertEquals("门口灯不亮", filed.getText());
        // A freshly filed complaint is expected to wait for verification.
        assertEquals("VERIFY_WAIT", filed.getStatus());
        com.xx.module.community.standard.complain.list.ComplainListActivity complaints = Robolectric.buildActivity(com.xx.module.community.standard.complain.list.ComplainListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = complaints.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        // Height 6000 so every row is attached, making the last child the newest complaint.
        rv.layout(0, 0, 1080, 6000);
        assertEquals("卫生", text(rv.getChildAt(rv.getChildCount() - 1), R.id.type_name_text)); // the type picked, named as the picker lists it
    }

    private static String text(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test public void repairIsCheckedThenFiled() throws Exception {
        RepairSubmitActivity a = Robolectric.buildActivity(RepairSubmitActivity.class).setup().get();
        fillAndSubmit(a, "请选择报修项目", "请描述需要维修的问题");
        List<CommunityReportRepairAppDto> list = ServiceLocator.getInstance().getApiService().getRepairList(1, 50).execute().body().getData().getList();
        assertEquals("门口灯不亮", list.get(list.size() - 1).getText());
        com.xx.module.community.standard.repair.list.RepairListActivity repairs = Robolectric.buildActivity(com.xx.module.community.standard.repair.list.RepairListActivity.class).setup().get();
        Backend.settle();
        RecyclerView rv = repairs.findViewById(R.id.recycler_view);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 6000);
        // As with complaints, the last attached row is the newest report only if every row fits in
        // the laid-out height.
        android.view.View filed = rv.getChildAt(rv.getChildCount() - 1);
        assertEquals("待维修", text(filed, R.id.tv_status));
        // the item picked, with its price, and the user's community
        assertEquals("电路检修", text(filed, R.id.tv_item_name));
        assertEquals("¥80.00", text(filed, R.id.tv_money));
        assertEquals("阳光社区", text(filed, R.id.tv_community_name));
    }
}

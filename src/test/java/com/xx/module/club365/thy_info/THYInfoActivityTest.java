/*
 * Logs in and stores the token, then opens note 1 and checks its content list and its single
 * comment. It then likes that comment and keeps the note, settling the Backend after each click
 * before it reads the updated labels and toast.
 */
package com.xx.module.club365.thy_info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.LoginAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.hwt.Backend;
import com.xx.hwt.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A THY note: its pictures, text and products, liking a comment, and keeping the note. */
@RunWith(RobolectricTestRunner.class)
public class THYInfoActivityTest {
    @BeforeClass public static void backend() { Backend.start(); }

    @Test public void noteShowsItsContentAndItsActionsReachTheServer() throws Exception {
        LoginAppDto login = ServiceLocator.getInstance().getApiService().hwLogin("13800000000", "123456", null).execute().body().getData();
        ServiceLocator.getInstance().setToken(login.getToken());
        THYInfoActivity note = Robolectric.buildActivity(THYInfoActivity.class, new Intent().putExtra("id", 1)).setup().get();
        Backend.settle();
        // picture, text, then the recommended product
        assertEquals(3, ((RecyclerView) note.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        RecyclerView comments = note.findViewById(R.id.comment_list);
        assertEquals(1, comments.getAdapter().getItemCount());
        comments.measure(0, 0);
        // Laid out so that the comment row is bound and its buttons can be clicked.
        comments.layout(0, 0, 1080, 2000);
        View row = comments.getChildAt(0);
        assertEquals("赞 2", ((TextView) row.findViewById(R.id.like_count)).getText().toString());
        row.findViewById(R.id.like_button).performClick();
        Backend.settle();
        // The row is looked up again after the settle, because the adapter may rebind it; the
        // count goes from 2 to 3 and the label switches to its liked form.
        assertEquals("已赞 3", ((TextView) comments.getChildAt(0).findViewById(R.id.like_count)).getText().toString());

        TextView collect = note.findViewById(R.id.tv_collect);
        collect.performClick();
        Backend.settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Both the toast and the button label report the note as kept.
        assertEquals("已收藏", collect.getText().toString());
    }
}

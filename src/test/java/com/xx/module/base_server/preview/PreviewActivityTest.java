/*
 * Opens the image preview with three images and a start position of 1, and checks that the pager
 * holds every image and starts on the tapped one.
 */
package com.xx.module.base_server.preview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import androidx.viewpager2.widget.ViewPager2;

import com.xx.common.entity.ImageAppDto;
import com.xx.hwt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Test
    public void opensAtTheTappedImage() {
        ArrayList<ImageAppDto> images = new ArrayList<>();
        // Empty ImageAppDto objects are enough, because only the count and the position are
        // checked.
        for (int i = 0; i < 3; i++) images.add(new ImageAppDto());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putParcelableArrayListExtra("images", images).putExtra("position", 1);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.preview_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // The "position" extra sets the pager's starting page, not just the item the adapter binds
        // first.
        assertEquals(1, pager.getCurrentItem());
    }
}

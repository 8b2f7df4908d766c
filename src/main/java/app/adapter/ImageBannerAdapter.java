/*
 * Banner pages showing one image each: an item is an image address, or a banner whose image is
 * shown.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.xx.common.entity.BannerAppDto;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class ImageBannerAdapter extends BannerImageAdapter<Object> {
    @SuppressWarnings("unchecked")
    public ImageBannerAdapter(List<?> items) {
        super((List<Object>) items);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        Object image = data instanceof BannerAppDto ? ((BannerAppDto) data).getImage() : data;
        Glide.with(holder.imageView).load(image).into(holder.imageView);
    }
}

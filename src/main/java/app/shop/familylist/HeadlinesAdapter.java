/*
 * Adapts a list of family headline entries for a RecyclerView: each row shows a name, a date and a
 * rounded image. The list is held by reference, so the rows follow whatever the owner puts in it.
 * Tapping a row records the event in two places, with Umeng's MobclickAgent and through the
 * presenter's logEvent, which sends it to the server. It then routes to the headline detail screen
 * with the entry's id.
 */
package app.shop.familylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.FamilyHeadlinesAppDto;

import com.xx.common.net.ParamsBuilder;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.shop.databinding.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlinesAdapter extends  RecyclerView.Adapter<HeadlinesAdapter.HeadlinesViewHolder>{


    private LayoutInflater inflater ;

    private Context context ;

    private List<FamilyHeadlinesAppDto> headlines ;
    private RequestOptions imageOptions ;

    /**
     * The click path uses this presenter to send the server-side tracking event.
     */
    public FamilyListPresenter presenter ;



    public HeadlinesAdapter(Context context , List<FamilyHeadlinesAppDto> headlines , FamilyListPresenter presenter){
        this.context = context ;
        this.inflater = LayoutInflater.from(context) ;
        this.headlines = headlines ;
        this.presenter = presenter ;
        // The 7dp corner radius is converted to pixels once and reused for every row.
        this.imageOptions = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dp2px(7))) ;
    }

    @Override
    public void onBindViewHolder(@NonNull HeadlinesViewHolder holder, int position) {
        FamilyHeadlinesAppDto h = headlines.get(position) ;
        holder.binding.name.setText(h.getName());
        holder.binding.date.setText(h.getDate());
        // The image is loaded with the rounded-corner options, and default_image is passed to the
        // two calls that follow apply.
        Glide.with(context).load(h.getListImage()).apply(imageOptions).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(holder.binding.image);
    }

    @NonNull
    @Override
    public HeadlinesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToParent set to false, so the RecyclerView attaches the
        // row itself, and the binding's root becomes the holder's itemView.
        HeadlinesViewHolder vh = new HeadlinesViewHolder(UserSession.inflate(inflater, parent, false)) ;
        vh.itemView.setOnClickListener(v -> openHeadline(vh, v));
        return vh;
    }

    /**
     * Reads the position at click time and ignores taps when it is -1 or past the end of the list.
     * This keeps a recycled or stale holder from opening the wrong entry.
     */
    private void openHeadline(HeadlinesViewHolder vh , View v){
        int pos = vh.getAdapterPosition() ;
        if (headlines != null && pos >= 0 && pos < headlines.size()){
            Map<String, Object> map = new HashMap<>() ;
            // The Umeng event map holds one entry, whose value is "id:" plus the id; for example,
            // id 42 gives "id:42".
            map.put("ID_2" , "id:"+headlines.get(pos).getId()) ;
            MobclickAgent.onEventObject(context, "shop_recommend_top", map);
            // getContract builds a new actions object on each call. The event value comes from
            // ParamsBuilder.build with null and the entry id.
            presenter.getContract().logEvent("shop_recommend_top", new ParamsBuilder().build(null,headlines.get(pos).getId()));
            // Routes to the headline detail activity and passes the entry id as the int extra
            // "id".
            ARouter.getInstance().build("/shop/family/headlines/info/FamilyInfoActivity").withInt("id", headlines.get(pos).getId()).navigation();
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list instead of throwing.
        return headlines == null ? 0 : headlines.size();
    }

    public static class HeadlinesViewHolder extends RecyclerView.ViewHolder {

        private UserSession binding ;

        public HeadlinesViewHolder(@NonNull UserSession binding) {
            super(binding.getRoot());
            this.binding = binding ;
        }
    }

}

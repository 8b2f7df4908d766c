/*
 * Shows a dialog pinned to the bottom of the screen with a vertical list of goods, divider lines
 * and a styled label for the item count. onCreate inflates the layout, sizes the window and builds
 * the RecyclerView around an empty list that the dialog owns. showGoods later refills that same
 * list. The adapter holds a reference to the list, not a copy, so it reads the new items. Tapping
 * a row routes to the goods detail screen with the item's id, and the close button dismisses the
 * dialog.
 */
package app.shop.familyinfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.GoodsAppDto;

import com.xx.common.widget.CornerTagSpan;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public class FamilyInfoDialog extends AppCompatDialog {

    private RecyclerView recyclerView ;
    private GoodsAdapter adapter ;

    /**
     * This list is shared with the adapter. It is created only in onCreate, so it and countView
     * are null until the dialog has been created.
     */
    private List<GoodsAppDto> goods ;

    private TextView countView ;

    /**
     * Passes theme id 0 through to the two-argument constructor.
     */
    public FamilyInfoDialog(@NonNull Context context) {
        this(context,0) ;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_family_info_gooods);

        Window window = this.getWindow() ;
        if (window != null) {
            // The window background is made transparent so that only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window fills the width and wraps its height to the content.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            WindowManager.LayoutParams wl = window.getAttributes();
            if (wl != null){
                // The window is anchored to the bottom, and its width is set explicitly to the
                // screen width that DimenUtils reports.
                wl.gravity = Gravity.BOTTOM;
                wl.width = DimenUtils.getScreenWidth();
            }
        }

        countView = findViewById(R.id.tv_count) ;

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FamilyInfoDialog.this.dismiss();
            }
        });

        recyclerView = findViewById(R.id.recycler_view)  ;
        // Each onCreate makes a fresh list, and the adapter below receives this same instance.
        goods = new ArrayList<>() ;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL) ;
        // The default divider drawable is replaced with goods_divider.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.goods_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new GoodsAdapter(getContext(),goods);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The dialog is shown before the list and the count view are touched, because both are
     * assigned only in onCreate. The caller's items are copied in with clear then addAll, so the
     * caller's list itself is not kept.
     */
    public void showGoods(List<GoodsAppDto> goods){
        super.show();
        this.goods.clear();
        this.goods.addAll(goods);
        adapter.notifyDataSetChanged();
        // The count string resource is formatted with the item count; for example, three items
        // format it with 3. The spans below assume fixed positions in the result: characters 0 to
        // 2 are the heading, character 3 is left unstyled, and index 4 to the end is the detail.
        SpannableString spannableString = new SpannableString(String.format(getContext().getString(R.string.family_info_goods_count), this.goods.size()));
        // The heading is 15dp (the true argument means dip units) and black. The detail is 12dp in
        // a fixed color.
        spannableString.setSpan(new AbsoluteSizeSpan(15, true), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C4C")), 4, spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        countView.setText(spannableString);

    }

    public FamilyInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Binds GoodsAppDto rows from the list it shares with the dialog, so the rows follow whatever
     * the dialog puts in that list.
     */
    public static class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder>{

        private Context context ;
        private LayoutInflater inflater ;
        private List<GoodsAppDto> goods ;
        private RequestOptions imageOptions ;

        public GoodsAdapter(Context context , List<GoodsAppDto> goods){
            this.context = context ;
            this.inflater = LayoutInflater.from(context) ;
            this.goods = goods ;
            // The 5dp corner radius is converted to pixels once, and the resulting options are
            // reused for every image load.
            imageOptions = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dp2px(5))) ;
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
            GoodsAppDto g  = this.goods.get(position) ;

            // Builds the price text with a 13dp currency sign and 18dp digits. For example, a
            // price of 12.5 gives "¥12.5": index 0 is 13dp and indices 1 to 4 are 18dp.
            SpannableString  priceSs = new SpannableString("¥" + g.getPrice());
            priceSs.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceSs.setSpan(new AbsoluteSizeSpan(18, true), 1, priceSs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.priceView.setText(priceSs);
            // The strike-through is applied on every bind because holders are recycled between
            // rows.
            holder.originalPriceView.setPaintFlags(holder.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.originalPriceView.setText(String.format(context.getString(R.string.goods_original_price), g.getOriginalPrice()));
            // Each row's list image is loaded into its ImageView through Glide with the shared
            // rounded-corner options.
            Glide.with(context).load(g.getListImage()).apply(imageOptions).into(holder.imageView);

            // Both branches set the name text, so a recycled holder never keeps the previous row's
            // tag.
            if (TextUtils.isEmpty(g.getHotTag())){
                holder.nameView.setText(g.getName());
            }else{
                // The CornerTagSpan is built from the tag text and covers the whole tag string.
                // The name is appended directly after it in the builder.
                SpannableString tagText = new SpannableString(g.getHotTag());
                // 创建红色圆角Span
                CornerTagSpan redTagSpan = new CornerTagSpan(context,g.getHotTag());
                redTagSpan.setBackgroundColor(Color.parseColor("#FF0000"));
                redTagSpan.setTextSize(12);
                redTagSpan.setRadius(5);
                redTagSpan.setTextColor(Color.parseColor("#FFFFFF"));
                tagText.setSpan(redTagSpan, 0, tagText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 拼接文字
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(tagText).append(g.getName());
                holder.nameView.setText(builder);
            }
        }

        @NonNull
        @Override
        public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The click listener is attached once per holder. It reads the position only at click
            // time, because the row a holder shows changes as it is recycled.
            GoodsViewHolder holder = new GoodsViewHolder(inflater.inflate(R.layout.vh_family_info_goods,parent,false)) ;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can return -1 while the layout is changing, and a stale
                    // index can exceed a shrunk list. The bounds check rejects both cases.
                    int position = holder.getAdapterPosition() ;
                    if (position >= 0 && position < goods.size()){
                        // Routes to the goods detail page and passes the item id as the int extra
                        // "id".
                        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity").withInt("id", goods.get(position).getId()).navigation();
                    }

                }
            });
            return holder;
        }

        @Override
        public int getItemCount() {
            // Returns zero for a null list instead of throwing.
            return goods == null ? 0 : goods.size();
        }

        /**
         * Looks up the child views once per holder so that binding does not search the view tree
         * again.
         */
        public static class GoodsViewHolder extends RecyclerView.ViewHolder{

            private ImageView imageView ;
            private TextView priceView ;
            private TextView originalPriceView ;
            private TextView nameView ;
            private ImageView badgeView ;

            public GoodsViewHolder(@NonNull View itemView) {
                super(itemView);
                this.imageView = itemView.findViewById(R.id.iv_goods_image) ;
                this.nameView = itemView.findViewById(R.id.tv_goods_name) ;
                this.priceView = itemView.findViewById(R.id.tv_goods_price) ;
                this.originalPriceView = itemView.findViewById(R.id.tv_goods_original_price) ;
                this.badgeView = itemView.findViewById(R.id.iv_goods_badge) ;
            }
        }
    }


}

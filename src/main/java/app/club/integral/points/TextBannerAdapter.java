/*
 * Feeds a banner with plain strings, each shown in a TextView built in code rather than inflated
 * from a layout. onCreateHolder styles the view once, and onBindView only swaps its text.
 */
package app.club.integral.points;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TextBannerAdapter extends BannerAdapter<String, TextBannerAdapter.TextViewHolder> {

    public TextBannerAdapter(List<String> datas) {
        super(datas);
    }



    @Override
    public void onBindView(TextViewHolder holder, String data, int position, int size) {
        // The cast holds because onCreateHolder always makes the item view a TextView.
        TextView textView = (TextView) holder.itemView;
        textView.setText(data);
    }

    /**
     * 创建TextView作为Banner的子项
     */
    @Override
    public TextViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());

        textView.setTextColor(Color.parseColor("#FFD18100"));
        // The single-argument setTextSize takes scaled pixels, so this is 10sp.
        textView.setTextSize(10);
        textView.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);

        textView.setMaxLines(1);                                    // 设置最多一行
        textView.setEllipsize(TextUtils.TruncateAt.END);            // 末尾省略为 “...”

        // Filling the banner slot lets the vertical-center gravity place the text in the middle of
        // the banner's height.
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return new TextViewHolder(textView);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

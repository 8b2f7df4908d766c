/*
 * Shows submitted invoices in rows laid out like the invoice list: number, count, total, a
 * horizontal image strip, and name, attribute and price only when there are fewer than two images.
 * There is no status label. Tapping a row, or any image inside it, opens the detail route with the
 * invoice id and submit set to true. Rows are bound from a list stored by reference, whose changes
 * need the adapter's notify methods.
 */
package app.invoice.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.xx.common.entity.InvoiceAppDto;

import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.invoice.databinding.ItemHistoryBinding;
import app.invoice.databinding.ItemInvoiceImageBinding;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller and may be null, which getItemCount reports as zero.
     */
    private List<InvoiceAppDto> invoices;
    private RequestOptions imageRequests;
    public HistoryAdapter(Context context, List<InvoiceAppDto> invoices) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.invoices = invoices;
        imageRequests = RequestOptions.bitmapTransform(new RoundedCorners(DimenUtils.dp2px(7)));

    }

    @NonNull
    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoryViewHolder holder = new HistoryViewHolder(ItemHistoryBinding.inflate(inflater,parent,false));
        // The whole row is the click target here. The handler looks up the row by adapter position
        // at click time.
        holder.itemView.setOnClickListener(view -> onItemClick(holder,view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryAdapter.HistoryViewHolder holder, int position) {
        InvoiceAppDto dto = invoices.get(position);
        holder.binding.tvNumber.setText(String.format(context.getString(R.string.invoice_number_format),dto.getNum()));
        // Two or more images hide the name, attribute and price fields, and zero or one shows and
        // fills them. A null image list counts as zero images.
        if (dto.getListImages() != null && dto.getListImages().size() > 1){
            holder.binding.tvName.setVisibility(View.GONE);
            holder.binding.tvAttr.setVisibility(View.GONE);
            holder.binding.tvPrice.setVisibility(View.GONE);
        }else {
            holder.binding.tvName.setVisibility(View.VISIBLE);
            holder.binding.tvAttr.setVisibility(View.VISIBLE);
            holder.binding.tvPrice.setVisibility(View.VISIBLE);
            holder.binding.tvName.setText(dto.getName());
            holder.binding.tvAttr.setText(dto.getAttr());
            holder.binding.tvPrice.setText(String.format(context.getString(R.string.invoice_money_format),dto.getMoney()));
        }
        holder.binding.tvCount.setText(String.format(context.getString(R.string.invoice_count_format), dto.getCount()));
        holder.binding.tvTotal.setText(String.format(context.getString(R.string.invoice_money_format), dto.getMoney()));
        // The layout manager and nested adapter are recreated on each bind, so the strip shows
        // only this row's images.
        holder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        List<String> images = dto.getListImages();
        holder.binding.rvImages.setAdapter(new RecyclerView.Adapter<ImageViewHolder>() {
            @NonNull
            @Override
            public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageViewHolder mHolder = new ImageViewHolder(ItemInvoiceImageBinding.inflate(inflater, parent, false));
                // The lambda captures the dto of the outer bind. That is correct because a new
                // nested adapter is built for every bind, so its image holders never outlive their
                // row's data.
                mHolder.binding.ivImage.setOnClickListener(view -> {
                    ARouter.getInstance().build("/user/invoice/info/InvoiceInfoActivity").withInt("id",dto.getId()).withBoolean("submit",true).navigation();
                });
                return mHolder;
            }

            @Override
            public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
                String info = images.get(position);
                Glide.with(context).load(info)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(holder.binding.ivImage);
            }

            @Override
            public int getItemCount() {
                // A null image list yields an empty strip instead of an exception.
                return images == null ? 0 : images.size();
            }
        });
    }

    @Override
    public int getItemCount() {
        return invoices == null ? 0 : invoices.size();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        private ItemHistoryBinding binding;

        public HistoryViewHolder(@NonNull ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder{

        private ItemInvoiceImageBinding binding;

        public ImageViewHolder(@NonNull ItemInvoiceImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Any row position inside the list opens the detail route. A position at or past the end is
     * ignored.
     */
    private void onItemClick(HistoryViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (invoices != null && position >= 0 && position < invoices.size()) {
            ARouter.getInstance().build("/user/invoice/info/InvoiceInfoActivity").withInt("id",invoices.get(position).getId()).withBoolean("submit",true).navigation();
        }
    }
}

/*
 * Binds invoices into rows that show number, item count, total, a status label and a horizontal
 * image strip fed by a nested adapter. Rows with two or more images hide the single-item name,
 * attribute and price fields. Tapping the status label routes by status: "WAIT" opens a detail
 * screen by invoice id, and "VERIFY_FAIL" shows a dialog with the failure message. The list is
 * stored by reference, so the owner must call the adapter's notify methods after changing it.
 */
package app.invoice.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.InvoiceAppDto;

import com.xx.common.widget.MessageDialog;
import com.xx.hwt.R;
import app.invoice.databinding.ItemInvoiceBinding;
import app.invoice.databinding.ItemInvoiceImageBinding;

import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the caller rather than copied. A null list gives an item count of zero.
     */
    private List<InvoiceAppDto> invoices;

    public InvoiceListAdapter(Context context, List<InvoiceAppDto> invoices) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.invoices = invoices;
    }

    @NonNull
    @Override
    public InvoiceListAdapter.InvoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InvoiceViewHolder holder = new InvoiceViewHolder(ItemInvoiceBinding.inflate(inflater,parent,false));
        // Set once per holder. The handler reads the holder's current adapter position at click
        // time, so it stays correct after the holder is rebound to another row.
        holder.binding.tvStatus.setOnClickListener(view -> onItemClick(holder,view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceListAdapter.InvoiceViewHolder holder, int position) {
        InvoiceAppDto dto = invoices.get(position);
        holder.binding.tvNumber.setText(String.format(context.getString(R.string.invoice_number_format),dto.getNum()));
        // With zero or one image, the name, attribute and price fields are shown and filled. With
        // two or more they are hidden. For example, one image gives three visible fields, while
        // three images give none.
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
        // Uses the same money format and the same getMoney value as the single-item price field.
        holder.binding.tvTotal.setText(String.format(context.getString(R.string.invoice_money_format), dto.getMoney()));
        // A fresh layout manager and nested adapter are attached on every bind, so the strip
        // always reflects this row's dto rather than an earlier one.
        holder.binding.rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Captured by the nested adapter below. A null list gives an empty strip through its
        // getItemCount.
        List<String> images = dto.getListImages();
        holder.binding.rvImages.setAdapter(new RecyclerView.Adapter<ImageViewHolder>() {
            @NonNull
            @Override
            public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ImageViewHolder(ItemInvoiceImageBinding.inflate(inflater, parent, false));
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
                return images == null ? 0 : images.size();
            }
        });
        // Made visible first because the default branch may have hidden the label on a recycled
        // holder for an earlier row.
        holder.binding.tvStatus.setVisibility(View.VISIBLE);
        // Matches exact, case-sensitive status strings. Any other status hides the label.
        switch (dto.getStatus() == null ? "" : dto.getStatus()){
            case "WAIT":
                holder.binding.tvStatus.setText(R.string.invoice_status_wait);
                break;
            case "VERIFY_FAIL":
                holder.binding.tvStatus.setText(R.string.invoice_status_fail);
                break;
            case "VERIFY_SUCCESS":
                holder.binding.tvStatus.setText(R.string.invoice_status_success);
                break;
            case "VERIFY_WAIT":
                holder.binding.tvStatus.setText(R.string.invoice_status_verify_wait);
                break;
            default:
                holder.binding.tvStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return invoices == null ? 0 : invoices.size();
    }

    /**
     * Keeps the generated binding so binding and click handling reach the row's views without
     * lookups.
     */
    public static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        private ItemInvoiceBinding binding;

        public InvoiceViewHolder(@NonNull ItemInvoiceBinding binding) {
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
     * Runs for taps on the status label. The size check stops a position at or past the end of the
     * list from reaching invoices.get. Statuses are compared ignoring case here, and statuses
     * other than the two checked do nothing.
     */
    private void onItemClick(InvoiceViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (invoices != null && position != RecyclerView.NO_POSITION && position < invoices.size()) {
            String status = invoices.get(position).getStatus();
            if ("WAIT".equalsIgnoreCase(status)){
                ARouter.getInstance().build("/user/invoice/info/InvoiceInfoActivity").withInt("id",invoices.get(position).getId()).navigation();
            }else if ("VERIFY_FAIL".equalsIgnoreCase(status)){
                String message = invoices.get(position).getFailMsg();
                // A null or empty failure message is replaced by a default string resource before
                // the dialog is shown.
                if (TextUtils.isEmpty(message)){
                    message = context.getString(R.string.invoice_verify_fail_default);
                }
                new MessageDialog(context).setMessage(message).show();
            }
        }
    }
}

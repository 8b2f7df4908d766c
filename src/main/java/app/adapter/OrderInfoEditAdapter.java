/*
 * Shows an editable list of labelled fields backed by OrderInfoEditEntity rows, and writes edits
 * back into those same entity objects so the caller reads results from the list it passed in.
 * onBindViewHolder configures each row's field from its entity: hint, text, input type, IME
 * options and focusability. Listeners are attached once per holder in onCreateViewHolder and look
 * up the row when they fire. Typed text flows through a TextWatcher. A tap on a type 1 row opens a
 * date dialog, and a tap on a type 2 row opens a PickerDialog filled from the array given to
 * setPickers.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.OrderInfoEditEntity;
import com.xx.common.entity.PickerInfo;

import app.databinding.ItemOrderInfoEditBinding;
import com.xx.common.widget.PickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

//单号和信息修改
public class OrderInfoEditAdapter extends RecyclerView.Adapter<OrderInfoEditAdapter.EditViewHolder> {
    private LayoutInflater inflater;
    /**
     * Kept by reference and changed in place through setValue, so edits appear in the caller's own
     * list.
     */
    private List<OrderInfoEditEntity> entities;
    private Context context;
    //选择器的可选项
    private PickerInfo[] pickers;

    public OrderInfoEditAdapter(Context context, List<OrderInfoEditEntity> entities){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entities = entities;
    }

    @NonNull
    @Override
    public EditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are added here, once per holder, rather than in onBindViewHolder, so rebinding
        // a recycled holder does not add more watchers; each handler finds its row with
        // getAdapterPosition when it fires.
        EditViewHolder holder = new EditViewHolder(ItemOrderInfoEditBinding.inflate(this.inflater,parent,false));
        holder.binding.num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
                // removed or is not yet laid out, hence the range check before writing.
                int position = holder.getAdapterPosition();
                if(entities != null && position >= 0 && position<entities.size()){
                    // This also fires when onBindViewHolder or a dialog calls setText, so the
                    // entity receives the text just shown.
                    entities.get(position).setValue(s.toString());
                }
            }
        });
        holder.binding.num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if(entities != null && position >= 0 && position<entities.size()){
                    int type = entities.get(position).getType();
                    //日期
                    if(type == 1){
                        Calendar calendar = Calendar.getInstance();
                        // The dialog opens on today's date, taken from Calendar.
                        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                int position = holder.getAdapterPosition();
                                // DatePicker months are zero-based, so month index 2 with day 5
                                // becomes "<year>-3-5"; the parts are not zero-padded.
                                String time = year+"-"+(month+1)+"-"+dayOfMonth;
                                holder.binding.num.setText(time);
                                if(entities != null && position >= 0 && position<entities.size()){
                                    entities.get(position).setValue(time);
                                }
                            }
                        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                        // The earliest selectable moment is now plus two days: 1000*60*60*24*2 =
                        // 172,800,000 ms, which still fits in an int before it is added to the
                        // long timestamp.
                        dialog.getDatePicker().setMinDate(new Date().getTime()+(1000 * 60 * 60 * 24 * 2));
                        dialog.show();
                    }
                    //选择器
                    else if(type == 2){
                        if(null!=pickers){
                            new PickerDialog(context).setTitle("信用卡类型选择").setItems(pickers).setListener(new PickerDialog.Listener() {
                                @Override
                                public void onSelected(PickerInfo value) {
                                    // Here position is the value captured when the row was tapped,
                                    // not re-read when the picker item is chosen.
                                    holder.binding.num.setText(value.getText());
                                    if (entities != null && position < entities.size()) {
                                        entities.get(position).setValue(value.getText());
                                    }
                                }

                                @Override
                                public void onChanged(PickerInfo value) {

                                }
                            }).show();
                        }
                    }
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EditViewHolder holder, int position) {
        // entities is non-null whenever this runs, because getItemCount reports 0 rows for a null
        // list.
        OrderInfoEditEntity entity = entities.get(position);
        holder.binding.tag.setText(entity.getKey());
        holder.binding.num.setHint(entity.getHint());
        holder.binding.num.setText(entity.getValue());
        holder.binding.num.setInputType(entity.getInputType());
        holder.binding.num.setImeOptions(entity.getImeOptions());
        // When isEnable is false the field cannot take focus, so it cannot be typed into.
        holder.binding.num.setFocusable(entity.isEnable());
    }

    @Override
    public int getItemCount() {
        return null==entities?0:entities.size();
    }

    public static class EditViewHolder extends RecyclerView.ViewHolder{

        private ItemOrderInfoEditBinding binding;
        public EditViewHolder(@NonNull ItemOrderInfoEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Supplies the options for type 2 rows. The array is read on each tap, so a later call changes
     * what the next dialog shows.
     */
    public void setPickers(PickerInfo[] pickers) {
        this.pickers = pickers;
    }

}

/*
 * Draws one card group's form rows and writes whatever the user enters straight back into that
 * row's ActiveOrderEntity, so the list passed in ends up holding the answers. getItemViewType
 * picks a row kind from the entity type, onCreateViewHolder builds the matching binding and
 * attaches one input listener per holder, and onBindViewHolder fills in the label, required marker
 * and current value. Listeners find their entity through holder.getAdapterPosition() when the
 * event happens, not through the bind position. Values are stored as a String for free text and
 * telephone, an Integer for age and sex, and a Long of epoch milliseconds for birthday, and the
 * bind casts depend on those types.
 */
package app.activeorder.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActiveOrderEntity;

import com.xx.hwt.R;
import app.activeorder.databinding.DateItemBinding;
import app.activeorder.databinding.InputItemBinding;
import app.activeorder.databinding.NumberItemBinding;
import app.activeorder.databinding.RadioItemBinding;
import app.activeorder.databinding.TextItemBinding;
import app.notification.route.DateFormatUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FormItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ActiveOrderEntity> entities;
    private LayoutInflater inflater;

    public FormItemAdapter(Context context, List<ActiveOrderEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessor returning the raw list, which is why the listeners cast each element back to
     * ActiveOrderEntity.
     */
    public static List getEntities(FormItemAdapter adapter) {
        return adapter.entities;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    // Maps the entity type to one of the form row layouts.
    @Override
    public int getItemViewType(int position) {
        // With no list there are no rows, but 0 is still returned as a valid type.
        if (entities == null) {
            return 0;
        }
        ActiveOrderEntity entity = entities.get(position);
        String type = entity.getType();
        // TELEPHONE maps to 2 (text row), AGE to 1 (number row), SEX to 4 (radio row), BIRTHDAY to
        // 3 (date row), and any other type to 0 (free input row). A switch on a String needs a
        // non-null type.
        switch (type) {
            case "TELEPHONE":
                return 2;
            case "AGE":
                return 1;
            case "SEX":
                return 4;
            case "BIRTHDAY":
                return 3;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch attaches its listener here, once per holder, and the listener reads the
        // entity list through the adapter when the event happens.
        if (viewType == 0) {
            InputViewHolder holder = new InputViewHolder(InputItemBinding.inflate(inflater, parent,
                    false));
            holder.getBinding(holder).inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    // Writes the raw text as a String; nothing is stored when the list is null or
                    // the position is not below its size.
                    if (getEntities(FormItemAdapter.this) != null && position < getEntities(FormItemAdapter.this).size()) {
                        ((ActiveOrderEntity) getEntities(FormItemAdapter.this).get(position)).setValue(s.toString());
                    }
                }
            });
            return holder;
        } else if (viewType == 1) {
            NumberViewHolder holder = new NumberViewHolder(NumberItemBinding.inflate(inflater,
                    parent, false));
            holder.getBinding(holder).inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    if (getEntities(FormItemAdapter.this) != null && position < getEntities(FormItemAdapter.this).size()) {
                        // Empty text stores null. Non-numeric text makes parseInt throw, and the
                        // exception is printed while the entity keeps its previous value. Example:
                        // typing "25" stores 25, deleting one digit stores 2, and deleting the last
                        // digit stores null.
                        try {
                            ((ActiveOrderEntity) getEntities(FormItemAdapter.this).get(position)).setValue(TextUtils.isEmpty(s) ? null : Integer.valueOf(Integer.parseInt(s.toString())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            return holder;
        } else if (viewType == 2) {
            TextViewHolder holder = new TextViewHolder(TextItemBinding.inflate(inflater, parent,
                    false));
            holder.getBinding(holder).inputField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    // Telephone text is stored as typed, as a String, with no check here.
                    if (getEntities(FormItemAdapter.this) != null && position < getEntities(FormItemAdapter.this).size()) {
                        ((ActiveOrderEntity) getEntities(FormItemAdapter.this).get(position)).setValue(s.toString());
                    }
                }
            });
            return holder;
        } else if (viewType == 3) {
            DateViewHolder holder = new DateViewHolder(DateItemBinding.inflate(inflater, parent, false));
            // Date rows have no text watcher; a tap opens the picker, and the value is set only
            // from onDateSet.
            holder.getBinding(holder).dateText.setOnClickListener(v -> showDatePicker(holder, v));
            return holder;
        } else if (viewType == 4) {
            RadioViewHolder holder = new RadioViewHolder(RadioItemBinding.inflate(inflater, parent, false));
            // onRadioChanged maps the checked button id to 0 or 1.
            holder.getBinding(holder).radioGroup.setOnCheckedChangeListener((group, checkedId) -> onRadioChanged(holder, group, checkedId));
            return holder;
        }
        // getItemViewType only produces 0 to 4, so this line is not reached for types from this
        // adapter.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Calling setText below fires the holder's TextWatcher, which writes the shown value back
        // into the same entity; for number rows it goes through parseInt again.
        ActiveOrderEntity entity = entities.get(position);
        if (holder instanceof InputViewHolder) {
            InputViewHolder inputHolder = (InputViewHolder) holder;
            inputHolder.getBinding(inputHolder).requiredMarker.setVisibility(entity.isRequired() ?
                    View.VISIBLE : View.GONE);
            // Free input rows always set the label and hint, while the other kinds keep the
            // layout's label when the tip is empty.
            inputHolder.getBinding(inputHolder).labelText.setText(entity.getTip());
            inputHolder.getBinding(inputHolder).inputField.setHint(entity.getHint());
            if (entity.getValue() != null) {
                inputHolder.getBinding(inputHolder).inputField.setText(String.valueOf(entity.getValue()));
            } else {
                inputHolder.getBinding(inputHolder).inputField.setText("");
                // The watcher has just stored "" here; the row stays unanswered.
                entity.setValue(null);
            }
        } else if (holder instanceof NumberViewHolder) {
            NumberViewHolder numberHolder = (NumberViewHolder) holder;
            numberHolder.getBinding(numberHolder).requiredMarker.setVisibility(entity.isRequired() ?
                    View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(entity.getTip())) {
                numberHolder.getBinding(numberHolder).labelText.setText(entity.getTip());
            }
            if (entity.getValue() != null) {
                numberHolder.getBinding(numberHolder).inputField.setText(String.valueOf(entity.getValue()));
            }
        } else  if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.getBinding(textHolder).requiredMarker.setVisibility(entity.isRequired() ?
                    View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(entity.getTip())) {
                textHolder.getBinding(textHolder).labelText.setText(entity.getTip());
            }
            if (entity.getValue() != null) {
                textHolder.getBinding(textHolder).inputField.setText(String.valueOf(entity.getValue()));
            }
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder dateHolder = (DateViewHolder) holder;
            dateHolder.getBinding(dateHolder).requiredMarker.setVisibility(entity.isRequired() ?
                    View.VISIBLE : View.GONE);
            dateHolder.getBinding(dateHolder).labelText.setText(entity.getTip());

            if (entity.getValue() != null) {
                // The stored value must be a Long of epoch milliseconds, as written by onDateSet,
                // and it is shown zero-padded as yyyy-MM-dd.
                String birthday = DateFormatUtil.format(new Date((Long) entity.getValue()), "yyyy-MM-dd");
                dateHolder.getBinding(dateHolder).dateText.setText(birthday);
            }

        } else if (holder instanceof RadioViewHolder) {
            RadioViewHolder radioHolder = (RadioViewHolder) holder;
            radioHolder.getBinding(radioHolder).requiredMarker.setVisibility(entity.isRequired() ?
                    View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(entity.getTip())) {
                radioHolder.getBinding(radioHolder).labelText.setText(entity.getTip());
            }

            if (entity.getValue() != null) {
                // The cast unboxes, so the value must be an Integer: 0 checks the zero option and
                // any other number checks the one option. Checking a button fires onRadioChanged,
                // which stores the same value again.
                int entityValue = (int) entity.getValue();
                if (entityValue == 0) {
                    radioHolder.getBinding(radioHolder).zeroOption.setChecked(true);
                }else {
                    radioHolder.getBinding(radioHolder).oneOption.setChecked(true);
                }
            } else {
                radioHolder.getBinding(radioHolder).radioGroup.clearCheck();
            }

        }

    }

    // Stores the picked date as epoch milliseconds.
    private void onDateSet(DateViewHolder holder, DatePicker view, int year, int month, int dayOfMonth) {
        int position = holder.getAdapterPosition();
        // The picker's month is zero-based, so one is added. The text shown here is not
        // zero-padded (month index 0 and day 5 end in "-1-5"), unlike the form used in
        // onBindViewHolder, and it is parsed with the yyyy-MM-dd pattern to get the milliseconds.
        String birthday = (year + "-" + (month + 1) + "-" +
                dayOfMonth);
        holder.getBinding(holder).dateText.setText(birthday);
        if (entities != null && position < entities.size()) {
            Date date = DateFormatUtil.parse(birthday, "yyyy-MM-dd");
            entities.get(position).setValue(date.getTime());
        }
    }

    private void showDatePicker(DateViewHolder holder, View view) {
        // The picker always opens on today's date, not on a value already stored.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(context, (view1, year1, month1, day1) -> onDateSet(holder, view1, year1, month1, day1), year, month, day);
        dialog.show();
    }

    private void onRadioChanged(RadioViewHolder holder, RadioGroup radioGroup, int checkedId) {
        int position = holder.getAdapterPosition();
        // Ids other than the two options are ignored and leave the value unchanged.
        if (checkedId == R.id.one_option) {
            if (position < entities.size()) {
                entities.get(position).setValue(1);
            }
        } else if (checkedId == R.id.zero_option) {
            if (position < entities.size()) {
                entities.get(position).setValue(0);
            }
        }
    }

    /**
     * Each holder class only keeps its view binding and exposes it through a static getter that
     * takes the holder as its argument.
     */
    public static class InputViewHolder extends RecyclerView.ViewHolder {

        private InputItemBinding binding;

        public InputViewHolder(@NonNull InputItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static InputItemBinding getBinding(InputViewHolder holder) {
            return holder.binding;
        }
    }

    public static class NumberViewHolder extends RecyclerView.ViewHolder {

        private NumberItemBinding binding;

        public NumberViewHolder(@NonNull NumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static NumberItemBinding getBinding(NumberViewHolder holder) {
            return holder.binding;
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        private TextItemBinding binding;

        public TextViewHolder(@NonNull TextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static TextItemBinding getBinding(TextViewHolder holder) {
            return holder.binding;
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        private DateItemBinding binding;

        public DateViewHolder(@NonNull DateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static DateItemBinding getBinding(DateViewHolder holder) {
            return holder.binding;
        }
    }

    public static class RadioViewHolder extends RecyclerView.ViewHolder {

        private RadioItemBinding binding;

        public RadioViewHolder(@NonNull RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static RadioItemBinding getBinding(RadioViewHolder holder) {
            return holder.binding;
        }
    }
}

/*
 * Shows key-value pairs as a four-column grid in a window that is full width, content height,
 * pinned to the bottom and transparent. The grid adapter is an inner class that reads the dialog's
 * items field directly, so the list given to the constructor is what the grid shows. The close
 * button only dismisses.
 */
package app.club.integral.points;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.KeyValueAppDto;

import app.club.databinding.DialogKeyValueBinding;
import app.club.databinding.ItemKeyValueBinding;

import androidx.appcompat.app.AppCompatDialog;

import java.util.List;

public class KeyValueDialog extends AppCompatDialog {
    /**
     * Held by reference and read by GridAdapter; a null list shows an empty grid.
     */
    private List<KeyValueAppDto<String,String>> items;

    public KeyValueDialog(@NonNull Context context, List<KeyValueAppDto<String,String>> items) {
        this(context, 0, items);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogKeyValueBinding binding = DialogKeyValueBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(this::onCloseClicked);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        // With four columns, six items fill one row of four and a second row of two.
        final int spanCount = 4;

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        GridAdapter adapter = new GridAdapter();
        binding.recyclerView.setAdapter(adapter);

    }

    public KeyValueDialog(@NonNull Context context, int themeResId, List<KeyValueAppDto<String,String>> items) {
        super(context, themeResId);
        this.items = items;
    }

    /**
     * Non-static so it can read items and the dialog's layout inflater; the private constructor
     * keeps its creation inside KeyValueDialog.
     */
    public class GridAdapter extends RecyclerView.Adapter<GridViewHolder> {
        private GridAdapter() {}

        @Override
        public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
            KeyValueAppDto<String,String>  item = items.get(position);
            holder.binding.setItem(item);
            // Applies the binding immediately, so a recycled cell shows its new pair at once.
            holder.binding.executePendingBindings();
        }

        @NonNull
        @Override
        public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the dialog's inflater and does not attach to parent, because RecyclerView adds
            // the view itself.
            ItemKeyValueBinding binding = ItemKeyValueBinding.inflate(getLayoutInflater(), parent, false);
            return new GridViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        private ItemKeyValueBinding binding;

        public GridViewHolder(@NonNull ItemKeyValueBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

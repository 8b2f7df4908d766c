/*
 * Binds each assessment question to its own chip list and writes the chosen answer back into that
 * Question object, so the list data itself carries the answers to read later. The answers are
 * rebuilt from the chip states on every change, never kept in the adapter.
 */
package shared.project.immigration.ui.assistant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.xx.common.bean.Question;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.unlock.ToggleItem;

/**
 * The questions of an assessment: each row shows its question and its options as chips
 * (g.u.d.i.assistant.AssistantAdapter; type "1" single choice, else multiple). A change of the choice
 * marks the question answered (parameter = the chosen options, joined by ",") and is reported as a tap
 * on the row.
 */
public class AssistantAdapter extends BaseRecyclerAdapter<Question, AssistantAdapter.QuestionHolder> {

    public AssistantAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses R.layout.item_question; the holder finds its title and options list once.
        return new QuestionHolder(LayoutInflater.from(context).inflate(R.layout.item_question, parent, false));
    }

    @Override
    protected void onBind(@NonNull QuestionHolder holder, Question item, int position) {
        holder.title.setText(item.getTitle());
        // A question without options gets an empty array, so its chip list shows no chips instead
        // of failing.
        String[] options = item.getOptions() == null ? new String[0] : item.getOptions();
        // A new chip adapter is built on every bind, so a recycled row drops whatever chip adapter
        // it showed before.
        g.u.d.i.assistant.AssistantAdapter chips = new g.u.d.i.assistant.AssistantAdapter(context, options,
                "1".equals(item.getType()) ? 1 : 2);
        chips.setOnSelectListener((index, items) -> {
            // The answer is rebuilt from every chip, not only the tapped index: with options A, B
            // and C where A and C are enabled, parameter becomes "A,C" and ok is true; with none
            // enabled it becomes "" and ok is false.
            List<String> chosen = new ArrayList<>();
            for (ToggleItem option : items) {
                if (option.getEnabled()) {
                    chosen.add(option.getTitle());
                }
            }
            item.setParameter(String.join(",", chosen));
            item.setOk(!chosen.isEmpty());
            // The change is reported by clicking the row view itself, so any click listener on the
            // row sees the updated question.
            holder.itemView.performClick();
        });
        // A fresh ChipsLayoutManager is set each time, because a layout manager can only be
        // attached to one RecyclerView.
        holder.options.setLayoutManager(ChipsLayoutManager.newBuilder(context).build());
        holder.options.setAdapter(chips);
    }

    static class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView options;

        QuestionHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.question_title);
            options = itemView.findViewById(R.id.question_options);
        }
    }
}

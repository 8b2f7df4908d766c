/*
 * Asks for a review of a finished repair: a star rating (1 to 5) and a short text. Confirming hands
 * both, with the row position the dialog was opened for, to the listener.
 */
package app.core.module.community.standard.repair.list.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.xx.hwt.R;

/**
 * Builds its AlertDialog once in the constructor. Every show call displays that same instance with
 * the same rating bar and text field.
 */
public class EvaluateDialog {

    public interface OnEvaluateListener {
        void onEvaluate(int position, String result, int score);
    }

    private final AlertDialog dialog;

    public EvaluateDialog(Context context, int position, OnEvaluateListener listener) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels. For example, density 2.0 gives 32 px. The bottom padding is 0
        // because the dialog's buttons follow directly.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, 0);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setId(R.id.rating_bar);
        ratingBar.setNumStars(5);
        // Whole-star steps, starting at the full 5 stars so that confirming without touching the
        // bar gives 5.
        ratingBar.setStepSize(1);
        ratingBar.setRating(5);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        EditText input = new EditText(context);
        input.setId(R.id.evaluate_input);
        input.setHint(R.string.repair_evaluate_hint);
        content.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.repair_evaluate_title)
                .setView(content)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_confirm, (d, which) -> {
                    if (listener != null) {
                        // The text is trimmed and may be empty. The rating is rounded to a whole
                        // score, and position is passed back unchanged so the caller knows which
                        // row was reviewed.
                        listener.onEvaluate(position, input.getText().toString().trim(), Math.round(ratingBar.getRating()));
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}

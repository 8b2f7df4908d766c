/*
 * Gives the date-range screen typed access to its toolbar, calendar, begin and end day, month and
 * week labels, end container and nights text, each found once by id under a LinearLayout root. An
 * instance comes from inflate, which builds R.layout.date_select, or from bind on a view that
 * already exists.
 */
package shared.core.server.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.xx.common.widget.calendar.picker.CalendarView;

/** View binding for R.layout.date_select. */
public final class DateSelectBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final DefaultToolbar titleBar;
  public final LinearLayout endContainer;
  public final TextView beginLabel;
  public final TextView endLabel;
  public final CalendarView calendar;
  public final TextView beginDay;
  public final TextView beginMonth;
  public final TextView beginWeek;
  public final TextView endDay;
  public final TextView endMonth;
  public final TextView endWeek;
  public final TextView nightsText;

  private DateSelectBinding(LinearLayout root) {
    rootView = root;
    // Lookups search the whole subtree, so these views may be nested at any depth; an id missing
    // from the layout leaves its field null.
    titleBar = root.findViewById(R.id.title_bar);
    endContainer = root.findViewById(R.id.end_container);
    beginLabel = root.findViewById(R.id.begin_label);
    endLabel = root.findViewById(R.id.end_label);
    calendar = root.findViewById(R.id.calendar);
    beginDay = root.findViewById(R.id.begin_day);
    beginMonth = root.findViewById(R.id.begin_month);
    beginWeek = root.findViewById(R.id.begin_week);
    endDay = root.findViewById(R.id.end_day);
    endMonth = root.findViewById(R.id.end_month);
    endWeek = root.findViewById(R.id.end_week);
    nightsText = root.findViewById(R.id.nights_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DateSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; with attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateSelectBinding bind(View view) {
    // bind throws ClassCastException when the root is not a LinearLayout.
    return new DateSelectBinding((LinearLayout) view);
  }
}

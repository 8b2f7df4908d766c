/*
 * Date picker that takes a HotelEntity from the "date" route extra, sets a CalendarView up for
 * single or range selection, and returns the edited entity over EventBus on confirm. onCreate
 * injects and defaults the entity, picks labels by type and registers a listener. The listener's
 * callbacks write begin and end dates into that entity and refresh the header through bindDates.
 * Confirm posts the same entity on the default EventBus and finishes; back finishes without
 * posting.
 */
package com.xx.module.base_server.date_select;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.HotelEntity;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import app.notification.route.DateFormatUtil;
import com.xx.common.widget.calendar.picker.CalendarView;
import com.xx.hwt.R;
import shared.core.server.base.databinding.DateSelectBinding;

import java.util.Calendar;
import java.util.Date;

@Route(path = "/base/hotel/date/select/HotelDateSelectActivity")
public class HotelDateSelectActivity extends BaseActivity implements View.OnClickListener {
	private DateSelectBinding binding;
	/**
	 * Filled by inject from the "date" extra, or null when the extra is missing, hence the
	 * defaults below.
	 */
	@Autowired(name = "date")
	public HotelEntity hotel;
	
	@Override
	public BasePresenter createPresenter() {
		return null;
	}
	
	@Override
	public Object getContract() {
		return null;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DateSelectBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.titleBar.getBackView().setOnClickListener(this);
		binding.titleBar.getEditView().setOnClickListener(this);
		
		// Has to run before the first read of hotel; it replaces the field with the extra's value.
		ARouter.getInstance().inject(this);
		if (hotel == null) {
			hotel = new HotelEntity();
		}
		binding.titleBar.setTitleBackgroundColor(Color.parseColor("#FFF7F7F9"));
		binding.titleBar.setEditVisible(true);
		binding.titleBar.setEditText("确认");
		binding.titleBar.setTitle("选择时间");
		
		
		// In single mode the end fields are hidden, and the calendar gets the opposite flag.
		binding.endContainer.setVisibility(hotel.isSingle() ? View.GONE : View.VISIBLE);
		// Type 0 and type 1 each have their own label pair; every other type falls back to a
		// generic start/end pair.
		if(hotel.getType() == 0) {
			binding.beginLabel.setText("入住时间");
			binding.endLabel.setText("离店时间");
		}else if(hotel.getType() == 1) {
			binding.beginLabel.setText("启程时间");
			binding.endLabel.setText("返程时间");
		}else {
			binding.beginLabel.setText("开始时间");
			binding.endLabel.setText("结束时间");
		}
		binding.calendar.setModel(!hotel.isSingle());
		binding.calendar.setType(hotel.getType());
		// Prices go to the calendar only when the list is non-empty.
		if(hotel.getMoneys() != null && hotel.getMoneys().size() > 0) {
			binding.calendar.setPrices(hotel.getMoneys());
		}
		binding.calendar.setCalendarListener(new CalendarView.CalendarListener() {
			@Override
			public void onDateRangeSelected(Date start, Date end) {
				if (hotel == null) {
					hotel = new HotelEntity();
				}
				hotel.setBeginDate(start);
				hotel.setEndDate(end);
				bindDates();
			}
			
			@Override
			public void onStartDateSelected(Date start) {
				if (hotel == null) {
					hotel = new HotelEntity();
				}
				hotel.setBeginDate(start);
				if (!hotel.isSingle()) {
					// Until an end is picked the stay is one night, as the header's nights text shows.
					Calendar end = Calendar.getInstance();
					end.setTime(start);
					end.add(Calendar.DAY_OF_MONTH, 1);
					hotel.setEndDate(end.getTime());
				}
				bindDates();
			}
		});
		bindDates();
	}
	
	/**
	 * Formats begin and end as day, year-month and weekday, then the range text from
	 * DateFormatUtil with 1 as its last argument. It runs once at the end of onCreate and after
	 * each pick.
	 */
	private void bindDates() {
		if(hotel == null) {
			hotel = new HotelEntity();
		}
		binding.beginDay.setText(DateFormatUtil.format(hotel.getBeginDate(), "dd"));
		binding.beginMonth.setText(DateFormatUtil.format(hotel.getBeginDate(), "yyyy年MM"));
		binding.beginWeek.setText(DateFormatUtil.getWeekday(hotel.getBeginDate()));
		binding.endDay.setText(DateFormatUtil.format(hotel.getEndDate(), "dd"));
		binding.endMonth.setText(DateFormatUtil.format(hotel.getEndDate(), "yyyy年MM"));
		binding.endWeek.setText(DateFormatUtil.getWeekday(hotel.getEndDate()));
		
		binding.nightsText.setText(DateFormatUtil.getDateRangeText(hotel.getBeginDate(), hotel.getEndDate(), 1));
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.title_back) {
			finish();
		}else if(v.getId() == R.id.title_edit) {
			if (hotel == null) {
				hotel = new HotelEntity();
			}
			// Posts the same entity the calendar edited, so subscribers for HotelEntity get the
			// chosen dates.
			EventBus.getDefault().post(hotel);
			finish();
		}
	}
}

/*
 * Lets the user pick a time between two bounds on day, hour and minute wheels and reports it as
 * yyyy-MM-dd HH:mm. The constructor fills the day wheel once from the parsed bounds. show places
 * the wheels on a clamped time, and onConfirm rebuilds the string from the wheels and clamps it
 * again. One SimpleDateFormat field does all the parsing and formatting.
 */
package com.mitevia.user.views.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择框: 日期、时、分三个滚轮,结果为"yyyy-MM-dd HH:mm",限定在开始和结束时间之间
 */
public class CustomDatePicker extends BasePicker {

	public interface ResultHandler {
		void handle(String time);
	}

	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
	private ResultHandler handler;
	private Date startTime;
	private Date endTime;
	private String[] days;
	private NumberPicker dayPicker;
	private NumberPicker hourPicker;
	private NumberPicker minutePicker;

	/**
	 * @param startTime 最早可选时间,"yyyy-MM-dd HH:mm"
	 * @param endTime   最晚可选时间,格式同上
	 */
	public CustomDatePicker(Context context, ResultHandler handler, String startTime, String endTime) {
		super(context);
		this.handler = handler;
		this.startTime = parse(startTime);
		this.endTime = parse(endTime);
		// 从开始那天到结束那天,每天一项
		List<String> dayList = new ArrayList<>();
		Calendar day = Calendar.getInstance();
		day.setTime(this.startTime);
		// Counting starts at midnight of the start day, so every calendar day the range touches
		// gets an entry: a start at 22:00 and an end two days later at 01:00 give three days.
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		while (!day.getTime().after(this.endTime)) {
			dayList.add(format.format(day.getTime()).substring(0, 10));
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		days = dayList.toArray(new String[dayList.size()]);
		dayPicker = addNumberPicker(days);
		hourPicker = addNumberPicker(numbers(24));
		minutePicker = addNumberPicker(numbers(60));
	}

	/**
	 * The labels run from 00 to count minus one, so each entry's index equals its number; show and
	 * onConfirm rely on this when they set and read hours and minutes.
	 */
	private static String[] numbers(int count) {
		String[] numbers = new String[count];
		for (int i = 0; i < count; i++) {
			numbers[i] = String.format(Locale.CHINA, "%02d", i);
		}
		return numbers;
	}

	/**
	 * Text that does not parse becomes the current time rather than an error.
	 */
	private Date parse(String time) {
		try {
			return format.parse(time);
		} catch (ParseException e) {
			return new Date();
		}
	}

	private Date limit(Date time) {
		return time.before(startTime) ? startTime : time.after(endTime) ? endTime : time;
	}

	/**
	 * 是否显示时和分
	 */
	public void showSpecificTime(boolean show) {
		hourPicker.setVisibility(show ? View.VISIBLE : View.GONE);
		minutePicker.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * 是否允许循环滚动
	 */
	public void setIsLoop(boolean isLoop) {
		dayPicker.setWrapSelectorWheel(isLoop);
		hourPicker.setWrapSelectorWheel(isLoop);
		minutePicker.setWrapSelectorWheel(isLoop);
	}

	/**
	 * 显示并选中currentTime("yyyy-MM-dd HH:mm")
	 */
	public void show(String currentTime) {
		// Clamping before the lookup keeps the day part inside the day list; the hour and minute
		// are cut from fixed positions of the formatted string.
		String time = format.format(limit(parse(currentTime)));
		dayPicker.setValue(Arrays.asList(days).indexOf(time.substring(0, 10)));
		hourPicker.setValue(Integer.parseInt(time.substring(11, 13)));
		minutePicker.setValue(Integer.parseInt(time.substring(14, 16)));
		show();
	}

	@Override
	void onConfirm() {
		// The first and last days may be only partly allowed, so the rebuilt time is clamped
		// again: with a start at 08:30, choosing 07:00 on the first day reports 08:30.
		String time = String.format(Locale.CHINA, "%s %02d:%02d", days[dayPicker.getValue()],
				hourPicker.getValue(), minutePicker.getValue());
		handler.handle(format.format(limit(parse(time))));
	}
}

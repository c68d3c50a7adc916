/*
 * Manages events in the device calendar through the CalendarContract provider: it checks
 * permission, adds an event with an on-time alert reminder without adding duplicates, tests
 * whether matching events exist, and deletes events by location. addEvent, hasEventBetween and
 * deleteEventsByLocation each first call getOrCreateCalendarId. That method returns the first
 * calendar the provider lists or, when none exists, inserts one for the account below and reads
 * the list again. Those three methods also match on the device's current default time zone ID, so
 * an event stored under another zone is neither found nor deleted. Failures come back as false or
 * -1 rather than as exceptions.
 */
package app.util2;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {

	// ---- 基础配置 ----
	private static final String ACCOUNT_NAME = "your";
	/**
	 * Account identity given to a calendar created by createCalendar; ACCOUNT_NAME above becomes
	 * the calendar's NAME, not its account name.
	 */
	private static final String ACCOUNT_EMAIL = "your@your.com";
	private static final String ACCOUNT_TYPE = "com.android.your";
	private static final String ACCOUNT_DISPLAY_NAME = "YourName";

	/**
	 * 按任意条件判断是否存在事件
	 */
	public static boolean hasEvents(Context context, String where, String[] args) {
		// A null projection returns every column, but only the row count is read; a null cursor
		// counts as no match.
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, where, args, null);

		if (cursor == null) {
			return false;
		}

		boolean exist = cursor.getCount() != 0;
		cursor.close();
		return exist;
	}

	/**
	 * 读取第一个日历的 ID，失败返回 -1
	 */
	private static int findCalendarId(Context context) {

		// Returns the _ID of whichever calendar the provider lists first, not necessarily the one
		// createCalendar inserted. If the _ID column is absent, getColumnIndex gives -1, getInt
		// throws, and the catch turns that into -1.
		ContentResolver cr = context.getContentResolver();
		Uri uri = CalendarContract.Calendars.CONTENT_URI;
		Cursor cursor = cr.query(uri, null, null, null, null);

		try {
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
			}

			return -1;
		} catch (Exception e) {
			return -1;
		} finally {
			if (cursor != null) cursor.close();
		}
	}

	/** 获取或创建日历账户，返回 id：-1 代表失败 */
	private static int getOrCreateCalendarId(Context context) {
		// A calendar is created only when none can be found; after a successful insert the list is
		// read again, so the returned id comes from findCalendarId rather than from the inserted
		// row.
		int id = findCalendarId(context);
		if (id >= 0) return id;

		long ret = createCalendar(context);
		if (ret < 0) return -1;

		return findCalendarId(context);
	}

	/**
	 * 通过位置信息删除日历事件
	 */
	public static boolean deleteEventsByLocation(Context context, String location) {

		if (context == null) return false;

		// The id only checks that some calendar exists or can be created; the query below is not
		// limited to that calendar.
		int calendarId = getOrCreateCalendarId(context);
		if (calendarId < 0) return false;

		String wh = "(" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
				CalendarContract.Events.EVENT_TIMEZONE + " = ?)";

		// Only events whose stored zone equals the current default zone ID match, so an event
		// saved under another zone is kept.
		String[] args = new String[]{location, TimeZone.getDefault().getID()};
		ContentResolver cr = context.getContentResolver();

		// 要删除的内容
		String eventId = CalendarContract.Events._ID;
		String eventSel = "(" + eventId + " = ?)";

		// 要删除的提醒内容
		String reminderEventId = CalendarContract.Reminders.EVENT_ID;
		String reminderSel = "(" + reminderEventId + " = ?)";

		// Each matching event is deleted by its _ID, then reminders pointing at that _ID are
		// deleted; an exception stops the loop and returns false, leaving earlier deletions in
		// place.
		try (Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, wh, args, null)) {

			while (cursor.moveToNext()) {
				String deleteWhere = cursor.getString(cursor.getColumnIndexOrThrow(eventId));
				String[] deleteArgs = new String[]{deleteWhere};

				cr.delete(CalendarContract.Events.CONTENT_URI, eventSel, deleteArgs);
				cr.delete(CalendarContract.Reminders.CONTENT_URI, reminderSel, deleteArgs);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * 创建日历事件账户
	 */
	private static long createCalendar(Context context) {
		String calendar = ACCOUNT_NAME;
		TimeZone tz = TimeZone.getDefault();
		ContentResolver cr = context.getContentResolver();

		ContentValues values = new ContentValues();
		values.put(CalendarContract.Calendars.NAME, calendar);
		values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
		values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
		values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_DISPLAY_NAME);
		values.put(CalendarContract.Calendars.VISIBLE, 1);
		values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
		values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
		values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
		values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
		values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

		Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
		// The Calendars table accepts inserts only from a sync adapter, so the URI carries that
		// flag plus the same account name and type as the row values.
		calendarUri = calendarUri.buildUpon()
				.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL)
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
				.build();

		Uri result = cr.insert(calendarUri, values);
		// Gives the new calendar's row id, or -1 when the provider rejects the insert.
		return result == null ? -1 : ContentUris.parseId(result);
	}

	// 是否拥有日历权限
	public static boolean hasCalendarPermission(Context ctx) {

		// A null context yields false; otherwise both WRITE_CALENDAR and READ_CALENDAR must be
		// granted, and either one alone yields false.
		if (ctx == null) return false;

		// 检查读写权限是否授予
		return ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
	}

	// 添加日历事件
	public static boolean addEvent(Context ctx, String title, String content, long start, long end, String location) {

		// Title and description are required; location may be null.
		if (ctx == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(content))
			return false;

		int calendarId = getOrCreateCalendarId(ctx);
		if (calendarId < 0) return false;
		TimeZone tz = TimeZone.getDefault();

		// A zero start means now, and a zero end means 59 minutes after start: start 1,000,000
		// gives end 1,000,000 + 3,540,000 = 4,540,000.
		if (start == 0) start = Calendar.getInstance().getTimeInMillis();
		if (end == 0) end = start + 59 * 60 * 1000;

		// 时间，标题，内容，时区，位置信息相同表示该事件已添加。
		String wh = "(" + CalendarContract.Events.DTSTART + " = ?) AND (" +
				CalendarContract.Events.DTEND + " = ?) AND (" +
				CalendarContract.Events.TITLE + " = ?) AND (" +
				CalendarContract.Events.DESCRIPTION + " = ?) AND (" +
				"IFNULL(" + CalendarContract.Events.EVENT_LOCATION + ", '') = ?) AND (" +
				CalendarContract.Events.EVENT_TIMEZONE + " = ?)";

		// 查询条件参数
		String[] whArr = new String[]{
				String.valueOf(start),
				String.valueOf(end),
				title,
				content,
				location == null ? "" : location,
				tz.getID(),
		};

		// An existing event with the same start, end, title, description, location and zone makes
		// this return true without inserting, so repeated calls add one event. IFNULL lets a null
		// stored location match the empty string sent for a null argument.
		if (hasEvents(ctx, wh, whArr)) return true;

		try {
			// 添加事件
			ContentValues values = new ContentValues();
			values.put(CalendarContract.Events.DTSTART, start);
			values.put(CalendarContract.Events.DTEND, end);
			values.put(CalendarContract.Events.TITLE, title);
			values.put(CalendarContract.Events.DESCRIPTION, content);
			values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
			values.put(CalendarContract.Events.EVENT_LOCATION, location);
			values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());

			ContentResolver contentResolver = ctx.getContentResolver();
			Uri uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values);

			// The event id is parsed from the returned URI; a null URI makes this throw, and the
			// catch turns that into false.
			long eventId = ContentUris.parseId(uri);
			if (eventId == 0) return false;

			// 添加提醒
			values = new ContentValues();
			values.put(CalendarContract.Reminders.EVENT_ID, eventId);
			// A reminder of zero minutes fires an alert at the event's start time.
			values.put(CalendarContract.Reminders.MINUTES, 0);
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

			uri = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
			// When the reminder insert fails, false is returned although the event row remains.
			if (uri == null || ContentUris.parseId(uri) == 0) return false;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	// 判断在某个时间区间是否已存在相关事件
	public static boolean hasEventBetween(Context ctx, long start, long end, String location) {

		if (ctx == null) return false;

		// As in deleteEventsByLocation, the id only gates the query.
		int calendarId = getOrCreateCalendarId(ctx);
		if (calendarId < 0) return false;

		// Matches events lying wholly inside the interval, starting at or after start and ending
		// at or before end, with the exact location and the current default zone ID.
		String wh = "(" + CalendarContract.Events.DTSTART + " >= ?) AND (" +
				CalendarContract.Events.DTEND + " <= ?) AND (" +
				CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" +
				CalendarContract.Events.EVENT_TIMEZONE + " = ?)";

		String[] whArr = new String[]{
				String.valueOf(start),
				String.valueOf(end),
				location,
				TimeZone.getDefault().getID()
		};

		return hasEvents(ctx, wh, whArr);
	}
}

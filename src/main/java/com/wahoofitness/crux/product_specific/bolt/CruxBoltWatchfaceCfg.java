/*
 * Wraps a native watchface configuration holding a widget list plus display and visibility
 * settings. Decoding and encoding both run clean, which removes repeated widget types and adds a
 * default widget for each type in CruxBoltWatchfaceWidgetType.VALUES that is absent. getWidgets
 * keeps a cached list of widget wrappers, and decode, encode and move clear it so the next read
 * reflects the native list. The nested classes hold the int constants for visibility and watchface
 * type.
 */
package com.wahoofitness.crux.product_specific.bolt;

import com.wahoofitness.common.log.Log;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.common.util.Array;
import com.wahoofitness.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

public class CruxBoltWatchfaceCfg extends CruxObject {
	
	private static final String TAG = "CruxBoltWatchfaceCfg";

	@Deprecated
	private static final Logger L = new Logger(TAG);
	
	/**
	 * Cache for getWidgets; null means it must be rebuilt from native state on the next read.
	 */
	private Array<CruxBoltWatchfaceWidget> mWidgets = null;

	public CruxBoltWatchfaceCfg(boolean isDefault) {
		final long cppObj = create_cpp_obj(isDefault);
		initCppObj(cppObj);
	}

	/**
	 * Clean runs only when decode succeeds, but the cache is cleared in both cases.
	 */
	public boolean decode(byte[] cfgBytes) {
		boolean ok = decode(mCppObj, cfgBytes, cfgBytes.length);
		if (ok) {
			clean();
		}
		mWidgets = null;
		return ok;
	}
	
	public byte[] encode() {
		// Cleaning first means the encoded bytes carry no repeated widget type, and the cache is
		// cleared because clean may remove or add widgets.
		clean();
		mWidgets = null;
		encode(mCppObj);
			
		// Returns null when the native response or its array is missing.
		final CruxResponse cruxResponse = getCruxResponse(0);
		if (cruxResponse == null) {
			Log.e(TAG, "encode no CruxResponse");
			return null;
		}
		
		final CruxResponseArray cruxResponseArray = cruxResponse.getArray("");
		if (cruxResponseArray == null) {
			Log.e(TAG, "encode no CruxResponseArray");
			return null;
		}
		
		return cruxResponseArray.asByteArray();
	}

	public int getDisplayCount() {
		return get_display_count(mCppObj);
	}

	public int getVisibilityDate() {
		return get_date_visibility(mCppObj);
	}

	public int getVisibilitySeconds() {
		return get_seconds_visibility(mCppObj);
	}
	
	public int getVisibilityWidgets() {
		return get_widget_visibility(mCppObj);
	}
	
	public int getWatchfaceType() {
		return get_type(mCppObj);
	}
	
	/**
	 * Searches the cached list in order and returns the first widget of that type, or null after
	 * logging an error.
	 */
	public CruxBoltWatchfaceWidget getWidget(int widgetType) {
		CruxBoltWatchfaceWidget widget = findWidget(getWidgets(), widgetType);
		if (widget != null) {
			return widget;
			
		} else {
			Log.e(TAG, "getWidget widgetType not found", widgetType);
			return null;
		}
	}
	
	public Array<CruxBoltWatchfaceWidget> getWidgets() {
		// The list is built lazily on first use. It is rebuilt only after decode, encode or move set
		// mWidgets to null.
		if (mWidgets == null) {
			mWidgets = new Array<>();
			final int widgetCount = get_widget_count(mCppObj);
			
			Log.v(TAG, "getWidgets", widgetCount);
			
			for (int i = 0; i < widgetCount; ++i) {
				final long widgetHandle = get_widget(mCppObj, i);
				// Each wrapper takes a handle fetched by position from the native list.
				final CruxBoltWatchfaceWidget widget = new CruxBoltWatchfaceWidget(widgetHandle);
				mWidgets.add(widget);
				String widgetTypeStr = CruxBoltWatchfaceWidget.CruxBoltWatchfaceWidgetType.toString(widget.getWidgetType());
				Log.v(TAG, "getWidgets", i, widgetTypeStr);
			}
		}
		
		return mWidgets;
	}
	
    public boolean isNotifBadgeVisible() {
		return is_notif_badge_visible(mCppObj);
	}
	
	public void setNotifBadgeVisible(boolean visible) {
		set_notif_badge_visible(mCppObj, visible);
	}

	/**
	 * from and to are positions in the native widget list, the same indices getWidgets uses.
	 */
	public void move(int from, int to) {
		move(mCppObj, from, to);
	
		// Invalidate widget array
		mWidgets = null;
	}

	public boolean setDisplayCount(int displayCount) {
		return set_display_count(mCppObj, displayCount);
	}

	public boolean setVisibilityDate(int date) {
		return set_date_visibility(mCppObj, date);
	}

	public boolean setVisibilitySeconds(int seconds) {
		return set_seconds_visibility(mCppObj, seconds);
	}
	
	public boolean setVisibilityWidgets(int widgets) {
		return set_widget_visibility(mCppObj, widgets);
	}
	
	public boolean setWatchfaceType(int type) {
		return set_type(mCppObj, type);
	}
	
	public void setWidgetsPerPage(int widgetsPerPage) {
		set_widgets_per_page(mCppObj, widgetsPerPage);
	}

	@Override
	protected Logger L() {
		return L;
	}
	
	@Override
	protected void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}
	
	/**
	 * Remove duplicate widgets and add missing widgets.
	 */
	private void clean() {
		// Holds the types seen in the current pass; when the scan ends it holds every type in the
		// final list, which the second loop uses to find missing ones.
		Set<Integer> widgetTypes = new HashSet<>();
		
		boolean doClean = true;
		// After each removal the scan restarts from position 0 with an empty set, because the
		// count and positions read earlier no longer match the list. Example with types A, B, A,
		// C: the first pass stops at position 2 and removes it, the next pass sees A, B, C with no
		// repeat and ends.
		while(doClean) {
			doClean = false;
			final int widgetCount = get_widget_count(mCppObj);
			
			for (int i = 0; i < widgetCount; ++i) {
				final long widgetHandle = get_widget(mCppObj, i);
				final CruxBoltWatchfaceWidget widget = new CruxBoltWatchfaceWidget(widgetHandle);
				final int widgetType = widget.getWidgetType();
				
				String widgetTypeStr = CruxBoltWatchfaceWidget.CruxBoltWatchfaceWidgetType.toString(widgetType);
				Log.v(TAG, "clean checking widgetType", widgetTypeStr, "at", i);
				
				if (widgetTypes.contains(widgetType)) {
					Log.w(TAG, "clean duplicate widgetType", widgetTypeStr, "at", i);
					removeWidgetAt(i);
					doClean = true;
					widgetTypes.clear();
					break;
				} else {
					widgetTypes.add(widgetType);
				}
			}
		}
		
		// Each missing type gets a default widget with defaultOn false; widgets added here are not
		// scanned again.
		for (int widgetType : CruxBoltWatchfaceWidget.CruxBoltWatchfaceWidgetType.VALUES) {
			if (!widgetTypes.contains(widgetType)) {
				Log.w(TAG, "clean adding missing widgetType", CruxBoltWatchfaceWidget.CruxBoltWatchfaceWidgetType.toString(widgetType));
				add_widget_default(mCppObj, widgetType, false);
			}
		}
	}
	
	private void removeWidgetAt(int position) {
		remove_widget_at(mCppObj, position);
	}
	
	/**
	 * Returns the first match, so if duplicates existed the earlier position would win.
	 */
	private static CruxBoltWatchfaceWidget findWidget(final Array<CruxBoltWatchfaceWidget> widgets, int widgetType) {
		for (CruxBoltWatchfaceWidget widget : widgets) {
			if (widget.getWidgetType() == widgetType) {
				return widget;
			}
		}
		
		return null;
	}
	
	private native long create_cpp_obj(boolean isDefault);
	private native boolean decode(long cppObj, byte[] bytes, int length);
	private native void encode(long cppObj);
	private native void destroy_cpp_obj(long cppObj);
	private native long add_widget_default(long cppObj, int widgetType, boolean defaultOn);
	private native long get_widget(long cppObj, int position);
	private native int get_widget_count(long cppObj);
	private native void remove_widget_at(long cppObj, int position);
	private native int get_display_count(long cppObj);
	private native int get_type(long cppObj);
	private native int get_seconds_visibility(long cppObj);
	private native int get_date_visibility(long cppObj);
	private native int get_widget_visibility(long cppObj);
	
    private native boolean is_notif_badge_visible(long cppObj);
    private native void set_notif_badge_visible(long cppObj, boolean visible);

    private native void move(long cppObj, int from, int to);
	private native boolean set_display_count(long cppObj, int visibility);
	private native boolean set_date_visibility(long cppObj, int visibility);
	private native boolean set_seconds_visibility(long cppObj, int visibility);
	private native boolean set_widget_visibility(long cppObj, int visibility);
	private native boolean set_type(long cppObj, int type);
	private native void set_widgets_per_page(long cppObj, int widgetsPerPage);

	// Watchface visibility config
	public static class CruxBoltWatchfaceVisibility {
		public static final int NEVER        = 0;
		public static final int BUTTON       = 1;
		public static final int ALWAYS       = 2;

		/**
		 * SOURCE retention means the annotation is discarded at compile time and checks nothing at
		 * runtime.
		 */
		@Retention(RetentionPolicy.SOURCE)
		public @interface CruxBoltWatchfaceVisibilityEnum {}
	}

	// Watchface type
	public static class CruxBoltWatchfaceType {
		public static final int ANALOG_UTILITY       = 0;
		public static final int ANALOG_SIMPLE        = 1;
		public static final int DIGITAL_UTILITY      = 2;
		public static final int DIGITAL_SIMPLE       = 3;

		@Retention(RetentionPolicy.SOURCE)
		public @interface CruxBoltWatchfaceTypeEnum {}
	}
}

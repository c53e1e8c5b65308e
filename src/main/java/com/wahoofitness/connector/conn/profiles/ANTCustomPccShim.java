/*
 * Tracks which Shimano bike data types have gone stale and answers each incoming
 * device-type-specific ANT page with a broadcast that lists them. Each decoded page removes its
 * matching types from the stale set under the ML lock. It also re-arms a delayed runnable on the
 * connection's handler, which adds those types back if no fresh page of that kind arrives in time.
 * When the rate reducer allows, the current set is encoded and set as broadcast data, and every
 * decoded page is then passed to the parent.
 */
package com.wahoofitness.connector.conn.profiles;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.common.util.RateReducer;
import com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams;
import com.wahoofitness.connector.conn.stacks.ant.ANTChannelCfg;
import com.wahoofitness.connector.pages.shimano.ANTDataPageShim;
import com.wahoofitness.connector.pages.shimano.ANTDataPageShim.ANTDataPageShimType;
import com.wahoofitness.connector.pages.shimano.ANTDataPageShimAntSlaveStatus;
import com.wahoofitness.connector.pages.shimano.ANTDataPageShimAntSlaveStatus.BikeDataType;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * ANT+ to monitor the Shimano Di2 system ANT+ messages.
 */
public class ANTCustomPccShim extends ANTCustomPcc {

	private static final Logger L = new Logger("ANTCustomPccShim");

	/**
	 * Each timeout is how long a data type may go without a refreshing page before its runnable
	 * marks it stale again; battery, for example, is re-requested after 10 minutes without a
	 * BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS page.
	 */
	private static final long BATTERY_LEVEL_STALE_TIME_MS = TimeUnit.MINUTES.toMillis(10);
	private static final long SYSTEM_STATUS_STALE_TIME_MS = TimeUnit.MINUTES.toMillis(1);
	
	/**
	 * Current speeds are refreshed by BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS pages, while max speeds
	 * are refreshed only by BIKE_STATUS pages.
	 */
	private static final long CURRENT_SPEEDS_STALE_TIME_MS = TimeUnit.SECONDS.toMillis(5);
	private static final long SPEEDS_MAX_STALE_TIME_MS = TimeUnit.MINUTES.toMillis(60);
	
	private static final long GEAR_SHIFTING_ADJUSTMENT_STALE_TIME_MS = TimeUnit.MINUTES.toMillis(60);
	
	private static final long SUSPENSION_POSITION_STALE_TIME_MS = TimeUnit.MINUTES.toMillis(1);

	/**
	 * The parent receives every page that decodes, after any broadcast reply has been set.
	 */
	public interface Parent extends ANTCustomPcc.Parent {
		public void onANTDataPageShim(ANTDataPageShim shim);
	}
	
	/**
	 * Throttles re-encoding of the stale set; while tooSoon() is true, no new broadcast data is
	 * set for that page.
	 */
	private final RateReducer mBroadcastRateReducer = new RateReducer(800);
	
	/**
	 * Both the handler runnables and the page callback change this set, so all access outside the
	 * constructor is done while synchronized on ML.
	 */
	private static class MustLock {
		
		final Set<BikeDataType> staleBikeDataTypes = EnumSet.noneOf(BikeDataType.class);
		
	}

	private final MustLock ML = new MustLock();
	
	/**
	 * Each of these runnables runs only if its timer was not re-armed by a matching page before
	 * the timeout, so the types it adds are the ones the sensor has stopped reporting.
	 */
	private final Runnable mBatteryLevelDataRequiredRunnable = new Runnable() {
		@Override
		public void run() {
			L.v("run requesting BatteryLevelData");
			synchronized (ML) {
				ML.staleBikeDataTypes.add(BikeDataType.BATTERY_INDICATOR);
			}
		}
	};

	private final Runnable mSpeedsCurrentDataRequiredRunnable = new Runnable() {
		@Override
		public void run() {
			L.v("run requesting SpeedsCurrentData");
			synchronized (ML) {
				ML.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_CURRENT);
				ML.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_CURRENT);
			}
		}
	};

	private final Runnable mSpeedsMaxDataRequiredRunnable = new Runnable() {
		@Override
		public void run() {
			L.v("run requesting SpeedsMaxData");
			synchronized (ML) {
				ML.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_MAX);
				ML.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_MAX);
			}
		}
	};

	private final Runnable mSystemStatusDataRequiredRunnable = new Runnable() {
		@Override
		public void run() {
			L.v("run requesting SystemStatusData");
			synchronized (ML) {
				ML.staleBikeDataTypes.add(BikeDataType.SYSTEM_STATUS);
			}
		}
	};

	/**
	 * The six front and rear adjustment types (current, min, max) share one page type, so they
	 * expire together.
	 */
	private final Runnable mGearShiftingAdjustmentDataRequiredRunnable = new Runnable() {
		@Override
		public void run() {
			L.v("run requesting GearShiftingAdjustmentData");
			synchronized (ML) {
				ML.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_CURRENT);
				ML.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_CURRENT);

				ML.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MIN);
				ML.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MIN);

				ML.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MAX);
				ML.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MAX);
			}
		}
	};

	private final Runnable mSuspensionStatusDataRequiredRunnable = new Runnable() {
		@Override
		public void run() {
			L.v("run requesting SuspensionStatusData");
			synchronized (ML) {
				ML.staleBikeDataTypes.add(BikeDataType.SUSPENSION_POSITION);
			}
		}
	};
	
	public ANTCustomPccShim(Context context,
							ANTSensorConnectionParams params, 
							AntPluginPcc.IDeviceStateChangeReceiver mDeviceStateChangeReceiver,
							Parent parent) {
		super(parent, params, mDeviceStateChangeReceiver, ANTChannelCfg.createShim(params));

		// All thirteen listed types start stale, so the first reply asks for all of them; each
		// leaves the set only when a matching page arrives.
		ML.staleBikeDataTypes.add(BikeDataType.BATTERY_INDICATOR);

		ML.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_CURRENT);
		ML.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MAX);
		ML.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MIN);
	
		ML.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_CURRENT);
		ML.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_MAX);
	
		ML.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_CURRENT);
		ML.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MAX);
		ML.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MIN);

		ML.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_CURRENT);
		ML.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_MAX);

		ML.staleBikeDataTypes.add(BikeDataType.SUSPENSION_POSITION);
		
		ML.staleBikeDataTypes.add(BikeDataType.SYSTEM_STATUS);
	}
	
	@Override
	protected Logger L() {
		return L;
	}

	@Override
	protected Parent getParent() {
		// The constructor accepts only this Parent subtype, which is what this cast relies on.
		return (Parent) super.getParent();
	}

	@Override
	protected void onANTDataPageDeviceTypeSpecific(byte[] bytes) {
		// A null result means the bytes did not decode; the page is then dropped without changing
		// the stale set or notifying the parent.
		final ANTDataPageShim shim = ANTDataPageShim.create(bytes);
		if (shim == null) {
			L.e("onANTDataPageDeviceTypeSpecific create FAILED");
			return;
		}
		
		final ANTDataPageShimType antDataPageShimType = shim.getANTDataPageShimType();
		
		byte[] reply = null;
		// For each page type handled below, removeCallbacks followed by postDelayed restarts that
		// type's timer. Without the remove, an earlier posting would still fire on its old
		// schedule and mark freshly received data stale.
		final Handler handler = getThread();
		
		synchronized (ML) {
			switch (antDataPageShimType) {
			case BIKE_STATUS:
				ML.staleBikeDataTypes.remove(BikeDataType.FRONT_SPEEDS_MAX);
				ML.staleBikeDataTypes.remove(BikeDataType.REAR_SPEEDS_MAX);
				handler.removeCallbacks(mSpeedsMaxDataRequiredRunnable);
				handler.postDelayed(mSpeedsMaxDataRequiredRunnable, SPEEDS_MAX_STALE_TIME_MS);
				break;
			// This one page refreshes three groups with different lifetimes. If such pages stop
			// arriving, current speeds return to the stale set after 5 s, system status after 1
			// minute, and battery after 10 minutes.
			case BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS:
				ML.staleBikeDataTypes.remove(BikeDataType.FRONT_SPEEDS_CURRENT);
				ML.staleBikeDataTypes.remove(BikeDataType.REAR_SPEEDS_CURRENT);
				handler.removeCallbacks(mSpeedsCurrentDataRequiredRunnable);
				handler.postDelayed(mSpeedsCurrentDataRequiredRunnable, CURRENT_SPEEDS_STALE_TIME_MS);
				
				ML.staleBikeDataTypes.remove(BikeDataType.BATTERY_INDICATOR);
				handler.removeCallbacks(mBatteryLevelDataRequiredRunnable);
				handler.postDelayed(mBatteryLevelDataRequiredRunnable, BATTERY_LEVEL_STALE_TIME_MS);
				
				ML.staleBikeDataTypes.remove(BikeDataType.SYSTEM_STATUS);
				handler.removeCallbacks(mSystemStatusDataRequiredRunnable);
				handler.postDelayed(mSystemStatusDataRequiredRunnable, SYSTEM_STATUS_STALE_TIME_MS);
				break;
			case GEAR_SHIFTING_ADJUSTMENT:
				ML.staleBikeDataTypes.remove(BikeDataType.FRONT_ADJUSTMENT_CURRENT);
				ML.staleBikeDataTypes.remove(BikeDataType.REAR_ADJUSTMENT_CURRENT);
				ML.staleBikeDataTypes.remove(BikeDataType.FRONT_ADJUSTMENT_MIN);
				ML.staleBikeDataTypes.remove(BikeDataType.REAR_ADJUSTMENT_MIN);
				ML.staleBikeDataTypes.remove(BikeDataType.FRONT_ADJUSTMENT_MAX);
				ML.staleBikeDataTypes.remove(BikeDataType.REAR_ADJUSTMENT_MAX);
				handler.removeCallbacks(mGearShiftingAdjustmentDataRequiredRunnable);
				handler.postDelayed(mGearShiftingAdjustmentDataRequiredRunnable, GEAR_SHIFTING_ADJUSTMENT_STALE_TIME_MS);
				break;
			case SUSPENSION_STATUS:
				ML.staleBikeDataTypes.remove(BikeDataType.SUSPENSION_POSITION);
				handler.removeCallbacks(mSuspensionStatusDataRequiredRunnable);
				handler.postDelayed(mSuspensionStatusDataRequiredRunnable, SUSPENSION_POSITION_STALE_TIME_MS);
				break;
			// Other page types leave the stale set and timers untouched, but they can still
			// trigger a reply and are still forwarded.
			default:
				break;
			}
			
			// Encoding happens inside the lock so that a runnable cannot change the set partway
			// through.
			if (!mBroadcastRateReducer.tooSoon()) {
				reply = ANTDataPageShimAntSlaveStatus.encodePayload(ML.staleBikeDataTypes);
			}
		}

		// The reply is null when the rate reducer said it was too soon.
		if (reply != null) {
			setBroadcastData(reply);
		}
		
		getParent().onANTDataPageShim(shim);
	}

	
	@Override
	protected String getPluginPrintableName() {
		return "Shimano Di2";
	}
}

/*
 * Wraps a native elevation processor: each calculate call passes one sample of time, elevation,
 * speed and distance to the native object and turns the returned five-value array into an
 * immutable result. When CSV logging has been started, every call also writes its inputs and
 * outputs as one row. While logging is off, setCsvCell does nothing, so calculate behaves the same
 * either way. The native object is created in the constructor and released through
 * onDestroyCppObj.
 */
package com.wahoofitness.crux.processors;

import com.wahoofitness.common.log.CsvLogger;
import com.wahoofitness.common.log.Logger;
import com.wahoofitness.crux.CruxObject;

import java.io.File;
import java.io.IOException;

public class CruxProcessorElevation extends CruxObject {
	
	public CruxProcessorElevation() {
		final long cppObj = create_cpp_obj();
		initCppObj(cppObj);
	}
	
	/**
	 * Immutable snapshot of one calculate output; its constructor is private, so instances come
	 * only from calculate.
	 */
	public static class CruxProcessorElevationResult {
		private final long deltaMs;
		private final double deltaAscentM;
		private final double deltaDescentM;
		private final double gradeDeg;
		private final double vertSpeedMps;
		private CruxProcessorElevationResult(long deltaMs, double deltaAscentM, double deltaDescentM, double gradeDeg, double vertSpeedMps) {
			this.gradeDeg = gradeDeg;
			this.vertSpeedMps = vertSpeedMps;
			this.deltaMs = deltaMs;
			this.deltaAscentM = deltaAscentM;
			this.deltaDescentM = deltaDescentM;
		}
		
		public double getDeltaAscentM() {
			return deltaAscentM;
		}
		
		public double getDeltaDescentM() {
			return deltaDescentM;
		}
		
		public long getDeltaMs() {
			return deltaMs;
		}
		
		public double getGradeDeg() {
			return gradeDeg;
		}
		
		public double getVertSpeedMps() {
			return vertSpeedMps;
		}
	}
	
	/**
	 * Returns null when the native call yields no array; the error is then written to the result
	 * column, which also ends that CSV row.
	 */
	public CruxProcessorElevationResult calculate(long timeMs,
											      double elevationM,
											      double speedMps,
											      double distanceM,
											      long absTimeMs) {
		setCsvCell("absTimeMs", 	absTimeMs, false);
		setCsvCell("timeMs", 		timeMs, false);
		setCsvCell("elevationM", 	elevationM, false);
		setCsvCell("speedMps", 		speedMps, false);
		setCsvCell("distanceM", 	distanceM, false);
		
		// The array is read by position: 0 grade, 1 vertical speed, 2 elapsed delta, 3 ascent, 4
		// descent, which differs from the order of the result constructor's arguments.
		final double[] elevationArray = calculate_elevation(mCppObj, timeMs, elevationM, speedMps, distanceM, absTimeMs);
		if (elevationArray == null) {
			setCsvCell("result", "error-in-crux_processor_elevation", true);
			return null;
		}
		else {
			final double gradeDeg =      elevationArray[0];
			final double vertSpeedMps =  elevationArray[1];
			// The delta travels through the double array, so the cast drops any fraction, e.g.
			// 999.7 becomes 999.
			final long deltaMs =	(long)elevationArray[2];
			final double deltaAscentM =  elevationArray[3];
			final double deltaDescentM = elevationArray[4];
			
			setCsvCell("gradeDeg", 		gradeDeg, false);
			setCsvCell("deltaAscentM", 	deltaAscentM, false);
			setCsvCell("deltaDescentM", deltaDescentM, false);
			// Passing true here closes the row, so vertSpeedMps must stay the last cell written on
			// the success path.
			setCsvCell("vertSpeedMps", 	vertSpeedMps, true);

			return new CruxProcessorElevationResult(deltaMs, deltaAscentM, deltaDescentM, gradeDeg, vertSpeedMps);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	// CSV
	///////////////////////////////////////////////////////////////////////////
	
	private CsvLogger mCsv;
	
	/**
	 * A second call while a logger is open is ignored. If building throws, mCsv stays null and
	 * logging remains off.
	 */
	public void startCsvLogging(File file) {
		if (mCsv != null) {
			return;
		}
		
		CsvLogger.Builder builder = new CsvLogger.Builder(file, true);
		
		// These column names must match the strings passed to setCsvCell in calculate, or the
		// cells have no column to land in.
		builder.addColumn("absTimeMs");		// 0
		builder.addColumn("timeMs");		// 1
		builder.addColumn("elevationM");	// 2
		builder.addColumn("speedMps");		// 3
		builder.addColumn("distanceM");		// 4
		builder.addColumn("result");		// 5
		builder.addColumn("gradeDeg");		// 6
		builder.addColumn("deltaAscentM");	// 7
		builder.addColumn("deltaDescentM");	// 8
		builder.addColumn("vertSpeedMps");	// 9
		
		try {
			mCsv = builder.build();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void stopCsvLogging() {
		if (mCsv == null) {
			return;
		}
		
		mCsv.close();
		mCsv = null;
	}
	
	@Override
	protected Logger L() {
		return new Logger("CruxProcessorElevation");
	}
	
	@Override
	protected void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}
	
	private void setCsvCell(String columnName, Object value, boolean newLine) {
		if (mCsv == null) {
			return;
		}
		
		mCsv.setCell(columnName, value);
		
		if (newLine) {
			mCsv.newLine();
		}
	}
	
	private native long create_cpp_obj();
	private native void destroy_cpp_obj(long cppObj);
	private native double[] calculate_elevation(long cppObj,
												long timeMs,
												double elevationM,
												double speedMps,
												double distanceM,
												long absTimeMs);

}

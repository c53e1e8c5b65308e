/*
 * Receives callbacks from the capabilities of a Wahoo sensor connection and writes each one to the
 * debug log; no handler stores or forwards the data. registerWahooListeners attaches one instance
 * to the capabilities the connection exposes at call time, either all fifteen or a single
 * requested type. unRegisterWahooListeners detaches the instance from all fifteen. Both register
 * overloads save the connection in the shared sensorConnection field. The two spin-down getters
 * read from that field, so one of the overloads must run before either getter, or the lateinit
 * read throws.
 */
package rs.rowe.sessionrecording.service.bluetooth

import android.util.Log
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.wahoofitness.common.datatypes.Distance
import com.wahoofitness.common.datatypes.Speed
import com.wahoofitness.connector.capabilities.BikePower
import com.wahoofitness.connector.capabilities.BikeTorque
import com.wahoofitness.connector.capabilities.BikeTrainer
import com.wahoofitness.connector.capabilities.CalibrationStatus
import com.wahoofitness.connector.capabilities.Capability.CapabilityType
import com.wahoofitness.connector.capabilities.Connection
import com.wahoofitness.connector.capabilities.CrankLength
import com.wahoofitness.connector.capabilities.DeviceInfo
import com.wahoofitness.connector.capabilities.FirmwareDebug
import com.wahoofitness.connector.capabilities.FirmwareVersion
import com.wahoofitness.connector.capabilities.Kickr
import com.wahoofitness.connector.capabilities.KickrAdvanced
import com.wahoofitness.connector.capabilities.ManualZeroCalibration
import com.wahoofitness.connector.capabilities.SpinDown
import com.wahoofitness.connector.capabilities.SpinDownAdvanced
import com.wahoofitness.connector.capabilities.WheelRevs
import com.wahoofitness.connector.conn.connections.SensorConnection

/**
 * One object implements all fifteen listener interfaces, so each capability can take the same
 * instance as its listener. The class is open and override members stay open in Kotlin, so a
 * subclass can replace any callback, including the two empty firmware ones. Each of the fifteen
 * interfaces has a matching CapabilityType that is handled in the register and unregister methods
 * below.
 */
open class KickrListener : Connection.Listener, BikeTrainer.Listener, Kickr.Listener, SpinDown.Listener, KickrAdvanced.Listener, CalibrationStatus.Listener, DeviceInfo.Listener,
    FirmwareVersion.Listener, FirmwareDebug.Listener, ManualZeroCalibration.Listener, CrankLength.Listener, SpinDownAdvanced.Listener, BikeTorque.Listener,
    BikePower.Listener, WheelRevs.Listener
{
  companion object
  {
    // This is fixed to "KickrListener" through the class literal, so a subclass that inherits
    // these handlers still logs under this tag and not under its own name.
    private val TAG = KickrListener::class.java.simpleName
  }

  // Only the two registerWahooListeners overloads set this field, and only getTargetSpeed and
  // getLastSpindownResult read it. unRegisterWahooListeners neither clears it nor reads it, so
  // after unregistering the getters still query the last registered connection. Reading it before
  // any registration throws UninitializedPropertyAccessException.
  private lateinit var sensorConnection : SensorConnection

  // The log text depends entirely on the toString of BikePower.Data. The same holds for every
  // handler below that logs a data or result object.
  override fun onBikePowerData(data : BikePower.Data) {
    Log.d(TAG,
          "onBikePowerData() called with: data = [$data]")
  }

  override fun onBikeTorqueData(data : BikeTorque.Data) {
    Log.d(TAG,
          "onBikeTorqueData() called with: data = [$data]")
  }

  // This callback and onFirmwareVersion accept their strings and do nothing, not even the debug
  // log line that every other handler writes.
  override fun onFirmwareUpgradeRequired(@NonNull s : String, @NonNull s1 : String) {
  }

  override fun onFirmwareVersion(@NonNull s : String) {
  }

  // Nullable arguments are joined with string concatenation, which writes the text null when the
  // library passes no info object. Logging therefore never throws on a null payload.
  override fun onGetAccelerometerInfoResponse(b : Boolean, @Nullable accelerometerInfo : BikeTrainer.AccelerometerInfo?) {
    Log.d(TAG,
          "onGetAccelerometerInfoResponse() called with: b = [" + b + "], accelerometerInfo = [" + accelerometerInfo + "]")
  }

  override fun onGetCalibrationInfoResponse(b : Boolean, @Nullable calibrationInfo : BikeTrainer.CalibrationInfo?) {
    Log.d(TAG,
          "onGetCalibrationInfoResponse() called with: b = [" + b + "], calibrationInfo = [" + calibrationInfo + "]")
  }

  // The integer is logged as the raw number received; nothing here interprets it.
  override fun onGetDeviceCapabilitiesResponse(b : Boolean, i : Int) {
    Log.d(TAG,
          "onGetDeviceCapabilitiesResponse() called with: b = [" + b + "], i = [" + i + "]")
  }

  override fun onGetDeviceInfoResponse(b : Boolean, @NonNull deviceInfo : BikeTrainer.DeviceInfo) {
    Log.d(TAG,
          "onGetDeviceInfoResponse() called with: b = [" + b + "], deviceInfo = [" + deviceInfo + "]")
  }

  override fun onGetTemperatureResponse(b : Boolean, i : Int) {
    Log.d(TAG,
          "onGetTemperatureResponse() called with: b = [" + b + "], i = [" + i + "]")
  }

  override fun onTestOpticalResponse(b : Boolean) {
    Log.d(TAG,
          "onTestOpticalResponse() called with: b = [" + b + "]")
  }

  override fun onCalibrationStatus(@Nullable data : CalibrationStatus.Data?) {
    Log.d(TAG,
          "onCalibrationStatus() called with: data = [" + data + "]")
  }

  // Both states are logged in the order the library passes them. No handler compares them or
  // reacts to any particular transition.
  override fun onStateChanged(state : Connection.State, state1 : Connection.State) {
    Log.d(TAG,
          "onStateChanged() called with: state = [" + state + "], state1 = [" + state1 + "]")
  }

  // Each signal strength update produces one log line. Frequent updates can therefore fill the
  // debug log quickly.
  override fun onRssi(i : Int) {
    Log.d(TAG,
          "onRssi() called with: i = [" + i + "]")
  }

  // The get and set crank length responses log the success flag beside a nullable Distance. A null
  // distance appears as null, and nothing is rejected.
  override fun onGetCrankLengthResponse(b : Boolean, @Nullable distance : Distance?) {
    Log.d(TAG,
          "onGetCrankLengthResponse() called with: b = [" + b + "], distance = [" + distance + "]")
  }

  override fun onSetCrankLengthResponse(b : Boolean, @Nullable distance : Distance?) {
    Log.d(TAG,
          "onSetCrankLengthResponse() called with: b = [" + b + "], distance = [" + distance + "]")
  }

  override fun onSetCrankLengthSupported(b : Boolean) {
    Log.d(TAG,
          "onSetCrankLengthSupported() called with: b = [" + b + "]")
  }

  // Device info arrives as one type and string pair per call. Each pair is logged separately and
  // is not collected into a single record.
  override fun onDeviceInfo(@NonNull type : DeviceInfo.Type, @NonNull s : String) {
    Log.d(TAG,
          "onDeviceInfo() called with: type = [" + type + "], s = [" + s + "]")
  }

  override fun onFirmwareDebugData(@NonNull data : FirmwareDebug.Data) {
    Log.d(TAG,
          "onFirmwareDebugData() called with: data = [" + data + "]")
  }

  // The get and set trainer mode responses share the same log format. Only the method name in the
  // message tells a read from a write.
  override fun onGetBikeTrainerModeResponse(b : Boolean, @NonNull bikeTrainerMode : Kickr.BikeTrainerMode) {
    Log.d(TAG,
          "onGetBikeTrainerModeResponse() called with: b = [" + b + "], bikeTrainerMode = [" + bikeTrainerMode + "]")
  }

  override fun onSetBikeTrainerModeResponse(b : Boolean, @NonNull bikeTrainerMode : Kickr.BikeTrainerMode) {
    Log.d(TAG,
          "onSetBikeTrainerModeResponse() called with: b = [" + b + "], bikeTrainerMode = [" + bikeTrainerMode + "]")
  }

  // The four sim mode setter responses carry only a success flag. The log does not show which
  // value was requested.
  override fun onSetSimModeGradeResponse(b : Boolean) {
    Log.d(TAG,
          "onSetSimModeGradeResponse() called with: b = [" + b + "]")
  }

  override fun onSetSimModeRollingResistanceResponse(b : Boolean) {
    Log.d(TAG,
          "onSetSimModeRollingResistanceResponse() called with: b = [" + b + "]")
  }

  override fun onSetSimModeWindResistanceResponse(b : Boolean) {
    Log.d(TAG,
          "onSetSimModeWindResistanceResponse() called with: b = [" + b + "]")
  }

  override fun onSetSimModeWindSpeedResponse(b : Boolean) {
    Log.d(TAG,
          "onSetSimModeWindSpeedResponse() called with: b = [" + b + "]")
  }

  override fun onSetWheelCircumferenceResponse(b : Boolean) {
    Log.d(TAG,
          "onSetWheelCircumferenceResponse() called with: b = [" + b + "]")
  }

  // Every KickrAdvanced handler gets an event type plus an optional value. The value is nullable,
  // so a missing reading logs as null instead of failing.
  override fun onTilt(@NonNull kickrAdvancedEventType : KickrAdvanced.KickrAdvancedEventType, @Nullable aDouble : Double?) {
    Log.d(TAG,
          "onTilt() called with: kickrAdvancedEventType = [" + kickrAdvancedEventType + "], aDouble = [" + aDouble + "]")
  }

  override fun onDeviceAvailability(b : Boolean) {
    Log.d(TAG,
          "onDeviceAvailability() called with: b = [" + b + "]")
  }

  override fun onHubHeight(@NonNull kickrAdvancedEventType : KickrAdvanced.KickrAdvancedEventType, @Nullable integer : Int?) {
    Log.d(TAG,
          "onHubHeight() called with: kickrAdvancedEventType = [" + kickrAdvancedEventType + "], integer = [" + integer + "]")
  }

  override fun onTargetTilt(@NonNull kickrAdvancedEventType : KickrAdvanced.KickrAdvancedEventType, @Nullable aDouble : Double?) {
    Log.d(TAG,
          "onTargetTilt() called with: kickrAdvancedEventType = [" + kickrAdvancedEventType + "], aDouble = [" + aDouble + "]")
  }

  // The two limit values are logged in the order received. They are not checked against each
  // other.
  override fun onTiltLimits(@NonNull kickrAdvancedEventType : KickrAdvanced.KickrAdvancedEventType, @Nullable aDouble : Double?, @Nullable aDouble1 : Double?) {
    Log.d(TAG,
          "onTiltLimits() called with: kickrAdvancedEventType = [" + kickrAdvancedEventType + "], aDouble = [" + aDouble + "], aDouble1 = [" + aDouble1 + "]")
  }

  override fun onTiltMode(@NonNull kickrAdvancedEventType : KickrAdvanced.KickrAdvancedEventType, @Nullable tiltMode : KickrAdvanced.TiltMode?) {
    Log.d(TAG,
          "onTiltMode() called with: kickrAdvancedEventType = [" + kickrAdvancedEventType + "], tiltMode = [" + tiltMode + "]")
  }

  override fun onWheelBase(@NonNull kickrAdvancedEventType : KickrAdvanced.KickrAdvancedEventType, @Nullable integer : Int?) {
    Log.d(TAG,
          "onWheelBase() called with: kickrAdvancedEventType = [" + kickrAdvancedEventType + "], integer = [" + integer + "]")
  }

  // The result object is nullable beside the boolean flag. Both are logged even when the flag
  // reports failure.
  override fun onManualZeroCalibrationResult(b : Boolean,
                                             @Nullable manualZeroCalibrationResult : ManualZeroCalibration.ManualZeroCalibrationResult?) {
    Log.d(TAG,
          "onManualZeroCalibrationResult() called with: b = [" + b + "], manualZeroCalibrationResult = [" + manualZeroCalibrationResult + "]")
  }

  // This handler and the next three serve SpinDown.Listener. The handlers from
  // onBrakeFactorCalculated on serve SpinDownAdvanced.Listener.
  override fun onSpindownComplete(@NonNull spinDownResult : SpinDown.SpinDownResult) {
    Log.d(TAG,
          "onSpindownComplete() called with: spinDownResult = [" + spinDownResult + "]")
  }

  // This overload takes SpinDown.ErrorCode, and the later onSpindownFailed takes
  // SpinDownAdvanced.ErrorCode. Kotlin picks the handler by parameter type, so renaming or merging
  // them would break one of the interfaces.
  override fun onSpindownFailed(@NonNull errorCode : SpinDown.ErrorCode) {
    Log.d(TAG,
          "onSpindownFailed() called with: errorCode = [" + errorCode + "]")
  }

  override fun onSpindownStarted() {
    Log.d(TAG,
          "onSpindownStarted() called")
  }

  // The spellings differ: this is onSpindownStateChanged with no argument, from SpinDown. The
  // later onSpinDownStateChanged, from SpinDownAdvanced, takes a State.
  override fun onSpindownStateChanged() {
    Log.d(TAG,
          "onSpindownStateChanged() called")
  }

  // The calculated brake factor is only logged. It is not kept for getLastSpindownResult or any
  // other getter.
  override fun onBrakeFactorCalculated(v : Double) {
    Log.d(TAG,
          "onBrakeFactorCalculated() called with: v = [" + v + "]")
  }

  // The brake-off and brake-on completions arrive as separate callbacks, each with its own
  // SpinDownAdvanced.SpinDownResult. getLastSpindownResult never returns these advanced results.
  override fun onBrakeOffSpindownComplete(@NonNull spinDownResult : SpinDownAdvanced.SpinDownResult) {
    Log.d(TAG,
          "onBrakeOffSpindownComplete() called with: spinDownResult = [" + spinDownResult + "]")
  }

  override fun onBrakeOnSpindownComplete(@NonNull spinDownResult : SpinDownAdvanced.SpinDownResult) {
    Log.d(TAG,
          "onBrakeOnSpindownComplete() called with: spinDownResult = [" + spinDownResult + "]")
  }

  override fun onSpinDownStateChanged(@NonNull state : SpinDownAdvanced.State) {
    Log.d(TAG,
          "onSpinDownStateChanged() called with: state = [" + state + "]")
  }

  // This is the SpinDownAdvanced overload of onSpindownFailed, which the ErrorCode type tells
  // apart from the SpinDown one.
  override fun onSpindownFailed(@NonNull errorCode : SpinDownAdvanced.ErrorCode) {
    Log.d(TAG,
          "onSpindownFailed() called with: errorCode = [" + errorCode + "]")
  }

  // Wheel revolution data ends at the debug log like every other handler.
  override fun onWheelRevsData(data : WheelRevs.Data) {
    Log.d(TAG, "onWheelRevsData() called with: data = [$data]")
  }

  // This works on the connection passed in, not on the stored field, so it can detach this
  // listener from any connection. Every one of the fifteen capability types is looked up. A null
  // lookup passes the nullable cast, and the safe call then skips that type, so capabilities the
  // connection lacks are ignored. A non-null capability of the wrong class would make the cast
  // throw. The stored sensorConnection is left in place.
  fun unRegisterWahooListeners(sensorConnection : SensorConnection) {
    // The types are detached in the same order registerWahooListeners attaches them. No step
    // depends on another, so the order carries no meaning.
    var connection : Connection? = sensorConnection.getCurrentCapability(CapabilityType.Connection) as Connection?

    connection?.removeListener(this)

    var firmwareVersion : FirmwareVersion? = sensorConnection.getCurrentCapability(CapabilityType.FirmwareVersion) as FirmwareVersion?

    firmwareVersion?.removeListener(this)

    var bikeTrainer : BikeTrainer? = sensorConnection.getCurrentCapability(CapabilityType.BikeTrainer) as BikeTrainer?

    bikeTrainer?.removeListener(this)

    var kickr : Kickr? = sensorConnection.getCurrentCapability(CapabilityType.Kickr) as Kickr?

    kickr?.removeListener(this)

    val spinDown : SpinDown? = sensorConnection.getCurrentCapability(CapabilityType.SpinDown) as SpinDown?

    spinDown?.removeListener(this)

    val kickrAdvanced : KickrAdvanced? = sensorConnection.getCurrentCapability(CapabilityType.KickrAdvanced) as KickrAdvanced?

    kickrAdvanced?.removeListener(this)

    val calibrationStatus : CalibrationStatus? = sensorConnection.getCurrentCapability(CapabilityType.CalibrationStatus) as CalibrationStatus?

    calibrationStatus?.removeListener(this)

    val deviceInfo : DeviceInfo? = sensorConnection.getCurrentCapability(CapabilityType.DeviceInfo) as DeviceInfo?

    deviceInfo?.removeListener(this)

    val firmwareDebug : FirmwareDebug? = sensorConnection.getCurrentCapability(CapabilityType.FirmwareDebug) as FirmwareDebug?

    firmwareDebug?.removeListener(this)

    val manualZeroCalibration : ManualZeroCalibration? = sensorConnection.getCurrentCapability(CapabilityType.ManualZeroCalibration) as ManualZeroCalibration?

    manualZeroCalibration?.removeListener(this)

    val crankLength : CrankLength? = sensorConnection.getCurrentCapability(CapabilityType.CrankLength) as CrankLength?

    crankLength?.removeListener(this)

    val spinDownAdvanced : SpinDownAdvanced? = sensorConnection.getCurrentCapability(CapabilityType.SpinDownAdvanced) as SpinDownAdvanced?

    spinDownAdvanced?.removeListener(this)

    val bikeTorque : BikeTorque? = sensorConnection.getCurrentCapability(CapabilityType.BikeTorque) as BikeTorque?

    bikeTorque?.removeListener(this)

    val bikePower : BikePower? = sensorConnection.getCurrentCapability(CapabilityType.BikePower) as BikePower?

    bikePower?.removeListener(this)

    val wheelRevs : WheelRevs? = sensorConnection.getCurrentCapability(CapabilityType.WheelRevs) as WheelRevs?

    wheelRevs?.removeListener(this)
  }

  // This overload registers just one capability type. It stores the connection first, then runs
  // the one if-block whose type equals capabilityType. For example, CapabilityType.BikePower
  // reaches only the BikePower branch, and the other fourteen checks fail. A type outside these
  // fifteen matches no branch, so the call only replaces the stored connection.
  fun registerWahooListeners(sensorConnection : SensorConnection, capabilityType : CapabilityType) {
    // The connection is stored before any check. A call that matches no branch, or finds the
    // capability missing, still changes which connection the getters read.
    this.sensorConnection = sensorConnection

    if (capabilityType == CapabilityType.Connection) {
      val connection : Connection? = sensorConnection.getCurrentCapability(CapabilityType.Connection) as Connection?

      connection?.removeListener(this)
      // Removing before adding means a repeated call for the same type does not stack a second
      // copy of this listener, provided removeListener drops the earlier entry. Every branch below
      // uses the same pair.
      connection?.addListener(this)
    }

    if (capabilityType == CapabilityType.FirmwareVersion) {
      val firmwareVersion : FirmwareVersion? = sensorConnection.getCurrentCapability(CapabilityType.FirmwareVersion) as FirmwareVersion?

      firmwareVersion?.removeListener(this)
      firmwareVersion?.addListener(this)
    }

    if (capabilityType == CapabilityType.BikeTrainer) {
      val bikeTrainer : BikeTrainer? = sensorConnection.getCurrentCapability(CapabilityType.BikeTrainer) as BikeTrainer?

      bikeTrainer?.removeListener(this)
      bikeTrainer?.addListener(this)
    }

    if (capabilityType == CapabilityType.Kickr) {
      val kickr : Kickr? = sensorConnection.getCurrentCapability(CapabilityType.Kickr) as Kickr?

      kickr?.removeListener(this)
      kickr?.addListener(this)
    }

    if (capabilityType == CapabilityType.SpinDown) {
      val spinDown : SpinDown? = sensorConnection.getCurrentCapability(CapabilityType.SpinDown) as SpinDown?

      spinDown?.removeListener(this)
      spinDown?.addListener(this)
    }

    // The KickrAdvanced branch attaches the handlers for tilt, hub height, wheel base and
    // availability. Those callbacks stay silent until this type, or the all-types overload, is
    // registered.
    if (capabilityType == CapabilityType.KickrAdvanced) {
      val kickrAdvanced : KickrAdvanced? = sensorConnection.getCurrentCapability(CapabilityType.KickrAdvanced) as KickrAdvanced?

      kickrAdvanced?.removeListener(this)
      kickrAdvanced?.addListener(this)
    }

    if (capabilityType == CapabilityType.CalibrationStatus) {
      val calibrationStatus : CalibrationStatus? = sensorConnection.getCurrentCapability(CapabilityType.CalibrationStatus) as CalibrationStatus?

      calibrationStatus?.removeListener(this)
      calibrationStatus?.addListener(this)
    }

    if (capabilityType == CapabilityType.DeviceInfo) {
      val deviceInfo : DeviceInfo? = sensorConnection.getCurrentCapability(CapabilityType.DeviceInfo) as DeviceInfo?

      deviceInfo?.removeListener(this)
      deviceInfo?.addListener(this)
    }

    if (capabilityType == CapabilityType.FirmwareDebug) {
      val firmwareDebug : FirmwareDebug? = sensorConnection.getCurrentCapability(CapabilityType.FirmwareDebug) as FirmwareDebug?

      firmwareDebug?.removeListener(this)
      firmwareDebug?.addListener(this)
    }

    if (capabilityType == CapabilityType.ManualZeroCalibration) {
      val manualZeroCalibration : ManualZeroCalibration? = sensorConnection.getCurrentCapability(CapabilityType.ManualZeroCalibration) as ManualZeroCalibration?

      manualZeroCalibration?.removeListener(this)
      manualZeroCalibration?.addListener(this)
    }

    if (capabilityType == CapabilityType.CrankLength) {
      val crankLength : CrankLength? = sensorConnection.getCurrentCapability(CapabilityType.CrankLength) as CrankLength?

      crankLength?.removeListener(this)
      crankLength?.addListener(this)
    }

    // SpinDownAdvanced is registered separately from SpinDown. Each carries its own failure and
    // state callbacks, so the two must be registered independently.
    if (capabilityType == CapabilityType.SpinDownAdvanced) {
      val spinDownAdvanced : SpinDownAdvanced? = sensorConnection.getCurrentCapability(CapabilityType.SpinDownAdvanced) as SpinDownAdvanced?

      spinDownAdvanced?.removeListener(this)
      spinDownAdvanced?.addListener(this)

    }

    if (capabilityType == CapabilityType.BikeTorque) {
      val bikeTorque : BikeTorque? = sensorConnection.getCurrentCapability(CapabilityType.BikeTorque) as BikeTorque?

      bikeTorque?.removeListener(this)
      bikeTorque?.addListener(this)
    }

    if (capabilityType == CapabilityType.BikePower) {
      val bikePower : BikePower? = sensorConnection.getCurrentCapability(CapabilityType.BikePower) as BikePower?

      bikePower?.removeListener(this)
      bikePower?.addListener(this)
    }

    if (capabilityType == CapabilityType.WheelRevs) {
      val wheelRevs : WheelRevs? = sensorConnection.getCurrentCapability(CapabilityType.WheelRevs) as WheelRevs?

      wheelRevs?.removeListener(this)
      wheelRevs?.addListener(this)
    }
  }

  // This overload attaches this listener to all fifteen types in one pass. It looks at the
  // capabilities the connection reports now. A capability that is null at this moment is skipped
  // and is not attached later by this call, so it needs a repeat call or the single-type overload
  // once it exists.
  fun registerWahooListeners(sensorConnection : SensorConnection) {
    this.sensorConnection = sensorConnection

    val connection : Connection? = sensorConnection.getCurrentCapability(CapabilityType.Connection) as Connection?
    connection?.removeListener(this)
    // This uses the same remove-then-add pair as the single-type overload, so calling both
    // overloads for one connection still leaves one registration per capability, provided removal
    // works by identity.
    connection?.addListener(this)

    val firmwareVersion : FirmwareVersion? = sensorConnection.getCurrentCapability(CapabilityType.FirmwareVersion) as FirmwareVersion?
    firmwareVersion?.removeListener(this)
    firmwareVersion?.addListener(this)

    val bikeTrainer : BikeTrainer? = sensorConnection.getCurrentCapability(CapabilityType.BikeTrainer) as BikeTrainer?
    bikeTrainer?.removeListener(this)
    bikeTrainer?.addListener(this)

    val kickr : Kickr? = sensorConnection.getCurrentCapability(CapabilityType.Kickr) as Kickr?
    kickr?.removeListener(this)
    kickr?.addListener(this)

    val spinDown : SpinDown? = sensorConnection.getCurrentCapability(CapabilityType.SpinDown) as SpinDown?
    spinDown?.removeListener(this)
    spinDown?.addListener(this)

    val kickrAdvanced : KickrAdvanced? = sensorConnection.getCurrentCapability(CapabilityType.KickrAdvanced) as KickrAdvanced?
    kickrAdvanced?.removeListener(this)
    kickrAdvanced?.addListener(this)

    val calibrationStatus : CalibrationStatus? = sensorConnection.getCurrentCapability(CapabilityType.CalibrationStatus) as CalibrationStatus?
    calibrationStatus?.removeListener(this)
    calibrationStatus?.addListener(this)

    val deviceInfo : DeviceInfo? = sensorConnection.getCurrentCapability(CapabilityType.DeviceInfo) as DeviceInfo?
    deviceInfo?.removeListener(this)
    deviceInfo?.addListener(this)

    val firmwareDebug : FirmwareDebug? = sensorConnection.getCurrentCapability(CapabilityType.FirmwareDebug) as FirmwareDebug?
    firmwareDebug?.removeListener(this)
    firmwareDebug?.addListener(this)

    val manualZeroCalibration : ManualZeroCalibration? = sensorConnection.getCurrentCapability(CapabilityType.ManualZeroCalibration) as ManualZeroCalibration?
    manualZeroCalibration?.removeListener(this)
    manualZeroCalibration?.addListener(this)

    val crankLength : CrankLength? = sensorConnection.getCurrentCapability(CapabilityType.CrankLength) as CrankLength?
    crankLength?.removeListener(this)
    crankLength?.addListener(this)

    val spinDownAdvanced : SpinDownAdvanced? = sensorConnection.getCurrentCapability(CapabilityType.SpinDownAdvanced) as SpinDownAdvanced?
    spinDownAdvanced?.removeListener(this)
    spinDownAdvanced?.addListener(this)

    val bikeTorque : BikeTorque? = sensorConnection.getCurrentCapability(CapabilityType.BikeTorque) as BikeTorque?
    bikeTorque?.removeListener(this)
    bikeTorque?.addListener(this)

    val bikePower : BikePower? = sensorConnection.getCurrentCapability(CapabilityType.BikePower) as BikePower?
    bikePower?.removeListener(this)
    bikePower?.addListener(this)

    val wheelRevs : WheelRevs? = sensorConnection.getCurrentCapability(CapabilityType.WheelRevs) as WheelRevs?
    wheelRevs?.removeListener(this)
    wheelRevs?.addListener(this)
  }

  // The SpinDown capability is looked up again on every call instead of being cached. The result
  // is null when the stored connection has no SpinDown capability or when that capability reports
  // no target speed. Calling this before either register overload throws, because the lateinit
  // field is still unset.
  fun getTargetSpeed() : Speed? {
    val spinDown : SpinDown? = sensorConnection.getCurrentCapability(CapabilityType.SpinDown) as SpinDown?
    return spinDown?.spindownTargetSpeed
  }

  // Only the basic SpinDown capability is queried, so results from the SpinDownAdvanced brake-on
  // and brake-off callbacks never appear here. It returns null when the capability is missing and
  // throws before any registration.
  fun getLastSpindownResult() : SpinDown.SpinDownResult? {
    val spinDown : SpinDown? = sensorConnection.getCurrentCapability(CapabilityType.SpinDown) as SpinDown?

    return spinDown?.lastSpinDownResult
  }
}

package rs.rowe.ergsticksdk.device.services.device

import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutState

object WorkoutState {

    enum class State {
        WAIT_TO_BEGIN,
        RUNNING,
        ENDED,
        TERMINATED,
        LOGGED
    }

    private var _currentState:State = State.WAIT_TO_BEGIN
    private var _previousState:State = State.WAIT_TO_BEGIN

    /**
     * Starts at 0, which isWorkoutJustRow counts as just-row, so a fresh or restarted tracker
     * reports just-row until a type arrives.
     */
    private var currentWorkOutType:Int = 0
    private var previousWorkOutType:Int = 0

    /**
     * Shifts on every call, even for a repeated value. Types 3 then 3 leave previous and current
     * both 3, so isWorkoutTypeChanged turns false on the second report.
     */
    fun setCurrentWorkoutType(workoutType:Int){
        previousWorkOutType = currentWorkOutType
        currentWorkOutType = workoutType
    }

    fun isWorkoutTypeChanged():Boolean{
        return previousWorkOutType != currentWorkOutType
    }

    /**
     * The first matching check wins, so a code that satisfies more than one predicate takes the
     * earliest branch. A code that matches none leaves both states untouched.
     */
    fun setCurrentState(workoutState:Int){
        when {
            EWorkoutState.isWorkoutRunning(workoutState) -> {
                setRunning()
            }
            EWorkoutState.isWorkoutPending(workoutState) -> {
                setWaitToBegin()
            }
            EWorkoutState.hasWorkoutEnded(workoutState) -> {
                setEnded()
            }
            EWorkoutState.hasWorkoutTerminated(workoutState) -> {
                setTerminated()
            }
            EWorkoutState.hasWorkoutLogged(workoutState) -> {
                setLogged()
            }
        }
    }

    fun restart(){
        _currentState = State.WAIT_TO_BEGIN
        _previousState = State.WAIT_TO_BEGIN
        currentWorkOutType = 0
        previousWorkOutType = 0
    }

    fun hasChangedToTerminated():Boolean{
        return _currentState == State.TERMINATED && _previousState == State.RUNNING
    }

    fun isWorkoutJustRow():Boolean{
        // Workout types 1 and 0 both count as a just-row workout
        return currentWorkOutType == 1 ||
                currentWorkOutType == 0
    }

    fun hasTerminatedJustRowStyle():Boolean{
        return (_previousState == State.TERMINATED && _currentState == State.WAIT_TO_BEGIN)
                ||
                (_previousState == State.RUNNING && _currentState == State.WAIT_TO_BEGIN)

    }

    /**
     * Checks the previous slot for ENDED, so it stays true after ENDED moves on to any other
     * state, until a further change pushes ENDED out.
     */
    fun hasFinished():Boolean{
        return _previousState == State.ENDED || _currentState == State.LOGGED
    }

    fun getCurrentState() = _currentState

    fun hasJustChangedFromRunning() = getCurrentState() != State.RUNNING && _previousState == State.RUNNING

    fun hasEndedAbruptly(): Boolean {
        return getCurrentState() == State.WAIT_TO_BEGIN && _previousState == State.ENDED
    }

    fun isEnded(): Boolean {
        return getCurrentState() == State.ENDED && (_previousState == State.RUNNING)
    }

    fun isLogged(): Boolean {
        return getCurrentState() == State.LOGGED && (_previousState == State.ENDED || _previousState == State.TERMINATED)
    }

    fun isJustLogged(): Boolean {
        return getCurrentState() == State.LOGGED
    }

    fun isTerminated(): Boolean {
        return getCurrentState() == State.TERMINATED && (_previousState == State.RUNNING)
    }

    fun isFinishedLogging(): Boolean {
        return getCurrentState() == State.WAIT_TO_BEGIN && _previousState == State.LOGGED
    }

    fun isGoneFromRunningToWait(): Boolean {
        return getCurrentState() == State.WAIT_TO_BEGIN && _previousState == State.RUNNING
    }

    fun isRunning(): Boolean {
        return getCurrentState() == State.RUNNING
    }

    /**
     * Shifts without a repeat check. Calling it twice with RUNNING leaves previous and current
     * both RUNNING, so every predicate that needs previous RUNNING becomes false.
     */
    fun setCurrentState(currentState: State) {
        _previousState = _currentState
        _currentState = currentState
    }

    /**
     * The guard keeps a repeated state from overwriting the previous slot. RUNNING, then
     * WAIT_TO_BEGIN twice, still reads as isGoneFromRunningToWait.
     */
    fun setWaitToBegin() {
            if (getCurrentState() == State.WAIT_TO_BEGIN){
                return
            }
            setCurrentState(State.WAIT_TO_BEGIN)
    }

    fun setRunning() {
            if  (getCurrentState() == State.RUNNING){
                return
            }
            setCurrentState(State.RUNNING)
    }

    fun setEnded() {
            if (getCurrentState() == State.ENDED){
                return
            }
            setCurrentState(State.ENDED)
    }

    fun setTerminated(){
            if (getCurrentState() == State.TERMINATED){
                return
            }
            setCurrentState(State.TERMINATED)
    }

    fun setLogged() {
        if (getCurrentState() == State.LOGGED){
            return
        }
        setCurrentState(State.LOGGED)
    }
}

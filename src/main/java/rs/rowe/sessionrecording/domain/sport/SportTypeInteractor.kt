/*
 * Holds a RecordingSessionType use case and adds no behaviour.
 */
package rs.rowe.sessionrecording.domain.sport

class SportTypeInteractor constructor(val recordingSessionType: RecordingSessionType){

}

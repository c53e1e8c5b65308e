/*
 * Pairs a file identifier string with an Int progress value, both mutable.
 */
package rs.rowe.busevents.squad

class UploadfileProgressEvent(var fileIdentifier : String, var progress : Int)

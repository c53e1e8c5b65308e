/*
 * Runs GATT requests one at a time in arrival order, since each request only starts an
 * asynchronous operation. The running request stays at the head of the list until the caller
 * reports it through onRequestCompleted. That call notifies the callback, drops the head and
 * starts the next request. A request whose run throws is reported as an error and skipped.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.util.Log

class ReadQueue(private var callback: IReadQueueCallback) {
    companion object {
        private val TAG = ReadQueue::class.java.simpleName
    }

    private val queue = ArrayList<ReadOrWriteCharacteristicsRequest>()
    var curentRequest: ReadOrWriteCharacteristicsRequest? = null
        private set

    /**
     * A request starts at once only when nothing is running. For example, adding A and then B runs
     * A now, and B runs after onRequestCompleted is called for A.
     */
    fun addToQueue(request: ReadOrWriteCharacteristicsRequest) {
        queue.add(request)
        if (curentRequest == null)
            runNext()
    }


    /**
     * The running request is still in the list, so this stays false until its completion is
     * reported.
     */
    fun isFinished(): Boolean {
        return queue.size == 0
    }

    fun onRequestCompleted() {
        curentRequest?.let { callback.onReadOrWriteCharacteristicsRequestFinished(it) }
        curentRequest = null
        if (queue.size > 0) {
            queue.removeAt(0)
            runNext()
        }
    }

    fun runNext() {
        if (!isFinished()) {
            curentRequest = queue.get(0)
            Log.d(TAG, "runNext: ${curentRequest!!::class.java.simpleName} ${queue.size}")
            try {
                curentRequest!!.run()
            } catch (e: Exception) {
                // report the failed request, drop it and continue with the next one
                if (!isFinished()) {
                    callback.onReadOrWriteCharacteristicsRequestError(e, curentRequest!!)
                    if (!isFinished()) {
                        queue.removeAt(0)
                        curentRequest = null
                        runNext()
                    }
                }
            }
        }
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface IReadQueueCallback {
        fun onReadOrWriteCharacteristicsRequestFinished(request: ReadOrWriteCharacteristicsRequest) {

        }

        fun onReadOrWriteCharacteristicsRequestError(
            e: Exception,
            request: ReadOrWriteCharacteristicsRequest
        ) {

        }
    }
}

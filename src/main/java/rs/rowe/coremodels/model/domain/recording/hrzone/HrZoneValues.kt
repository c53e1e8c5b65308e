package rs.rowe.coremodels.model.domain.recording.hrzone

class HrZoneValues {

    var currentHr: Int = 0
    var currentZoneNumber: Int = 0
        private set
    private var totalTime: Long = 0
    // accumulated time in each of the zones [0-5]
    private val timesInZone = ArrayList<Long>()

    init {
        for (i in 0..5) {
            timesInZone.add(0.toLong())
        }
    }

    /**
     * zoneNum must be 0..5, or this throws IndexOutOfBoundsException.
     */
    fun addToZone(zoneNum: Int, time: Long) {
        val zoneTime = timesInZone[zoneNum] + time
        timesInZone.removeAt(zoneNum)
        timesInZone.add(zoneNum, zoneTime)

        totalTime += time // count total time on HR
        currentZoneNumber = zoneNum //update current zone
    }

    /**
     * Before any time is added this is 0/0, giving NaN; 30 of 120 gives 25.0.
     */
    fun getZonePercentage(zone: Int): Float {
        return timesInZone[zone] * 100 / totalTime.toFloat()
    }

}

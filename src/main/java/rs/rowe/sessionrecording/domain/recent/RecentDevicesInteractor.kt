/*
 * Groups the three recent-device use cases so one object can be injected to list, add and remove
 * them.
 */
package rs.rowe.sessionrecording.domain.recent

class RecentDevicesInteractor(
        val listRecentDevices: ListRecentDevices,
        val addRecentDevice: AddRecentDevice,
        val removeRecentDevice: RemoveRecentDevice
)

/*
 * Holds a model id alongside the wall post model itself, both mutable.
 */
package rs.rowe.busevents.wallpost

import rs.rowe.coremodels.model.domain.squad.wall.EPostModel

class WallpostCreatedEvent(var modelId : Int,var model: EPostModel)

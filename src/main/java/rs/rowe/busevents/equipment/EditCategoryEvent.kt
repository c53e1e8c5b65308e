package rs.rowe.busevents.equipment

/**
 * A category was renamed; carries its id and new name.
 */
class EditCategoryEvent(val categoryId: Int, val name: String)

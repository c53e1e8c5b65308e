/*
 * Club equipment: named categories, and items listed per category or for the whole club. Items can
 * be viewed plainly or with their full log, created, updated, deleted, and assigned to other
 * objects. Reads emit DTOs, and writes emit the raw ResponseBody.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.dtos.equipment.CategoryDto;
import rs.rowe.coremodels.dtos.equipment.CreateEquipmentDto;
import rs.rowe.coremodels.dtos.equipment.EquipmentDto;

public interface IEquipmentRepository {

    Maybe<List<CategoryDto>> getCategories(int clubId);

    Maybe<ResponseBody> createCategory(int clubId, String name);

    /**
     * Needs only the category id and new name, while create and delete also take the club id.
     */
    Maybe<ResponseBody> updateCategory(int id, String name);

    Maybe<ResponseBody> deleteCategory(int clubId, int categoryId);

    Maybe<List<EquipmentDto>> getEquipmentListForCategory( int clubId, int categoryId);
    /**
     * Lists every item of the club regardless of category.
     */
    Maybe<List<EquipmentDto>> getEquipmentListAll(int clubId);

    Maybe<EquipmentDto> viewEquipment(int clubId, int equipmentId);

    /**
     * Same arguments as viewEquipment, but the item comes with its full log.
     */
    Maybe<EquipmentDto> viewEquipmentFullLog(int clubId, int equipmentId);

    Maybe<ResponseBody> createEquipment(CreateEquipmentDto createEquipmentDto);

    Maybe<ResponseBody> updateEquipment(int equipmentId, CreateEquipmentDto equipmentDto);

    /**
     * Argument order is equipment id then club id, the reverse of viewEquipment.
     */
    Maybe<ResponseBody> deleteEquipment(int equipmentId, int clubId);

    /**
     * Assign and unassign take the same arguments, and assignableType names the kind of object.
     */
    Maybe<ResponseBody> assignItem(int equipmentId, int clubId, String assignableType, int assignableId);

    Maybe<ResponseBody> unAssignItem(int equipmentId, int clubId, String assignableType, int assignableId);
}

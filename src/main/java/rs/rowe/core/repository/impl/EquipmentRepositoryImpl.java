/*
 * Wraps the equipment and category HTTP endpoints as Maybe streams. Read calls return the
 * endpoint's Maybe untouched. Most write calls chain doOnSuccess, so a successful response also
 * posts an event on the shared RxBus, and subscribers elsewhere can react to the change without
 * holding this repository. Nothing is cached or held beyond the endpoints object, so each
 * subscription starts a fresh request.
 */
package rs.rowe.core.repository.impl;

import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.busevents.equipment.AssignEquipmentEvent;
import rs.rowe.busevents.equipment.CreateCategoryEvent;
import rs.rowe.busevents.equipment.CreateEquipmentEvent;
import rs.rowe.busevents.equipment.DeleteCategoryEvent;
import rs.rowe.busevents.equipment.DeleteEquipmentEvent;
import rs.rowe.busevents.equipment.EditCategoryEvent;
import rs.rowe.busevents.equipment.EditEquipmentEvent;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.core.services.retrofit.EquipmentEndpoints;
import rs.rowe.coremodels.dtos.equipment.CategoryDto;
import rs.rowe.coremodels.dtos.equipment.CreateEquipmentDto;
import rs.rowe.coremodels.dtos.equipment.EquipmentDto;

public class EquipmentRepositoryImpl implements IEquipmentRepository {

    /**
     * Sole collaborator, supplied through the constructor; every method delegates to it.
     */
    private final EquipmentEndpoints endpoints;

    public EquipmentRepositoryImpl(EquipmentEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public Maybe<List<CategoryDto>> getCategories(int clubId) {
        return endpoints.getCategories(clubId);
    }

    @Override
    public Maybe<ResponseBody> createCategory(int clubId, String name) {
        // The event fires only when the Maybe emits a value. An error or an empty completion sends
        // nothing, and the send runs on whatever thread delivers the response.
        return endpoints.createCategory(clubId, name)
                .doOnSuccess(responseBody -> RxBus.get().send(new CreateCategoryEvent()));
    }

    @Override
    public Maybe<ResponseBody> updateCategory(int categoryId, String name) {
        // Unlike the other events, this one carries the id and new name taken from the arguments,
        // so the event describes the change itself rather than only signalling that one happened.
        return endpoints.updateCategory(categoryId, name)
                .doOnSuccess(responseBody -> RxBus.get().send(new EditCategoryEvent(categoryId, name)));
    }

    @Override
    public Maybe<ResponseBody> deleteCategory(int clubId, int categoryId) {
        // The endpoint receives categoryId first and clubId second, the reverse of this method's
        // own parameter order.
        return endpoints.deleteCategory(categoryId, clubId)
                .doOnSuccess(responseBody -> RxBus.get().send(new DeleteCategoryEvent()));
    }

    @Override
    public Maybe<List<EquipmentDto>> getEquipmentListAll(int clubId) {
        return endpoints.getEquipmentListAll(clubId);
    }

    @Override
    public Maybe<List<EquipmentDto>> getEquipmentListForCategory(int clubId, int categoryId) {
        return endpoints.getEquipmentListForCategory(clubId, categoryId);
    }

    @Override
    public Maybe<EquipmentDto> viewEquipment(int clubId, int equipmentId) {
        return endpoints.viewEquipment(clubId, equipmentId);
    }

    @Override
    public Maybe<EquipmentDto> viewEquipmentFullLog(int clubId, int equipmentId) {
        return endpoints.viewEquipmentFullLog(clubId, equipmentId);
    }

    /**
     * createEquipment and updateEquipment share the CreateEquipmentDto payload type; update adds
     * the target id as a separate argument.
     */
    @Override
    public Maybe<ResponseBody> createEquipment(CreateEquipmentDto createEquipmentDto) {
        return endpoints.createEquipment(createEquipmentDto)
                .doOnSuccess(responseBody -> RxBus.get().send(new CreateEquipmentEvent()));
    }

    @Override
    public Maybe<ResponseBody> updateEquipment(int equipmentId, CreateEquipmentDto equipmentDto) {
        return endpoints.updateEquipment(equipmentId, equipmentDto)
                .doOnSuccess(responseBody -> RxBus.get().send(new EditEquipmentEvent()));
    }

    @Override
    public Maybe<ResponseBody> deleteEquipment(int equipmentId, int clubId) {
        return endpoints.deleteEquipment(equipmentId, clubId)
                .doOnSuccess(responseBody -> RxBus.get().send(new DeleteEquipmentEvent()));
    }

    /**
     * Passes the endpoint result straight through and posts no bus event, unlike assignItem, which
     * takes the same four arguments.
     */
    @Override
    public Maybe<ResponseBody> unAssignItem(int equipmentId, int clubId, String assignableType, int assignableId) {
        return endpoints.unassignItem(equipmentId, clubId, assignableType, assignableId);
    }

    @Override
    public Maybe<ResponseBody> assignItem(int equipmentId, int clubId, String assignableType, int assignableId) {
        return endpoints.assignItem(equipmentId, clubId, assignableType, assignableId)
                .doOnSuccess(responseBody -> RxBus.get().send(new AssignEquipmentEvent()));
    }
}

/*
 * Builds the parser for a club member by pairing each nested type with its own deserializer. User
 * goes through UserDeserializer, and Picture, Role and Stroke through their dedicated
 * deserializers. ClubDeserializer uses this class for single club users and for each element of a
 * club user RealmList.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * Parses a club user with custom deserializers for the nested user, picture, role, stroke and status. Each
 * permission in the list goes through PermissionDeserializer. The role list has no element
 * adapter, unlike a single Role.
 */
public class ClubUserDeserializer extends GenericDeserializer<ClubUser> {
    @Override
    public ClubUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Only delegates to the base deserializer; the adapters set in the constructor shape the
        // result.
        return super.deserialize(json, typeOfT, context);
    }

    public ClubUserDeserializer() {
        // The two list adapters are keyed by TypeTokens for RealmList of Permission and RealmList
        // of Role, because class literals cannot carry the element type. The permission list nests
        // an element adapter inside the list deserializer so each entry is parsed on its own.
        super(
                new GenericTypeAdapter<>(User.class, new UserDeserializer()),
                //permissions list
                new GenericTypeAdapter<>(new TypeToken<RealmList<Permission>>() {}.getType(),
                        new GenericDeserializer<RealmList<Permission>>(
                                new GenericTypeAdapter<>(Permission.class, new PermissionDeserializer())
                        )),
                new GenericTypeAdapter<>(Picture.class, new PictureDeserializer()),
                new GenericTypeAdapter<>(Role.class, new RoleDeserializer()),
                new GenericTypeAdapter<>(Stroke.class, new StrokeDeserializer()),
                new GenericTypeAdapter<>(UserClubStatus.class, new GenericDeserializer<UserClubStatus>()),
                //roles list
                new GenericTypeAdapter<>(new TypeToken<RealmList<Role>>() {}.getType(),
                        new GenericDeserializer<RealmList<Role>>())
        );
    }
}

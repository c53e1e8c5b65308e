/*
 * Unwraps the data member of a notes response and parses it as PageableList<List<Note>> with a
 * dedicated Gson. That Gson has two custom adapters. Its Pagination adapter reads a nested
 * pagination member from the element it is given. Its List<Note> adapter is NoteListDeserializer,
 * a generic base supplied with adapters for Agenda and List<NoteFile>.
 */
package rs.rowe.core.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.dtos.notes.NoteFile;
import rs.rowe.coremodels.model.domain.pagination.PageableList;
import rs.rowe.coremodels.model.domain.pagination.Pagination;
import rs.rowe.coremodels.model.realm.session.Agenda;

public class PagebleNotesListDeserializer implements JsonDeserializer<PageableList<List<Note>>> {
    @Override
    public PageableList<List<Note>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The response must be an object. A missing data member gives null, and fromJson then
        // returns null.
        JsonElement jsonElement = json.getAsJsonObject().get("data");
        GsonBuilder notesBuilder = new GsonBuilder();
        notesBuilder.registerTypeAdapter(Pagination.class, new JsonDeserializer<Pagination>() {
            @Override
            public Pagination deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // The element handed to this adapter must itself contain pagination, so the page
                // fields sit one level below the element being mapped. A plain Gson maps them by
                // field name.
                JsonElement pagination = json.getAsJsonObject().get("pagination");
                return new Gson().fromJson(pagination, Pagination.class);
            }
        });
        notesBuilder.registerTypeAdapter(new TypeToken<List<Note>>() {
        }.getType(), new NoteListDeserializer());
        Gson gson = notesBuilder.create();
        return gson.fromJson(jsonElement, new TypeToken<PageableList<List<Note>>>() {
        }.getType());
    }

    /**
     * Holds only configuration: the Agenda and List<NoteFile> adapters it passes to the generic
     * base, which does the parsing.
     */
    static class NoteListDeserializer extends GenericDeserializer<List<Note>> {
        public NoteListDeserializer() {
            super(new GenericTypeAdapter(Agenda.class, new GenericDeserializer<Agenda>()), new GenericTypeAdapter(new TypeToken<List<NoteFile>>() {
            }.getType(), new GenericDeserializer<List<NoteFile>>()));
        }
    }
}

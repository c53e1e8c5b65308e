/*
 * Turns agenda JSON into an Agenda in two steps: a Gson with Date and DateTime adapters maps it
 * onto a DTO, then AgendaMapper converts the DTO into the model. The JSON may come wrapped in a
 * data envelope or bare, and the wrapped form is tried first.
 */
package rs.rowe.core.parser;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.session.AgendaDto;
import rs.rowe.coremodels.dtos.session.DataAgendaDto;
import rs.rowe.coremodels.mappers.AgendaMapper;
import rs.rowe.coremodels.model.realm.session.Agenda;

public class DataAgendaDeserializer implements JsonDeserializer<Agenda> {
    private static final String TAG = DataAgendaDeserializer.class.getSimpleName();

    @Override
    public Agenda deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Agenda agenda;
        long start = System.currentTimeMillis();
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        builder.registerTypeAdapter(DateTime.class, new DateTimeDeserializer());
        DataAgendaDto agendaDto = builder.create().fromJson(json, DataAgendaDto.class);
        long deserializeTime = System.currentTimeMillis();
        // In the wrapped form the inner DTO is mapped. Otherwise the same json is parsed a second
        // time as a bare AgendaDto, so this path pays for two parses.
        if (agendaDto.hasData()) {
            agenda = new AgendaMapper().mapAgendaDto(agendaDto.getData());
        } else {
            AgendaDto bareAgendaDto = builder.create().fromJson(json, AgendaDto.class);
            agenda = new AgendaMapper().mapAgendaDto(bareAgendaDto);
        }
        long mapTime = System.currentTimeMillis();

        // Timings are in milliseconds. The deserialize figure covers only the first parse; a
        // second parse falls into the map figure.
        Log.d(TAG, "deserialize time deserialize : " + (deserializeTime - start));
        Log.d(TAG, "deserialize time map : " + (mapTime - deserializeTime));
        Log.d(TAG, "deserialize time total : " + (mapTime - start));
        return agenda;
    }
}

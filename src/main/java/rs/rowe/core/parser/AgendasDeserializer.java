/*
 * Parses a whole agendas response by first mapping the JSON into RowersResponseDto of AgendaDto
 * items, then converting that with AgendaMapper into the domain response root holding Agenda
 * objects.
 */
package rs.rowe.core.parser;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import rs.rowe.coremodels.dtos.RowersResponseDto;
import rs.rowe.coremodels.dtos.session.AgendaDto;
import rs.rowe.coremodels.mappers.AgendaMapper;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.session.Agenda;

public class AgendasDeserializer implements JsonDeserializer<RowersResponseRoot<List<Agenda>>> {
    private static final String TAG = "AgendasDeserializer";

    @Override
    public RowersResponseRoot<List<Agenda>> deserialize(JsonElement json, Type typeOfT,
                                                        JsonDeserializationContext context)
            throws JsonParseException {
        // A fresh Gson is built on every call with Date and DateTime deserializers only. The
        // incoming context is not used, so adapters registered elsewhere do not apply to the DTO
        // mapping.
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeDeserializer());

        // The TypeToken keeps the nested generic type, so Gson knows the list holds AgendaDto
        // objects.
        Type dtoRoot = new TypeToken<RowersResponseDto<List<AgendaDto>>>() {}.getType();
        RowersResponseDto<List<AgendaDto>> response = gsonBuilder.create()
                .fromJson(json, dtoRoot);

        return new AgendaMapper().mapToResponse(response);
    }
}

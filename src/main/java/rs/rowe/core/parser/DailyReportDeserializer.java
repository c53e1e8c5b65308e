/*
 * Parses a list of DailyReportDto through one nested tree of GenericDeserializer instances, each
 * given the pairs for the types one level down. The report carries a health status whose user list
 * holds detail lists, a list of completed-athlete entries whose User lists go to UserDeserializer,
 * and a list of sports. The override only forwards to the base.
 */
package rs.rowe.core.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.dtos.dailywidget.DailyAthletesCompletedDto;
import rs.rowe.coremodels.dtos.dailywidget.DailyReportDto;
import rs.rowe.coremodels.dtos.dailywidget.DailySportDto;
import rs.rowe.coremodels.dtos.dailywidget.HealthStatusDetailsDto;
import rs.rowe.coremodels.dtos.dailywidget.HealthStatusUserDto;
import rs.rowe.coremodels.dtos.dailywidget.ReportHealthStatusDto;
import rs.rowe.coremodels.model.realm.user.User;

public class DailyReportDeserializer extends GenericDeserializer<List<DailyReportDto>> {

    public DailyReportDeserializer() {
        // Each inner GenericDeserializer receives only the pairs for the type it is paired with,
        // so a pair sits at the level of the object that contains that type. For example, User
        // gets UserDeserializer only inside the List<User> pair under the completed-athletes list.
        super(
                new GenericTypeAdapter(DailyReportDto.class, new GenericDeserializer(
                        new GenericTypeAdapter(ReportHealthStatusDto.class, new GenericDeserializer(
                                new GenericTypeAdapter(new TypeToken<List<HealthStatusUserDto>>() {
                                }.getType(), new GenericDeserializer(
                                        new GenericTypeAdapter(new TypeToken<List<HealthStatusDetailsDto>>() {
                                        }.getType(), new GenericDeserializer()))))),
                        new GenericTypeAdapter(new TypeToken<List<DailyAthletesCompletedDto>>() {
                        }.getType(), new GenericDeserializer(
                                new GenericTypeAdapter(new TypeToken<List<User>>() {
                                }.getType(), new GenericDeserializer(
                                        new GenericTypeAdapter(User.class, new UserDeserializer()))))),
                        new GenericTypeAdapter(new TypeToken<List<DailySportDto>>() {
                        }.getType(), new GenericDeserializer())))
        );
    }

    @Override
    public List<DailyReportDto> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return super.deserialize(json, typeOfT, context);
    }
}

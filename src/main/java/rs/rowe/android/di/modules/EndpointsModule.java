/*
 * Builds, for Dagger injection, the Retrofit interface proxies through which the app calls its
 * HTTP services. Every provider receives a Retrofit.Builder and changes it in place. Most add a
 * Gson converter whose registered adapters decide how that service's JSON becomes model objects,
 * and two also replace the HTTP client. The provider then builds a Retrofit instance and creates
 * the interface proxy from it. The module has no fields, and no provider calls another; only the
 * float service asks for the separately named floatBuilder.
 */
package rs.rowe.android.di.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import dagger.Provides;

import java.util.Date;
import java.util.List;

import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.parser.AgendasDeserializer;
import rs.rowe.core.parser.ClubDeserializer;
import rs.rowe.core.parser.CrewDeserializer;
import rs.rowe.core.parser.DailyReportDeserializer;
import rs.rowe.core.parser.DataAgendaDeserializer;
import rs.rowe.core.parser.DateDeserializer;
import rs.rowe.core.parser.DateSerializer;
import rs.rowe.core.parser.EnduranceReportDeserializer;
import rs.rowe.core.parser.ErgstickChartFileJsonDeserializer;
import rs.rowe.core.parser.GpsChartFileJsonDeserializer;
import rs.rowe.core.parser.HealthChartStatDeserializer;
import rs.rowe.core.parser.HrChartFileJsonDeserializer;
import rs.rowe.core.parser.HrDistributionTrainingPerformanceDeserializer;
import rs.rowe.core.parser.LiveMessagesDeserializer;
import rs.rowe.core.parser.MonitoringMetadataDeserializer;
import rs.rowe.core.parser.MorningMonitoringsDeserializer;
import rs.rowe.core.parser.PagableUsersDeserializer;
import rs.rowe.core.parser.PagebleNotesListDeserializer;
import rs.rowe.core.parser.SquadUserAssignementDeserializer;
import rs.rowe.core.parser.SquadsDeserializer;
import rs.rowe.core.parser.TrainingReportDeserializer;
import rs.rowe.core.parser.UserDeserializer;
import rs.rowe.core.parser.UserStatsAveragesDeserializer;
import rs.rowe.core.parser.WallPostDeserializer;
import rs.rowe.core.parser.WallPostsDeserializer;
import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.core.services.retrofit.AccountEndpoints;
import rs.rowe.core.services.retrofit.AgendaEndpoints;
import rs.rowe.core.services.retrofit.ChartFilesEndpoints;
import rs.rowe.core.services.retrofit.ClubEndpoints;
import rs.rowe.core.services.retrofit.CrewEndpoints;
import rs.rowe.core.services.retrofit.DailyReportEndpoints;
import rs.rowe.core.services.retrofit.EquipmentEndpoints;
import rs.rowe.core.services.retrofit.ExercisesEndpoints;
import rs.rowe.core.services.retrofit.FloatEndpoints;
import rs.rowe.core.services.retrofit.IntensityEndpoints;
import rs.rowe.core.services.retrofit.LoginEndpoints;
import rs.rowe.core.services.retrofit.MonitoringEndpoints;
import rs.rowe.core.services.retrofit.NotesEndpoints;
import rs.rowe.core.services.retrofit.NotificationEndpoints;
import rs.rowe.core.services.retrofit.RecordingEndpoints;
import rs.rowe.core.services.retrofit.ReportEndpoints;
import rs.rowe.core.services.retrofit.SessionEndpoints;
import rs.rowe.core.services.retrofit.SquadsEndpoints;
import rs.rowe.core.services.retrofit.StravaEndpoints;
import rs.rowe.core.services.retrofit.SubscriptionsEndpoints;
import rs.rowe.core.services.retrofit.ThirdPartyEndpoints;
import rs.rowe.core.services.retrofit.TrainingScoresEndpoints;
import rs.rowe.core.services.retrofit.UserEndpoints;
import rs.rowe.core.services.retrofit.WallPostEndpoints;
import rs.rowe.coremodels.dtos.clubsearch.ClubSearchItem;
import rs.rowe.coremodels.dtos.dailywidget.DailyReportDto;
import rs.rowe.coremodels.dtos.equipment.AssignementHistoryItemDto;
import rs.rowe.coremodels.dtos.equipment.CategoryDto;
import rs.rowe.coremodels.dtos.equipment.EquipmentDto;
import rs.rowe.coremodels.dtos.equipment.UsageHistoryItemDto;
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession;
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartyType;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.dtos.notes.NoteFile;
import rs.rowe.coremodels.dtos.notification.Initiator;
import rs.rowe.coremodels.dtos.notification.Notification;
import rs.rowe.coremodels.dtos.notification.NotificationSettings;
import rs.rowe.coremodels.dtos.notification.NotificationSettingsTemplate;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.dtos.profile.RPEReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.dtos.squads.SquadUserAssignement;
import rs.rowe.coremodels.dtos.wall.WallPost;
import rs.rowe.coremodels.dtos.wall.WallPostFile;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTBoatTypeSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTGenderSetting;
import rs.rowe.coremodels.model.domain.club.ClubGMTWeightsSetting;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceReportRoot;
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel;
import rs.rowe.coremodels.model.domain.integrations.StravaResponse;
import rs.rowe.coremodels.model.domain.pagination.PageableList;
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;
import rs.rowe.coremodels.model.realm.session.structure.Excersize;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.utility.utils.DateUtils;

/**
 * None of the provider methods carries a scope annotation, so Dagger runs a provider each time its
 * type is injected, creating a fresh Gson, Retrofit instance and proxy rather than reusing one.
 */
@dagger.Module
public class EndpointsModule {

    /**
     * Retrofit tries converter factories in the order they were added. The Gson converter added
     * here is therefore used for a type only if no factory already on the injected builder claims
     * that type first, and the same holds in every provider below that adds one. StravaResponse is
     * read by a GenericDeserializer built with no child adapters.
     */
    @Provides
    StravaEndpoints provideStravaEndpoints(Retrofit.Builder builder) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(StravaResponse.class, new GenericDeserializer<>());

        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(StravaEndpoints.class);
    }

    /**
     * No converter is added, so this service's bodies pass only through converters the injected
     * builder already carries. Without any, Retrofit can handle just its built-in types, such as
     * ResponseBody and Void.
     */
    @Provides
    SubscriptionsEndpoints provideSubscriptionEndpoints(Retrofit.Builder builder){
        return builder
                .build().create(SubscriptionsEndpoints.class);
    }

    @Provides
    RecordingEndpoints provideRecordingEndpoints(Retrofit.Builder builder){
        // The anonymous TypeToken subclass keeps the element type, so Gson matches this
        // registration only against the exact type List<LiveMessage>. A List<String> or a raw List
        // in another response is not read by LiveMessagesDeserializer.
        return builder
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(new TypeToken<List<LiveMessage>>(){}.getType(), new LiveMessagesDeserializer()).create()))
                .build().create(RecordingEndpoints.class);
    }

    /**
     * This builder comes from the binding named floatBuilder, not the unnamed one the other
     * providers receive, so it carries whatever settings that binding gives.
     */
    @Provides
    FloatEndpoints provideFloatEndpoints(@Named("floatBuilder") Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // By default Gson throws IllegalArgumentException when asked to write NaN or an infinity.
        // With this setting, a double computed as 0 / 0.0 is written as the bare token NaN instead
        // of failing the request.
        gsonBuilder.serializeSpecialFloatingPointValues();
        // Field names map to lowercase snake case in both directions, so a field strokeRate is
        // written and read as stroke_rate. A field annotated with SerializedName keeps the name
        // given there.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Date fields are read through DateDeserializer and written by DateSerializer in a form it
        // reads. Other types use Gson defaults under the snake-case naming set above.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer());

        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(FloatEndpoints.class);

    }

    @Provides
    ReportEndpoints provideReportEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Each of the three list registrations matches only its exact parameterized type.
        // List<EnduranceReport> gets EnduranceReportDeserializer, while the RPE and
        // training-summary lists each get their own GenericDeserializer instance. A lone
        // EnduranceReport outside a list is not covered by any of these registrations.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<RPEReport>>(){}.getType(),
                new GenericDeserializer<>());
        gsonBuilder.registerTypeAdapter(new TypeToken<List<ProfileTrainingSummary>>(){}.getType(),
                new GenericDeserializer<>());
        gsonBuilder.registerTypeAdapter(new TypeToken<List<EnduranceReport>>(){}.getType(),
                new EnduranceReportDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(ReportEndpoints.class);
    }

    @Provides
    NotesEndpoints provideNotesEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registered on the class itself, this adapter applies to every Note this Gson reads. Its
        // GenericDeserializer receives two GenericTypeAdapter pairs, one for Agenda and one for
        // List<NoteFile>, and each pair names the deserializer supplied for that type.
        gsonBuilder.registerTypeAdapter(Note.class, new GenericDeserializer<>(
                new GenericTypeAdapter(Agenda.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(new TypeToken<List<NoteFile>>(){}.getType(),
                        new GenericDeserializer<>())
        ));
        // This registration is consulted only when a response is declared as exactly
        // PageableList<List<Note>>. A bare List<Note> does not match it.
        gsonBuilder.registerTypeAdapter(new TypeToken<PageableList<List<Note>>>(){}.getType(),
                new PagebleNotesListDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build()
                .create(NotesEndpoints.class);
    }

    @Provides
    LoginEndpoints provideLoginEndpoints(Retrofit.Builder builder, ClientFactory clientFactory){
        // This call replaces any client the injected builder held with the one from
        // getUnsecureClient, and it must come before build so the Retrofit instance picks it up.
        // The builder object keeps this client afterwards. No converter is added, as with the
        // account service below.
        builder.client(clientFactory.getUnsecureClient());
        return builder
                .build()
                .create(LoginEndpoints.class);
    }

    @Provides
    AccountEndpoints provideAccountEndpoints(Retrofit.Builder builder){
        return builder
                .build()
                .create(AccountEndpoints.class);
    }

    @Provides
    AgendaEndpoints provideAgendaEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Agenda is registered as a plain class, so DataAgendaDeserializer reads every single
        // Agenda this Gson resolves. The wrapped type RowersResponseRoot<List<Agenda>> gets
        // AgendasDeserializer instead. GsonConverterFactory asks Gson for an adapter by the
        // response type the endpoint method declares, so that declared type decides which of the
        // two registrations runs first.
        gsonBuilder.registerTypeAdapter(Agenda.class, new DataAgendaDeserializer());
        gsonBuilder.registerTypeAdapter(new TypeToken<RowersResponseRoot<List<Agenda>>>(){}.getType(),
                new AgendasDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(AgendaEndpoints.class);
    }

    @Provides
    SessionEndpoints provideSessionEndpoints(Retrofit.Builder builder){
        // This Gson has no registrations, so it reads models reflectively. JSON keys must equal
        // the Java field names, or their SerializedName values, for fields to fill.
        return builder
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build().create(SessionEndpoints.class);
    }

    @Provides
    ChartFilesEndpoints provideChartFIleEndpoints(Retrofit.Builder builder, ClientFactory clientFactory){
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(GpsChartFile.class, new GpsChartFileJsonDeserializer());
        gsonBuilder.registerTypeAdapter(ErgstickFile.class, new ErgstickChartFileJsonDeserializer());
        gsonBuilder.registerTypeAdapter(HrChartFile.class, new HrChartFileJsonDeserializer());
        return builder
                .client(clientFactory.getS3FilesClient())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(ChartFilesEndpoints.class);
    }

    @Provides
    IntensityEndpoints provideIntensityEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Only the exact type List<IntensityMeta> has an adapter here. A single IntensityMeta read
        // elsewhere falls to Gson's usual lookup.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<IntensityMeta>>(){}.getType(),
                new GenericDeserializer<>());

        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(IntensityEndpoints.class);
    }

    @Provides
    SquadsEndpoints provideSquadsEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The nesting follows the shape of the data: a Squad, then its List<SquadUserAssignement>,
        // then each SquadUserAssignement. The list level gets a GenericDeserializer whose own pair
        // maps the element class to SquadUserAssignementDeserializer.
        gsonBuilder.registerTypeAdapter(Squad.class, new GenericDeserializer<>(
                new GenericTypeAdapter(new TypeToken<List<SquadUserAssignement>>(){}.getType(),
                        new GenericDeserializer<>(
                                new GenericTypeAdapter(SquadUserAssignement.class, new SquadUserAssignementDeserializer())
                        ) )
        ));

        gsonBuilder.registerTypeAdapter(Squad.class, new GenericDeserializer<>(
                new GenericTypeAdapter(new TypeToken<List<SquadUserAssignement>>(){}.getType(),
                        new GenericDeserializer<>(
                                new GenericTypeAdapter(SquadUserAssignement.class, new SquadUserAssignementDeserializer())
                        ) )
        ));

        // SquadsDeserializer handles only the exact type List<Squad>. The Squad.class registration
        // above covers single squads.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<Squad>>(){}.getType(),
                new SquadsDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(SquadsEndpoints.class);
    }

    @Provides
    UserEndpoints provideUserEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // PagableUsersDeserializer matches only the wrapped type RowersResponseRoot<List<User>>. A
        // plain List<User> is not matched by it.
        gsonBuilder.registerTypeAdapter(new TypeToken<RowersResponseRoot<List<User>>>(){}.getType(),
                new PagableUsersDeserializer());
        // AthleteDetails gets pairs for Stroke, UserClubStatus and User. The User pair holds its
        // own UserDeserializer instance, separate from the top-level User registration below.
        gsonBuilder.registerTypeAdapter(AthleteDetails.class, new GenericDeserializer<>(
                new GenericTypeAdapter(Stroke.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(UserClubStatus.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(User.class, new UserDeserializer())
        ));
        // With User registered as a plain class, any response declared as a single User goes
        // through UserDeserializer.
        gsonBuilder.registerTypeAdapter(User.class, new UserDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(UserEndpoints.class);
    }

    @Provides
    ExercisesEndpoints provideExercisesEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The list type and the single Excersize type each get a separate GenericDeserializer with
        // no child pairs. Changing how one is read therefore leaves the other as it is.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<Excersize>>(){}.getType(),
                new GenericDeserializer<>());
        gsonBuilder.registerTypeAdapter(Excersize.class, new GenericDeserializer<>());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(ExercisesEndpoints.class);
    }

    @Provides
    EquipmentEndpoints provideEquipmentEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Null fields are written as JSON null rather than left out, so an object whose field x is
        // null becomes {"x":null}, not {}. This applies to every body this service's Gson writes.
        gsonBuilder.serializeNulls();
        // The lambda only serializes. A DateTime is printed with the ROWERS_DATE_FORMAT pattern
        // and written as a JSON string, and the formatter is built anew by forPattern on each
        // call. Reading a DateTime is not handled by this registration.
        gsonBuilder.registerTypeAdapter(DateTime.class, (JsonSerializer<DateTime>) (src, typeOfSrc, context) ->
                context.serialize(DateTimeFormat.forPattern(DateUtils.ROWERS_DATE_FORMAT).print(src)));
        // The chain for the exact type List<EquipmentDto> runs: list, EquipmentDto,
        // List<UsageHistoryItemDto>, UsageHistoryItemDto. That item level gets two pairs:
        // AssignementHistoryItemDto and User through UserDeserializer. AssignementHistoryItemDto
        // in turn gets pairs for the four crew classes and Agenda, with Agenda read through
        // DataAgendaDeserializer.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<EquipmentDto>>() {}.getType(),
                new GenericDeserializer<>(
                        new GenericTypeAdapter(EquipmentDto.class, new GenericDeserializer<>(
                                new GenericTypeAdapter(new TypeToken<List<UsageHistoryItemDto>>() {}.getType(), new GenericDeserializer<>(
                                                new GenericTypeAdapter(UsageHistoryItemDto.class, new GenericDeserializer<>(
                                                        new GenericTypeAdapter(AssignementHistoryItemDto.class, new GenericDeserializer<>(
                                                                new GenericTypeAdapter(CrewGender.class, new GenericDeserializer<>()),
                                                                new GenericTypeAdapter(CrewAge.class, new GenericDeserializer<>()),
                                                                new GenericTypeAdapter(CrewWeight.class, new GenericDeserializer<>()),
                                                                new GenericTypeAdapter(CrewBoatType.class, new GenericDeserializer<>()),
                                                                new GenericTypeAdapter(Agenda.class, new DataAgendaDeserializer())
                                                                )),
                                                        new GenericTypeAdapter(User.class, new UserDeserializer())
                                                        ))
                                        ))
                        ))
        ));
        // This standalone EquipmentDto tree repeats the usage-history subtree and also adds a
        // CategoryDto pair. The three equipment registrations are built as separate object graphs,
        // so changing how a nested type is read means editing each tree that contains it.
        gsonBuilder.registerTypeAdapter(EquipmentDto.class, new GenericDeserializer<>(
                new GenericTypeAdapter(new TypeToken<List<UsageHistoryItemDto>>() {}.getType(),
                        new GenericDeserializer<>(
                                new GenericTypeAdapter(UsageHistoryItemDto.class, new GenericDeserializer<>(
                                        new GenericTypeAdapter(AssignementHistoryItemDto.class, new GenericDeserializer<>(
                                                new GenericTypeAdapter(CrewGender.class, new GenericDeserializer<>()),
                                                new GenericTypeAdapter(CrewAge.class, new GenericDeserializer<>()),
                                                new GenericTypeAdapter(CrewWeight.class, new GenericDeserializer<>()),
                                                new GenericTypeAdapter(CrewBoatType.class, new GenericDeserializer<>()),
                                                new GenericTypeAdapter(Agenda.class, new DataAgendaDeserializer())
                                        )),
                                        new GenericTypeAdapter(User.class, new UserDeserializer())
                                ))
                        )),
                new GenericTypeAdapter(CategoryDto.class, new GenericDeserializer<>())
        ));
        // Here the same EquipmentDto subtree sits one level deeper, under CategoryDto and then
        // List<EquipmentDto>. At this depth EquipmentDto is given no CategoryDto pair.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<CategoryDto>>(){}.getType(),
                new GenericDeserializer<>(
                        new GenericTypeAdapter(CategoryDto.class, new GenericDeserializer<>(
                                new GenericTypeAdapter(new TypeToken<List<EquipmentDto>>() {}.getType(), new GenericDeserializer<>(
                                        new GenericTypeAdapter(EquipmentDto.class, new GenericDeserializer<>(
                                                new GenericTypeAdapter(new TypeToken<List<UsageHistoryItemDto>>() {}.getType(), new GenericDeserializer<>(
                                                        new GenericTypeAdapter(UsageHistoryItemDto.class, new GenericDeserializer<>(
                                                                new GenericTypeAdapter(AssignementHistoryItemDto.class, new GenericDeserializer<>(
                                                                        new GenericTypeAdapter(CrewGender.class, new GenericDeserializer<>()),
                                                                        new GenericTypeAdapter(CrewAge.class, new GenericDeserializer<>()),
                                                                        new GenericTypeAdapter(CrewWeight.class, new GenericDeserializer<>()),
                                                                        new GenericTypeAdapter(CrewBoatType.class, new GenericDeserializer<>()),
                                                                        new GenericTypeAdapter(Agenda.class, new DataAgendaDeserializer())
                                                                )),
                                                                new GenericTypeAdapter(User.class, new UserDeserializer())
                                                        ))
                                                ))
                                        ))
                                ))
                        ))
        ));
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(EquipmentEndpoints.class);
    }

    @Provides
    DailyReportEndpoints provideDailyReportEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // DailyReportDeserializer matches only the exact type List<DailyReportDto>, not a single
        // DailyReportDto.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<DailyReportDto>>(){}.getType(),
                new DailyReportDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(DailyReportEndpoints.class);
    }

    @Provides
    ThirdPartyEndpoints provideIntegrationsEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Each ThirdPartySession list is read by a GenericDeserializer that is given a pair for
        // ThirdPartyType. The import view-model list on the next registration gets no child pairs.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<ThirdPartySession>>(){}.getType(), new GenericDeserializer<>(
                new GenericTypeAdapter(ThirdPartyType.class, new GenericDeserializer<>())
        ));
        gsonBuilder.registerTypeAdapter(new TypeToken<List<ImportItemViewModel>>(){}.getType(), new GenericDeserializer<>());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(ThirdPartyEndpoints.class);
    }

    @Provides
    MonitoringEndpoints provideMonitoringEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // ChartStats and MonitoringMetadata are registered as plain classes, so they apply
        // wherever this Gson resolves them. The morning-monitoring registration covers only the
        // exact List<MorningMonitoring> type.
        gsonBuilder.registerTypeAdapter(ChartStats.class, new HealthChartStatDeserializer());
        gsonBuilder.registerTypeAdapter(new TypeToken<List<MorningMonitoring>>(){}.getType(),
                new MorningMonitoringsDeserializer());
        // UserStatsAverages is not generic, so this anonymous TypeToken yields the plain class,
        // the same key as UserStatsAverages.class.
        gsonBuilder.registerTypeAdapter(new TypeToken<UserStatsAverages>(){}.getType(),
                new UserStatsAveragesDeserializer());
        gsonBuilder.registerTypeAdapter(MonitoringMetadata.class, new MonitoringMetadataDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(MonitoringEndpoints.class);
    }

    @Provides
    TrainingScoresEndpoints provideTrainingScoresEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // TrainingScoreReport is written without type arguments, so this TypeToken resolves to the
        // plain class, the same key that passing the class directly would give.
        gsonBuilder.registerTypeAdapter(new TypeToken<TrainingScoreReport>(){}.getType(),
                new TrainingReportDeserializer());
        gsonBuilder.registerTypeAdapter(HrDistributionTrainingPerformanceReportRoot.class,
                new HrDistributionTrainingPerformanceDeserializer());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(TrainingScoresEndpoints.class);
    }

    @Provides
    ClubEndpoints provideClubEndpoint(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The pairs form a chain, each one level deeper: age settings, then boat-type settings,
        // then gender settings, then weight settings. The weight-settings list at the bottom gets
        // a GenericDeserializer with no further pairs.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<ClubGMTAgeSetting>>(){}.getType(),
                new GenericDeserializer<>(
                        new GenericTypeAdapter(new TypeToken<List<ClubGMTBoatTypeSetting>>(){}.getType(),
                                new GenericDeserializer<>(
                                        new GenericTypeAdapter(new TypeToken<List<ClubGMTGenderSetting>>(){}.getType(),
                                                new GenericDeserializer<>(
                                                        new GenericTypeAdapter(new TypeToken<List<ClubGMTWeightsSetting>>(){}.getType(), new GenericDeserializer<>())
                                                )
                                        )
                                )
                        )
                )
        );
        // Only a deserializer is registered for Date here. Dates are read through
        // DateDeserializer, but any Date this Gson writes uses Gson's default date format, unlike
        // the float service, which also registers DateSerializer.
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(Club.class, new ClubDeserializer());
        // ClubSearchItem gets three pairs. Its squad list goes to SquadsDeserializer. The user
        // list and the agenda list each get a GenericDeserializer whose element pair maps to
        // UserDeserializer or DataAgendaDeserializer respectively.
        gsonBuilder.registerTypeAdapter(ClubSearchItem.class, new GenericDeserializer<>(
                new GenericTypeAdapter(new TypeToken<List<Squad>>(){}.getType(), new SquadsDeserializer()),
                new GenericTypeAdapter(new TypeToken<List<User>>(){}.getType(),
                        new GenericDeserializer<>(new GenericTypeAdapter(User.class, new UserDeserializer()))),
                new GenericTypeAdapter(new TypeToken<List<Agenda>>(){}.getType(),
                        new GenericDeserializer<>(
                                new GenericTypeAdapter(Agenda.class, new DataAgendaDeserializer())
                        ))));
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(ClubEndpoints.class);
    }

    @Provides
    NotificationEndpoints provideNotificationEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // NotificationSettingsTemplate has a pair in both notification trees, each holding its own
        // GenericDeserializer instance. Each tree is matched only by its exact list type.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<Notification>>(){}.getType(),
                new GenericDeserializer<>(
                        new GenericTypeAdapter(Initiator.class, new GenericDeserializer<>()),
                        new GenericTypeAdapter(NotificationSettingsTemplate.class, new GenericDeserializer<>())
                ));
        gsonBuilder.registerTypeAdapter(new TypeToken<List<NotificationSettings>>(){}.getType(),
                new GenericDeserializer<>(
                        new GenericTypeAdapter(NotificationSettingsTemplate.class, new GenericDeserializer<>())));
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(NotificationEndpoints.class);
    }

    @Provides
    CrewEndpoints provideCrewEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Crew reaches CrewDeserializer only through this List<Crew> tree. No top-level Crew.class
        // registration exists, so a response declared as a single Crew is not read by
        // CrewDeserializer.
        gsonBuilder.registerTypeAdapter(new TypeToken<List<Crew>>(){}.getType(),
                new GenericDeserializer<>(
                        new GenericTypeAdapter(Crew.class, new CrewDeserializer())
                ));
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(CrewEndpoints.class);
    }

    @Provides
    WallPostEndpoints provideWallPostEndpoints(Retrofit.Builder builder){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // WallPost is registered as a plain class, the paged wrapper
        // RowersResponseRoot<List<WallPost>> gets WallPostsDeserializer, and List<WallPostFile>
        // gets a childless GenericDeserializer. Each of the two parameterized registrations
        // matches only its exact type.
        gsonBuilder.registerTypeAdapter(WallPost.class, new WallPostDeserializer());
        gsonBuilder.registerTypeAdapter(new TypeToken<RowersResponseRoot<List<WallPost>>>(){}.getType(),
                new WallPostsDeserializer());
        gsonBuilder.registerTypeAdapter(new TypeToken<List<WallPostFile>>(){}.getType(), new GenericDeserializer<>());
        return builder
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .build().create(WallPostEndpoints.class);
    }
}

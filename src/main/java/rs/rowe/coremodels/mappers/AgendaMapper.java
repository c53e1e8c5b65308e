/*
 * Turns agenda transfer objects, as delivered inside response and data wrappers, into Realm model
 * objects. mapToResponse unwraps the outer envelope, copies status, message and pagination, and
 * passes each agenda to mapAgendaDto. mapAgendaDto copies the agenda's own fields, then fills each
 * nested section from its own wrapper: participants, session structure, the three result sections,
 * crews, session files and club. A section whose wrapper or inner data is null is skipped. Most
 * nested collections become RealmLists, a few plain ArrayLists. Once every section is in place,
 * the club and then the agenda each get one last call.
 */
package rs.rowe.coremodels.mappers;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rs.rowe.coremodels.dtos.PaginationDto;
import rs.rowe.coremodels.dtos.RowersResponseDto;
import rs.rowe.coremodels.dtos.club.ClubDto;
import rs.rowe.coremodels.dtos.club.ClubGMTDistributionDto;
import rs.rowe.coremodels.dtos.club.ClubUserDto;
import rs.rowe.coremodels.dtos.club.DataClubUnitsOfMeasurementDto;
import rs.rowe.coremodels.dtos.club.DataDefaultSportDto;
import rs.rowe.coremodels.dtos.club.DataUserClubStatusDto;
import rs.rowe.coremodels.dtos.club.UserClubStatusDto;
import rs.rowe.coremodels.dtos.session.AgendaDto;
import rs.rowe.coremodels.dtos.session.AttendanceDto;
import rs.rowe.coremodels.dtos.session.AttendanceObjectDto;
import rs.rowe.coremodels.dtos.session.CreatorDto;
import rs.rowe.coremodels.dtos.session.ErgoTypeDto;
import rs.rowe.coremodels.dtos.session.FocusDto;
import rs.rowe.coremodels.dtos.session.IntensityDto;
import rs.rowe.coremodels.dtos.session.ParticipantDto;
import rs.rowe.coremodels.dtos.session.SessionDto;
import rs.rowe.coremodels.dtos.session.SportDto;
import rs.rowe.coremodels.dtos.session.StatisticsDto;
import rs.rowe.coremodels.dtos.session.UserActionsDto;
import rs.rowe.coremodels.dtos.session.results.ResultPieceDto;
import rs.rowe.coremodels.dtos.session.results.ResultSegmentDto;
import rs.rowe.coremodels.dtos.session.sessioncrewfiles.FileCrewDataDto;
import rs.rowe.coremodels.dtos.session.sessioncrewfiles.FileCrewDto;
import rs.rowe.coremodels.dtos.session.sessioncrewfiles.FileCrewUsersDto;
import rs.rowe.coremodels.dtos.session.sessioncrewfiles.GMTDistributionCurrentValuesDto;
import rs.rowe.coremodels.dtos.session.sessioncrewfiles.GMTDistributionResultDto;
import rs.rowe.coremodels.dtos.session.sessionuserfiles.FileUsersDto;
import rs.rowe.coremodels.dtos.session.sessionuserfiles.HrCurrentZoneDto;
import rs.rowe.coremodels.dtos.session.sessionuserfiles.IndividualFileDto;
import rs.rowe.coremodels.dtos.session.sessionuserfiles.SessionFilesDto;
import rs.rowe.coremodels.dtos.session.sessionuserfiles.TimeInZonesDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.AlternativeSportDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.OverallResultsDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.ResultUserDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.SportCrewResultDto;
import rs.rowe.coremodels.dtos.session.sporusertresults.SportResultDto;
import rs.rowe.coremodels.dtos.session.structure.PieceStructureDto;
import rs.rowe.coremodels.dtos.session.structure.SegmentDto;
import rs.rowe.coremodels.dtos.session.structure.SessionStructureDto;
import rs.rowe.coremodels.dtos.session.structure.WaterPieceStructureDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewBoatTypeDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewResultDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewResultIntervalDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewUsersDto;
import rs.rowe.coremodels.dtos.session.structure.crew.equipment.StructureEquipmentDto;
import rs.rowe.coremodels.dtos.user.DataPermissionDto;
import rs.rowe.coremodels.dtos.user.HrZoneDto;
import rs.rowe.coremodels.dtos.user.PermissionDto;
import rs.rowe.coremodels.dtos.user.PictureDto;
import rs.rowe.coremodels.dtos.user.RoleDto;
import rs.rowe.coremodels.dtos.user.StrokeDto;
import rs.rowe.coremodels.dtos.user.UserDto;
import rs.rowe.coremodels.model.domain.DataRoot;
import rs.rowe.coremodels.model.domain.ResponseMeta;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.domain.pagination.Pagination;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubGMTDistribution;
import rs.rowe.coremodels.model.realm.club.ClubUnitOfMeasurement;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.DefaultSport;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Creator;
import rs.rowe.coremodels.model.realm.session.ErgoType;
import rs.rowe.coremodels.model.realm.session.Focus;
import rs.rowe.coremodels.model.realm.session.Intensity;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.Statistics;
import rs.rowe.coremodels.model.realm.session.UserActions;
import rs.rowe.coremodels.model.realm.session.results.ResultExercise;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrew;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewAge;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewData;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewGender;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewUsers;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.FileCrewWeight;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionCurrentValues;
import rs.rowe.coremodels.model.realm.session.sessioncrewfiles.GMTDistributionResult;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.FileUsers;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.HrCurrentZone;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.IndividualFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.SessionFiles;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.TimeInZones;
import rs.rowe.coremodels.model.realm.session.sporusertresults.AlternativeSport;
import rs.rowe.coremodels.model.realm.session.sporusertresults.OverallResults;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportCrewResult;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportResult;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewAge;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewAge;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewBoatType;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewWeight;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;
import rs.rowe.coremodels.model.realm.session.tags.Tag;
import rs.rowe.coremodels.model.realm.user.HrZone;
import rs.rowe.coremodels.model.realm.user.Permission;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * Declares no fields, so no state carries over from one call to the next and one instance can map
 * any number of responses. Every model object it returns is created here with new and filled
 * through setters; nothing is read from or written to a Realm, so the results are plain unmanaged
 * objects until a caller stores them.
 */
public class AgendaMapper {

    /**
     * Builds the response root for a page of agendas. Status code and message are copied in every
     * case, and the agenda list starts empty. It is replaced only when the payload's data block is
     * present. Example: a payload with status 200, a message and no data block comes back with
     * status 200, the same message, an empty agenda list and no meta, never with a null data root.
     */
    public RowersResponseRoot<List<Agenda>> mapToResponse(RowersResponseDto<List<AgendaDto>> data) {
        RowersResponseRoot<List<Agenda>> response = new RowersResponseRoot<>();
        response.setMessage(data.getMessage());
        response.setStatusCode(data.getStatusCode());
        DataRoot<List<Agenda>> dataRoot = new DataRoot<>();
        // Seeding an empty list means callers see an empty list, not null, when the payload has no
        // data block. When the block is present, the assignment at the end of the branch below
        // overwrites this placeholder with the mapped agendas.
        dataRoot.setData(new ArrayList<>());
        if (data.getData() != null) {
            if (data.getData().getMeta() != null) {
                // Meta and pagination are optional one inside the other. A payload that has meta
                // but no pagination leaves the root's meta unset rather than holding an empty
                // ResponseMeta, because the meta object is created and attached only inside this
                // innermost branch.
                if (data.getData().getMeta().getPagination() != null) {
                    // All five pagination values (count, current page, per page, total and total
                    // pages) are copied into a new Pagination one by one, with no check that they
                    // agree with each other or with the number of agendas actually returned.
                    PaginationDto sourcePagination = data.getData().getMeta().getPagination();
                    ResponseMeta responseMeta = new ResponseMeta();
                    Pagination pagination = new Pagination();
                    pagination.setCount(sourcePagination.getCount());
                    pagination.setCurrentPage(sourcePagination.getCurrentPage());
                    pagination.setPerPage(sourcePagination.getPerPage());
                    pagination.setTotal(sourcePagination.getTotal());
                    pagination.setTotalPages(sourcePagination.getTotalPages());
                    responseMeta.setPagination(pagination);
                    dataRoot.setMeta(responseMeta);
                }

            }
            // The inner agenda list is iterated without a null check of its own, so whenever the
            // data block is present it has to carry a list. An empty list is fine and yields an
            // empty agenda list with any pagination still attached.
            List<AgendaDto> receivedAgendas = data.getData().getData();
            List<Agenda> mappedAgendas = new ArrayList<>();
            // Each transfer object becomes exactly one agenda at the same position, so the
            // payload's order is kept. Example: three agendas in produce three agendas out, first
            // to first; none are merged, filtered or sorted.
            for (AgendaDto receivedAgenda : receivedAgendas) {
                mappedAgendas.add(mapAgendaDto(receivedAgenda));
            }
            dataRoot.setData(mappedAgendas);
        }
        // The data root is attached on every path through this method, so callers can read the
        // data root and its list straight away without a null check, even for a payload that had
        // no data at all.
        response.setData(dataRoot);
        return response;
    }

    /**
     * Maps one agenda and everything nested under it. Plain fields are copied first, then each
     * optional section is filled only if its wrapper and that wrapper's data are both non-null;
     * otherwise the agenda's setter for that section is never called and the field keeps whatever
     * the Agenda constructor left in it. Sections do not depend on each other, so their order
     * matters only for the two calls at the very end, which must run after all sections are set.
     */
    public Agenda mapAgendaDto(AgendaDto agendaDto) {
        Agenda responseAgenda = new Agenda();
        // Plain fields are copied one to one, with no conversion, trimming or defaulting. Dates,
        // ids, counts and planned values are carried in whatever form the transfer object holds
        // them.
        responseAgenda.setId(agendaDto.getId());
        responseAgenda.setCreatorId(agendaDto.getCreatorId());
        responseAgenda.setClubId(agendaDto.getClubId());
        responseAgenda.setAttendanceLimit(agendaDto.getAttendanceLimit());
        responseAgenda.setPlannedTime(agendaDto.getPlannedTime());
        responseAgenda.setPlannedDistance(agendaDto.getPlannedDistance());
        responseAgenda.setPiecesCount(agendaDto.getPiecesCount());
        responseAgenda.setParentId(agendaDto.getParentId());
        responseAgenda.setSessionId(agendaDto.getSessionId());
        responseAgenda.setVenueId(agendaDto.getVenueId());
        responseAgenda.setLocation(agendaDto.getLocation());
        responseAgenda.setRegattaId(agendaDto.getRegattaId());
        responseAgenda.setName(agendaDto.getName());
        responseAgenda.setDescription(agendaDto.getDescription());
        responseAgenda.setStartDate(agendaDto.getStartDate());
        responseAgenda.setEndDate(agendaDto.getEndDate());
        responseAgenda.setCreatedAt(agendaDto.getCreatedAt());
        responseAgenda.setUpdatedAt(agendaDto.getUpdatedAt());
        responseAgenda.setAllDayEvent(agendaDto.isAllDayEvent());
        responseAgenda.setFavorite(agendaDto.isFavorite());
        responseAgenda.setCompetitive(agendaDto.isCompetitive());
        responseAgenda.setPublished(agendaDto.isPublished());
        responseAgenda.setCrewsPublished(agendaDto.isCrewsPublished());
        responseAgenda.setRepeatFrequencyType(agendaDto.getRepeatFrequencyType());
        responseAgenda.setFilter(agendaDto.getFilter());
        responseAgenda.setDuration(agendaDto.getDuration());
        responseAgenda.setSeatRacing(agendaDto.getSeatRacing());

        // Sport sits directly on the agenda, not inside a data wrapper, so only the object itself
        // is null-checked. Only id and name are carried into a new Sport; the session and results
        // sections below build their own separate Sport objects even when they describe the same
        // sport.
        if (agendaDto.getSport() != null) {
            Sport sport = new Sport();
            sport.setId(agendaDto.getSport().getId());
            sport.setName(agendaDto.getSport().getName());
            responseAgenda.setSport(sport);
        }


        // Participants
        if (agendaDto.getParticipants() != null && agendaDto.getParticipants().getData() != null) {
            // Participants are rebuilt one per source entry, in source order. Each gets its flags,
            // ids and RPE score, an Attendance when the source carries one, and a User only when
            // the nested user wrapper holds data. Missing attendance or user never drops the
            // participant.
            List<ParticipantDto> receivedParticipants = agendaDto.getParticipants().getData();
            // A new RealmList created with the plain constructor, so it is not tied to any Realm.
            // It is handed to the agenda only after the loop, so the agenda never holds a partly
            // built participant list.
            RealmList<Participant> mappedParticipants = new RealmList<>();
            for (ParticipantDto current : receivedParticipants) {
                Participant mappedParticipant = new Participant();
                mappedParticipant.setAddAllScores(current.isAddAllScores());
                mappedParticipant.setEdit(current.isEdit());
                mappedParticipant.setEventId(current.getEventId());
                // The participant's attendance is a plain object without a data wrapper, so one
                // null check is enough. Only id and name are read here, unlike the agenda-level
                // attendance further down, which also carries health flags, role and RPE.
                if (current.getAttendance() != null) {
                    Attendance mappedAttendance = new Attendance();
                    AttendanceObjectDto sourceAttendance = current.getAttendance();
                    mappedAttendance.setId(sourceAttendance.getId());
                    mappedAttendance.setName(sourceAttendance.getName());
                    mappedParticipant.setAttendance(mappedAttendance);
                }
                mappedParticipant.setHealthy(current.isHealthy());
                mappedParticipant.setId(current.getId());
                mappedParticipant.setIll(current.isIll());
                mappedParticipant.setInjured(current.isInjured());
                mappedParticipant.setRpeScore(current.getRpeScore());
                mappedParticipant.setUserId(current.getUserId());
                mappedParticipant.setUserRoleId(current.getUserRoleId());

                // The participant's user is kept small: id, full name, picture and current club
                // membership. Email, profile and training fields are not copied here, unlike the
                // fuller user copies built for result pieces and club users later in this method.
                if (current.getUser() != null && current.getUser().getData() != null) {
                    UserDto sourceUser = current.getUser().getData();
                    User mappedUser = new User();
                    mappedUser.setId(sourceUser.getId());
                    mappedUser.setFullName(sourceUser.getFullName());
                    // All four picture variants, the original and the 128, 256 and 512 pixel URLs,
                    // are copied into a new Picture, so it can serve any size. Crew members and
                    // group athletes elsewhere keep only the 256 by 256 URL as a plain string.
                    if (sourceUser.getPicture() != null) {
                        Picture mappedPicture = new Picture();
                        mappedPicture.setOriginal(sourceUser.getPicture().getOriginal());
                        mappedPicture.setUrl_128x128(sourceUser.getPicture().getUrl_128x128());
                        mappedPicture.setUrl_256x256(sourceUser.getPicture().getUrl_256x256());
                        mappedPicture.setUrl_512x512(sourceUser.getPicture().getUrl_512x512());
                        mappedUser.setPicture(mappedPicture);
                    }
                    // The current club membership is two wrappers deep; both are checked, so a
                    // user without membership data simply has no current club user rather than the
                    // mapping failing. The membership carries club and user ids, cox, scull and
                    // sweep values and the two point scores.
                    if (sourceUser.getCurrentClubUser() != null && sourceUser.getCurrentClubUser().getData() != null) {
                        ClubUserDto sourceClubUser = sourceUser.getCurrentClubUser().getData();
                        ClubUser mappedClubUser = new ClubUser();
                        mappedClubUser.setClub_id(sourceClubUser.getClub_id());
                        mappedClubUser.setCox(sourceClubUser.getCox());
                        mappedClubUser.setId(sourceClubUser.getId());
                        mappedClubUser.setScull(sourceClubUser.getScull());
                        mappedClubUser.setSweep(sourceClubUser.getSweep());
                        mappedClubUser.setSweep_points(sourceClubUser.getSweep_points());
                        mappedClubUser.setSculling_points(sourceClubUser.getSculling_points());
                        mappedClubUser.setUser_id(sourceClubUser.getUser_id());
                        // Both the status wrapper and its data are checked before either is read;
                        // the local keeps the wrapper, and id and name are read through its data.
                        // A status wrapper with no data leaves the membership's status unset.
                        if (sourceClubUser.getStatus() != null && sourceClubUser.getStatus().getData() != null) {
                            DataUserClubStatusDto sourceStatus = sourceClubUser.getStatus();
                            UserClubStatus mappedUserClubStatus = new UserClubStatus();
                            mappedUserClubStatus.setId(sourceStatus.getData().getId());
                            mappedUserClubStatus.setName(sourceStatus.getData().getName());
                            mappedClubUser.setStatus(mappedUserClubStatus);
                        }
                        // Stroke follows the same wrapper pattern as status: a new Stroke with id
                        // and name is created only when the wrapper holds data.
                        if (sourceClubUser.getStroke() != null && sourceClubUser.getStroke().getData() != null) {
                            StrokeDto sourceStroke = sourceClubUser.getStroke().getData();
                            Stroke mappedStroke = new Stroke();
                            mappedStroke.setId(sourceStroke.getId());
                            mappedStroke.setName(sourceStroke.getName());
                            mappedClubUser.setStroke(mappedStroke);
                        }

                        mappedUser.setCurrentClubUser(mappedClubUser);
                    }
                    mappedParticipant.setUser(mappedUser);
                }
                // Every participant is appended, whether or not it had attendance or user data, so
                // the mapped list always has the same length and order as the source list.
                mappedParticipants.add(mappedParticipant);
            }

            // Reached only when the wrapper and its data were present. An empty source list
            // therefore sets an empty RealmList, while a missing wrapper leaves the agenda's
            // participants as the constructor left them.
            responseAgenda.setParticipants(mappedParticipants);
        }

        // Focus
        if (agendaDto.getFocuses() != null && agendaDto.getFocuses().getData() != null) {
            // Focuses become plain id and name pairs in source order. An empty source list still
            // sets an empty RealmList on the agenda, unlike a null list, which sets nothing.
            RealmList<Focus> mappedFocuses = new RealmList<>();
            List<FocusDto> receivedFocuses = agendaDto.getFocuses().getData();
            for (FocusDto current : receivedFocuses) {
                Focus focus = new Focus();
                focus.setId(current.getId());
                focus.setName(current.getName());
                mappedFocuses.add(focus);
            }
            responseAgenda.setFocuses(mappedFocuses);
        }

        // Intensity
        if (agendaDto.getIntensities() != null && agendaDto.getIntensities().getData() != null) {
            // Intensities carry colour and percentage besides id and name; all four are copied
            // without conversion, in source order.
            RealmList<Intensity> mappedIntensities = new RealmList<>();
            List<IntensityDto> receivedIntensities = agendaDto.getIntensities().getData();
            for (IntensityDto current : receivedIntensities) {
                Intensity intensity = new Intensity();
                intensity.setId(current.getId());
                intensity.setName(current.getName());
                intensity.setColor(current.getColor());
                intensity.setPercentage(current.getPercentage());
                mappedIntensities.add(intensity);
            }
            responseAgenda.setIntensities(mappedIntensities);
        }

        // Attendance
        if (agendaDto.getAttendance() != null && agendaDto.getAttendance().getData() != null) {
            // The agenda-level attendance draws on two levels of the source. The id comes from a
            // nested attendance object, while name, health flags, role id and RPE score come from
            // the outer attendance record.
            AttendanceDto sourceAttendance = agendaDto.getAttendance().getData();
            Attendance mappedAttendance = new Attendance();
            // If the nested attendance object is absent, the id stays unset, but the other fields
            // are still copied and the Attendance is still attached to the agenda.
            if (sourceAttendance.getAttendance() != null) {
                mappedAttendance.setId(sourceAttendance.getAttendance().getId());
            }

            mappedAttendance.setName(sourceAttendance.getName());
            mappedAttendance.setHealthy(sourceAttendance.isHealthy());
            mappedAttendance.setIll(sourceAttendance.isIll());
            mappedAttendance.setInjured(sourceAttendance.isInjured());
            mappedAttendance.setRoleId(sourceAttendance.getRoleId());
            mappedAttendance.setRpeScore(sourceAttendance.getRpeScore());

            responseAgenda.setAttendance(mappedAttendance);

        }

        // User Actions
        if (agendaDto.getUserActions() != null && agendaDto.getUserActions().getData() != null) {
            // Only the add-all-scores and edit flags are copied into UserActions. Each participant
            // above carries the same two flags of its own, and the two sets are mapped
            // independently of each other.
            UserActionsDto sourceActions = agendaDto.getUserActions().getData();
            UserActions mappedAction = new UserActions();
            mappedAction.setAddAllScores(sourceActions.isAddAllScores());
            mappedAction.setEdit(sourceActions.isEdit());
            responseAgenda.setUserActions(mappedAction);
        }

        // Statistics
        if (agendaDto.getStatistics() != null && agendaDto.getStatistics().getData() != null) {
            // Statistics arrive as a flat block of counts, flags and averages (attending totals,
            // athletes, coaches, health counts, average RPE, crews, data flags and note and
            // comment counts) and are copied as delivered; nothing is recomputed from the
            // participants list.
            StatisticsDto sourceStatistics = agendaDto.getStatistics().getData();
            Statistics mappedStatistic = new Statistics();
            // The statistics object takes the agenda's own id, not an id from the statistics
            // payload, so it carries the id of the agenda it is attached to.
            mappedStatistic.setId(agendaDto.getId());
            mappedStatistic.setAttending(sourceStatistics.getAttending());
            mappedStatistic.setAttendingAthletes(sourceStatistics.getAttendingAthletes());
            mappedStatistic.setAttendingCoaches(sourceStatistics.getAttendingCoaches());
            mappedStatistic.setAthletes(sourceStatistics.getAthletes());
            mappedStatistic.setCoaches(sourceStatistics.getCoaches());
            mappedStatistic.setNotAttending(sourceStatistics.getNotAttending());
            mappedStatistic.setIll(sourceStatistics.getIll());
            mappedStatistic.setInjured(sourceStatistics.getInjured());
            mappedStatistic.setHealthy(sourceStatistics.getHealthy());
            mappedStatistic.setAvgRpe(sourceStatistics.getAvgRpe());
            mappedStatistic.setCrews(sourceStatistics.getCrews());
            mappedStatistic.setHasResults(sourceStatistics.isHasResults());
            mappedStatistic.setHasGpsData(sourceStatistics.isHasGpsData());
            mappedStatistic.setHasHrData(sourceStatistics.isHasHrData());
            mappedStatistic.setNumberOfComments(sourceStatistics.getNumberOfComments());
            mappedStatistic.setNumberOfNotes(sourceStatistics.getNumberOfNotes());
            responseAgenda.setStatistics(mappedStatistic);
        }

        // Creator
        if (agendaDto.getCreator() != null && agendaDto.getCreator().getData() != null) {
            // The creator is reduced to contact and name details: email, verification flag, first
            // and last name, id and secondary email, all taken from the creator payload's data.
            Creator mappedCreator = new Creator();
            CreatorDto sourceCreator = agendaDto.getCreator().getData();
            mappedCreator.setEmail(sourceCreator.getEmail());
            mappedCreator.setEmailVerified(sourceCreator.getEmailVerified());
            mappedCreator.setFirstName(sourceCreator.getFirstName());
            mappedCreator.setLastName(sourceCreator.getLastName());
            mappedCreator.setId(sourceCreator.getId());
            mappedCreator.setSecondaryEmail(sourceCreator.getSecondaryEmail());
            mappedCreator.setEmailVerified(sourceCreator.getEmailVerified());
            responseAgenda.setCreator(mappedCreator);

        }

        //Tags
        if (agendaDto.getTags() != null && agendaDto.getTags().getData() != null) {
            // The source tags are already typed as the model Tag class, yet each is rebuilt as a
            // new Tag carrying only club id, creation time, object id and text. Any other state on
            // an incoming tag is not kept on the agenda.
            RealmList<Tag> mappedTags = new RealmList<>();
            List<Tag> sourceTags = agendaDto.getTags().getData();
            for (Tag currentSourceStag : sourceTags) {
                // A fresh instance per source tag means the incoming objects themselves are never
                // placed on the agenda, only new ones holding those four copied values.
                Tag currenMappedTag = new Tag();
                currenMappedTag.setClubId(currentSourceStag.getClubId());
                currenMappedTag.setCreatedAt(currentSourceStag.getCreatedAt());
                currenMappedTag.setObjectId(currentSourceStag.getObjectId());
                currenMappedTag.setText(currentSourceStag.getText());
                mappedTags.add(currenMappedTag);
            }
            responseAgenda.setTags(mappedTags);
        }

        // Session
        if (agendaDto.getSession() != null && agendaDto.getSession().getData() != null) {
            // Builds a tree: session, then its structures, then each structure's athletes and
            // pieces, then each piece's segments and crews, then each crew's gender, age, weight,
            // boat type, members and equipment. Every level is skipped on its own when its wrapper
            // or data is null, without affecting its siblings.
            SessionDto sourceSession = agendaDto.getSession().getData();
            Session mappedSession = new Session();
            mappedSession.setClubId(sourceSession.getClubId());
            mappedSession.setId(sourceSession.getId());
            mappedSession.setName(sourceSession.getName());
            mappedSession.setPlannedDistance(sourceSession.getPlannedDistance());
            mappedSession.setPlannedTime(sourceSession.getPlannedTime());

            // The session's sport is an unwrapped object, like the agenda's, and yields its own
            // Sport instance with name and id, even when it matches the agenda's sport.
            if (sourceSession.getSport() != null) {
                Sport mappedSport = new Sport();
                mappedSport.setName(sourceSession.getSport().getName());
                mappedSport.setId(sourceSession.getSport().getId());
                mappedSession.setSport(mappedSport);
            }

            // Structures are processed in source order, and each one is fully built, athletes and
            // pieces included, before it is appended, so the list never holds a half-filled
            // structure.
            if (sourceSession.getSessionStructures() != null && sourceSession.getSessionStructures().getData() != null) {
                List<SessionStructureDto> receivedSessionStructures = sourceSession.getSessionStructures().getData();
                RealmList<SessionStructure> mappedSessionStructures = new RealmList<>();

                for (SessionStructureDto currentSourceStructure : receivedSessionStructures) {
                    SessionStructure currentSessionStructureMapped = new SessionStructure();
                    currentSessionStructureMapped.setId(currentSourceStructure.getId());
                    currentSessionStructureMapped.setParentId(currentSourceStructure.getParentId());
                    currentSessionStructureMapped.setSessionId(currentSourceStructure.getSessionId());
                    // Sport and piece structure are passed to the model exactly as the transfer
                    // object returns them, with no new object built, unlike most nested values in
                    // this method.
                    currentSessionStructureMapped.setSport(currentSourceStructure.getSport());
                    currentSessionStructureMapped.setPieceStructure(currentSourceStructure.getPieceStructure());
                    currentSessionStructureMapped.setPlannedTime(currentSourceStructure.getPlannedTime());
                    currentSessionStructureMapped.setPlannedDistance(currentSourceStructure.getPlannedDistance());
                    currentSessionStructureMapped.setPiecesCount(currentSourceStructure.getPiecesCount());
                    currentSessionStructureMapped.setRest(currentSourceStructure.getRest());
                    currentSessionStructureMapped.setSplitLength(currentSourceStructure.getSplitLength());
                    currentSessionStructureMapped.setSetsCount(currentSourceStructure.getSetsCount());
                    currentSessionStructureMapped.setRepsCount(currentSourceStructure.getRepsCount());
                    currentSessionStructureMapped.setName(currentSourceStructure.getName());

                    // GroupAthletes
                    if (currentSourceStructure.getAthletes() != null && currentSourceStructure.getAthletes().getData() != null) {

                        // Athletes assigned to a structure are flattened into GroupAthlete entries
                        // holding only athlete id, full name and one picture URL, rather than full
                        // User objects.
                        RealmList<GroupAthlete> mappedGroupAthletes = new RealmList<>();

                        List<UserDto> receivedUserDto = currentSourceStructure.getAthletes().getData();
                        for (UserDto currentUserDto : receivedUserDto) {
                            GroupAthlete groupAthlete = new GroupAthlete();
                            groupAthlete.setAthleteId(currentUserDto.getId());
                            groupAthlete.setFullName(currentUserDto.getFullName());
                            if (currentUserDto.getPicture() != null) {
                                // Only the 256 by 256 URL is kept. An athlete without a picture
                                // gets no URL at all; the other sizes are not tried as a fallback.
                                groupAthlete.setPictureUrl(currentUserDto.getPicture().getUrl_256x256());
                            }
                            mappedGroupAthletes.add(groupAthlete);
                        }

                        currentSessionStructureMapped.setAthletes(mappedGroupAthletes);
                    }

                    //PieceStructure
                    if (currentSourceStructure.getPieces() != null && currentSourceStructure.getPieces().getData() != null) {
                        // Each piece structure copies its planning values (time, distance, counts,
                        // rest, split length, sets) and then, when present, its segments and
                        // crews. A piece with neither is still appended.
                        RealmList<PieceStructure> mappedPieceStructures = new RealmList<>();
                        List<PieceStructureDto> receivedPieceStructures = currentSourceStructure.getPieces().getData();

                        for (PieceStructureDto currentSourcePieceStructure : receivedPieceStructures) {
                            PieceStructure currentMappedPieceStructure = new PieceStructure();

                            currentMappedPieceStructure.setId(currentSourcePieceStructure.getId());
                            currentMappedPieceStructure.setParentId(currentSourcePieceStructure.getParentId());
                            currentMappedPieceStructure.setSessionId(currentSourcePieceStructure.getSessionId());
                            currentMappedPieceStructure.setPlannedTime(currentSourcePieceStructure.getPlannedTime());
                            currentMappedPieceStructure.setPlannedDistance(currentSourcePieceStructure.getPlannedDistance());
                            currentMappedPieceStructure.setPiecesCount(currentSourcePieceStructure.getPiecesCount());
                            currentMappedPieceStructure.setRest(currentSourcePieceStructure.getRest());
                            currentMappedPieceStructure.setSplitLength(currentSourcePieceStructure.getSplitLength());
                            currentMappedPieceStructure.setSetsCount(currentSourcePieceStructure.getSetsCount());

                            // The piece's name is taken from its exercise. A piece without an
                            // exercise keeps no name, since no other source field is consulted for
                            // it.
                            if (currentSourcePieceStructure.getExercise() != null) {
                                currentMappedPieceStructure.setName(currentSourcePieceStructure.getExercise().getName());
                            }
                            currentMappedPieceStructure.setTypeOfSplitLength(currentSourcePieceStructure.getTypeOfSplitLength());
                            currentMappedPieceStructure.setExerciseId(currentSourcePieceStructure.getExerciseId());

                            // Segments
                            if (currentSourcePieceStructure.getSegments() != null && currentSourcePieceStructure.getSegments().getData() != null) {
                                // Segments copy ids and planned time, distance, split length and
                                // reps only; their order follows the source list.
                                List<SegmentDto> recievedSegments = currentSourcePieceStructure.getSegments().getData();
                                RealmList<Segment> mappedSegments = new RealmList<>();

                                for (SegmentDto currentSourceSegment : recievedSegments) {
                                    Segment currentMappedSegment = new Segment();
                                    currentMappedSegment.setId(currentSourceSegment.getId());
                                    currentMappedSegment.setParentId(currentSourceSegment.getParentId());
                                    currentMappedSegment.setSessionId(currentSourceSegment.getSessionId());
                                    currentMappedSegment.setPlannedTime(currentSourceSegment.getPlannedTime());
                                    currentMappedSegment.setPlannedDistance(currentSourceSegment.getPlannedDistance());
                                    currentMappedSegment.setSplitLength(currentSourceSegment.getSplitLength());
                                    currentMappedSegment.setRepsCount(currentSourceSegment.getRepsCount());
                                    mappedSegments.add(currentMappedSegment);
                                }
                                currentMappedPieceStructure.setSegments(mappedSegments);
                            }

                            //Crews
                            if (currentSourcePieceStructure.getCrews() != null && currentSourcePieceStructure.getCrews().getData() != null) {

                                // Crews planned for a piece map into PieceCrew and its own family
                                // of attribute classes. Elsewhere in this method the same CrewDto
                                // type maps into the Crew, AgendaCrew and FileCrew families, so
                                // the target class depends on where in the agenda the crew
                                // appears.
                                RealmList<PieceCrew> mappedPieceCrews = new RealmList<>();
                                List<CrewDto> receivedCrews = currentSourcePieceStructure.getCrews().getData();
                                for (CrewDto currentPieceCrewDto : receivedCrews) {

                                    PieceCrew currentMappedPieceCrew = new PieceCrew();
                                    currentMappedPieceCrew.setId(currentPieceCrewDto.getId());
                                    currentMappedPieceCrew.setParentId(currentPieceCrewDto.getParentId());
                                    currentMappedPieceCrew.setClubId(currentPieceCrewDto.getClubId());
                                    currentMappedPieceCrew.setCreatorId(currentPieceCrewDto.getCreatorId());
                                    currentMappedPieceCrew.setName(currentPieceCrewDto.getName());
                                    currentMappedPieceCrew.setFavourite(currentPieceCrewDto.isFavourite());
                                    currentMappedPieceCrew.setFavouriteId(currentPieceCrewDto.getFavouriteId());
                                    currentMappedPieceCrew.setPublishedOn(currentPieceCrewDto.getPublishedOn());
                                    currentMappedPieceCrew.setCrewPosition(currentPieceCrewDto.getCrewPosition());

                                    //PieceCrewGender
                                    if (currentPieceCrewDto.getGender() != null && currentPieceCrewDto.getGender().getData() != null) {
                                        // Gender, age, weight and boat type each follow the
                                        // wrapper-and-data check. Only gender carries a short
                                        // name, and only boat type carries athlete and cox counts;
                                        // age and weight are id and name pairs.
                                        PieceCrewGender mappedPieceCrewGender = new PieceCrewGender();
                                        mappedPieceCrewGender.setId(currentPieceCrewDto.getGender().getData().getId());
                                        mappedPieceCrewGender.setName(currentPieceCrewDto.getGender().getData().getName());
                                        mappedPieceCrewGender.setShortName(currentPieceCrewDto.getGender().getData().getShortName());
                                        currentMappedPieceCrew.setGender(mappedPieceCrewGender);
                                    }

                                    //PieceCrewAge
                                    if (currentPieceCrewDto.getAge() != null && currentPieceCrewDto.getAge().getData() != null) {
                                        PieceCrewAge mappedPieceCrewAge = new PieceCrewAge();
                                        mappedPieceCrewAge.setId(currentPieceCrewDto.getAge().getData().getId());
                                        mappedPieceCrewAge.setName(currentPieceCrewDto.getAge().getData().getName());
                                        currentMappedPieceCrew.setAge(mappedPieceCrewAge);
                                    }


                                    //PieceCrewWeight
                                    if (currentPieceCrewDto.getWeight() != null && currentPieceCrewDto.getWeight().getData() != null) {
                                        PieceCrewWeight mappedPieceCrewWeight = new PieceCrewWeight();
                                        mappedPieceCrewWeight.setId(currentPieceCrewDto.getWeight().getData().getId());
                                        mappedPieceCrewWeight.setName(currentPieceCrewDto.getWeight().getData().getName());
                                        currentMappedPieceCrew.setWeight(mappedPieceCrewWeight);
                                    }

                                    //PieceCrewBoatType
                                    if (currentPieceCrewDto.getBoatType() != null && currentPieceCrewDto.getBoatType().getData() != null) {
                                        // Example: a boat type of four rowers plus one cox yields
                                        // a PieceCrewBoatType with numberOfAthletes 4 and
                                        // numberOfCoxes 1, copied unchanged; nothing checks these
                                        // against the number of crew members mapped below.
                                        PieceCrewBoatType mappedPieceCrewBoatType = new PieceCrewBoatType();
                                        CrewBoatTypeDto sourceCrewBoatType = currentPieceCrewDto.getBoatType().getData();
                                        mappedPieceCrewBoatType.setId(sourceCrewBoatType.getId());
                                        mappedPieceCrewBoatType.setName(sourceCrewBoatType.getName());
                                        mappedPieceCrewBoatType.setNumberOfAthletes(sourceCrewBoatType.getNumberOfAthletes());
                                        mappedPieceCrewBoatType.setNumberOfCoxes(sourceCrewBoatType.getNumberOfCoxes());
                                        currentMappedPieceCrew.setBoatType(mappedPieceCrewBoatType);
                                    }

                                    //PieceCrewUsers
                                    if (currentPieceCrewDto.getCrewUserses() != null && currentPieceCrewDto.getCrewUserses().getData() != null) {

                                        // Crew members become PieceCrewUsers with crew id, user
                                        // id, seat position and group data. The user's name and
                                        // image are flattened onto the member instead of kept as a
                                        // nested User.
                                        RealmList<PieceCrewUsers> mappedPieceCrewUsers = new RealmList<>();
                                        List<CrewUsersDto> receivedCrewUsers = currentPieceCrewDto.getCrewUserses().getData();
                                        for (CrewUsersDto currentSourceCrewUsers : receivedCrewUsers) {
                                            PieceCrewUsers currentMappedPieceCrewUsers = new PieceCrewUsers();
                                            currentMappedPieceCrewUsers.setId(currentSourceCrewUsers.getId());
                                            currentMappedPieceCrewUsers.setCrewId(currentSourceCrewUsers.getCrewId());
                                            currentMappedPieceCrewUsers.setUserId(currentSourceCrewUsers.getUserId());
                                            currentMappedPieceCrewUsers.setPosition(currentSourceCrewUsers.getPosition());
                                            currentMappedPieceCrewUsers.setGroupId(currentSourceCrewUsers.getGroupId());
                                            currentMappedPieceCrewUsers.setGroupName(currentSourceCrewUsers.getGroupName());

                                            //PieceCrewFullName and PieceCrewImage
                                            if (currentSourceCrewUsers.getUser() != null && currentSourceCrewUsers.getUser().getData() != null) {
                                                // Only the full name and the 256 by 256 picture URL
                                                // are read from the member's user; a user without a
                                                // picture leaves the image unset.
                                                UserDto mappedUserDto = currentSourceCrewUsers.getUser().getData();
                                                currentMappedPieceCrewUsers.setFullName(mappedUserDto.getFullName());
                                                if(mappedUserDto.getPicture() != null ){
                                                    currentMappedPieceCrewUsers.setImage(mappedUserDto.getPicture().getUrl_256x256());
                                                }
                                            }
                                            // Members without user data are still appended, with
                                            // name and image left unset, so the member count
                                            // matches the source.
                                            mappedPieceCrewUsers.add(currentMappedPieceCrewUsers);
                                        }
                                        currentMappedPieceCrew.setCrewUserses(mappedPieceCrewUsers);
                                    }

                                    // Inventory
                                    if (currentPieceCrewDto.getInventory() != null && currentPieceCrewDto.getInventory().getData() != null) {
                                        // Inventory items become PieceCrewEquipment records. Type,
                                        // club, name, serial number, description, value, purchase
                                        // and sale dates and timestamps are copied as delivered.
                                        RealmList<PieceCrewEquipment> mappedPieceEquipments = new RealmList<>();
                                        List<StructureEquipmentDto> eventualSourceEquipments = currentPieceCrewDto.getInventory().getData();
                                        for (StructureEquipmentDto currentSourceEquipment : eventualSourceEquipments) {
                                            PieceCrewEquipment currentMappedPieceEquipment = new PieceCrewEquipment();
                                            currentMappedPieceEquipment.setId(currentSourceEquipment.getId());
                                            currentMappedPieceEquipment.setTypeId(currentSourceEquipment.getTypeId());
                                            currentMappedPieceEquipment.setClubId(currentSourceEquipment.getClubId());
                                            currentMappedPieceEquipment.setName(currentSourceEquipment.getName());
                                            currentMappedPieceEquipment.setSerialNumber(currentSourceEquipment.getSerialNumber());
                                            currentMappedPieceEquipment.setDescription(currentSourceEquipment.getDescription());
                                            currentMappedPieceEquipment.setValue(currentSourceEquipment.getValue());
                                            currentMappedPieceEquipment.setDateBought(currentSourceEquipment.getDateBought());
                                            currentMappedPieceEquipment.setDateSold(currentSourceEquipment.getDateSold());
                                            currentMappedPieceEquipment.setCreatedAt(currentSourceEquipment.getCreatedAt());
                                            currentMappedPieceEquipment.setUpdatedAt(currentSourceEquipment.getUpdatedAt());
                                            mappedPieceEquipments.add(currentMappedPieceEquipment);
                                        }
                                        currentMappedPieceCrew.setInventory(mappedPieceEquipments);
                                    }

                                    // Each crew is appended after all its optional parts are set;
                                    // none of the nested checks can drop a crew from the list.
                                    mappedPieceCrews.add(currentMappedPieceCrew);
                                }
                                currentMappedPieceStructure.setCrews(mappedPieceCrews);
                            }
                            mappedPieceStructures.add(currentMappedPieceStructure);
                        }

                        currentSessionStructureMapped.setPieces(mappedPieceStructures);
                    }

                    mappedSessionStructures.add(currentSessionStructureMapped);
                }
                mappedSession.setSessionStructures(mappedSessionStructures);
            }
            // The session is attached even when it had no structures, so an agenda can hold a
            // session with only its id, name, club, planned values and sport.
            responseAgenda.setSession(mappedSession);
        }

        // Per-sport results. Each SportResult holds a name, a session structure id, an optional
        // sport and a list of ResultUser entries; each user in turn carries pieces, overall
        // results and alternative sports, each mapped only when its wrapper and data are present.
        if (agendaDto.getSportUserResults() != null && agendaDto.getSportUserResults().getData() != null) {


        // Collects the mapped results; it is attached to the agenda only after the outer loop
        // finishes.
        RealmList<SportResult> receivedSportUserResults = new RealmList<>();
            for (SportResultDto currentSourceSportUserResult : agendaDto.getSportUserResults().getData()) {
            SportResult currentSportUserResult = new SportResult();
                currentSportUserResult.setName(currentSourceSportUserResult.getName());
                currentSportUserResult.setSessionStructureId(currentSourceSportUserResult.getSessionStructureId());

                if (currentSourceSportUserResult.getSport() != null) {
                    Sport currentSport = new Sport();
                    currentSport.setId(currentSourceSportUserResult.getSport().getId());
                    currentSport.setName(currentSourceSportUserResult.getSport().getName());
                    currentSportUserResult.setSport(currentSport);
                }
                // The result is appended before its users are attached. The list holds the object
                // itself, so the user list set below still shows up on the entry already in the
                // list.
                receivedSportUserResults.add(currentSportUserResult);

                // A sport result without users is still kept in the list, just with no user list
                // set on it.
                if (currentSourceSportUserResult.getUsers() != null && currentSourceSportUserResult.getUsers().getData() != null) {
                RealmList<ResultUser> receivedResultUsers = new RealmList<>();
                    for (ResultUserDto currentResultUserDto : currentSourceSportUserResult.getUsers().getData()) {
                    ResultUser currentResultUser = new ResultUser();
                        // Result users copy their flat profile fields first: ids, emails, names,
                        // time zone, birth date, gender, picture, contact, body measures, rowing
                        // start, maximum heart rate, trial dates and last login. Pieces, overall
                        // results and alternative sports follow.
                        currentResultUser.setUserId(currentResultUserDto.getUserId());
                        currentResultUser.setEmail(currentResultUserDto.getEmail());
                        currentResultUser.setSecondaryEmail(currentResultUserDto.getSecondaryEmail());
                        currentResultUser.setEmailVerified(currentResultUserDto.isEmailVerified());
                        currentResultUser.setUsername(currentResultUserDto.getUsername());
                        currentResultUser.setFirstName(currentResultUserDto.getFirstName());
                        currentResultUser.setLastName(currentResultUserDto.getLastName());
                        currentResultUser.setFullName(currentResultUserDto.getFullName());
                        currentResultUser.setTimezone(currentResultUserDto.getTimezone());
                        currentResultUser.setDateOfBirth(currentResultUserDto.getDateOfBirth());
                        currentResultUser.setGender(currentResultUserDto.getGender());
                        // The picture is handed over as the transfer object returns it, not
                        // rebuilt into a new Picture as is done for User objects elsewhere in this
                        // method.
                        currentResultUser.setPicture(currentResultUserDto.getPicture());
                        currentResultUser.setContactNumber(currentResultUserDto.getContactNumber());
                        currentResultUser.setHeight(currentResultUserDto.getHeight());
                        currentResultUser.setWeight(currentResultUserDto.getWeight());
                        currentResultUser.setStartedRowing(currentResultUserDto.getStartedRowing());
                        currentResultUser.setMaxHr(currentResultUserDto.getMaxHr());
                        currentResultUser.setFreeTrialStarted(currentResultUserDto.getFreeTrialStarted());
                        currentResultUser.setFreeTrialEnded(currentResultUserDto.getFreeTrialEnded());
                        currentResultUser.setLastLogin(currentResultUserDto.getLastLogin());

                        //Pieces
                        if (currentResultUserDto.getPieces() != null && currentResultUserDto.getPieces().getData() != null) {

                            // Pieces are the per-user result entries. Each is rebuilt with its
                            // measured values, notes, flags and timestamps, then, where present, a
                            // user, an exercise, segments and one crew result.
                            RealmList<ResultPiece> receivedResultPiece = new RealmList<>();
                            for (ResultPieceDto currentResultPieceDto : currentResultUserDto.getPieces().getData()) {

                                ResultPiece currentResultPiece = new ResultPiece();
                                currentResultPiece.setId(currentResultPieceDto.getId());
                                currentResultPiece.setSessionId(currentResultPieceDto.getSessionId());
                                currentResultPiece.setParentId(currentResultPieceDto.getParentId());
                                // The sport on a result piece is passed through as returned, with
                                // no new Sport built, unlike the sport on the enclosing result.
                                currentResultPiece.setSport(currentResultPieceDto.getSport());
                                currentResultPiece.setUserId(currentResultPieceDto.getUserId());
                                currentResultPiece.setSessionStructureId(currentResultPieceDto.getSessionStructureId());
                                currentResultPiece.setPlannedTime(currentResultPieceDto.getPlannedTime());
                                currentResultPiece.setPlannedDistance(currentResultPieceDto.getPlannedDistance());
                                currentResultPiece.setRest(currentResultPieceDto.getRest());
                                currentResultPiece.setSplitLength(currentResultPieceDto.getSplitLength());
                                currentResultPiece.setSplit(currentResultPieceDto.getSplit());
                                currentResultPiece.setValue(currentResultPieceDto.getValue());
                                currentResultPiece.setRate(currentResultPieceDto.getRate());
                                currentResultPiece.setHr(currentResultPieceDto.getHr());
                                currentResultPiece.setLactates(currentResultPieceDto.getLactates());
                                currentResultPiece.setCoachNote(currentResultPieceDto.getCoachNote());
                                currentResultPiece.setAthleteNote(currentResultPieceDto.getAthleteNote());
                                currentResultPiece.setCoachFlag(currentResultPieceDto.getCoachFlag());
                                currentResultPiece.setAveragePower(currentResultPieceDto.getAveragePower());
                                currentResultPiece.setAveragePeakForce(currentResultPieceDto.getAveragePeakForce());
                                currentResultPiece.setPeakForcePosition(currentResultPieceDto.getPeakForcePosition());
                                currentResultPiece.setEnergy(currentResultPieceDto.getEnergy());
                                currentResultPiece.setCreatedAt(currentResultPieceDto.getCreatedAt());
                                currentResultPiece.setUpdatedAt(currentResultPieceDto.getUpdatedAt());
                                currentResultPiece.setDriveLength(currentResultPieceDto.getDriveLength());
                                currentResultPiece.setSetsCount(currentResultPieceDto.getSetsCount());
                                currentResultPiece.setRepsCount(currentResultPieceDto.getRepsCount());
                                currentResultPiece.setExcerciseWeight(currentResultPieceDto.getExcerciseWeight());
                                currentResultPiece.setStrokeLength(currentResultPieceDto.getStrokeLength());
                                currentResultPiece.setWaterSessionStartTime(currentResultPieceDto.getWaterSessionStartTime());
                                currentResultPiece.setWaterSessionIntervalValue(currentResultPieceDto.getWaterSessionIntervalValue());

                                // The piece's user is a fuller copy than the participant user
                                // above: email, username, names, time zone, profile and training
                                // fields, but no current club membership and no last login.
                                if (currentResultPieceDto.getUser() != null && currentResultPieceDto.getUser().getData() != null) {
                                    User currentUser = new User();
                                    UserDto currentSourceUser = currentResultPieceDto.getUser().getData();
                                    currentUser.setId(currentSourceUser.getId());
                                    currentUser.setEmail(currentSourceUser.getEmail());
                                    currentUser.setSecondaryEmail(currentSourceUser.getSecondaryEmail());
                                    currentUser.setEmailVerified(currentSourceUser.isEmailVerified());
                                    currentUser.setUsername(currentSourceUser.getUsername());
                                    currentUser.setFirstName(currentSourceUser.getFirstName());
                                    currentUser.setLastName(currentSourceUser.getLastName());
                                    currentUser.setFullName(currentSourceUser.getFullName());
                                    currentUser.setTimezone(currentSourceUser.getTimezone());
                                    currentUser.setDateOfBirth(currentSourceUser.getDateOfBirth());
                                    currentUser.setGender(currentSourceUser.getGender());
                                    // A Picture with all four URLs is built only when the source
                                    // user has a picture; otherwise the user keeps no picture.
                                    if (currentSourceUser.getPicture() != null) {
                                        Picture mappedPicture =  new Picture();
                                        mappedPicture.setUrl_512x512(currentSourceUser.getPicture().getUrl_512x512());
                                        mappedPicture.setUrl_256x256(currentSourceUser.getPicture().getUrl_256x256());
                                        mappedPicture.setUrl_128x128(currentSourceUser.getPicture().getUrl_128x128());
                                        mappedPicture.setOriginal(currentSourceUser.getPicture().getOriginal());
                                        currentUser.setPicture(mappedPicture);
                                    }

                                    currentUser.setContactNumber(currentSourceUser.getContactNumber());
                                    currentUser.setHeight(currentSourceUser.getHeight());
                                    currentUser.setWeight(currentSourceUser.getWeight());
                                    currentUser.setStartedRowing(currentSourceUser.getStartedRowing());
                                    currentUser.setMaxHr(currentSourceUser.getMaxHr());
                                    currentUser.setFreeTrialStarted(currentSourceUser.getFreeTrialStarted());
                                    currentUser.setFreeTrialEnded(currentSourceUser.getFreeTrialEnded());
                                    currentResultPiece.setUser(currentUser);
                                }

                                // The exercise is an unwrapped object; only its id and name are
                                // copied into a new ResultExercise.
                                if (currentResultPieceDto.getExercise() != null) {
                                    ResultExercise currentExercise = new ResultExercise();
                                    currentExercise.setId(currentResultPieceDto.getExercise().getId());
                                    currentExercise.setName(currentResultPieceDto.getExercise().getName());
                                    currentResultPiece.setExercise(currentExercise);
                                }

                                // Result segments carry the planning fields of structure segments
                                // plus the measured split, value, rate, sets, reps, exercise
                                // weight and timestamps, in source order.
                                if (currentResultPieceDto.getSegments() != null && currentResultPieceDto.getSegments().getData() != null) {
                                    RealmList<ResultSegment> currentResultSegments = new RealmList<>();
                                    for (ResultSegmentDto currentResultSegmentDto : currentResultPieceDto.getSegments().getData()) {

                                        ResultSegment currentResultSegment = new ResultSegment();
                                        currentResultSegment.setId(currentResultSegmentDto.getId());
                                        currentResultSegment.setSessionId(currentResultSegmentDto.getSessionId());
                                        currentResultSegment.setParentId(currentResultSegmentDto.getParentId());
                                        currentResultSegment.setSessionStructureId(currentResultSegmentDto.getSessionStructureId());
                                        currentResultSegment.setPlannedTime(currentResultSegmentDto.getPlannedTime());
                                        currentResultSegment.setPlannedDistance(currentResultSegmentDto.getPlannedDistance());
                                        currentResultSegment.setSplitLength(currentResultSegmentDto.getSplitLength());
                                        currentResultSegment.setSplit(currentResultSegmentDto.getSplit());
                                        currentResultSegment.setSetsCount(currentResultSegmentDto.getSetsCount());
                                        currentResultSegment.setRepsCount(currentResultSegmentDto.getRepsCount());
                                        currentResultSegment.setValue(currentResultSegmentDto.getValue());
                                        currentResultSegment.setRate(currentResultSegmentDto.getRate());
                                        currentResultSegment.setCreatedAt(currentResultSegmentDto.getCreatedAt());
                                        currentResultSegment.setUpdatedAt(currentResultSegmentDto.getUpdatedAt());
                                        currentResultSegment.setExerciseWeight(currentResultSegmentDto.getExerciseWeight());

                                        currentResultSegments.add(currentResultSegment);
                                    }
                                    currentResultPiece.setSegments(currentResultSegments);
                                }

                                // Crew results on a piece are one object, not a list. Start value,
                                // final value, GMT percentage and average split are copied without
                                // recalculation, together with crew, parent crew and piece ids.
                                if (currentResultPieceDto.getCrewResults() != null && currentResultPieceDto.getCrewResults().getData() != null) {

                                    CrewResultDto currentSourceCrewResult = currentResultPieceDto.getCrewResults().getData();
                                    CrewResult currentCrewResult = new CrewResult();
                                    currentCrewResult.setId(currentSourceCrewResult.getId());
                                    currentCrewResult.setCrewId(currentSourceCrewResult.getCrewId());
                                    currentCrewResult.setParentCrewId(currentSourceCrewResult.getParentCrewId());
                                    currentCrewResult.setStartValue(currentSourceCrewResult.getStartValue());
                                    currentCrewResult.setFinalValue(currentSourceCrewResult.getFinalValue());
                                    currentCrewResult.setGmtPercentage(currentSourceCrewResult.getGmtPercentage());
                                    currentCrewResult.setAverageSplit(currentSourceCrewResult.getAverageSplit());
                                    currentCrewResult.setCreatedAt(currentSourceCrewResult.getCreatedAt());
                                    currentCrewResult.setUpdatedAt(currentSourceCrewResult.getUpdatedAt());
                                    currentCrewResult.setPieceId(currentSourceCrewResult.getPieceId());

                                    // Intervals are copied in source order with id, interval value
                                    // and timestamps, and are set on the crew result before it is
                                    // attached to the piece.
                                    if (currentSourceCrewResult.getIntervals() != null && currentSourceCrewResult.getIntervals().getData() != null) {
                                        RealmList<CrewResultInterval> mappedIntervals = new RealmList<>();
                                        for (CrewResultIntervalDto currentIntervalDto : currentSourceCrewResult.getIntervals().getData()) {
                                            CrewResultInterval currentMappedInterval = new CrewResultInterval();
                                            currentMappedInterval.setCreatedAt(currentIntervalDto.getCreatedAt());
                                            currentMappedInterval.setId(currentIntervalDto.getId());
                                            currentMappedInterval.setIntervalValue(currentIntervalDto.getIntervalValue());
                                            currentMappedInterval.setUpdatedAt(currentIntervalDto.getUpdatedAt());
                                            mappedIntervals.add(currentMappedInterval);
                                        }
                                        currentCrewResult.setIntervals(mappedIntervals);
                                    }

                                    currentResultPiece.setCrewResults(currentCrewResult);


                                    if (currentResultPieceDto.getErgoType() != null && currentResultPieceDto.getErgoType().getData() != null) {
                                        ErgoTypeDto ergoDto = currentResultPieceDto.getErgoType().getData();
                                        ErgoType mappedErgoType = new ErgoType();
                                        mappedErgoType.setId(ergoDto.getId());
                                        mappedErgoType.setName(ergoDto.getName());
                                        currentResultPiece.setErgoType(mappedErgoType);
                                    }
                                }

                                // Every source piece yields exactly one mapped piece, whatever
                                // optional parts it carried.
                                receivedResultPiece.add(currentResultPiece);
                            }

                            currentResultUser.setPieces(receivedResultPiece);
                        }

                        // OverallResults
                        if (currentResultUserDto.getOverallResults() != null && currentResultUserDto.getOverallResults().getData() != null) {

                            // Overall results summarise the user's session: total time and
                            // distance, split, rate, heart rate, average power and drive length,
                            // all copied as delivered and not derived from the pieces.
                            OverallResults currentOverAllResult = new OverallResults();
                            OverallResultsDto sourceOverallResult = currentResultUserDto.getOverallResults().getData();
                            currentOverAllResult.setId(sourceOverallResult.getId());
                            currentOverAllResult.setUserId(sourceOverallResult.getUserId());
                            currentOverAllResult.setSessionId(sourceOverallResult.getSessionId());
                            currentOverAllResult.setTotalTime(sourceOverallResult.getTotalTime());
                            currentOverAllResult.setTotalDistance(sourceOverallResult.getTotalDistance());
                            currentOverAllResult.setSplit(sourceOverallResult.getSplit());
                            currentOverAllResult.setRate(sourceOverallResult.getRate());
                            currentOverAllResult.setHr(sourceOverallResult.getHr());
                            currentOverAllResult.setAveragePower(sourceOverallResult.getAveragePower());
                            currentOverAllResult.setDriveLength(sourceOverallResult.getDriveLength());
                            currentOverAllResult.setCreatedAt(sourceOverallResult.getCreatedAt());
                            currentOverAllResult.setUpdatedAt(sourceOverallResult.getUpdatedAt());
                            currentResultUser.setOverallResults(currentOverAllResult);

                        }

                        // Alternative Sports
                        if (currentResultUserDto.getAlternativeSports() != null && currentResultUserDto.getAlternativeSports().getData() != null) {
                            // Alternative sports repeat the result shape for each other sport the
                            // user did: each entry may carry a sport, its own overall results and
                            // its own pieces, mapped the same way as the user's main pieces.
                            RealmList<AlternativeSport> mappedAltSports = new RealmList<>();
                            for (AlternativeSportDto currentAltSport : currentResultUserDto.getAlternativeSports().getData()) {
                                AlternativeSport mappedAltSport = new AlternativeSport();

                                //AlternativeSport
                                if (currentAltSport.getSport() != null) {
                                    // The alternative sport's sport is unwrapped, so a plain null
                                    // check is enough; it becomes a new Sport with name and id.
                                    SportDto altSport = currentAltSport.getSport();
                                    Sport currenCSport = new Sport();
                                    currenCSport.setName(altSport.getName());
                                    currenCSport.setId(altSport.getId());
                                    mappedAltSport.setSport(currenCSport);
                                }

                                // OverallResults
                                if (currentAltSport.getOverallResults() != null && currentAltSport.getOverallResults().getData() != null) {
                                    // These overall results belong to the alternative sport and
                                    // are built as a separate object from the user's main overall
                                    // results, even when the values match.
                                    OverallResultsDto receivedOverAllResults = currentAltSport.getOverallResults().getData();
                                    OverallResults currentOverAllResult = new OverallResults();
                                    currentOverAllResult.setId(receivedOverAllResults.getId());
                                    currentOverAllResult.setUserId(receivedOverAllResults.getUserId());
                                    currentOverAllResult.setSessionId(receivedOverAllResults.getSessionId());
                                    currentOverAllResult.setTotalTime(receivedOverAllResults.getTotalTime());
                                    currentOverAllResult.setTotalDistance(receivedOverAllResults.getTotalDistance());
                                    currentOverAllResult.setSplit(receivedOverAllResults.getSplit());
                                    currentOverAllResult.setRate(receivedOverAllResults.getRate());
                                    currentOverAllResult.setHr(receivedOverAllResults.getHr());
                                    currentOverAllResult.setAveragePower(receivedOverAllResults.getAveragePower());
                                    currentOverAllResult.setDriveLength(receivedOverAllResults.getDriveLength());
                                    currentOverAllResult.setCreatedAt(receivedOverAllResults.getCreatedAt());
                                    currentOverAllResult.setUpdatedAt(receivedOverAllResults.getUpdatedAt());
                                    mappedAltSport.setOverallResults(currentOverAllResult);
                                }

                                // Pieces
                                if(currentAltSport.getPieces() != null && currentAltSport.getPieces().getData() != null ){
                                    // These pieces use the same field list as the user's main
                                    // pieces. The same list appears again for the alternative
                                    // result users and for the one-user results further down, so a
                                    // change to the piece model has to be made in each copy to
                                    // keep the sections alike.
                                    List<ResultPieceDto> receivedResultPieces = currentAltSport.getPieces().getData();
                                    RealmList<ResultPiece> mappedAltPieces = new RealmList<>();

                                    for(ResultPieceDto currentResultPieceDto: receivedResultPieces) {
                                        ResultPiece currentResultPiece = new ResultPiece();
                                        currentResultPiece.setId(currentResultPieceDto.getId());
                                        currentResultPiece.setSessionId(currentResultPieceDto.getSessionId());
                                        currentResultPiece.setParentId(currentResultPieceDto.getParentId());
                                        currentResultPiece.setSport(currentResultPieceDto.getSport());
                                        currentResultPiece.setUserId(currentResultPieceDto.getUserId());
                                        currentResultPiece.setSessionStructureId(currentResultPieceDto.getSessionStructureId());
                                        currentResultPiece.setPlannedTime(currentResultPieceDto.getPlannedTime());
                                        currentResultPiece.setPlannedDistance(currentResultPieceDto.getPlannedDistance());
                                        currentResultPiece.setRest(currentResultPieceDto.getRest());
                                        currentResultPiece.setSplitLength(currentResultPieceDto.getSplitLength());
                                        currentResultPiece.setSplit(currentResultPieceDto.getSplit());
                                        currentResultPiece.setValue(currentResultPieceDto.getValue());
                                        currentResultPiece.setRate(currentResultPieceDto.getRate());
                                        currentResultPiece.setHr(currentResultPieceDto.getHr());
                                        currentResultPiece.setLactates(currentResultPieceDto.getLactates());
                                        currentResultPiece.setCoachNote(currentResultPieceDto.getCoachNote());
                                        currentResultPiece.setAthleteNote(currentResultPieceDto.getAthleteNote());
                                        currentResultPiece.setCoachFlag(currentResultPieceDto.getCoachFlag());
                                        currentResultPiece.setAveragePower(currentResultPieceDto.getAveragePower());
                                        currentResultPiece.setAveragePeakForce(currentResultPieceDto.getAveragePeakForce());
                                        currentResultPiece.setPeakForcePosition(currentResultPieceDto.getPeakForcePosition());
                                        currentResultPiece.setEnergy(currentResultPieceDto.getEnergy());
                                        currentResultPiece.setCreatedAt(currentResultPieceDto.getCreatedAt());
                                        currentResultPiece.setUpdatedAt(currentResultPieceDto.getUpdatedAt());
                                        currentResultPiece.setDriveLength(currentResultPieceDto.getDriveLength());
                                        currentResultPiece.setSetsCount(currentResultPieceDto.getSetsCount());
                                        currentResultPiece.setRepsCount(currentResultPieceDto.getRepsCount());
                                        currentResultPiece.setExcerciseWeight(currentResultPieceDto.getExcerciseWeight());
                                        currentResultPiece.setStrokeLength(currentResultPieceDto.getStrokeLength());
                                        currentResultPiece.setWaterSessionStartTime(currentResultPieceDto.getWaterSessionStartTime());
                                        currentResultPiece.setWaterSessionIntervalValue(currentResultPieceDto.getWaterSessionIntervalValue());

                                        // UserDto
                                        if(currentResultPieceDto.getUser() != null && currentResultPieceDto.getUser().getData()!= null) {
                                            // The same fuller user copy as for main pieces, with
                                            // all four picture sizes when a picture is present.
                                            UserDto userDto = currentResultPieceDto.getUser().getData();
                                            User currentUser = new User();
                                            currentUser.setId(userDto.getId());
                                            currentUser.setEmail(userDto.getEmail());
                                            currentUser.setSecondaryEmail(userDto.getSecondaryEmail());
                                            currentUser.setEmailVerified(userDto.isEmailVerified());
                                            currentUser.setUsername(userDto.getUsername());
                                            currentUser.setFirstName(userDto.getFirstName());
                                            currentUser.setLastName(userDto.getLastName());
                                            currentUser.setFullName(userDto.getFullName());
                                            currentUser.setTimezone(userDto.getTimezone());
                                            currentUser.setDateOfBirth(userDto.getDateOfBirth());
                                            currentUser.setGender(userDto.getGender());
                                            if(userDto.getPicture() != null ) {
                                                Picture currentPicture = new Picture();
                                                currentPicture.setUrl_512x512(userDto.getPicture().getUrl_512x512());
                                                currentPicture.setUrl_256x256(userDto.getPicture().getUrl_256x256());
                                                currentPicture.setUrl_128x128(userDto.getPicture().getUrl_128x128());
                                                currentPicture.setOriginal(userDto.getPicture().getOriginal());
                                                currentUser.setPicture(currentPicture);
                                            }
                                            currentUser.setContactNumber(userDto.getContactNumber());
                                            currentUser.setHeight(userDto.getHeight());
                                            currentUser.setWeight(userDto.getWeight());
                                            currentUser.setStartedRowing(userDto.getStartedRowing());
                                            currentUser.setMaxHr(userDto.getMaxHr());
                                            currentUser.setFreeTrialStarted(userDto.getFreeTrialStarted());
                                            currentUser.setFreeTrialEnded(userDto.getFreeTrialEnded());
                                            currentResultPiece.setUser(currentUser);
                                        }

                                        // Exercise
                                        if(currentResultPieceDto.getExercise() != null) {
                                            // Only id and name of the exercise are kept, as for
                                            // main pieces.
                                            ResultExercise resultExercise = new ResultExercise();
                                            resultExercise.setId(currentResultPieceDto.getExercise().getId());
                                            resultExercise.setName(currentResultPieceDto.getExercise().getName());
                                            currentResultPiece.setExercise(resultExercise);
                                        }

                                        // Segments
                                        if(currentResultPieceDto.getSegments() != null && currentResultPieceDto.getSegments().getData() != null) {
                                            // Segments are rebuilt in source order with planned
                                            // and measured values.
                                            List<ResultSegmentDto> receivedSourceResultSegments = currentResultPieceDto.getSegments().getData();
                                            RealmList<ResultSegment> mappedResultSegments = new RealmList<>();
                                            for(ResultSegmentDto currentResultSegmentDto: receivedSourceResultSegments){
                                                ResultSegment currentMappedResultSegment = new ResultSegment();
                                                currentMappedResultSegment.setId(currentResultSegmentDto.getId());
                                                currentMappedResultSegment.setSessionId(currentResultSegmentDto.getSessionId());
                                                currentMappedResultSegment.setParentId(currentResultSegmentDto.getParentId());
                                                currentMappedResultSegment.setSessionStructureId(currentResultSegmentDto.getSessionStructureId());
                                                currentMappedResultSegment.setPlannedTime(currentResultSegmentDto.getPlannedTime());
                                                currentMappedResultSegment.setPlannedDistance(currentResultSegmentDto.getPlannedDistance());
                                                currentMappedResultSegment.setSplitLength(currentResultSegmentDto.getSplitLength());
                                                currentMappedResultSegment.setSplit(currentResultSegmentDto.getSplit());
                                                currentMappedResultSegment.setSetsCount(currentResultSegmentDto.getSetsCount());
                                                currentMappedResultSegment.setRepsCount(currentResultSegmentDto.getRepsCount());
                                                currentMappedResultSegment.setValue(currentResultSegmentDto.getValue());
                                                currentMappedResultSegment.setRate(currentResultSegmentDto.getRate());
                                                currentMappedResultSegment.setCreatedAt(currentResultSegmentDto.getCreatedAt());
                                                currentMappedResultSegment.setUpdatedAt(currentResultSegmentDto.getUpdatedAt());
                                                currentMappedResultSegment.setExerciseWeight(currentResultSegmentDto.getExerciseWeight());
                                                mappedResultSegments.add(currentMappedResultSegment);
                                            }
                                            currentResultPiece.setSegments(mappedResultSegments);
                                        }

                                        // CrewResults
                                        if(currentResultPieceDto.getCrewResults() != null && currentResultPieceDto.getCrewResults().getData() != null) {

                                            // The crew result and its intervals are rebuilt
                                            // exactly as for main pieces, then set on this piece.
                                            CrewResultDto currentCrewResultDto = currentResultPieceDto.getCrewResults().getData();
                                            CrewResult currentCrewResult = new CrewResult();
                                            currentCrewResult.setId(currentCrewResultDto.getId());
                                            currentCrewResult.setCrewId(currentCrewResultDto.getCrewId());
                                            currentCrewResult.setParentCrewId(currentCrewResultDto.getParentCrewId());
                                            currentCrewResult.setStartValue(currentCrewResultDto.getStartValue());
                                            currentCrewResult.setFinalValue(currentCrewResultDto.getFinalValue());
                                            currentCrewResult.setGmtPercentage(currentCrewResultDto.getGmtPercentage());
                                            currentCrewResult.setAverageSplit(currentCrewResultDto.getAverageSplit());
                                            currentCrewResult.setCreatedAt(currentCrewResultDto.getCreatedAt());
                                            currentCrewResult.setUpdatedAt(currentCrewResultDto.getUpdatedAt());
                                            currentCrewResult.setPieceId(currentCrewResultDto.getPieceId());

                                            // Intervals
                                            if(currentCrewResultDto.getIntervals() != null && currentCrewResultDto.getIntervals().getData() != null ){
                                                List<CrewResultIntervalDto> sourceIntervals =  currentCrewResultDto.getIntervals().getData();
                                                RealmList<CrewResultInterval> mappedIntarvals = new RealmList<>();

                                                for(CrewResultIntervalDto currentSourceInterval: sourceIntervals) {
                                                    CrewResultInterval currentMappedInterval = new CrewResultInterval();
                                                    currentMappedInterval.setCreatedAt(currentSourceInterval.getCreatedAt());
                                                    currentMappedInterval.setId(currentSourceInterval.getId());
                                                    currentMappedInterval.setIntervalValue(currentSourceInterval.getIntervalValue());
                                                    currentMappedInterval.setUpdatedAt(currentSourceInterval.getUpdatedAt());
                                                    mappedIntarvals.add(currentMappedInterval);
                                                }
                                                currentCrewResult.setIntervals(mappedIntarvals);
                                            }

                                            currentResultPiece.setCrewResults(currentCrewResult);

                                            // ErgoType
                                            if(currentResultPieceDto.getErgoType() != null && currentResultPieceDto.getErgoType().getData()!= null) {
                                                ErgoTypeDto resultErgoType = currentResultPieceDto.getErgoType().getData();
                                                ErgoType currentErgoType = new ErgoType();
                                                currentErgoType.setId(resultErgoType.getId());
                                                currentErgoType.setName(resultErgoType.getName());
                                                currentResultPiece.setErgoType(currentErgoType);
                                            }
                                        }
                                        // Each alternative piece is appended whether or not it had
                                        // a user, exercise, segments or crew result.
                                        mappedAltPieces.add(currentResultPiece);
                                    }
                                    mappedAltSport.setPieces(mappedAltPieces);
                                }
                                // Each alternative sport is appended even when none of its three
                                // parts were present, giving an entry with nothing set.
                                mappedAltSports.add(mappedAltSport);
                            }
                            currentResultUser.setAlternativeSports(mappedAltSports);
                        }
                        // Each result user is appended after all its sections are set, so the user
                        // list keeps the source length and order.
                        receivedResultUsers.add(currentResultUser);
                    }
                // Set only when the users wrapper and its data were present; a result without
                // users keeps no user list.
                currentSportUserResult.setUsers(receivedResultUsers);
                }
            }
            // Set even when the source list was empty, giving an empty RealmList rather than
            // leaving the field untouched.
            responseAgenda.setSportUserResults(receivedSportUserResults);
        }


        // AlternativeResultUsers
        if(agendaDto.getAlternativeResultUsers() != null && agendaDto.getAlternativeResultUsers().getData() != null ){
        // A flat list of result users not grouped under a sport. Each entry is mapped with the
        // same profile, pieces, overall results and alternative sports shape as the users inside
        // sport results, and the list goes to the agenda's alternative result users.
        List< ResultUserDto> receivedAltResultUsers = agendaDto.getAlternativeResultUsers().getData();
        RealmList<ResultUser> mappedAltResultUsers = new RealmList<>();

            // One ResultUser per source entry, in source order; none are skipped, even if all
            // optional parts are missing.
            for(ResultUserDto currentResultUserDto: receivedAltResultUsers){
                ResultUser currentResultUser = new ResultUser();
                currentResultUser.setUserId(currentResultUserDto.getUserId());
                currentResultUser.setEmail(currentResultUserDto.getEmail());
                currentResultUser.setSecondaryEmail(currentResultUserDto.getSecondaryEmail());
                currentResultUser.setEmailVerified(currentResultUserDto.isEmailVerified());
                currentResultUser.setUsername(currentResultUserDto.getUsername());
                currentResultUser.setFirstName(currentResultUserDto.getFirstName());
                currentResultUser.setLastName(currentResultUserDto.getLastName());
                currentResultUser.setFullName(currentResultUserDto.getFullName());
                currentResultUser.setTimezone(currentResultUserDto.getTimezone());
                currentResultUser.setDateOfBirth(currentResultUserDto.getDateOfBirth());
                currentResultUser.setGender(currentResultUserDto.getGender());
                // As above, the picture is passed through as the transfer object returns it,
                // unlike the rebuilt Picture on piece users.
                currentResultUser.setPicture(currentResultUserDto.getPicture());
                currentResultUser.setContactNumber(currentResultUserDto.getContactNumber());
                currentResultUser.setHeight(currentResultUserDto.getHeight());
                currentResultUser.setWeight(currentResultUserDto.getWeight());
                currentResultUser.setStartedRowing(currentResultUserDto.getStartedRowing());
                currentResultUser.setMaxHr(currentResultUserDto.getMaxHr());
                currentResultUser.setFreeTrialStarted(currentResultUserDto.getFreeTrialStarted());
                currentResultUser.setFreeTrialEnded(currentResultUserDto.getFreeTrialEnded());
                currentResultUser.setLastLogin(currentResultUserDto.getLastLogin());


                //Pieces - ResultPIeces
                if (currentResultUserDto.getPieces() != null && currentResultUserDto.getPieces().getData() != null) {
                    // Pieces are built with the shared piece field list, then optional user,
                    // exercise, segments and crew result.
                    RealmList<ResultPiece> currenResultPieces = new RealmList<>();

                    for(ResultPieceDto sourceResultPieceDto: currentResultUserDto.getPieces().getData()){
                        ResultPiece mappedResultPiece = new ResultPiece();

                        mappedResultPiece.setId(sourceResultPieceDto.getId());
                        mappedResultPiece.setSessionId(sourceResultPieceDto.getSessionId());
                        mappedResultPiece.setParentId(sourceResultPieceDto.getParentId());
                        mappedResultPiece.setSport(sourceResultPieceDto.getSport());
                        mappedResultPiece.setUserId(sourceResultPieceDto.getUserId());
                        mappedResultPiece.setSessionStructureId(sourceResultPieceDto.getSessionStructureId());
                        mappedResultPiece.setPlannedTime(sourceResultPieceDto.getPlannedTime());
                        mappedResultPiece.setPlannedDistance(sourceResultPieceDto.getPlannedDistance());
                        mappedResultPiece.setRest(sourceResultPieceDto.getRest());
                        mappedResultPiece.setSplitLength(sourceResultPieceDto.getSplitLength());
                        mappedResultPiece.setSplit(sourceResultPieceDto.getSplit());
                        mappedResultPiece.setValue(sourceResultPieceDto.getValue());
                        mappedResultPiece.setRate(sourceResultPieceDto.getRate());
                        mappedResultPiece.setHr(sourceResultPieceDto.getHr());
                        mappedResultPiece.setLactates(sourceResultPieceDto.getLactates());
                        mappedResultPiece.setCoachNote(sourceResultPieceDto.getCoachNote());
                        mappedResultPiece.setAthleteNote(sourceResultPieceDto.getAthleteNote());
                        mappedResultPiece.setCoachFlag(sourceResultPieceDto.getCoachFlag());
                        mappedResultPiece.setAveragePower(sourceResultPieceDto.getAveragePower());
                        mappedResultPiece.setAveragePeakForce(sourceResultPieceDto.getAveragePeakForce());
                        mappedResultPiece.setPeakForcePosition(sourceResultPieceDto.getPeakForcePosition());
                        mappedResultPiece.setEnergy(sourceResultPieceDto.getEnergy());
                        mappedResultPiece.setCreatedAt(sourceResultPieceDto.getCreatedAt());
                        mappedResultPiece.setUpdatedAt(sourceResultPieceDto.getUpdatedAt());
                        mappedResultPiece.setDriveLength(sourceResultPieceDto.getDriveLength());
                        mappedResultPiece.setSetsCount(sourceResultPieceDto.getSetsCount());
                        mappedResultPiece.setRepsCount(sourceResultPieceDto.getRepsCount());
                        mappedResultPiece.setExcerciseWeight(sourceResultPieceDto.getExcerciseWeight());
                        mappedResultPiece.setStrokeLength(sourceResultPieceDto.getStrokeLength());
                        mappedResultPiece.setWaterSessionStartTime(sourceResultPieceDto.getWaterSessionStartTime());
                        mappedResultPiece.setWaterSessionIntervalValue(sourceResultPieceDto.getWaterSessionIntervalValue());

                        // Pieces carrying user data get a User with profile and training fields
                        // and a full Picture; pieces without it keep no user.
                        if(sourceResultPieceDto.getUser() != null && sourceResultPieceDto.getUser().getData() != null ) {
                            UserDto sourceUserDto = sourceResultPieceDto.getUser().getData();
                            User mappedUser = new User();

                            mappedUser.setId(sourceUserDto.getId());
                            mappedUser.setEmail(sourceUserDto.getEmail());
                            mappedUser.setSecondaryEmail(sourceUserDto.getSecondaryEmail());
                            mappedUser.setEmailVerified(sourceUserDto.isEmailVerified());
                            mappedUser.setUsername(sourceUserDto.getUsername());
                            mappedUser.setFirstName(sourceUserDto.getFirstName());
                            mappedUser.setLastName(sourceUserDto.getLastName());
                            mappedUser.setFullName(sourceUserDto.getFullName());
                            mappedUser.setTimezone(sourceUserDto.getTimezone());
                            mappedUser.setDateOfBirth(sourceUserDto.getDateOfBirth());
                            mappedUser.setGender(sourceUserDto.getGender());

                            if(sourceUserDto.getPicture() != null ) {
                                Picture mappedPicture = new Picture();
                                mappedPicture.setUrl_512x512(sourceUserDto.getPicture().getUrl_512x512());
                                mappedPicture.setUrl_256x256(sourceUserDto.getPicture().getUrl_256x256());
                                mappedPicture.setUrl_128x128(sourceUserDto.getPicture().getUrl_128x128());
                                mappedPicture.setOriginal(sourceUserDto.getPicture().getOriginal());
                                mappedUser.setPicture(mappedPicture);
                            }
                            mappedUser.setContactNumber(sourceUserDto.getContactNumber());
                            mappedUser.setHeight(sourceUserDto.getHeight());
                            mappedUser.setWeight(sourceUserDto.getWeight());
                            mappedUser.setStartedRowing(sourceUserDto.getStartedRowing());
                            mappedUser.setMaxHr(sourceUserDto.getMaxHr());
                            mappedUser.setFreeTrialStarted(sourceUserDto.getFreeTrialStarted());
                            mappedUser.setFreeTrialEnded(sourceUserDto.getFreeTrialEnded());
                            mappedResultPiece.setUser(mappedUser);
                        }

                        if(sourceResultPieceDto.getExercise() != null ) {
                            ResultExercise mappedExercise = new ResultExercise();
                            mappedExercise.setId(sourceResultPieceDto.getExercise().getId());
                            mappedExercise.setName(sourceResultPieceDto.getExercise().getName());
                            mappedResultPiece.setExercise(mappedExercise);
                        }

                        // Segments are copied in source order with their planned and measured
                        // values.
                        if(sourceResultPieceDto.getSegments() != null && sourceResultPieceDto.getSegments().getData() != null ) {
                            List<ResultSegmentDto> sourceSegments = sourceResultPieceDto.getSegments().getData();
                            RealmList<ResultSegment> mappedSegments = new RealmList<>();

                            for(ResultSegmentDto currentResultSegmentDto : sourceSegments){
                                ResultSegment currentMappedResultSegment = new ResultSegment();
                                currentMappedResultSegment.setId(currentResultSegmentDto.getId());
                                currentMappedResultSegment.setSessionId(currentResultSegmentDto.getSessionId());
                                currentMappedResultSegment.setParentId(currentResultSegmentDto.getParentId());
                                currentMappedResultSegment.setSessionStructureId(currentResultSegmentDto.getSessionStructureId());
                                currentMappedResultSegment.setPlannedTime(currentResultSegmentDto.getPlannedTime());
                                currentMappedResultSegment.setPlannedDistance(currentResultSegmentDto.getPlannedDistance());
                                currentMappedResultSegment.setSplitLength(currentResultSegmentDto.getSplitLength());
                                currentMappedResultSegment.setSplit(currentResultSegmentDto.getSplit());
                                currentMappedResultSegment.setSetsCount(currentResultSegmentDto.getSetsCount());
                                currentMappedResultSegment.setRepsCount(currentResultSegmentDto.getRepsCount());
                                currentMappedResultSegment.setValue(currentResultSegmentDto.getValue());
                                currentMappedResultSegment.setRate(currentResultSegmentDto.getRate());
                                currentMappedResultSegment.setCreatedAt(currentResultSegmentDto.getCreatedAt());
                                currentMappedResultSegment.setUpdatedAt(currentResultSegmentDto.getUpdatedAt());
                                currentMappedResultSegment.setExerciseWeight(currentResultSegmentDto.getExerciseWeight());
                                mappedSegments.add(currentMappedResultSegment);
                            }
                            mappedResultPiece.setSegments(mappedSegments);
                        }

                        // Crew results
                        if(sourceResultPieceDto.getCrewResults() != null && sourceResultPieceDto.getCrewResults().getData()!= null){
                            // The crew result is one object on the piece; its intervals, if any,
                            // are attached before it is set on the piece.
                            CrewResultDto sourceCrewResultDto = sourceResultPieceDto.getCrewResults().getData();
                            CrewResult mappedCrewResult = new CrewResult();

                            mappedCrewResult.setId(sourceCrewResultDto.getId());
                            mappedCrewResult.setCrewId(sourceCrewResultDto.getCrewId());
                            mappedCrewResult.setParentCrewId(sourceCrewResultDto.getParentCrewId());
                            mappedCrewResult.setStartValue(sourceCrewResultDto.getStartValue());
                            mappedCrewResult.setFinalValue(sourceCrewResultDto.getFinalValue());
                            mappedCrewResult.setGmtPercentage(sourceCrewResultDto.getGmtPercentage());
                            mappedCrewResult.setAverageSplit(sourceCrewResultDto.getAverageSplit());
                            mappedCrewResult.setCreatedAt(sourceCrewResultDto.getCreatedAt());
                            mappedCrewResult.setUpdatedAt(sourceCrewResultDto.getUpdatedAt());
                            mappedCrewResult.setPieceId(sourceCrewResultDto.getPieceId());

                            if(sourceCrewResultDto.getIntervals() != null && sourceCrewResultDto.getIntervals().getData() != null ) {
                                List<CrewResultIntervalDto> sourceIntervals = sourceCrewResultDto.getIntervals().getData();
                                RealmList<CrewResultInterval> mappedIntervals = new RealmList<>();

                                for(CrewResultIntervalDto currentSourceCrewResultIntervalDto : sourceIntervals) {
                                    CrewResultInterval currentMappedCrewResultInterval = new CrewResultInterval();
                                    currentMappedCrewResultInterval.setCreatedAt(currentSourceCrewResultIntervalDto.getCreatedAt());
                                    currentMappedCrewResultInterval.setId(currentSourceCrewResultIntervalDto.getId());
                                    currentMappedCrewResultInterval.setIntervalValue(currentSourceCrewResultIntervalDto.getIntervalValue());
                                    currentMappedCrewResultInterval.setUpdatedAt(currentSourceCrewResultIntervalDto.getUpdatedAt());
                                    mappedIntervals.add(currentMappedCrewResultInterval);
                                }
                                mappedCrewResult.setIntervals(mappedIntervals);
                            }

                            mappedResultPiece.setCrewResults(mappedCrewResult);

                            if(sourceResultPieceDto.getErgoType() != null && sourceResultPieceDto.getErgoType().getData() != null ) {
                                ErgoTypeDto sourceErgoType = sourceResultPieceDto.getErgoType().getData();
                                ErgoType mappedErgoType = new ErgoType();
                                mappedErgoType.setId(sourceErgoType.getId());
                                mappedErgoType.setName(sourceErgoType.getName());
                                mappedResultPiece.setErgoType(mappedErgoType);
                            }
                        }

                        currenResultPieces.add(mappedResultPiece);
                    }
                    // Attached only when the pieces wrapper had data; a user without it keeps no
                    // pieces list.
                    currentResultUser.setPieces(currenResultPieces);

                }


                // OverallResults
                if(currentResultUserDto.getOverallResults() != null && currentResultUserDto.getOverallResults().getData() != null) {
                    // Built once per user from the wrapper's data, with totals and averages copied
                    // as delivered.
                    OverallResultsDto resultsDTO = currentResultUserDto.getOverallResults().getData();
                    OverallResults mappedOverallResults = new OverallResults();

                    mappedOverallResults.setId(resultsDTO.getId());
                    mappedOverallResults.setUserId(resultsDTO.getUserId());
                    mappedOverallResults.setSessionId(resultsDTO.getSessionId());
                    mappedOverallResults.setTotalTime(resultsDTO.getTotalTime());
                    mappedOverallResults.setTotalDistance(resultsDTO.getTotalDistance());
                    mappedOverallResults.setSplit(resultsDTO.getSplit());
                    mappedOverallResults.setRate(resultsDTO.getRate());
                    mappedOverallResults.setHr(resultsDTO.getHr());
                    mappedOverallResults.setAveragePower(resultsDTO.getAveragePower());
                    mappedOverallResults.setDriveLength(resultsDTO.getDriveLength());
                    mappedOverallResults.setCreatedAt(resultsDTO.getCreatedAt());
                    mappedOverallResults.setUpdatedAt(resultsDTO.getUpdatedAt());


                    currentResultUser.setOverallResults(mappedOverallResults);
                }

                // AlternativeSports
                if(currentResultUserDto.getAlternativeSports() != null && currentResultUserDto.getAlternativeSports().getData() != null) {
                    // Each alternative sport is rebuilt with its sport, overall results and
                    // pieces, each guarded on its own.
                    List<AlternativeSportDto> mynewAltSport = currentResultUserDto.getAlternativeSports().getData();
                    RealmList<AlternativeSport> mappedAlternativeSport = new RealmList<>();

                    for(AlternativeSportDto currentMyAltSportDto : mynewAltSport){
                        AlternativeSport currentMappedAltSport = new AlternativeSport();

                        // AlternativeSport Sport
                        if(currentMyAltSportDto.getSport() != null ) {
                            // The sport is unwrapped; a new Sport gets its name and id.
                            SportDto altSport = currentMyAltSportDto.getSport();
                            Sport mappedSport = new Sport();
                            mappedSport.setName(altSport.getName());
                            mappedSport.setId(altSport.getId());
                            currentMappedAltSport.setSport(mappedSport);
                        }

                        // Alt OverAllResults
                        if(currentMyAltSportDto.getOverallResults() != null && currentMyAltSportDto.getOverallResults().getData() != null) {
                            // These overall results belong to the alternative sport, apart from
                            // the user's own overall results above.
                            OverallResultsDto altOverAllResultsDto = currentMyAltSportDto.getOverallResults().getData();
                            OverallResults mappedAltOverallResult = new OverallResults();

                            mappedAltOverallResult.setId(altOverAllResultsDto.getId());
                            mappedAltOverallResult.setUserId(altOverAllResultsDto.getUserId());
                            mappedAltOverallResult.setSessionId(altOverAllResultsDto.getSessionId());
                            mappedAltOverallResult.setTotalTime(altOverAllResultsDto.getTotalTime());
                            mappedAltOverallResult.setTotalDistance(altOverAllResultsDto.getTotalDistance());
                            mappedAltOverallResult.setSplit(altOverAllResultsDto.getSplit());
                            mappedAltOverallResult.setRate(altOverAllResultsDto.getRate());
                            mappedAltOverallResult.setHr(altOverAllResultsDto.getHr());
                            mappedAltOverallResult.setAveragePower(altOverAllResultsDto.getAveragePower());
                            mappedAltOverallResult.setDriveLength(altOverAllResultsDto.getDriveLength());
                            mappedAltOverallResult.setCreatedAt(altOverAllResultsDto.getCreatedAt());
                            mappedAltOverallResult.setUpdatedAt(altOverAllResultsDto.getUpdatedAt());
                            currentMappedAltSport.setOverallResults(mappedAltOverallResult);
                        }

                        // Alt Pieces ResultPiece
                        if( currentMyAltSportDto.getPieces() != null && currentMyAltSportDto.getPieces().getData() != null ) {
                            // Alternative-sport pieces reuse the shared piece field list, followed
                            // by optional user, exercise, segments and crew result.
                            List<ResultPieceDto> altPieces = currentMyAltSportDto.getPieces().getData();
                            RealmList<ResultPiece> mappedAltResultPiece = new RealmList<>();

                            for(ResultPieceDto sourceAltPieceDto : altPieces) {
                                ResultPiece currentMappedAltResultPiece = new ResultPiece();
                                currentMappedAltResultPiece.setId(sourceAltPieceDto.getId());
                                currentMappedAltResultPiece.setSessionId(sourceAltPieceDto.getSessionId());
                                currentMappedAltResultPiece.setParentId(sourceAltPieceDto.getParentId());
                                currentMappedAltResultPiece.setSport(sourceAltPieceDto.getSport());
                                currentMappedAltResultPiece.setUserId(sourceAltPieceDto.getUserId());
                                currentMappedAltResultPiece.setSessionStructureId(sourceAltPieceDto.getSessionStructureId());
                                currentMappedAltResultPiece.setPlannedTime(sourceAltPieceDto.getPlannedTime());
                                currentMappedAltResultPiece.setPlannedDistance(sourceAltPieceDto.getPlannedDistance());
                                currentMappedAltResultPiece.setRest(sourceAltPieceDto.getRest());
                                currentMappedAltResultPiece.setSplitLength(sourceAltPieceDto.getSplitLength());
                                currentMappedAltResultPiece.setSplit(sourceAltPieceDto.getSplit());
                                currentMappedAltResultPiece.setValue(sourceAltPieceDto.getValue());
                                currentMappedAltResultPiece.setRate(sourceAltPieceDto.getRate());
                                currentMappedAltResultPiece.setHr(sourceAltPieceDto.getHr());
                                currentMappedAltResultPiece.setLactates(sourceAltPieceDto.getLactates());
                                currentMappedAltResultPiece.setCoachNote(sourceAltPieceDto.getCoachNote());
                                currentMappedAltResultPiece.setAthleteNote(sourceAltPieceDto.getAthleteNote());
                                currentMappedAltResultPiece.setCoachFlag(sourceAltPieceDto.getCoachFlag());
                                currentMappedAltResultPiece.setAveragePower(sourceAltPieceDto.getAveragePower());
                                currentMappedAltResultPiece.setAveragePeakForce(sourceAltPieceDto.getAveragePeakForce());
                                currentMappedAltResultPiece.setPeakForcePosition(sourceAltPieceDto.getPeakForcePosition());
                                currentMappedAltResultPiece.setEnergy(sourceAltPieceDto.getEnergy());
                                currentMappedAltResultPiece.setCreatedAt(sourceAltPieceDto.getCreatedAt());
                                currentMappedAltResultPiece.setUpdatedAt(sourceAltPieceDto.getUpdatedAt());
                                currentMappedAltResultPiece.setDriveLength(sourceAltPieceDto.getDriveLength());
                                currentMappedAltResultPiece.setSetsCount(sourceAltPieceDto.getSetsCount());
                                currentMappedAltResultPiece.setRepsCount(sourceAltPieceDto.getRepsCount());
                                currentMappedAltResultPiece.setExcerciseWeight(sourceAltPieceDto.getExcerciseWeight());
                                currentMappedAltResultPiece.setStrokeLength(sourceAltPieceDto.getStrokeLength());
                                currentMappedAltResultPiece.setWaterSessionStartTime(sourceAltPieceDto.getWaterSessionStartTime());
                                currentMappedAltResultPiece.setWaterSessionIntervalValue(sourceAltPieceDto.getWaterSessionIntervalValue());

                                // UserDto
                                if(sourceAltPieceDto.getUser() != null && sourceAltPieceDto.getUser().getData()!= null) {
                                    // A fuller User copy with profile, training fields and all
                                    // picture sizes, as for main pieces.
                                    UserDto sourceAltUserDto = sourceAltPieceDto.getUser().getData();

                                    User mappedUser = new User();
                                    mappedUser.setId(sourceAltUserDto.getId());
                                    mappedUser.setEmail(sourceAltUserDto.getEmail());
                                    mappedUser.setSecondaryEmail(sourceAltUserDto.getSecondaryEmail());
                                    mappedUser.setEmailVerified(sourceAltUserDto.isEmailVerified());
                                    mappedUser.setUsername(sourceAltUserDto.getUsername());
                                    mappedUser.setFirstName(sourceAltUserDto.getFirstName());
                                    mappedUser.setLastName(sourceAltUserDto.getLastName());
                                    mappedUser.setFullName(sourceAltUserDto.getFullName());
                                    mappedUser.setTimezone(sourceAltUserDto.getTimezone());
                                    mappedUser.setDateOfBirth(sourceAltUserDto.getDateOfBirth());
                                    mappedUser.setGender(sourceAltUserDto.getGender());
                                    if(sourceAltUserDto.getPicture() != null ) {
                                        Picture mappedPicture = new Picture();
                                        mappedPicture.setUrl_512x512(sourceAltUserDto.getPicture().getUrl_512x512());
                                        mappedPicture.setUrl_256x256(sourceAltUserDto.getPicture().getUrl_256x256());
                                        mappedPicture.setUrl_128x128(sourceAltUserDto.getPicture().getUrl_128x128());
                                        mappedPicture.setOriginal(sourceAltUserDto.getPicture().getOriginal());
                                        mappedUser.setPicture(mappedPicture);
                                    }
                                    mappedUser.setContactNumber(sourceAltUserDto.getContactNumber());
                                    mappedUser.setHeight(sourceAltUserDto.getHeight());
                                    mappedUser.setWeight(sourceAltUserDto.getWeight());
                                    mappedUser.setStartedRowing(sourceAltUserDto.getStartedRowing());
                                    mappedUser.setMaxHr(sourceAltUserDto.getMaxHr());
                                    mappedUser.setFreeTrialStarted(sourceAltUserDto.getFreeTrialStarted());
                                    mappedUser.setFreeTrialEnded(sourceAltUserDto.getFreeTrialEnded());

                                    currentMappedAltResultPiece.setUser(mappedUser);
                                }

                                // Exercise
                                if(sourceAltPieceDto.getExercise() != null ){
                                    ResultExercise mappedExercise = new ResultExercise();
                                    mappedExercise.setId(sourceAltPieceDto.getExercise().getId());
                                    mappedExercise.setName(sourceAltPieceDto.getExercise().getName());
                                    currentMappedAltResultPiece.setExercise(mappedExercise);
                                }

                                // ResultSegment
                                if(sourceAltPieceDto.getSegments() != null && sourceAltPieceDto.getSegments().getData() != null ) {
                                    // Segments are rebuilt in source order.
                                    List<ResultSegmentDto> mynewAltSgements = sourceAltPieceDto.getSegments().getData();
                                    RealmList<ResultSegment> mappedSegments = new RealmList<>();

                                    for(ResultSegmentDto currentMyResultSegmentDto : mynewAltSgements){
                                        ResultSegment currentMappedResultSegment = new ResultSegment();
                                        currentMappedResultSegment.setId(currentMyResultSegmentDto.getId());
                                        currentMappedResultSegment.setSessionId(currentMyResultSegmentDto.getSessionId());
                                        currentMappedResultSegment.setParentId(currentMyResultSegmentDto.getParentId());
                                        currentMappedResultSegment.setSessionStructureId(currentMyResultSegmentDto.getSessionStructureId());
                                        currentMappedResultSegment.setPlannedTime(currentMyResultSegmentDto.getPlannedTime());
                                        currentMappedResultSegment.setPlannedDistance(currentMyResultSegmentDto.getPlannedDistance());
                                        currentMappedResultSegment.setSplitLength(currentMyResultSegmentDto.getSplitLength());
                                        currentMappedResultSegment.setSplit(currentMyResultSegmentDto.getSplit());
                                        currentMappedResultSegment.setSetsCount(currentMyResultSegmentDto.getSetsCount());
                                        currentMappedResultSegment.setRepsCount(currentMyResultSegmentDto.getRepsCount());
                                        currentMappedResultSegment.setValue(currentMyResultSegmentDto.getValue());
                                        currentMappedResultSegment.setRate(currentMyResultSegmentDto.getRate());
                                        currentMappedResultSegment.setCreatedAt(currentMyResultSegmentDto.getCreatedAt());
                                        currentMappedResultSegment.setUpdatedAt(currentMyResultSegmentDto.getUpdatedAt());
                                        currentMappedResultSegment.setExerciseWeight(currentMyResultSegmentDto.getExerciseWeight());
                                        mappedSegments.add(currentMappedResultSegment);
                                    }

                                    currentMappedAltResultPiece.setSegments(mappedSegments);
                                }

                                // Crew Results
                                if(sourceAltPieceDto.getCrewResults() != null && sourceAltPieceDto.getCrewResults().getData() != null) {

                                    // Crew result fields are copied without recalculation;
                                    // intervals follow.
                                    CrewResultDto currentMyAltCrewResult = sourceAltPieceDto.getCrewResults().getData();
                                    CrewResult currentMappedAltResultCrew = new CrewResult();

                                    currentMappedAltResultCrew.setId(currentMyAltCrewResult.getId());
                                    currentMappedAltResultCrew.setCrewId(currentMyAltCrewResult.getCrewId());
                                    currentMappedAltResultCrew.setParentCrewId(currentMyAltCrewResult.getParentCrewId());
                                    currentMappedAltResultCrew.setStartValue(currentMyAltCrewResult.getStartValue());
                                    currentMappedAltResultCrew.setFinalValue(currentMyAltCrewResult.getFinalValue());
                                    currentMappedAltResultCrew.setGmtPercentage(currentMyAltCrewResult.getGmtPercentage());
                                    currentMappedAltResultCrew.setAverageSplit(currentMyAltCrewResult.getAverageSplit());
                                    currentMappedAltResultCrew.setCreatedAt(currentMyAltCrewResult.getCreatedAt());
                                    currentMappedAltResultCrew.setUpdatedAt(currentMyAltCrewResult.getUpdatedAt());
                                    currentMappedAltResultCrew.setPieceId(currentMyAltCrewResult.getPieceId());


                                    // Intervals are set on the crew result before the crew result
                                    // is attached to the piece.
                                    if(currentMyAltCrewResult.getIntervals() != null && currentMyAltCrewResult.getIntervals().getData() != null) {
                                        RealmList<CrewResultInterval> mappedAltIntervals = new RealmList<>();
                                        List<CrewResultIntervalDto> currentMyIntervalDtos = currentMyAltCrewResult.getIntervals().getData();

                                        for( CrewResultIntervalDto currentMyCrewResultIntervalDto : currentMyIntervalDtos) {

                                            CrewResultInterval mappedAltCrewResultInterval = new CrewResultInterval();
                                            mappedAltCrewResultInterval.setCreatedAt(currentMyCrewResultIntervalDto.getCreatedAt());
                                            mappedAltCrewResultInterval.setId(currentMyCrewResultIntervalDto.getId());
                                            mappedAltCrewResultInterval.setIntervalValue(currentMyCrewResultIntervalDto.getIntervalValue());
                                            mappedAltCrewResultInterval.setUpdatedAt(currentMyCrewResultIntervalDto.getUpdatedAt());
                                            mappedAltIntervals.add(mappedAltCrewResultInterval);
                                        }
                                        currentMappedAltResultCrew.setIntervals(mappedAltIntervals);
                                    }
                                    currentMappedAltResultPiece.setCrewResults(currentMappedAltResultCrew);

                                    if(sourceAltPieceDto.getErgoType() != null && sourceAltPieceDto.getErgoType().getData() != null ) {
                                        ErgoTypeDto sourceErgoTypeDto = sourceAltPieceDto.getErgoType().getData();
                                        ErgoType mappedErgoType =  new ErgoType();
                                        mappedErgoType.setId(sourceErgoTypeDto.getId());
                                        mappedErgoType.setName(sourceErgoTypeDto.getName());
                                        currentMappedAltResultPiece.setErgoType(mappedErgoType);
                                    }
                                }

                            mappedAltResultPiece.add(currentMappedAltResultPiece);
                            }
                            currentMappedAltSport.setPieces(mappedAltResultPiece);
                        }

                    // Appended even if sport, overall results and pieces were all absent.
                    mappedAlternativeSport.add(currentMappedAltSport);
                    }

                // Set only when the alternative sports wrapper and its data were present.
                currentResultUser.setAlternativeSports(mappedAlternativeSport);
                }

                // Appended with whichever sections were present; the list keeps the source order.
                mappedAltResultUsers.add(currentResultUser);
            }

            // Set only when the source wrapper and its data were present; an empty source list
            // sets an empty list.
            responseAgenda.setAlternativeResultUsers(mappedAltResultUsers);
        }

        //OneUSerResults -> ResultUser
        if(agendaDto.getOneUSerResults() != null && agendaDto.getOneUSerResults().getData() != null ) {
            // One-user results hold a single ResultUser instead of a list, mapped with the same
            // shape as entries in the two list sections above, and the result goes to the agenda's
            // one-user field.
            ResultUserDto currentResultUserDto = agendaDto.getOneUSerResults().getData();
            ResultUser currentResultUser = new ResultUser();
            currentResultUser.setUserId(currentResultUserDto.getUserId());
            currentResultUser.setEmail(currentResultUserDto.getEmail());
            currentResultUser.setSecondaryEmail(currentResultUserDto.getSecondaryEmail());
            currentResultUser.setEmailVerified(currentResultUserDto.isEmailVerified());
            currentResultUser.setUsername(currentResultUserDto.getUsername());
            currentResultUser.setFirstName(currentResultUserDto.getFirstName());
            currentResultUser.setLastName(currentResultUserDto.getLastName());
            currentResultUser.setFullName(currentResultUserDto.getFullName());
            currentResultUser.setTimezone(currentResultUserDto.getTimezone());
            currentResultUser.setDateOfBirth(currentResultUserDto.getDateOfBirth());
            currentResultUser.setGender(currentResultUserDto.getGender());
            // The picture is passed through unchanged, as in the other two result-user sections.
            currentResultUser.setPicture(currentResultUserDto.getPicture());
            currentResultUser.setContactNumber(currentResultUserDto.getContactNumber());
            currentResultUser.setHeight(currentResultUserDto.getHeight());
            currentResultUser.setWeight(currentResultUserDto.getWeight());
            currentResultUser.setStartedRowing(currentResultUserDto.getStartedRowing());
            currentResultUser.setMaxHr(currentResultUserDto.getMaxHr());
            currentResultUser.setFreeTrialStarted(currentResultUserDto.getFreeTrialStarted());
            currentResultUser.setFreeTrialEnded(currentResultUserDto.getFreeTrialEnded());
            currentResultUser.setLastLogin(currentResultUserDto.getLastLogin());


            //Pieces - ResultPieces
            if (currentResultUserDto.getPieces() != null && currentResultUserDto.getPieces().getData() != null) {
                // Pieces are built with the shared piece field list, then optional user, exercise,
                // segments and crew result.
                RealmList<ResultPiece> currenResultPieces = new RealmList<>();

                for(ResultPieceDto sourceResultPieceDto: currentResultUserDto.getPieces().getData()){
                    ResultPiece mappedResultPiece = new ResultPiece();

                    mappedResultPiece.setId(sourceResultPieceDto.getId());
                    mappedResultPiece.setSessionId(sourceResultPieceDto.getSessionId());
                    mappedResultPiece.setParentId(sourceResultPieceDto.getParentId());
                    mappedResultPiece.setSport(sourceResultPieceDto.getSport());
                    mappedResultPiece.setUserId(sourceResultPieceDto.getUserId());
                    mappedResultPiece.setSessionStructureId(sourceResultPieceDto.getSessionStructureId());
                    mappedResultPiece.setPlannedTime(sourceResultPieceDto.getPlannedTime());
                    mappedResultPiece.setPlannedDistance(sourceResultPieceDto.getPlannedDistance());
                    mappedResultPiece.setRest(sourceResultPieceDto.getRest());
                    mappedResultPiece.setSplitLength(sourceResultPieceDto.getSplitLength());
                    mappedResultPiece.setSplit(sourceResultPieceDto.getSplit());
                    mappedResultPiece.setValue(sourceResultPieceDto.getValue());
                    mappedResultPiece.setRate(sourceResultPieceDto.getRate());
                    mappedResultPiece.setHr(sourceResultPieceDto.getHr());
                    mappedResultPiece.setLactates(sourceResultPieceDto.getLactates());
                    mappedResultPiece.setCoachNote(sourceResultPieceDto.getCoachNote());
                    mappedResultPiece.setAthleteNote(sourceResultPieceDto.getAthleteNote());
                    mappedResultPiece.setCoachFlag(sourceResultPieceDto.getCoachFlag());
                    mappedResultPiece.setAveragePower(sourceResultPieceDto.getAveragePower());
                    mappedResultPiece.setAveragePeakForce(sourceResultPieceDto.getAveragePeakForce());
                    mappedResultPiece.setPeakForcePosition(sourceResultPieceDto.getPeakForcePosition());
                    mappedResultPiece.setEnergy(sourceResultPieceDto.getEnergy());
                    mappedResultPiece.setCreatedAt(sourceResultPieceDto.getCreatedAt());
                    mappedResultPiece.setUpdatedAt(sourceResultPieceDto.getUpdatedAt());
                    mappedResultPiece.setDriveLength(sourceResultPieceDto.getDriveLength());
                    mappedResultPiece.setSetsCount(sourceResultPieceDto.getSetsCount());
                    mappedResultPiece.setRepsCount(sourceResultPieceDto.getRepsCount());
                    mappedResultPiece.setExcerciseWeight(sourceResultPieceDto.getExcerciseWeight());
                    mappedResultPiece.setStrokeLength(sourceResultPieceDto.getStrokeLength());
                    mappedResultPiece.setWaterSessionStartTime(sourceResultPieceDto.getWaterSessionStartTime());
                    mappedResultPiece.setWaterSessionIntervalValue(sourceResultPieceDto.getWaterSessionIntervalValue());

                    // The piece's user gets profile and training fields and a full Picture when
                    // present.
                    if(sourceResultPieceDto.getUser() != null && sourceResultPieceDto.getUser().getData() != null ) {
                        UserDto sourceUserDto = sourceResultPieceDto.getUser().getData();
                        User mappedUser = new User();

                        mappedUser.setId(sourceUserDto.getId());
                        mappedUser.setEmail(sourceUserDto.getEmail());
                        mappedUser.setSecondaryEmail(sourceUserDto.getSecondaryEmail());
                        mappedUser.setEmailVerified(sourceUserDto.isEmailVerified());
                        mappedUser.setUsername(sourceUserDto.getUsername());
                        mappedUser.setFirstName(sourceUserDto.getFirstName());
                        mappedUser.setLastName(sourceUserDto.getLastName());
                        mappedUser.setFullName(sourceUserDto.getFullName());
                        mappedUser.setTimezone(sourceUserDto.getTimezone());
                        mappedUser.setDateOfBirth(sourceUserDto.getDateOfBirth());
                        mappedUser.setGender(sourceUserDto.getGender());

                        if(sourceUserDto.getPicture() != null ) {
                            Picture mappedPicture = new Picture();
                            mappedPicture.setUrl_512x512(sourceUserDto.getPicture().getUrl_512x512());
                            mappedPicture.setUrl_256x256(sourceUserDto.getPicture().getUrl_256x256());
                            mappedPicture.setUrl_128x128(sourceUserDto.getPicture().getUrl_128x128());
                            mappedPicture.setOriginal(sourceUserDto.getPicture().getOriginal());
                            mappedUser.setPicture(mappedPicture);
                        }
                        mappedUser.setContactNumber(sourceUserDto.getContactNumber());
                        mappedUser.setHeight(sourceUserDto.getHeight());
                        mappedUser.setWeight(sourceUserDto.getWeight());
                        mappedUser.setStartedRowing(sourceUserDto.getStartedRowing());
                        mappedUser.setMaxHr(sourceUserDto.getMaxHr());
                        mappedUser.setFreeTrialStarted(sourceUserDto.getFreeTrialStarted());
                        mappedUser.setFreeTrialEnded(sourceUserDto.getFreeTrialEnded());
                        mappedResultPiece.setUser(mappedUser);
                    }

                    // Only id and name of the exercise are kept.
                    if(sourceResultPieceDto.getExercise() != null ) {
                        ResultExercise mappedExercise = new ResultExercise();
                        mappedExercise.setId(sourceResultPieceDto.getExercise().getId());
                        mappedExercise.setName(sourceResultPieceDto.getExercise().getName());
                        mappedResultPiece.setExercise(mappedExercise);
                    }

                    // Segments are rebuilt in source order with planned and measured values.
                    if(sourceResultPieceDto.getSegments() != null && sourceResultPieceDto.getSegments().getData() != null ) {
                        List<ResultSegmentDto> sourceSegments = sourceResultPieceDto.getSegments().getData();
                        RealmList<ResultSegment> mappedSegments = new RealmList<>();

                        for(ResultSegmentDto currentResultSegmentDto : sourceSegments){
                            ResultSegment currentMappedResultSegment = new ResultSegment();
                            currentMappedResultSegment.setId(currentResultSegmentDto.getId());
                            currentMappedResultSegment.setSessionId(currentResultSegmentDto.getSessionId());
                            currentMappedResultSegment.setParentId(currentResultSegmentDto.getParentId());
                            currentMappedResultSegment.setSessionStructureId(currentResultSegmentDto.getSessionStructureId());
                            currentMappedResultSegment.setPlannedTime(currentResultSegmentDto.getPlannedTime());
                            currentMappedResultSegment.setPlannedDistance(currentResultSegmentDto.getPlannedDistance());
                            currentMappedResultSegment.setSplitLength(currentResultSegmentDto.getSplitLength());
                            currentMappedResultSegment.setSplit(currentResultSegmentDto.getSplit());
                            currentMappedResultSegment.setSetsCount(currentResultSegmentDto.getSetsCount());
                            currentMappedResultSegment.setRepsCount(currentResultSegmentDto.getRepsCount());
                            currentMappedResultSegment.setValue(currentResultSegmentDto.getValue());
                            currentMappedResultSegment.setRate(currentResultSegmentDto.getRate());
                            currentMappedResultSegment.setCreatedAt(currentResultSegmentDto.getCreatedAt());
                            currentMappedResultSegment.setUpdatedAt(currentResultSegmentDto.getUpdatedAt());
                            currentMappedResultSegment.setExerciseWeight(currentResultSegmentDto.getExerciseWeight());
                            mappedSegments.add(currentMappedResultSegment);
                        }
                        mappedResultPiece.setSegments(mappedSegments);
                    }

                    // Crew results
                    if(sourceResultPieceDto.getCrewResults() != null && sourceResultPieceDto.getCrewResults().getData()!= null){
                        // One crew result per piece, with intervals attached before it is set on
                        // the piece.
                        CrewResultDto sourceCrewResultDto = sourceResultPieceDto.getCrewResults().getData();
                        CrewResult mappedCrewResult = new CrewResult();

                        mappedCrewResult.setId(sourceCrewResultDto.getId());
                        mappedCrewResult.setCrewId(sourceCrewResultDto.getCrewId());
                        mappedCrewResult.setParentCrewId(sourceCrewResultDto.getParentCrewId());
                        mappedCrewResult.setStartValue(sourceCrewResultDto.getStartValue());
                        mappedCrewResult.setFinalValue(sourceCrewResultDto.getFinalValue());
                        mappedCrewResult.setGmtPercentage(sourceCrewResultDto.getGmtPercentage());
                        mappedCrewResult.setAverageSplit(sourceCrewResultDto.getAverageSplit());
                        mappedCrewResult.setCreatedAt(sourceCrewResultDto.getCreatedAt());
                        mappedCrewResult.setUpdatedAt(sourceCrewResultDto.getUpdatedAt());
                        mappedCrewResult.setPieceId(sourceCrewResultDto.getPieceId());


                        if(sourceCrewResultDto.getIntervals() != null && sourceCrewResultDto.getIntervals().getData() != null ) {

                            List<CrewResultIntervalDto> sourceIntervals = sourceCrewResultDto.getIntervals().getData();
                            RealmList<CrewResultInterval> mappedIntervals = new RealmList<>();

                            for(CrewResultIntervalDto currentSourceCrewResultIntervalDto:sourceIntervals) {
                                CrewResultInterval currentMappedCrewResultInterval = new CrewResultInterval();

                                currentMappedCrewResultInterval.setCreatedAt(currentSourceCrewResultIntervalDto.getCreatedAt());
                                currentMappedCrewResultInterval.setId(currentSourceCrewResultIntervalDto.getId());
                                currentMappedCrewResultInterval.setIntervalValue(currentSourceCrewResultIntervalDto.getIntervalValue());
                                currentMappedCrewResultInterval.setUpdatedAt(currentSourceCrewResultIntervalDto.getUpdatedAt());
                                mappedIntervals.add(currentMappedCrewResultInterval);
                            }
                            mappedCrewResult.setIntervals(mappedIntervals);
                        }
                        mappedResultPiece.setCrewResults(mappedCrewResult);

                        if(sourceResultPieceDto.getErgoType() != null && sourceResultPieceDto.getErgoType().getData() != null ) {
                            ErgoTypeDto sourceErgoType = sourceResultPieceDto.getErgoType().getData();
                            ErgoType mappedErgoType = new ErgoType();
                            mappedErgoType.setId(sourceErgoType.getId());
                            mappedErgoType.setName(sourceErgoType.getName());
                            mappedResultPiece.setErgoType(mappedErgoType);
                        }
                    }

                    currenResultPieces.add(mappedResultPiece);
                }
                // Attached only when the pieces wrapper had data.
                currentResultUser.setPieces(currenResultPieces);

            }


            // OverallResults
            if(currentResultUserDto.getOverallResults() != null && currentResultUserDto.getOverallResults().getData() != null) {
                // Overall results for the single user, copied as delivered.
                OverallResultsDto resultsDTO = currentResultUserDto.getOverallResults().getData();
                OverallResults mappedOverallResults = new OverallResults();

                mappedOverallResults.setId(resultsDTO.getId());
                mappedOverallResults.setUserId(resultsDTO.getUserId());
                mappedOverallResults.setSessionId(resultsDTO.getSessionId());
                mappedOverallResults.setTotalTime(resultsDTO.getTotalTime());
                mappedOverallResults.setTotalDistance(resultsDTO.getTotalDistance());
                mappedOverallResults.setSplit(resultsDTO.getSplit());
                mappedOverallResults.setRate(resultsDTO.getRate());
                mappedOverallResults.setHr(resultsDTO.getHr());
                mappedOverallResults.setAveragePower(resultsDTO.getAveragePower());
                mappedOverallResults.setDriveLength(resultsDTO.getDriveLength());
                mappedOverallResults.setCreatedAt(resultsDTO.getCreatedAt());
                mappedOverallResults.setUpdatedAt(resultsDTO.getUpdatedAt());


                currentResultUser.setOverallResults(mappedOverallResults);
            }

            // AlternativeSports
            if(currentResultUserDto.getAlternativeSports() != null && currentResultUserDto.getAlternativeSports().getData() != null) {
                // Alternative sports for the single user, each with optional sport, overall
                // results and pieces.
                List<AlternativeSportDto> mynewAltSport = currentResultUserDto.getAlternativeSports().getData();
                RealmList<AlternativeSport> mappedAlternativeSport = new RealmList<>();

                for(AlternativeSportDto currentMyAltSportDto : mynewAltSport){
                    AlternativeSport currentMappedAltSport = new AlternativeSport();

                    // A new Sport with name and id, from the unwrapped sport object.
                    if(currentMyAltSportDto.getSport() != null ) {
                        SportDto altSport = currentMyAltSportDto.getSport();
                        Sport mappedSport = new Sport();

                        mappedSport.setName(altSport.getName());
                        mappedSport.setId(altSport.getId());
                        currentMappedAltSport.setSport(mappedSport);
                    }

                    // Overall results for this alternative sport, separate from the user's main
                    // overall results.
                    if(currentMyAltSportDto.getOverallResults() != null && currentMyAltSportDto.getOverallResults().getData() != null) {
                        OverallResultsDto altOverAllResultsDto = currentMyAltSportDto.getOverallResults().getData();
                        OverallResults mappedAltOverallResult = new OverallResults();

                        mappedAltOverallResult.setId(altOverAllResultsDto.getId());
                        mappedAltOverallResult.setUserId(altOverAllResultsDto.getUserId());
                        mappedAltOverallResult.setSessionId(altOverAllResultsDto.getSessionId());
                        mappedAltOverallResult.setTotalTime(altOverAllResultsDto.getTotalTime());
                        mappedAltOverallResult.setTotalDistance(altOverAllResultsDto.getTotalDistance());
                        mappedAltOverallResult.setSplit(altOverAllResultsDto.getSplit());
                        mappedAltOverallResult.setRate(altOverAllResultsDto.getRate());
                        mappedAltOverallResult.setHr(altOverAllResultsDto.getHr());
                        mappedAltOverallResult.setAveragePower(altOverAllResultsDto.getAveragePower());
                        mappedAltOverallResult.setDriveLength(altOverAllResultsDto.getDriveLength());
                        mappedAltOverallResult.setCreatedAt(altOverAllResultsDto.getCreatedAt());
                        mappedAltOverallResult.setUpdatedAt(altOverAllResultsDto.getUpdatedAt());
                        currentMappedAltSport.setOverallResults(mappedAltOverallResult);
                    }

                    // Alternative pieces reuse the shared piece field list.
                    if( currentMyAltSportDto.getPieces() != null && currentMyAltSportDto.getPieces().getData() != null ) {
                        List<ResultPieceDto> altPieces = currentMyAltSportDto.getPieces().getData();
                        RealmList<ResultPiece> mappedAltResultPiece = new RealmList<>();

                        for(ResultPieceDto sourceAltPieceDto : altPieces) {
                            ResultPiece currentMappedAltResultPiece = new ResultPiece();
                            currentMappedAltResultPiece.setId(sourceAltPieceDto.getId());
                            currentMappedAltResultPiece.setSessionId(sourceAltPieceDto.getSessionId());
                            currentMappedAltResultPiece.setParentId(sourceAltPieceDto.getParentId());
                            currentMappedAltResultPiece.setSport(sourceAltPieceDto.getSport());
                            currentMappedAltResultPiece.setUserId(sourceAltPieceDto.getUserId());
                            currentMappedAltResultPiece.setSessionStructureId(sourceAltPieceDto.getSessionStructureId());
                            currentMappedAltResultPiece.setPlannedTime(sourceAltPieceDto.getPlannedTime());
                            currentMappedAltResultPiece.setPlannedDistance(sourceAltPieceDto.getPlannedDistance());
                            currentMappedAltResultPiece.setRest(sourceAltPieceDto.getRest());
                            currentMappedAltResultPiece.setSplitLength(sourceAltPieceDto.getSplitLength());
                            currentMappedAltResultPiece.setSplit(sourceAltPieceDto.getSplit());
                            currentMappedAltResultPiece.setValue(sourceAltPieceDto.getValue());
                            currentMappedAltResultPiece.setRate(sourceAltPieceDto.getRate());
                            currentMappedAltResultPiece.setHr(sourceAltPieceDto.getHr());
                            currentMappedAltResultPiece.setLactates(sourceAltPieceDto.getLactates());
                            currentMappedAltResultPiece.setCoachNote(sourceAltPieceDto.getCoachNote());
                            currentMappedAltResultPiece.setAthleteNote(sourceAltPieceDto.getAthleteNote());
                            currentMappedAltResultPiece.setCoachFlag(sourceAltPieceDto.getCoachFlag());
                            currentMappedAltResultPiece.setAveragePower(sourceAltPieceDto.getAveragePower());
                            currentMappedAltResultPiece.setAveragePeakForce(sourceAltPieceDto.getAveragePeakForce());
                            currentMappedAltResultPiece.setPeakForcePosition(sourceAltPieceDto.getPeakForcePosition());
                            currentMappedAltResultPiece.setEnergy(sourceAltPieceDto.getEnergy());
                            currentMappedAltResultPiece.setCreatedAt(sourceAltPieceDto.getCreatedAt());
                            currentMappedAltResultPiece.setUpdatedAt(sourceAltPieceDto.getUpdatedAt());
                            currentMappedAltResultPiece.setDriveLength(sourceAltPieceDto.getDriveLength());
                            currentMappedAltResultPiece.setSetsCount(sourceAltPieceDto.getSetsCount());
                            currentMappedAltResultPiece.setRepsCount(sourceAltPieceDto.getRepsCount());
                            currentMappedAltResultPiece.setExcerciseWeight(sourceAltPieceDto.getExcerciseWeight());
                            currentMappedAltResultPiece.setStrokeLength(sourceAltPieceDto.getStrokeLength());
                            currentMappedAltResultPiece.setWaterSessionStartTime(sourceAltPieceDto.getWaterSessionStartTime());
                            currentMappedAltResultPiece.setWaterSessionIntervalValue(sourceAltPieceDto.getWaterSessionIntervalValue());


                            // A fuller User copy with all picture sizes when present.
                            if(sourceAltPieceDto.getUser() != null && sourceAltPieceDto.getUser().getData()!= null) {
                                UserDto sourceAltUserDto = sourceAltPieceDto.getUser().getData();

                                User mappedUser = new User();
                                mappedUser.setId(sourceAltUserDto.getId());
                                mappedUser.setEmail(sourceAltUserDto.getEmail());
                                mappedUser.setSecondaryEmail(sourceAltUserDto.getSecondaryEmail());
                                mappedUser.setEmailVerified(sourceAltUserDto.isEmailVerified());
                                mappedUser.setUsername(sourceAltUserDto.getUsername());
                                mappedUser.setFirstName(sourceAltUserDto.getFirstName());
                                mappedUser.setLastName(sourceAltUserDto.getLastName());
                                mappedUser.setFullName(sourceAltUserDto.getFullName());
                                mappedUser.setTimezone(sourceAltUserDto.getTimezone());
                                mappedUser.setDateOfBirth(sourceAltUserDto.getDateOfBirth());
                                mappedUser.setGender(sourceAltUserDto.getGender());
                                if(sourceAltUserDto.getPicture() != null ) {
                                    Picture mappedPicture = new Picture();
                                    mappedPicture.setUrl_512x512(sourceAltUserDto.getPicture().getUrl_512x512());
                                    mappedPicture.setUrl_256x256(sourceAltUserDto.getPicture().getUrl_256x256());
                                    mappedPicture.setUrl_128x128(sourceAltUserDto.getPicture().getUrl_128x128());
                                    mappedPicture.setOriginal(sourceAltUserDto.getPicture().getOriginal());
                                    mappedUser.setPicture(mappedPicture);
                                }
                                mappedUser.setContactNumber(sourceAltUserDto.getContactNumber());
                                mappedUser.setHeight(sourceAltUserDto.getHeight());
                                mappedUser.setWeight(sourceAltUserDto.getWeight());
                                mappedUser.setStartedRowing(sourceAltUserDto.getStartedRowing());
                                mappedUser.setMaxHr(sourceAltUserDto.getMaxHr());
                                mappedUser.setFreeTrialStarted(sourceAltUserDto.getFreeTrialStarted());
                                mappedUser.setFreeTrialEnded(sourceAltUserDto.getFreeTrialEnded());

                                currentMappedAltResultPiece.setUser(mappedUser);
                            }

                            if(sourceAltPieceDto.getExercise() != null ){
                                ResultExercise mappedExercise = new ResultExercise();
                                mappedExercise.setId(sourceAltPieceDto.getExercise().getId());
                                mappedExercise.setName(sourceAltPieceDto.getExercise().getName());
                                currentMappedAltResultPiece.setExercise(mappedExercise);
                            }

                            // Segments are rebuilt in source order.
                            if(sourceAltPieceDto.getSegments() != null && sourceAltPieceDto.getSegments().getData() != null ) {
                                List<ResultSegmentDto> mynewAltSgements = sourceAltPieceDto.getSegments().getData();
                                RealmList<ResultSegment> mappedSegments = new RealmList<>();

                                for(ResultSegmentDto currentMyResultSegmentDto : mynewAltSgements){
                                    ResultSegment currentMappedResultSegment = new ResultSegment();
                                    currentMappedResultSegment.setId(currentMyResultSegmentDto.getId());
                                    currentMappedResultSegment.setSessionId(currentMyResultSegmentDto.getSessionId());
                                    currentMappedResultSegment.setParentId(currentMyResultSegmentDto.getParentId());
                                    currentMappedResultSegment.setSessionStructureId(currentMyResultSegmentDto.getSessionStructureId());
                                    currentMappedResultSegment.setPlannedTime(currentMyResultSegmentDto.getPlannedTime());
                                    currentMappedResultSegment.setPlannedDistance(currentMyResultSegmentDto.getPlannedDistance());
                                    currentMappedResultSegment.setSplitLength(currentMyResultSegmentDto.getSplitLength());
                                    currentMappedResultSegment.setSplit(currentMyResultSegmentDto.getSplit());
                                    currentMappedResultSegment.setSetsCount(currentMyResultSegmentDto.getSetsCount());
                                    currentMappedResultSegment.setRepsCount(currentMyResultSegmentDto.getRepsCount());
                                    currentMappedResultSegment.setValue(currentMyResultSegmentDto.getValue());
                                    currentMappedResultSegment.setRate(currentMyResultSegmentDto.getRate());
                                    currentMappedResultSegment.setCreatedAt(currentMyResultSegmentDto.getCreatedAt());
                                    currentMappedResultSegment.setUpdatedAt(currentMyResultSegmentDto.getUpdatedAt());
                                    currentMappedResultSegment.setExerciseWeight(currentMyResultSegmentDto.getExerciseWeight());
                                    mappedSegments.add(currentMappedResultSegment);
                                }

                                currentMappedAltResultPiece.setSegments(mappedSegments);
                            }

                            // Crew Results
                            if(sourceAltPieceDto.getCrewResults() != null && sourceAltPieceDto.getCrewResults().getData() != null) {

                                // Crew result values are copied without recalculation; intervals
                                // follow.
                                CrewResultDto currentMyAltCrewResult = sourceAltPieceDto.getCrewResults().getData();
                                CrewResult currentMappedAltResultCrew = new CrewResult();

                                currentMappedAltResultCrew.setId(currentMyAltCrewResult.getId());
                                currentMappedAltResultCrew.setCrewId(currentMyAltCrewResult.getCrewId());
                                currentMappedAltResultCrew.setParentCrewId(currentMyAltCrewResult.getParentCrewId());
                                currentMappedAltResultCrew.setStartValue(currentMyAltCrewResult.getStartValue());
                                currentMappedAltResultCrew.setFinalValue(currentMyAltCrewResult.getFinalValue());
                                currentMappedAltResultCrew.setGmtPercentage(currentMyAltCrewResult.getGmtPercentage());
                                currentMappedAltResultCrew.setAverageSplit(currentMyAltCrewResult.getAverageSplit());
                                currentMappedAltResultCrew.setCreatedAt(currentMyAltCrewResult.getCreatedAt());
                                currentMappedAltResultCrew.setUpdatedAt(currentMyAltCrewResult.getUpdatedAt());
                                currentMappedAltResultCrew.setPieceId(currentMyAltCrewResult.getPieceId());


                                if(currentMyAltCrewResult.getIntervals() != null && currentMyAltCrewResult.getIntervals().getData() != null) {
                                    RealmList<CrewResultInterval> mappedAltIntervals = new RealmList<>();
                                    List<CrewResultIntervalDto> currentMyIntervalDtos = currentMyAltCrewResult.getIntervals().getData();

                                    for( CrewResultIntervalDto currentMyCrewResultIntervalDto : currentMyIntervalDtos) {

                                        CrewResultInterval mappedAltCrewResultInterval = new CrewResultInterval();
                                        mappedAltCrewResultInterval.setCreatedAt(currentMyCrewResultIntervalDto.getCreatedAt());
                                        mappedAltCrewResultInterval.setId(currentMyCrewResultIntervalDto.getId());
                                        mappedAltCrewResultInterval.setIntervalValue(currentMyCrewResultIntervalDto.getIntervalValue());
                                        mappedAltCrewResultInterval.setUpdatedAt(currentMyCrewResultIntervalDto.getUpdatedAt());
                                        mappedAltIntervals.add(mappedAltCrewResultInterval);
                                    }
                                    currentMappedAltResultCrew.setIntervals(mappedAltIntervals);
                                }
                                currentMappedAltResultPiece.setCrewResults(currentMappedAltResultCrew);

                                if(sourceAltPieceDto.getErgoType() != null && sourceAltPieceDto.getErgoType().getData() != null ) {
                                    ErgoTypeDto sourceErgoTypeDto = sourceAltPieceDto.getErgoType().getData();
                                    ErgoType mappedErgoType =  new ErgoType();
                                    mappedErgoType.setId(sourceErgoTypeDto.getId());
                                    mappedErgoType.setName(sourceErgoTypeDto.getName());
                                    currentMappedAltResultPiece.setErgoType(mappedErgoType);
                                }
                            }

                            mappedAltResultPiece.add(currentMappedAltResultPiece);
                        }
                        currentMappedAltSport.setPieces(mappedAltResultPiece);
                    }

                    // Each alternative sport is appended whatever parts it carried.
                    mappedAlternativeSport.add(currentMappedAltSport);
                }

                currentResultUser.setAlternativeSports(mappedAlternativeSport);
            }

            // Set only when the one-user wrapper and its data were present; otherwise the agenda's
            // one-user results stay unset.
            responseAgenda.setOneUserResults(currentResultUser);
        }


        //SportCrewResults
        if(agendaDto.getSportCrewResults() != null && agendaDto.getSportCrewResults().getData() != null ) {
            // Per-sport crew results. Each entry has an id and name, a list of crews with
            // attributes, members, water pieces and seat-racing children, and a separate list of
            // seat-racing crews; each list is mapped only when its wrapper holds data.
            RealmList<SportCrewResult> mappedSportCrewResults = new RealmList<>();
            List<SportCrewResultDto> sourceSportCrewResults = agendaDto.getSportCrewResults().getData();

            for(SportCrewResultDto currentSourceSportCrewResultDto : sourceSportCrewResults){

                // Only id and name are copied onto the entry itself; everything else lives in its
                // two crew lists.
                SportCrewResult currentMappedSportCrewResult =  new SportCrewResult();
                currentMappedSportCrewResult.setId(currentSourceSportCrewResultDto.getId());
                currentMappedSportCrewResult.setName(currentSourceSportCrewResultDto.getName());

                // Crews
                if(currentSourceSportCrewResultDto.getCrews() != null && currentSourceSportCrewResultDto.getCrews().getData() != null) {
                    // Crews here map into the Crew family of classes: Crew, CrewGender, CrewAge,
                    // CrewWeight, CrewBoatType and CrewUsers.
                    RealmList<Crew> mappedCrews =new RealmList<>();
                    List<CrewDto> crewDtos = currentSourceSportCrewResultDto.getCrews().getData();

                    for(CrewDto currentCrewDto : crewDtos) {
                        Crew currentMappedCrewResult = new Crew();

                        currentMappedCrewResult.setId(currentCrewDto.getId());
                        currentMappedCrewResult.setParentId(currentCrewDto.getParentId());
                        currentMappedCrewResult.setClubId(currentCrewDto.getClubId());
                        currentMappedCrewResult.setCreatorId(currentCrewDto.getCreatorId());
                        currentMappedCrewResult.setName(currentCrewDto.getName());
                        currentMappedCrewResult.setFavourite(currentCrewDto.isFavourite());
                        currentMappedCrewResult.setFavouriteId(currentCrewDto.getFavouriteId());
                        currentMappedCrewResult.setPublishedOn(currentCrewDto.getPublishedOn());
                        // Identity and ownership fields, the favourite flag and id, the publish
                        // value and the crew position are copied as delivered.
                        currentMappedCrewResult.setCrewPosition(currentCrewDto.getCrewPosition());

                        //CrewGender
                        if(currentCrewDto.getGender() != null && currentCrewDto.getGender().getData() != null ) {
                            // Gender keeps its short name besides id and name; age and weight
                            // below keep only id and name.
                            CrewGender mappedCrewGender = new CrewGender();
                            mappedCrewGender.setId(currentCrewDto.getGender().getData().getId());
                            mappedCrewGender.setName(currentCrewDto.getGender().getData().getName());
                            mappedCrewGender.setShortName(currentCrewDto.getGender().getData().getShortName());
                            currentMappedCrewResult.setGender(mappedCrewGender);
                        }

                        //CrewAge
                        if(currentCrewDto.getAge() != null && currentCrewDto.getAge().getData() != null ) {
                            CrewAge mappedCrewAge = new CrewAge();
                            mappedCrewAge.setId(currentCrewDto.getAge().getData().getId());
                            mappedCrewAge.setName(currentCrewDto.getAge().getData().getName());
                            currentMappedCrewResult.setAge(mappedCrewAge);
                        }

                        //CrewWeight
                        if(currentCrewDto.getWeight() != null && currentCrewDto.getWeight().getData() != null ) {
                            CrewWeight mappedCrewWeight = new CrewWeight();
                            mappedCrewWeight.setId(currentCrewDto.getWeight().getData().getId());
                            mappedCrewWeight.setName(currentCrewDto.getWeight().getData().getName());
                            currentMappedCrewResult.setWeight(mappedCrewWeight);
                        }

                        // Boat type
                        if(currentCrewDto.getBoatType() != null && currentCrewDto.getBoatType().getData() != null ) {
                            // Boat type keeps the counts of athletes and coxes as delivered.
                            CrewBoatType mappedBoatType = new CrewBoatType();
                            mappedBoatType.setId(currentCrewDto.getBoatType().getData().getId());
                            mappedBoatType.setName(currentCrewDto.getBoatType().getData().getName());
                            mappedBoatType.setNumberOfAthletes(currentCrewDto.getBoatType().getData().getNumberOfAthletes());
                            mappedBoatType.setNumberOfCoxes(currentCrewDto.getBoatType().getData().getNumberOfCoxes());
                            currentMappedCrewResult.setBoatType(mappedBoatType);
                        }

                        //CrewUSer
                        if(currentCrewDto.getCrewUserses() != null && currentCrewDto.getCrewUserses().getData() != null ) {
                            // Members become CrewUsers with crew id, user id, seat position and
                            // group data, plus the user's full name and 256 by 256 image flattened
                            // onto the member.
                            List<CrewUsersDto> receivedCrewUsers = currentCrewDto.getCrewUserses().getData();
                            RealmList<CrewUsers> mappedCrewUsers = new RealmList<>();
                            for (CrewUsersDto currentCrewUserDto : receivedCrewUsers) {
                                CrewUsers currentMappedCrewUser = new CrewUsers();
                                currentMappedCrewUser.setId(currentCrewUserDto.getId());
                                currentMappedCrewUser.setCrewId(currentCrewUserDto.getCrewId());
                                currentMappedCrewUser.setUserId(currentCrewUserDto.getUserId());
                                currentMappedCrewUser.setPosition(currentCrewUserDto.getPosition());
                                currentMappedCrewUser.setGroupId(currentCrewUserDto.getGroupId());
                                currentMappedCrewUser.setGroupName(currentCrewUserDto.getGroupName());

                                //userfullname and user image
                                if (currentCrewUserDto.getUser() != null && currentCrewUserDto.getUser().getData() != null) {
                                    // A member without user data is still appended, with full name
                                    // and image unset.
                                    UserDto userDto = currentCrewUserDto.getUser().getData();
                                    currentMappedCrewUser.setUserFullName(userDto.getFullName());
                                    if (userDto.getPicture() != null) {
                                        currentMappedCrewUser.setUserImage(userDto.getPicture().getUrl_256x256());
                                    }
                                }
                                mappedCrewUsers.add(currentMappedCrewUser);
                            }
                            currentMappedCrewResult.setCrewUserses(mappedCrewUsers);
                        }


                        //Water pieces
                        if(currentCrewDto.getPieces() != null && currentCrewDto.getPieces().getData() != null ) {
                            // Water piece structures copy planning values, crew and session
                            // structure ids, split length type and exercise id, and, when present,
                            // one crew result with its intervals.
                            List<WaterPieceStructureDto> receivedWaterPiecesStructure = currentCrewDto.getPieces().getData();
                            RealmList<WaterPieceStructure> mappedWaterPieces = new RealmList<>();
                            for (WaterPieceStructureDto currentWaterPieceDto : receivedWaterPiecesStructure) {
                                WaterPieceStructure currentWaterPiece = new WaterPieceStructure();
                                currentWaterPiece.setId(currentWaterPieceDto.getId());
                                currentWaterPiece.setParentId(currentWaterPieceDto.getParentId());
                                currentWaterPiece.setCrewId(currentWaterPieceDto.getCrewId());
                                currentWaterPiece.setSessionId(currentWaterPieceDto.getSessionId());
                                currentWaterPiece.setPlannedTime(currentWaterPieceDto.getPlannedTime());
                                currentWaterPiece.setPlannedDistance(currentWaterPieceDto.getPlannedDistance());
                                currentWaterPiece.setPiecesCount(currentWaterPieceDto.getPiecesCount());
                                currentWaterPiece.setSessionStructureId(currentWaterPieceDto.getSessionStructureId());
                                currentWaterPiece.setRest(currentWaterPieceDto.getRest());
                                currentWaterPiece.setSplitLength(currentWaterPieceDto.getSplitLength());
                                currentWaterPiece.setSetsCount(currentWaterPieceDto.getSetsCount());
                                currentWaterPiece.setName(currentWaterPieceDto.getName());
                                currentWaterPiece.setTypeOfSplitLength(currentWaterPieceDto.getTypeOfSplitLength());
                                currentWaterPiece.setExerciseId(currentWaterPieceDto.getExerciseId());

                                // Data CrewResult

                                if (currentWaterPieceDto.getCrewResults() != null && currentWaterPieceDto.getCrewResults().getData() != null) {
                                    // The crew result for a water piece is one object; it is fully
                                    // built, intervals included, before it is set on the piece.
                                    CrewResultDto sourceCrewResult = currentWaterPieceDto.getCrewResults().getData();
                                    CrewResult mappedCrewResult = new CrewResult();
                                    mappedCrewResult.setId(sourceCrewResult.getId());

                                    mappedCrewResult.setCrewId(sourceCrewResult.getCrewId());
                                    mappedCrewResult.setParentCrewId(sourceCrewResult.getParentCrewId());
                                    mappedCrewResult.setStartValue(sourceCrewResult.getStartValue());
                                    mappedCrewResult.setFinalValue(sourceCrewResult.getFinalValue());
                                    mappedCrewResult.setGmtPercentage(sourceCrewResult.getGmtPercentage());
                                    mappedCrewResult.setAverageSplit(sourceCrewResult.getAverageSplit());
                                    mappedCrewResult.setCreatedAt(sourceCrewResult.getCreatedAt());
                                    mappedCrewResult.setUpdatedAt(sourceCrewResult.getUpdatedAt());
                                    mappedCrewResult.setPieceId(sourceCrewResult.getPieceId());

                                    //Data Interval
                                    if (sourceCrewResult.getIntervals() != null && sourceCrewResult.getIntervals().getData() != null) {
                                        // Intervals are copied in source order with id, value and
                                        // timestamps.
                                        List<CrewResultIntervalDto> sourceIntervals = sourceCrewResult.getIntervals().getData();
                                        RealmList<CrewResultInterval> mappedIntervals = new RealmList<>();

                                        for (CrewResultIntervalDto currentSourceInterval : sourceIntervals) {
                                            CrewResultInterval mappedInterval = new CrewResultInterval();
                                            mappedInterval.setUpdatedAt(currentSourceInterval.getUpdatedAt());
                                            mappedInterval.setCreatedAt(currentSourceInterval.getCreatedAt());
                                            mappedInterval.setIntervalValue(currentSourceInterval.getIntervalValue());
                                            mappedInterval.setId(currentSourceInterval.getId());
                                            mappedIntervals.add(mappedInterval);
                                        }
                                        mappedCrewResult.setIntervals(mappedIntervals);
                                    }
                                    currentWaterPiece.setCrewResults(mappedCrewResult);
                                }
                                mappedWaterPieces.add(currentWaterPiece);
                            }
                            currentMappedCrewResult.setPieces(mappedWaterPieces);
                        }

                        // Seat Racing Data
                        if(currentCrewDto.getSeatRacingChildrenCrew() != null && currentCrewDto.getSeatRacingChildrenCrew().getData() != null) {
                            // Seat-racing children are further Crew objects under this crew. They
                            // are mapped with attributes, members and water pieces but without
                            // their own seat-racing children, so nesting stops one level below the
                            // parent crew.
                            RealmList<Crew> mappedChildrenCrew = new RealmList<>();
                            List<CrewDto> seatRacingCrewData = currentCrewDto.getSeatRacingChildrenCrew().getData();

                            for(CrewDto currentChildCrewDto : seatRacingCrewData) {
                                Crew currentMappedChildCrew = new Crew();

                                // Child crews copy the same identity and attribute fields as their
                                // parent, as separate objects.
                                currentMappedChildCrew.setId(currentChildCrewDto.getId());
                                currentMappedChildCrew.setParentId(currentChildCrewDto.getParentId());
                                currentMappedChildCrew.setClubId(currentChildCrewDto.getClubId());
                                currentMappedChildCrew.setCreatorId(currentChildCrewDto.getCreatorId());
                                currentMappedChildCrew.setName(currentChildCrewDto.getName());
                                currentMappedChildCrew.setFavourite(currentChildCrewDto.isFavourite());
                                currentMappedChildCrew.setFavouriteId(currentChildCrewDto.getFavouriteId());
                                currentMappedChildCrew.setPublishedOn(currentChildCrewDto.getPublishedOn());
                                currentMappedChildCrew.setCrewPosition(currentChildCrewDto.getCrewPosition());

                                //CrewGender
                                if(currentChildCrewDto.getGender() != null && currentChildCrewDto.getGender().getData() != null ) {
                                    CrewGender childCrewGender = new CrewGender();
                                    childCrewGender.setId(currentChildCrewDto.getGender().getData().getId());
                                    childCrewGender.setName(currentChildCrewDto.getGender().getData().getName());
                                    childCrewGender.setShortName(currentChildCrewDto.getGender().getData().getShortName());
                                    currentMappedChildCrew.setGender(childCrewGender);
                                }

                                //CrewAge
                                if(currentChildCrewDto.getAge() != null && currentChildCrewDto.getAge().getData() != null ) {
                                    CrewAge childCrewAge = new CrewAge();
                                    childCrewAge.setId(currentChildCrewDto.getAge().getData().getId());
                                    childCrewAge.setName(currentChildCrewDto.getAge().getData().getName());
                                    currentMappedChildCrew.setAge(childCrewAge);
                                }

                                //CrewWeight
                                if(currentChildCrewDto.getWeight() != null && currentChildCrewDto.getWeight().getData() != null ) {
                                    CrewWeight childCrewWeight = new CrewWeight();
                                    childCrewWeight.setId(currentChildCrewDto.getWeight().getData().getId());
                                    childCrewWeight.setName(currentChildCrewDto.getWeight().getData().getName());
                                    currentMappedChildCrew.setWeight(childCrewWeight);
                                }

                                // Boat type
                                if(currentChildCrewDto.getBoatType() != null && currentChildCrewDto.getBoatType().getData() != null ) {
                                    CrewBoatType childBoatType = new CrewBoatType();
                                    childBoatType.setId(currentChildCrewDto.getBoatType().getData().getId());
                                    childBoatType.setName(currentChildCrewDto.getBoatType().getData().getName());
                                    childBoatType.setNumberOfAthletes(currentChildCrewDto.getBoatType().getData().getNumberOfAthletes());
                                    childBoatType.setNumberOfCoxes(currentChildCrewDto.getBoatType().getData().getNumberOfCoxes());
                                    currentMappedChildCrew.setBoatType(childBoatType);
                                }

                                //CrewUSer
                                if(currentChildCrewDto.getCrewUserses() != null && currentChildCrewDto.getCrewUserses().getData() != null ) {
                                    // Child members use the same flattening as the parent's: full
                                    // name and the 256 by 256 image.
                                    List<CrewUsersDto> childCrewUsers = currentChildCrewDto.getCrewUserses().getData();
                                    RealmList<CrewUsers> mappedChildCrewUsers = new RealmList<>();
                                    for (CrewUsersDto currentCrewUserDto : childCrewUsers) {
                                        CrewUsers currentMappedCrewUser = new CrewUsers();
                                        currentMappedCrewUser.setId(currentCrewUserDto.getId());
                                        currentMappedCrewUser.setCrewId(currentCrewUserDto.getCrewId());
                                        currentMappedCrewUser.setUserId(currentCrewUserDto.getUserId());
                                        currentMappedCrewUser.setPosition(currentCrewUserDto.getPosition());
                                        currentMappedCrewUser.setGroupId(currentCrewUserDto.getGroupId());
                                        currentMappedCrewUser.setGroupName(currentCrewUserDto.getGroupName());

                                        //userfullname and user image
                                        if (currentCrewUserDto.getUser() != null && currentCrewUserDto.getUser().getData() != null) {
                                            UserDto userDto = currentCrewUserDto.getUser().getData();
                                            currentMappedCrewUser.setUserFullName(userDto.getFullName());
                                            if (userDto.getPicture() != null) {
                                                currentMappedCrewUser.setUserImage(userDto.getPicture().getUrl_256x256());
                                            }
                                        }
                                        mappedChildCrewUsers.add(currentMappedCrewUser);
                                    }
                                    currentMappedChildCrew.setCrewUserses(mappedChildCrewUsers);
                                }

                                //Water pieces
                                if(currentChildCrewDto.getPieces() != null && currentChildCrewDto.getPieces().getData() != null ) {
                                    // Child water pieces carry their own crew results and
                                    // intervals, built as for the parent's pieces.
                                    List<WaterPieceStructureDto> childWaterPieces = currentChildCrewDto.getPieces().getData();
                                    RealmList<WaterPieceStructure> mappedChildWaterPieces = new RealmList<>();
                                    for (WaterPieceStructureDto currentWaterPieceDto : childWaterPieces) {
                                        WaterPieceStructure currentWaterPiece = new WaterPieceStructure();
                                        currentWaterPiece.setId(currentWaterPieceDto.getId());
                                        currentWaterPiece.setParentId(currentWaterPieceDto.getParentId());
                                        currentWaterPiece.setCrewId(currentWaterPieceDto.getCrewId());
                                        currentWaterPiece.setSessionId(currentWaterPieceDto.getSessionId());
                                        currentWaterPiece.setPlannedTime(currentWaterPieceDto.getPlannedTime());
                                        currentWaterPiece.setPlannedDistance(currentWaterPieceDto.getPlannedDistance());
                                        currentWaterPiece.setPiecesCount(currentWaterPieceDto.getPiecesCount());
                                        currentWaterPiece.setSessionStructureId(currentWaterPieceDto.getSessionStructureId());
                                        currentWaterPiece.setRest(currentWaterPieceDto.getRest());
                                        currentWaterPiece.setSplitLength(currentWaterPieceDto.getSplitLength());
                                        currentWaterPiece.setSetsCount(currentWaterPieceDto.getSetsCount());
                                        currentWaterPiece.setName(currentWaterPieceDto.getName());
                                        currentWaterPiece.setTypeOfSplitLength(currentWaterPieceDto.getTypeOfSplitLength());
                                        currentWaterPiece.setExerciseId(currentWaterPieceDto.getExerciseId());

                                        // Data CrewResult
                                        if (currentWaterPieceDto.getCrewResults() != null && currentWaterPieceDto.getCrewResults().getData() != null) {
                                            // One crew result per child water piece, copied
                                            // without recalculation.
                                            CrewResultDto sourceCrewResult = currentWaterPieceDto.getCrewResults().getData();
                                            CrewResult mappedCrewResult = new CrewResult();

                                            mappedCrewResult.setId(sourceCrewResult.getId());
                                            mappedCrewResult.setCrewId(sourceCrewResult.getCrewId());
                                            mappedCrewResult.setParentCrewId(sourceCrewResult.getParentCrewId());
                                            mappedCrewResult.setStartValue(sourceCrewResult.getStartValue());
                                            mappedCrewResult.setFinalValue(sourceCrewResult.getFinalValue());
                                            mappedCrewResult.setGmtPercentage(sourceCrewResult.getGmtPercentage());
                                            mappedCrewResult.setAverageSplit(sourceCrewResult.getAverageSplit());
                                            mappedCrewResult.setCreatedAt(sourceCrewResult.getCreatedAt());
                                            mappedCrewResult.setUpdatedAt(sourceCrewResult.getUpdatedAt());
                                            mappedCrewResult.setPieceId(sourceCrewResult.getPieceId());

                                            //Data Interval
                                            if (sourceCrewResult.getIntervals() != null && sourceCrewResult.getIntervals().getData() != null) {
                                                List<CrewResultIntervalDto> sourceIntervals = sourceCrewResult.getIntervals().getData();
                                                RealmList<CrewResultInterval> mappedIntervals = new RealmList<>();

                                                for (CrewResultIntervalDto currentSourceInterval : sourceIntervals) {
                                                    CrewResultInterval mappedInterval = new CrewResultInterval();
                                                    mappedInterval.setUpdatedAt(currentSourceInterval.getUpdatedAt());
                                                    mappedInterval.setCreatedAt(currentSourceInterval.getCreatedAt());
                                                    mappedInterval.setIntervalValue(currentSourceInterval.getIntervalValue());
                                                    mappedInterval.setId(currentSourceInterval.getId());
                                                    mappedIntervals.add(mappedInterval);
                                                }
                                                mappedCrewResult.setIntervals(mappedIntervals);
                                            }
                                            currentWaterPiece.setCrewResults(mappedCrewResult);
                                        }
                                        mappedChildWaterPieces.add(currentWaterPiece);
                                    }
                                    currentMappedChildCrew.setPieces(mappedChildWaterPieces);
                                }

                                // Each child crew is appended in source order.
                                mappedChildrenCrew.add(currentMappedChildCrew);
                            }
                            currentMappedCrewResult.setSeatRacingChildrenCrew(mappedChildrenCrew);
                        }

                        // The crew is appended once all its parts, children included, are set.
                        mappedCrews.add(currentMappedCrewResult);
                    }

                    currentMappedSportCrewResult.setCrews(mappedCrews);
                }

                // Seat Racing Crews
                if(currentSourceSportCrewResultDto.getSeatRacingCrews() != null && currentSourceSportCrewResultDto.getSeatRacingCrews().getData() != null) {
                    // Seat-racing crews are a second crew list on the same sport entry, apart from
                    // the crews list above; they map into the same Crew classes.
                    RealmList<Crew> mappedSeatRacingCrews =new RealmList<>();
                    List<CrewDto> extractedSeatRacingCrews = currentSourceSportCrewResultDto.getSeatRacingCrews().getData();

                    for(CrewDto currentCrewDto : extractedSeatRacingCrews) {
                        // Each seat-racing crew copies identity, ownership and position fields
                        // like the crews above.
                        Crew currentMappedCrewResult = new Crew();

                        currentMappedCrewResult.setId(currentCrewDto.getId());
                        currentMappedCrewResult.setParentId(currentCrewDto.getParentId());
                        currentMappedCrewResult.setClubId(currentCrewDto.getClubId());
                        currentMappedCrewResult.setCreatorId(currentCrewDto.getCreatorId());
                        currentMappedCrewResult.setName(currentCrewDto.getName());
                        currentMappedCrewResult.setFavourite(currentCrewDto.isFavourite());
                        currentMappedCrewResult.setFavouriteId(currentCrewDto.getFavouriteId());
                        currentMappedCrewResult.setPublishedOn(currentCrewDto.getPublishedOn());
                        currentMappedCrewResult.setCrewPosition(currentCrewDto.getCrewPosition());

                        //CrewGender
                        if(currentCrewDto.getGender() != null && currentCrewDto.getGender().getData() != null ) {
                            CrewGender mappedCrewGender = new CrewGender();
                            mappedCrewGender.setId(currentCrewDto.getGender().getData().getId());
                            mappedCrewGender.setName(currentCrewDto.getGender().getData().getName());
                            mappedCrewGender.setShortName(currentCrewDto.getGender().getData().getShortName());
                            currentMappedCrewResult.setGender(mappedCrewGender);
                        }

                        //CrewAge
                        if(currentCrewDto.getAge() != null && currentCrewDto.getAge().getData() != null ) {
                            CrewAge mappedCrewAge = new CrewAge();
                            mappedCrewAge.setId(currentCrewDto.getAge().getData().getId());
                            mappedCrewAge.setName(currentCrewDto.getAge().getData().getName());
                            currentMappedCrewResult.setAge(mappedCrewAge);
                        }

                        //CrewWeight
                        if(currentCrewDto.getWeight() != null && currentCrewDto.getWeight().getData() != null ) {
                            CrewWeight mappedCrewWeight = new CrewWeight();
                            mappedCrewWeight.setId(currentCrewDto.getWeight().getData().getId());
                            mappedCrewWeight.setName(currentCrewDto.getWeight().getData().getName());
                            currentMappedCrewResult.setWeight(mappedCrewWeight);
                        }

                        // Boat type
                        if(currentCrewDto.getBoatType() != null && currentCrewDto.getBoatType().getData() != null ) {
                            CrewBoatType mappedBoatType = new CrewBoatType();
                            mappedBoatType.setId(currentCrewDto.getBoatType().getData().getId());
                            mappedBoatType.setName(currentCrewDto.getBoatType().getData().getName());
                            mappedBoatType.setNumberOfAthletes(currentCrewDto.getBoatType().getData().getNumberOfAthletes());
                            mappedBoatType.setNumberOfCoxes(currentCrewDto.getBoatType().getData().getNumberOfCoxes());
                            currentMappedCrewResult.setBoatType(mappedBoatType);
                        }

                        //CrewUSer
                        if(currentCrewDto.getCrewUserses() != null && currentCrewDto.getCrewUserses().getData() != null ) {
                            List<CrewUsersDto> receivedCrewUsers = currentCrewDto.getCrewUserses().getData();
                            RealmList<CrewUsers> mappedCrewUsers = new RealmList<>();
                            for (CrewUsersDto currentCrewUserDto : receivedCrewUsers) {
                                CrewUsers currentMappedCrewUser = new CrewUsers();
                                currentMappedCrewUser.setId(currentCrewUserDto.getId());
                                currentMappedCrewUser.setCrewId(currentCrewUserDto.getCrewId());
                                currentMappedCrewUser.setUserId(currentCrewUserDto.getUserId());
                                currentMappedCrewUser.setPosition(currentCrewUserDto.getPosition());
                                currentMappedCrewUser.setGroupId(currentCrewUserDto.getGroupId());
                                currentMappedCrewUser.setGroupName(currentCrewUserDto.getGroupName());

                                //userfullname and user image
                                if (currentCrewUserDto.getUser() != null && currentCrewUserDto.getUser().getData() != null) {
                                    UserDto userDto = currentCrewUserDto.getUser().getData();
                                    currentMappedCrewUser.setUserFullName(userDto.getFullName());
                                    if (userDto.getPicture() != null) {
                                        currentMappedCrewUser.setUserImage(userDto.getPicture().getUrl_256x256());
                                    }
                                }
                                mappedCrewUsers.add(currentMappedCrewUser);
                            }
                            currentMappedCrewResult.setCrewUserses(mappedCrewUsers);
                        }

                        // Nested Seat Racing Crew Data

                        if(currentCrewDto.getSeatRacingChildrenCrew() != null && currentCrewDto.getSeatRacingChildrenCrew().getData() != null) {
                            // Children of a seat-racing crew are mapped with attributes, members
                            // and water pieces; their own seat-racing children are not read.
                            RealmList<Crew> currentSeatRacingCrews = new RealmList<>();
                            List<CrewDto> anotherSeatRacingCrews = currentCrewDto.getSeatRacingChildrenCrew().getData();

                            for(CrewDto anotherCrewDto: anotherSeatRacingCrews) {
                                Crew currentMappedAnotherCrewResult = new Crew();

                                // The child crew copies the same identity and attribute fields as
                                // its parent.
                                currentMappedAnotherCrewResult.setId(anotherCrewDto.getId());
                                currentMappedAnotherCrewResult.setParentId(anotherCrewDto.getParentId());
                                currentMappedAnotherCrewResult.setClubId(anotherCrewDto.getClubId());
                                currentMappedAnotherCrewResult.setCreatorId(anotherCrewDto.getCreatorId());
                                currentMappedAnotherCrewResult.setName(anotherCrewDto.getName());
                                currentMappedAnotherCrewResult.setFavourite(anotherCrewDto.isFavourite());
                                currentMappedAnotherCrewResult.setFavouriteId(anotherCrewDto.getFavouriteId());
                                currentMappedAnotherCrewResult.setPublishedOn(anotherCrewDto.getPublishedOn());
                                currentMappedAnotherCrewResult.setCrewPosition(anotherCrewDto.getCrewPosition());

                                //CrewGender
                                if(anotherCrewDto.getGender() != null && anotherCrewDto.getGender().getData() != null ) {
                                    CrewGender currentCrewGender = new CrewGender();
                                    currentCrewGender.setId(anotherCrewDto.getGender().getData().getId());
                                    currentCrewGender.setName(anotherCrewDto.getGender().getData().getName());
                                    currentCrewGender.setShortName(anotherCrewDto.getGender().getData().getShortName());
                                    currentMappedAnotherCrewResult.setGender(currentCrewGender);
                                }

                                //CrewAge
                                if(anotherCrewDto.getAge() != null && anotherCrewDto.getAge().getData() != null ) {
                                    CrewAge currentCrewAge = new CrewAge();
                                    currentCrewAge.setId(anotherCrewDto.getAge().getData().getId());
                                    currentCrewAge.setName(anotherCrewDto.getAge().getData().getName());
                                    currentMappedAnotherCrewResult.setAge(currentCrewAge);
                                }

                                //CrewWeight
                                if(anotherCrewDto.getWeight() != null && anotherCrewDto.getWeight().getData() != null ) {
                                    CrewWeight currentCrewWeight = new CrewWeight();
                                    currentCrewWeight.setId(anotherCrewDto.getWeight().getData().getId());
                                    currentCrewWeight.setName(anotherCrewDto.getWeight().getData().getName());
                                    currentMappedAnotherCrewResult.setWeight(currentCrewWeight);
                                }

                                // Boat type
                                if(anotherCrewDto.getBoatType() != null && anotherCrewDto.getBoatType().getData() != null ) {
                                    CrewBoatType currentBoatType = new CrewBoatType();
                                    currentBoatType.setId(anotherCrewDto.getBoatType().getData().getId());
                                    currentBoatType.setName(anotherCrewDto.getBoatType().getData().getName());
                                    currentBoatType.setNumberOfAthletes(anotherCrewDto.getBoatType().getData().getNumberOfAthletes());
                                    currentBoatType.setNumberOfCoxes(anotherCrewDto.getBoatType().getData().getNumberOfCoxes());
                                    currentMappedAnotherCrewResult.setBoatType(currentBoatType);
                                }

                                //CrewUSer
                                if(anotherCrewDto.getCrewUserses() != null && anotherCrewDto.getCrewUserses().getData() != null ) {
                                    // Members of the child crew get full name and the 256 by 256
                                    // image flattened from the user.
                                    List<CrewUsersDto> latestReceivedCrewUsers = anotherCrewDto.getCrewUserses().getData();
                                    RealmList<CrewUsers> currentMappedCrewUsers = new RealmList<>();
                                    for (CrewUsersDto currentCrewUserDto : latestReceivedCrewUsers) {
                                        CrewUsers currentMappedCrewUser = new CrewUsers();
                                        currentMappedCrewUser.setId(currentCrewUserDto.getId());
                                        currentMappedCrewUser.setCrewId(currentCrewUserDto.getCrewId());
                                        currentMappedCrewUser.setUserId(currentCrewUserDto.getUserId());
                                        currentMappedCrewUser.setPosition(currentCrewUserDto.getPosition());
                                        currentMappedCrewUser.setGroupId(currentCrewUserDto.getGroupId());
                                        currentMappedCrewUser.setGroupName(currentCrewUserDto.getGroupName());

                                        //userfullname and user image
                                        if (currentCrewUserDto.getUser() != null && currentCrewUserDto.getUser().getData() != null) {
                                            UserDto userDto = currentCrewUserDto.getUser().getData();
                                            currentMappedCrewUser.setUserFullName(userDto.getFullName());
                                            if (userDto.getPicture() != null) {
                                                currentMappedCrewUser.setUserImage(userDto.getPicture().getUrl_256x256());
                                            }
                                        }
                                        currentMappedCrewUsers.add(currentMappedCrewUser);
                                    }
                                    currentMappedAnotherCrewResult.setCrewUserses(currentMappedCrewUsers);
                                }


                                //Water pieces
                                if(anotherCrewDto.getPieces() != null && anotherCrewDto.getPieces().getData() != null ) {
                                    // Water pieces of the child crew, each with an optional crew
                                    // result and intervals.
                                    List<WaterPieceStructureDto> receivedWaterPiecesStructure = anotherCrewDto.getPieces().getData();
                                    RealmList<WaterPieceStructure> mappedWaterPieces = new RealmList<>();
                                    for (WaterPieceStructureDto currentWaterPieceDto : receivedWaterPiecesStructure) {
                                        WaterPieceStructure currentWaterPiece = new WaterPieceStructure();
                                        currentWaterPiece.setId(currentWaterPieceDto.getId());
                                        currentWaterPiece.setParentId(currentWaterPieceDto.getParentId());
                                        currentWaterPiece.setCrewId(currentWaterPieceDto.getCrewId());
                                        currentWaterPiece.setSessionId(currentWaterPieceDto.getSessionId());
                                        currentWaterPiece.setPlannedTime(currentWaterPieceDto.getPlannedTime());
                                        currentWaterPiece.setPlannedDistance(currentWaterPieceDto.getPlannedDistance());
                                        currentWaterPiece.setPiecesCount(currentWaterPieceDto.getPiecesCount());
                                        currentWaterPiece.setSessionStructureId(currentWaterPieceDto.getSessionStructureId());
                                        currentWaterPiece.setRest(currentWaterPieceDto.getRest());
                                        currentWaterPiece.setSplitLength(currentWaterPieceDto.getSplitLength());
                                        currentWaterPiece.setSetsCount(currentWaterPieceDto.getSetsCount());
                                        currentWaterPiece.setName(currentWaterPieceDto.getName());
                                        currentWaterPiece.setTypeOfSplitLength(currentWaterPieceDto.getTypeOfSplitLength());
                                        currentWaterPiece.setExerciseId(currentWaterPieceDto.getExerciseId());

                                        // Data CrewResult

                                        if (currentWaterPieceDto.getCrewResults() != null && currentWaterPieceDto.getCrewResults().getData() != null) {
                                            // The crew result is fully built before it is attached
                                            // to the water piece.
                                            CrewResultDto sourceCrewResult = currentWaterPieceDto.getCrewResults().getData();
                                            CrewResult mappedCrewResult = new CrewResult();

                                            mappedCrewResult.setId(sourceCrewResult.getId());
                                            mappedCrewResult.setCrewId(sourceCrewResult.getCrewId());
                                            mappedCrewResult.setParentCrewId(sourceCrewResult.getParentCrewId());
                                            mappedCrewResult.setStartValue(sourceCrewResult.getStartValue());
                                            mappedCrewResult.setFinalValue(sourceCrewResult.getFinalValue());
                                            mappedCrewResult.setGmtPercentage(sourceCrewResult.getGmtPercentage());
                                            mappedCrewResult.setAverageSplit(sourceCrewResult.getAverageSplit());
                                            mappedCrewResult.setCreatedAt(sourceCrewResult.getCreatedAt());
                                            mappedCrewResult.setUpdatedAt(sourceCrewResult.getUpdatedAt());
                                            mappedCrewResult.setPieceId(sourceCrewResult.getPieceId());

                                            //Data Interval
                                            if (sourceCrewResult.getIntervals() != null && sourceCrewResult.getIntervals().getData() != null) {
                                                List<CrewResultIntervalDto> sourceIntervals = sourceCrewResult.getIntervals().getData();
                                                RealmList<CrewResultInterval> mappedIntervals = new RealmList<>();

                                                for (CrewResultIntervalDto currentSourceInterval : sourceIntervals) {
                                                    CrewResultInterval mappedInterval = new CrewResultInterval();
                                                    mappedInterval.setUpdatedAt(currentSourceInterval.getUpdatedAt());
                                                    mappedInterval.setCreatedAt(currentSourceInterval.getCreatedAt());
                                                    mappedInterval.setIntervalValue(currentSourceInterval.getIntervalValue());
                                                    mappedInterval.setId(currentSourceInterval.getId());
                                                    mappedIntervals.add(mappedInterval);
                                                }
                                                mappedCrewResult.setIntervals(mappedIntervals);
                                            }

                                            currentWaterPiece.setCrewResults(mappedCrewResult);
                                        }
                                        mappedWaterPieces.add(currentWaterPiece);
                                    }
                                    currentMappedAnotherCrewResult.setPieces(mappedWaterPieces);
                                }

                                currentSeatRacingCrews.add(currentMappedAnotherCrewResult);
                            }
                            currentMappedCrewResult.setSeatRacingChildrenCrew(currentSeatRacingCrews);
                        }
                        // Each seat-racing crew is appended after its children are set.
                        mappedSeatRacingCrews.add(currentMappedCrewResult);
                    }
                    currentMappedSportCrewResult.setSeatRacingCrews(mappedSeatRacingCrews);
                }

                mappedSportCrewResults.add(currentMappedSportCrewResult);
            }

            // Set even for an empty source list, giving an empty RealmList.
            responseAgenda.setSportCrewResults(mappedSportCrewResults);

        }


        // AgendaCrews
        if(agendaDto.getAgendaCrews() != null && agendaDto.getAgendaCrews().getData() != null) {
            // Agenda crews map into the AgendaCrew family. Members carry name and image flattened
            // from the user, and inventory reuses the PieceCrewEquipment class from the piece
            // crews above.
            List<CrewDto> agendaCrewsData = agendaDto.getAgendaCrews().getData();
            RealmList<AgendaCrew> mappedAgendaCrews = new RealmList<>();

            for(CrewDto currentAgendaCrewDto: agendaCrewsData) {
                // Identity, ownership, favourite, publish and position fields are copied as
                // delivered.
                AgendaCrew mappedAgendaCrew = new AgendaCrew();

                mappedAgendaCrew.setId(currentAgendaCrewDto.getId());
                mappedAgendaCrew.setParentId(currentAgendaCrewDto.getParentId());
                mappedAgendaCrew.setClubId(currentAgendaCrewDto.getClubId());
                mappedAgendaCrew.setCreatorId(currentAgendaCrewDto.getCreatorId());
                mappedAgendaCrew.setName(currentAgendaCrewDto.getName());
                mappedAgendaCrew.setFavourite(currentAgendaCrewDto.isFavourite());
                mappedAgendaCrew.setFavouriteId(currentAgendaCrewDto.getFavouriteId());
                mappedAgendaCrew.setPublishedOn(currentAgendaCrewDto.getPublishedOn());
                mappedAgendaCrew.setCrewPosition(currentAgendaCrewDto.getCrewPosition());

                //CrewGender
                if(currentAgendaCrewDto.getGender() != null && currentAgendaCrewDto.getGender().getData() != null ) {
                    // Gender keeps its short name; age and weight below keep id and name only.
                    AgendaCrewGender mappedAgendaCrewGender = new AgendaCrewGender();
                    mappedAgendaCrewGender.setId(currentAgendaCrewDto.getGender().getData().getId());
                    mappedAgendaCrewGender.setName(currentAgendaCrewDto.getGender().getData().getName());
                    mappedAgendaCrewGender.setShortName(currentAgendaCrewDto.getGender().getData().getShortName());
                    mappedAgendaCrew.setGender(mappedAgendaCrewGender);
                }

                //CrewAge
                if(currentAgendaCrewDto.getAge() != null && currentAgendaCrewDto.getAge().getData() != null ) {
                    AgendaCrewAge mappedAgendaCrewAge = new AgendaCrewAge();
                    mappedAgendaCrewAge.setId(currentAgendaCrewDto.getAge().getData().getId());
                    mappedAgendaCrewAge.setName(currentAgendaCrewDto.getAge().getData().getName());
                    mappedAgendaCrew.setAge(mappedAgendaCrewAge);
                }

                //CrewWeight
                if(currentAgendaCrewDto.getWeight() != null && currentAgendaCrewDto.getWeight().getData() != null ) {
                    AgendaCrewWeight mappedAgendaCrewWeight = new AgendaCrewWeight();
                    mappedAgendaCrewWeight.setId(currentAgendaCrewDto.getWeight().getData().getId());
                    mappedAgendaCrewWeight.setName(currentAgendaCrewDto.getWeight().getData().getName());
                    mappedAgendaCrew.setWeight(mappedAgendaCrewWeight);
                }

                // Boat type
                if(currentAgendaCrewDto.getBoatType() != null && currentAgendaCrewDto.getBoatType().getData() != null ) {
                    // Boat type keeps athlete and cox counts as delivered.
                    AgendaCrewBoatType mappedAgendaBoatType = new AgendaCrewBoatType();
                    mappedAgendaBoatType.setId(currentAgendaCrewDto.getBoatType().getData().getId());
                    mappedAgendaBoatType.setName(currentAgendaCrewDto.getBoatType().getData().getName());
                    mappedAgendaBoatType.setNumberOfAthletes(currentAgendaCrewDto.getBoatType().getData().getNumberOfAthletes());
                    mappedAgendaBoatType.setNumberOfCoxes(currentAgendaCrewDto.getBoatType().getData().getNumberOfCoxes());
                    mappedAgendaCrew.setBoatType(mappedAgendaBoatType);
                }

                //CrewUsers
                if(currentAgendaCrewDto.getCrewUserses() != null && currentAgendaCrewDto.getCrewUserses().getData() != null ) {
                    // Members are stored through setAgendaCrewUsers, a different setter name from
                    // the crew-userses setters on the other crew families.
                    RealmList<AgendaCrewUsers> mappedAgendaCrewUsers = new RealmList<>();
                    List<CrewUsersDto> crewUserses = currentAgendaCrewDto.getCrewUserses().getData();

                    for (CrewUsersDto currentCrewUsersDto : crewUserses) {
                        AgendaCrewUsers currentMappedAgendaCrewUser = new AgendaCrewUsers();

                        currentMappedAgendaCrewUser.setId(currentCrewUsersDto.getId());
                        currentMappedAgendaCrewUser.setCrewId(currentCrewUsersDto.getCrewId());
                        currentMappedAgendaCrewUser.setUserId(currentCrewUsersDto.getUserId());
                        currentMappedAgendaCrewUser.setPosition(currentCrewUsersDto.getPosition());
                        currentMappedAgendaCrewUser.setGroupId(currentCrewUsersDto.getGroupId());
                        currentMappedAgendaCrewUser.setGroupName(currentCrewUsersDto.getGroupName());

                        // Name and the 256 by 256 image come from the nested user when present;
                        // members without user data are still kept.
                        if(currentCrewUsersDto.getUser() != null && currentCrewUsersDto.getUser().getData() != null) {  // UserDto
                            UserDto mappedUserDto = currentCrewUsersDto.getUser().getData();
                            currentMappedAgendaCrewUser.setFullName(mappedUserDto.getFullName());
                            if(mappedUserDto.getPicture() != null) {
                                currentMappedAgendaCrewUser.setImage(mappedUserDto.getPicture().getUrl_256x256());
                            }
                        }

                        mappedAgendaCrewUsers.add(currentMappedAgendaCrewUser);
                    }
                    mappedAgendaCrew.setAgendaCrewUsers(mappedAgendaCrewUsers);
                }


                // Inventory
                if(currentAgendaCrewDto.getInventory() != null && currentAgendaCrewDto.getInventory().getData() != null) {
                        // Inventory items become PieceCrewEquipment records with purchase, sale
                        // and timestamp data copied as delivered.
                        RealmList<PieceCrewEquipment> mappedEquipmens = new RealmList<>();
                        List<StructureEquipmentDto> pieceCrewEquipments = currentAgendaCrewDto.getInventory().getData();

                    for(StructureEquipmentDto currentEquipmentDto: pieceCrewEquipments) {
                        PieceCrewEquipment currentMappedEquipment = new PieceCrewEquipment();

                        currentMappedEquipment.setId(currentEquipmentDto.getId());
                        currentMappedEquipment.setTypeId(currentEquipmentDto.getTypeId());
                        currentMappedEquipment.setClubId(currentEquipmentDto.getClubId());
                        currentMappedEquipment.setName(currentEquipmentDto.getName());
                        currentMappedEquipment.setSerialNumber(currentEquipmentDto.getSerialNumber());
                        currentMappedEquipment.setDescription(currentEquipmentDto.getDescription());
                        currentMappedEquipment.setValue(currentEquipmentDto.getValue());
                        currentMappedEquipment.setDateBought(currentEquipmentDto.getDateBought());
                        currentMappedEquipment.setDateSold(currentEquipmentDto.getDateSold());
                        currentMappedEquipment.setCreatedAt(currentEquipmentDto.getCreatedAt());
                        currentMappedEquipment.setUpdatedAt(currentEquipmentDto.getUpdatedAt());
                        mappedEquipmens.add(currentMappedEquipment);
                    }
                    mappedAgendaCrew.setInventory(mappedEquipmens);
                }

                // Each agenda crew is appended once its attributes, members and inventory are set.
                mappedAgendaCrews.add(mappedAgendaCrew);
            }

            // Set only when the agenda crews wrapper and its data were present.
            responseAgenda.setAgendaCrews(mappedAgendaCrews);
        }

        // SessionFiles
        if(agendaDto.getSessionFiles() != null && agendaDto.getSessionFiles().getData() != null){
            // Session files gather per-crew and per-user file summaries. Crews carry attributes,
            // crew file data with GMT distributions, and members; users carry profile fields and
            // one individual file with heart rate zone lists.
            SessionFilesDto sourceSessionFileDto = agendaDto.getSessionFiles().getData();
            SessionFiles mappedSesionFiles = new SessionFiles();

            // Crews
            if(sourceSessionFileDto.getCrews() != null && sourceSessionFileDto.getCrews().getData()!= null) {
                RealmList<FileCrew> currentMappedFilesCrews = new RealmList<FileCrew>();
                List<FileCrewDto> sourceFilesCrews = sourceSessionFileDto.getCrews().getData();

                for(FileCrewDto currentCrewDto: sourceFilesCrews){
                    // File crews use FileCrew classes for gender, age and weight but the shared
                    // CrewBoatType for boat type.
                    FileCrew currentFileCrew = new FileCrew();

                    currentFileCrew.setId(currentCrewDto.getId());
                    currentFileCrew.setParentId(currentCrewDto.getParentId());
                    currentFileCrew.setClubId(currentCrewDto.getClubId());
                    currentFileCrew.setCreatorId(currentCrewDto.getCreatorId());
                    currentFileCrew.setName(currentCrewDto.getName());
                    currentFileCrew.setFavourite(currentCrewDto.isFavourite());
                    currentFileCrew.setFavouriteId(currentCrewDto.getFavouriteId());
                    currentFileCrew.setPublishedOn(currentCrewDto.getPublishedOn());
                    currentFileCrew.setCrewPosition(currentCrewDto.getCrewPosition());

                    //CrewGender
                    if(currentCrewDto.getGender() != null && currentCrewDto.getGender().getData() != null ) {
                        FileCrewGender mappedCrewGender = new FileCrewGender();
                        mappedCrewGender.setId(currentCrewDto.getGender().getData().getId());
                        mappedCrewGender.setName(currentCrewDto.getGender().getData().getName());
                        mappedCrewGender.setShortName(currentCrewDto.getGender().getData().getShortName());
                        currentFileCrew.setGender(mappedCrewGender);
                    }

                    //CrewAge
                    if(currentCrewDto.getAge() != null && currentCrewDto.getAge().getData() != null ) {
                        FileCrewAge mappedCrewAge = new FileCrewAge();
                        mappedCrewAge.setId(currentCrewDto.getAge().getData().getId());
                        mappedCrewAge.setName(currentCrewDto.getAge().getData().getName());
                        currentFileCrew.setAge(mappedCrewAge);
                    }

                    //CrewWeight
                    if(currentCrewDto.getWeight() != null && currentCrewDto.getWeight().getData() != null ) {
                        FileCrewWeight mappedCrewWeight = new FileCrewWeight();
                        mappedCrewWeight.setId(currentCrewDto.getWeight().getData().getId());
                        mappedCrewWeight.setName(currentCrewDto.getWeight().getData().getName());
                        currentFileCrew.setWeight(mappedCrewWeight);
                    }

                    // Boat type
                    if(currentCrewDto.getBoatType() != null && currentCrewDto.getBoatType().getData() != null ) {
                        // Boat type is built as a CrewBoatType here, the same class the sport crew
                        // results use.
                        CrewBoatType mappedBoatType = new CrewBoatType();
                        mappedBoatType.setId(currentCrewDto.getBoatType().getData().getId());
                        mappedBoatType.setName(currentCrewDto.getBoatType().getData().getName());
                        mappedBoatType.setNumberOfAthletes(currentCrewDto.getBoatType().getData().getNumberOfAthletes());
                        mappedBoatType.setNumberOfCoxes(currentCrewDto.getBoatType().getData().getNumberOfCoxes());
                        currentFileCrew.setBoatType(mappedBoatType);
                    }

                    //SessionCrewFiles
                    if(currentCrewDto.getSessionCrewFiles() != null && currentCrewDto.getSessionCrewFiles().getData() != null  ) {
                        // The crew's file data holds totals, GPS file and speed figures and the
                        // GMT score, copied as delivered; the two GMT lists below are attached to
                        // it before it is set on the crew.
                        FileCrewData mappedFileCrewData = new FileCrewData();
                        FileCrewDataDto sourceFileCrewData = currentCrewDto.getSessionCrewFiles().getData();

                        mappedFileCrewData.setId(sourceFileCrewData.getId());
                        mappedFileCrewData.setSessionId(sourceFileCrewData.getSessionId());
                        mappedFileCrewData.setCrewId(sourceFileCrewData.getCrewId());
                        mappedFileCrewData.setSessionResultId(sourceFileCrewData.getSessionResultId());
                        mappedFileCrewData.setTotalDistance(sourceFileCrewData.getTotalDistance());
                        mappedFileCrewData.setTotalTime(sourceFileCrewData.getTotalTime());
                        mappedFileCrewData.setGpsFile(sourceFileCrewData.getGpsFile());
                        mappedFileCrewData.setTotalTimeWhenSpeedBellowLimit(sourceFileCrewData.getTotalTimeWhenSpeedBellowLimit());
                        mappedFileCrewData.setAverageSpeed(sourceFileCrewData.getAverageSpeed());
                        mappedFileCrewData.setGmtCurrentScore(sourceFileCrewData.getGmtCurrentScore());
                        mappedFileCrewData.setMaxSpeed(sourceFileCrewData.getMaxSpeed());

                        //GMTDistributionCurrentValues
                        if(sourceFileCrewData.getGmtDistributionCurrentValues() != null && sourceFileCrewData.getGmtDistributionCurrentValues().getData() != null ) {
                            // Each distribution entry keeps its id, name, start and end.
                            List<GMTDistributionCurrentValuesDto> recievedDistributionDtos = sourceFileCrewData.getGmtDistributionCurrentValues().getData();
                            // These distribution lists are plain ArrayLists, not RealmLists like
                            // most collections in this method.
                            List<GMTDistributionCurrentValues> newlyMappedDistributionDtos = new ArrayList<>();

                            for(GMTDistributionCurrentValuesDto currentGmtDistributionCurrentValuesDto : recievedDistributionDtos) {
                                GMTDistributionCurrentValues currentGMTDistributionCurrentValues = new GMTDistributionCurrentValues();

                                currentGMTDistributionCurrentValues.setEnd(currentGmtDistributionCurrentValuesDto.getEnd());
                                currentGMTDistributionCurrentValues.setId(currentGmtDistributionCurrentValuesDto.getId());
                                currentGMTDistributionCurrentValues.setName(currentGmtDistributionCurrentValuesDto.getName());
                                currentGMTDistributionCurrentValues.setStart(currentGmtDistributionCurrentValuesDto.getStart());
                                newlyMappedDistributionDtos.add(currentGMTDistributionCurrentValues);
                            }

                            mappedFileCrewData.setGmtDistributionCurrentValues(newlyMappedDistributionDtos);
                        }


                        //GMTDistributionResults referred by SessionCrewData
                        if(sourceFileCrewData.getGmtDistributionResults() != null && sourceFileCrewData.getGmtDistributionResults().getData() != null ) {
                            // GMT distribution results pair a name with a time for each entry, in
                            // source order, also in a plain ArrayList.
                            List<GMTDistributionResultDto> recievedDistributionResultDtos = sourceFileCrewData.getGmtDistributionResults().getData();
                            List<GMTDistributionResult> newlyMappedDistributionResult= new ArrayList<>();

                            for(GMTDistributionResultDto currentGmtDistributionResultDto : recievedDistributionResultDtos) {
                                GMTDistributionResult currentGMTDistributionResult = new GMTDistributionResult();

                                currentGMTDistributionResult.setId(currentGmtDistributionResultDto.getId());
                                currentGMTDistributionResult.setName(currentGmtDistributionResultDto.getName());
                                currentGMTDistributionResult.setTime(currentGmtDistributionResultDto.getTime());
                                newlyMappedDistributionResult.add(currentGMTDistributionResult);
                            }

                            mappedFileCrewData.setGmtDistributionResults(newlyMappedDistributionResult);
                        }

                 // Attached only when the crew's file data wrapper held data.
                 currentFileCrew.setSessionCrewFiles(mappedFileCrewData);
                    }


                    // Members here come from getCrewUsers, a different accessor from the
                    // getCrewUserses used for the other crew families, and map into FileCrewUsers.
                    if ( currentCrewDto.getCrewUsers() != null && currentCrewDto.getCrewUsers().getData() != null ) {
                        RealmList<FileCrewUsers> currentMappedFileCrewUser = new RealmList<>();
                        List<FileCrewUsersDto> recievedFileCrewUsersDtos = currentCrewDto.getCrewUsers().getData();

                        for(FileCrewUsersDto currentFileCrewUserDto : recievedFileCrewUsersDtos) {
                            FileCrewUsers currentFileCrewUser = new FileCrewUsers();

                            currentFileCrewUser.setId(currentFileCrewUserDto.getId());
                            currentFileCrewUser.setCrewId(currentFileCrewUserDto.getCrewId());
                            currentFileCrewUser.setUserId(currentFileCrewUserDto.getUserId());
                            currentFileCrewUser.setPosition(currentFileCrewUserDto.getPosition());
                            currentFileCrewUser.setGroupId(currentFileCrewUserDto.getGroupId());
                            currentFileCrewUser.setGroupName(currentFileCrewUserDto.getGroupName());

                            if(currentFileCrewUserDto.getUser() != null && currentFileCrewUserDto.getUser().getData() != null ) {
                                // First and last name are kept separately here, where the other
                                // crew families keep one full name; the image is again the 256 by
                                // 256 URL.
                                currentFileCrewUser.setFirstName(currentFileCrewUserDto.getUser().getData().getFirstName());
                                currentFileCrewUser.setLastName(currentFileCrewUserDto.getUser().getData().getLastName());
                                if(currentFileCrewUserDto.getUser().getData().getPicture() != null) {
                                    currentFileCrewUser.setImage(currentFileCrewUserDto.getUser().getData().getPicture().getUrl_256x256());
                                }
                            }
                            currentMappedFileCrewUser.add(currentFileCrewUser);
                        }

                        currentFileCrew.setCrewUsers(currentMappedFileCrewUser);
                    }

                    currentMappedFilesCrews.add(currentFileCrew);
                }
                mappedSesionFiles.setCrews(currentMappedFilesCrews);
            }


            // Users

            if(sourceSessionFileDto.getUsers() != null && sourceSessionFileDto.getUsers().getData() != null ) {
                // File users carry the full profile copied field by field, and each may hold one
                // individual file summary.
                RealmList<FileUsers> newlyMappedFileUsers = new RealmList<>();
                List<FileUsersDto> sourceFileUsers = sourceSessionFileDto.getUsers().getData();

                for(FileUsersDto currentFileUserDto  :sourceFileUsers) {
                    FileUsers currentFileUser = new FileUsers();

                    currentFileUser.setId(currentFileUserDto.getId());
                    currentFileUser.setEmail(currentFileUserDto.getEmail());
                    currentFileUser.setSecondaryEmail(currentFileUserDto.getSecondaryEmail());
                    currentFileUser.setEmailVerified(currentFileUserDto.isEmailVerified());
                    currentFileUser.setUsername(currentFileUserDto.getUsername());
                    currentFileUser.setFirstName(currentFileUserDto.getFirstName());
                    currentFileUser.setLastName(currentFileUserDto.getLastName());
                    currentFileUser.setFullName(currentFileUserDto.getFullName());
                    currentFileUser.setTimezone(currentFileUserDto.getTimezone());
                    currentFileUser.setDateOfBirth(currentFileUserDto.getDateOfBirth());
                    currentFileUser.setGender(currentFileUserDto.getGender());
                    // The picture is passed through as the transfer object returns it.
                    currentFileUser.setPicture(currentFileUserDto.getPicture());
                    currentFileUser.setContactNumber(currentFileUserDto.getContactNumber());
                    currentFileUser.setHeight(currentFileUserDto.getHeight());
                    currentFileUser.setWeight(currentFileUserDto.getWeight());
                    currentFileUser.setStartedRowing(currentFileUserDto.getStartedRowing());
                    currentFileUser.setMaxHr(currentFileUserDto.getMaxHr());
                    currentFileUser.setFreeTrialStarted(currentFileUserDto.getFreeTrialStarted());
                    currentFileUser.setFreeTrialEnded(currentFileUserDto.getFreeTrialEnded());
                    currentFileUser.setLastLogin(currentFileUserDto.getLastLogin());

                    // IndividualFiles
                    if(currentFileUserDto.getSessionIndividualFiles() != null && currentFileUserDto.getSessionIndividualFiles().getData() != null ) {
                        // An individual file is one object per user, with totals, file references,
                        // training scores and heart rate, cadence, speed, pace, power and stroke
                        // statistics copied without calculation.
                        IndividualFile currentIndividualFile = new IndividualFile();
                        IndividualFileDto recievedIndividualFileDto = currentFileUserDto.getSessionIndividualFiles().getData();

                        currentIndividualFile.setSessionID(recievedIndividualFileDto.getSessionID());
                        currentIndividualFile.setUserID(recievedIndividualFileDto.getUserID());
                        currentIndividualFile.setSessionResultID(recievedIndividualFileDto.getSessionResultID());
                        currentIndividualFile.setTotalDistance(recievedIndividualFileDto.getTotalDistance());
                        currentIndividualFile.setTotalTime(recievedIndividualFileDto.getTotalTime());
                        currentIndividualFile.setErgstickFile(recievedIndividualFileDto.getErgstickFile());
                        currentIndividualFile.setGpsFile(recievedIndividualFileDto.getGpsFile());
                        currentIndividualFile.setHrFile(recievedIndividualFileDto.getHrFile());
                        currentIndividualFile.setTotalTimeWhenSpeedBellowLimit(recievedIndividualFileDto.getTotalTimeWhenSpeedBellowLimit());
                        currentIndividualFile.setHrCurrentMax(recievedIndividualFileDto.getHrCurrentMax());
                        currentIndividualFile.setAverageCadence(recievedIndividualFileDto.getAverageCadence());
                        currentIndividualFile.setMaxCadence(recievedIndividualFileDto.getMaxCadence());
                        currentIndividualFile.setAverageSpeed(recievedIndividualFileDto.getAverageSpeed());
                        currentIndividualFile.setMaxSpeed(recievedIndividualFileDto.getMaxSpeed());
                        currentIndividualFile.setEtsScore(recievedIndividualFileDto.getEtsScore());
                        currentIndividualFile.setTrimpScore(recievedIndividualFileDto.getTrimpScore());
                        currentIndividualFile.setFosterScore(recievedIndividualFileDto.getFosterScore());
                        currentIndividualFile.setAveragePace(recievedIndividualFileDto.getAveragePace());
                        currentIndividualFile.setMaxPace(recievedIndividualFileDto.getMaxPace());
                        currentIndividualFile.setAveragePower(recievedIndividualFileDto.getAveragePower());
                        currentIndividualFile.setMaxPower(recievedIndividualFileDto.getMaxPower());
                        currentIndividualFile.setAverageStrokeRate(recievedIndividualFileDto.getAverageStrokeRate());
                        currentIndividualFile.setMinHeartRate(recievedIndividualFileDto.getMinHeartRate());
                        currentIndividualFile.setNumberOfStrokes(recievedIndividualFileDto.getNumberOfStrokes());
                        currentIndividualFile.setNumberOfHeartBeats(recievedIndividualFileDto.getNumberOfHeartBeats());
                        currentIndividualFile.setAverageHeartRate(recievedIndividualFileDto.getAverageHeartRate());
                        currentIndividualFile.setMaxHeartRate(recievedIndividualFileDto.getMaxHeartRate());

                        // HrTimeInZones field referred by IndividualFile
                        if(recievedIndividualFileDto.getHrTimesInZones() != null && recievedIndividualFileDto.getHrTimesInZones().getData() != null ) {

                            // Time in zones pairs a zone name with a time, one entry per source
                            // entry, in order.
                            List<TimeInZonesDto> recievedTimesInZonesDtos = recievedIndividualFileDto.getHrTimesInZones().getData();
                            RealmList<TimeInZones> newHrTimesInZones =  new RealmList<>();
                            for(TimeInZonesDto currentRecievedTimesInZonesDto: recievedTimesInZonesDtos) {
                                TimeInZones currentTimeInZone = new TimeInZones();
                                currentTimeInZone.setName(currentRecievedTimesInZonesDto.getName());
                                currentTimeInZone.setTime(currentRecievedTimesInZonesDto.getTime());
                                newHrTimesInZones.add(currentTimeInZone);
                            }

                            currentIndividualFile.setHrTimesInZones(newHrTimesInZones);
                        }

                        // Zones
                        if(recievedIndividualFileDto.getZones() != null && recievedIndividualFileDto.getZones().getData() != null) {

                            // Zones pair a name with a percentage.
                            List<HrCurrentZoneDto> recievedZoneDtos = recievedIndividualFileDto.getZones().getData();
                            RealmList<HrCurrentZone> newHrCurrentZones = new RealmList<>();

                            for(HrCurrentZoneDto currentHrCurrentZoneDto :recievedZoneDtos) {
                                HrCurrentZone currentHrCurrentZone = new HrCurrentZone();
                                currentHrCurrentZone.setName(currentHrCurrentZoneDto.getName());
                                currentHrCurrentZone.setPercentage(currentHrCurrentZoneDto.getPercentage());

                                newHrCurrentZones.add(currentHrCurrentZone);
                            }
                                currentIndividualFile.setZones(newHrCurrentZones);
                        }
                        // Attached only when the individual file wrapper held data.
                        currentFileUser.setSessionIndividualFiles(currentIndividualFile);
                    }
                    newlyMappedFileUsers.add(currentFileUser);
                }
                mappedSesionFiles.setUsers(newlyMappedFileUsers);
            }
            // The SessionFiles object is set even when neither crews nor users were present,
            // leaving an empty container on the agenda.
            responseAgenda.setSessionFiles(mappedSesionFiles);
        }


        //OneUSerSessionFiles
        if(agendaDto.getOneUserSessionFiles() != null && agendaDto.getOneUserSessionFiles().getData() != null  ) {
            // One-user session files hold a single individual file for the agenda, mapped with the
            // same fields and zone lists as the individual files under session file users.
            IndividualFileDto sourceIndividualFile = agendaDto.getOneUserSessionFiles().getData();
            IndividualFile individualFileToBeSetToAgenda = new IndividualFile();

            individualFileToBeSetToAgenda.setSessionID(sourceIndividualFile.getSessionID());
            individualFileToBeSetToAgenda.setUserID(sourceIndividualFile.getUserID());
            individualFileToBeSetToAgenda.setSessionResultID(sourceIndividualFile.getSessionResultID());
            individualFileToBeSetToAgenda.setTotalDistance(sourceIndividualFile.getTotalDistance());
            individualFileToBeSetToAgenda.setTotalTime(sourceIndividualFile.getTotalTime());
            individualFileToBeSetToAgenda.setErgstickFile(sourceIndividualFile.getErgstickFile());
            individualFileToBeSetToAgenda.setGpsFile(sourceIndividualFile.getGpsFile());
            individualFileToBeSetToAgenda.setHrFile(sourceIndividualFile.getHrFile());
            individualFileToBeSetToAgenda.setTotalTimeWhenSpeedBellowLimit(sourceIndividualFile.getTotalTimeWhenSpeedBellowLimit());
            individualFileToBeSetToAgenda.setHrCurrentMax(sourceIndividualFile.getHrCurrentMax());
            individualFileToBeSetToAgenda.setAverageCadence(sourceIndividualFile.getAverageCadence());
            individualFileToBeSetToAgenda.setMaxCadence(sourceIndividualFile.getMaxCadence());
            individualFileToBeSetToAgenda.setAverageSpeed(sourceIndividualFile.getAverageSpeed());
            individualFileToBeSetToAgenda.setMaxSpeed(sourceIndividualFile.getMaxSpeed());
            individualFileToBeSetToAgenda.setEtsScore(sourceIndividualFile.getEtsScore());
            individualFileToBeSetToAgenda.setTrimpScore(sourceIndividualFile.getTrimpScore());
            individualFileToBeSetToAgenda.setFosterScore(sourceIndividualFile.getFosterScore());
            individualFileToBeSetToAgenda.setAveragePace(sourceIndividualFile.getAveragePace());
            individualFileToBeSetToAgenda.setMaxPace(sourceIndividualFile.getMaxPace());
            individualFileToBeSetToAgenda.setAveragePower(sourceIndividualFile.getAveragePower());
            individualFileToBeSetToAgenda.setMaxPower(sourceIndividualFile.getMaxPower());
            individualFileToBeSetToAgenda.setAverageStrokeRate(sourceIndividualFile.getAverageStrokeRate());
            individualFileToBeSetToAgenda.setMinHeartRate(sourceIndividualFile.getMinHeartRate());
            individualFileToBeSetToAgenda.setNumberOfStrokes(sourceIndividualFile.getNumberOfStrokes());
            individualFileToBeSetToAgenda.setNumberOfHeartBeats(sourceIndividualFile.getNumberOfHeartBeats());
            individualFileToBeSetToAgenda.setAverageHeartRate(sourceIndividualFile.getAverageHeartRate());
            individualFileToBeSetToAgenda.setMaxHeartRate(sourceIndividualFile.getMaxHeartRate());

            // HrTimeInZones
            if(sourceIndividualFile.getHrTimesInZones() != null && sourceIndividualFile.getHrTimesInZones().getData() != null ) {

                // Time in zones pairs a name with a time, in source order.
                List<TimeInZonesDto> recievedTimesInZonesDtos = sourceIndividualFile.getHrTimesInZones().getData();
                RealmList<TimeInZones> newHrTimesInZones =  new RealmList<>();
                for(TimeInZonesDto currentRecievedTimesInZonesDto: recievedTimesInZonesDtos) {
                    TimeInZones currentTimeInZone = new TimeInZones();
                    currentTimeInZone.setName(currentRecievedTimesInZonesDto.getName());
                    currentTimeInZone.setTime(currentRecievedTimesInZonesDto.getTime());
                    newHrTimesInZones.add(currentTimeInZone);
                }

                individualFileToBeSetToAgenda.setHrTimesInZones(newHrTimesInZones);
            }

            // Zones
            if(sourceIndividualFile.getZones() != null && sourceIndividualFile.getZones().getData() != null) {

                // Zones pair a name with a percentage, in source order.
                List<HrCurrentZoneDto> recievedZoneDtos = sourceIndividualFile.getZones().getData();
                RealmList<HrCurrentZone> newHrCurrentZones = new RealmList<>();

                for(HrCurrentZoneDto currentHrCurrentZoneDto :recievedZoneDtos) {
                    HrCurrentZone currentHrCurrentZone = new HrCurrentZone();
                    currentHrCurrentZone.setName(currentHrCurrentZoneDto.getName());
                    currentHrCurrentZone.setPercentage(currentHrCurrentZoneDto.getPercentage());

                    newHrCurrentZones.add(currentHrCurrentZone);
                }
                individualFileToBeSetToAgenda.setZones(newHrCurrentZones);
            }
            // Set only when the wrapper and its data were present.
            responseAgenda.setOneUserFiles(individualFileToBeSetToAgenda);
        }


        // Club
        if(agendaDto.getClub() != null && agendaDto.getClub().getData() != null) {
            // The club block copies club profile fields, then optional units of measurement,
            // picture, GMT distribution, default sport, all club users and a single club user with
            // permissions.
            ClubDto clubDto = agendaDto.getClub().getData();
            Club mappedClub = new Club();

            mappedClub.setAttending(clubDto.getAttending());
            mappedClub.setContactNumber(clubDto.getContactNumber());
            mappedClub.setCountry_id(clubDto.getCountryId());
            mappedClub.setCreatorId(clubDto.getCreatorId());
            mappedClub.setDescription(clubDto.getDescription());
            mappedClub.setEmail(clubDto.getEmail());
            mappedClub.setFacebookUrl(clubDto.getFacebookUrl());
            mappedClub.setIndividual(clubDto.getIndividual());
            mappedClub.setId(clubDto.getId());
            mappedClub.setInitialCompetitiveSession(clubDto.getInitialCompetitiveSession());
            mappedClub.setInstagramUrl(clubDto.getInstagramUrl());
            mappedClub.setName(clubDto.getName());
            mappedClub.setNotificationAllowed(clubDto.getNotificationAllowed());
            mappedClub.setSlug(clubDto.getSlug());
            mappedClub.setIsIndividual(clubDto.getIsIndividual());
            mappedClub.setSubscription_credit(clubDto.getSubscription_credit());
            mappedClub.setSuspended(clubDto.getSuspended());
            mappedClub.setTimezone(clubDto.getTimezone());
            mappedClub.setTwitterUrl(clubDto.getTwitterUrl());
            mappedClub.setWebsiteUrl(clubDto.getWebsiteUrl());

            // unitsOfMeasurement
            if(clubDto.getUnitsOfMeasurement() != null && clubDto.getUnitsOfMeasurement().getData() != null) {
                DataClubUnitsOfMeasurementDto sourceDataUnitMeasurement = clubDto.getUnitsOfMeasurement();

                if(sourceDataUnitMeasurement != null && sourceDataUnitMeasurement.getData() != null ) {
                    // Units of measurement are reduced to id and name.
                    ClubUnitOfMeasurement unitOfMeasurement = new ClubUnitOfMeasurement();
                    unitOfMeasurement.setId(sourceDataUnitMeasurement.getData().getId());
                    unitOfMeasurement.setName(sourceDataUnitMeasurement.getData().getName());
                    mappedClub.setUnitsOfMeasurement(unitOfMeasurement);
                }
            }

            //Picture
            if(clubDto.getPicture() != null) {
                // The club picture is unwrapped, like user pictures, and all four sizes are
                // copied.
                PictureDto receivedPictureDto = clubDto.getPicture();
                Picture clubPicture = new Picture();
                clubPicture.setOriginal(receivedPictureDto.getOriginal());
                clubPicture.setUrl_128x128(receivedPictureDto.getUrl_128x128());
                clubPicture.setUrl_256x256(receivedPictureDto.getUrl_256x256());
                clubPicture.setUrl_512x512(receivedPictureDto.getUrl_512x512());
                mappedClub.setPicture(clubPicture);
            }

            // gmtDistribution
            if(clubDto.getGmtDistribution() != null && clubDto.getGmtDistribution().getData() != null) {
                List<ClubGMTDistributionDto> receivedGmtDistributionDtos = clubDto.getGmtDistribution().getData();
                RealmList<ClubGMTDistribution> distributionGMTS = new RealmList<>();

                for(ClubGMTDistributionDto currentClubGMTDistributionDto : receivedGmtDistributionDtos){
                    ClubGMTDistribution mappedClubGMTDistribution = new ClubGMTDistribution();

                    mappedClubGMTDistribution.setEnd(currentClubGMTDistributionDto.getEnd());
                    // Each distribution entry gets a fresh random UUID string as its guid, so
                    // mapping the same club twice yields different guids for the same source
                    // entries; the source id is kept separately.
                    mappedClubGMTDistribution.setGuid(UUID.randomUUID().toString());
                    mappedClubGMTDistribution.setId(currentClubGMTDistributionDto.getId());
                    mappedClubGMTDistribution.setName(currentClubGMTDistributionDto.getName());
                    mappedClubGMTDistribution.setStart(currentClubGMTDistributionDto.getStart());
                    distributionGMTS.add(mappedClubGMTDistribution);
                }

                mappedClub.setGmtDistribution(distributionGMTS);
            }

            // DefaultSport
            if(clubDto.getDefaultSport() != null && clubDto.getDefaultSport().getData() != null  ){
                DataDefaultSportDto dataDefaultSport = clubDto.getDefaultSport();

                if(dataDefaultSport.getData() != null) {
                    // The default sport is reduced to id and name.
                    DefaultSport defaultSport = new DefaultSport();
                    defaultSport.setId(dataDefaultSport.getData().getId());
                    defaultSport.setName(dataDefaultSport.getData().getName());
                    mappedClub.setDefaultSport(defaultSport);
                }
            }

            // AllClubUsers
            if(clubDto.getAllClubUsers()  != null && clubDto.getAllClubUsers().getData()!= null) {
                // All club users are mapped with their membership fields and, when present, a
                // fuller User copy than elsewhere in this method, including address, contact,
                // consent and account fields plus heart rate zones.
                List<ClubUserDto> clubUserDtos = clubDto.getAllClubUsers().getData();
                RealmList<ClubUser> clubUsers = new RealmList<>();

                for(ClubUserDto clubUserDto : clubUserDtos){
                    ClubUser currentClubUser = new ClubUser();

                    currentClubUser.setClub_id(clubUserDto.getClub_id());
                    currentClubUser.setCox(clubUserDto.getCox());
                    currentClubUser.setId(clubUserDto.getId());
                    currentClubUser.setScull(clubUserDto.getScull());
                    currentClubUser.setSweep(clubUserDto.getSweep());
                    currentClubUser.setSweep_points(clubUserDto.getSweep_points());
                    currentClubUser.setSculling_points(clubUserDto.getSculling_points());
                    currentClubUser.setUser_id(clubUserDto.getUser_id());

                    // User
                    if(clubUserDto.getUser() != null && clubUserDto.getUser().getData() != null ) {
                        // This user copy reads address, contact, account and consent fields not
                        // read in the result sections.
                        UserDto receivedUserDto = clubUserDto.getUser().getData();
                        User currentUser = new User();

                        currentUser.setAddress(receivedUserDto.getAddress());
                        currentUser.setCity(receivedUserDto.getCity());
                        currentUser.setContactNumber(receivedUserDto.getContactNumber());
                        currentUser.setCountryId(receivedUserDto.getCountryId());
                        currentUser.setDateOfBirth(receivedUserDto.getDateOfBirth());
                        currentUser.setDegreeAbbreviation(receivedUserDto.getDegreeAbbreviation());
                        currentUser.setEmail(receivedUserDto.getEmail());
                        currentUser.setEmailVerified(receivedUserDto.isEmailVerified());
                        currentUser.setFax(receivedUserDto.getFax());
                        currentUser.setFirstName(receivedUserDto.getFirstName());
                        currentUser.setFreeTrialEnded(receivedUserDto.getFreeTrialEnded());
                        currentUser.setFreeTrialStarted(receivedUserDto.getFreeTrialStarted());
                        currentUser.setGender(receivedUserDto.getGender());
                        currentUser.setFullName(receivedUserDto.getFullName());
                        currentUser.setMaxHr(receivedUserDto.getMaxHr());
                        currentUser.setId(receivedUserDto.getId());
                        currentUser.setHeight(receivedUserDto.getHeight());
                        currentUser.setSecondaryEmail(receivedUserDto.getSecondaryEmail());
                        currentUser.setUsername(receivedUserDto.getUsername());
                        currentUser.setTimezone(receivedUserDto.getTimezone());
                        currentUser.setWeight(receivedUserDto.getWeight());
                        currentUser.setDegreeAbbreviation(receivedUserDto.getDegreeAbbreviation());
                        currentUser.setTitle(receivedUserDto.getTitle());
                        currentUser.setAdmin(receivedUserDto.getAdmin());
                        currentUser.setTermsAndConditions(receivedUserDto.getTermsAndConditions());
                        currentUser.setAcceptPrivacyPolicy(receivedUserDto.getAcceptPrivacyPolicy());
                        currentUser.setReceiveProductUpdates(receivedUserDto.getReceiveProductUpdates());
                        currentUser.setReceiveMarketingUpdates(receivedUserDto.getReceiveMarketingUpdates());
                        currentUser.setMobile(receivedUserDto.getMobile());
                        currentUser.setStreet(receivedUserDto.getStreet());
                        currentUser.setPostCode(receivedUserDto.getPostCode());
                        currentUser.setStateId(receivedUserDto.getStateId());
                        currentUser.setWorkEducationStatus(receivedUserDto.getWorkEducationStatus());
                        currentUser.setRegistrationCompleted(receivedUserDto.getRegistrationCompleted());
                        currentUser.setFirebasePassword(receivedUserDto.getFirebasePassword());
                        currentUser.setFirebaseUuid(receivedUserDto.getFirebaseUuid());
                        currentUser.setCreatedAt(receivedUserDto.getCreatedAt());
                        currentUser.setUpdatedAt(receivedUserDto.getUpdatedAt());
                        currentUser.setStartedRowing(receivedUserDto.getStartedRowing());


                        // All four picture sizes are copied when present.
                        if(receivedUserDto.getPicture() != null ){
                            Picture currentPicture = new Picture();
                            currentPicture.setUrl_512x512(receivedUserDto.getPicture().getUrl_512x512());
                            currentPicture.setUrl_256x256(receivedUserDto.getPicture().getUrl_256x256());
                            currentPicture.setUrl_128x128(receivedUserDto.getPicture().getUrl_128x128());
                            currentPicture.setOriginal(receivedUserDto.getPicture().getOriginal());
                            currentUser.setPicture(currentPicture);
                        }

                        // Zones are collected in a plain ArrayList rather than a RealmList.
                        if(receivedUserDto.getZones() != null && receivedUserDto.getZones().getData() != null ) {
                            List<HrZoneDto> currentZoneDtos = receivedUserDto.getZones().getData();
                            List<HrZone> currentUserZones = new ArrayList<>();
                            for(HrZoneDto currentZoneDto: currentZoneDtos) {
                                HrZone currentUserZone = new HrZone();
                                currentUserZone.setName(currentZoneDto.getName());
                                currentUserZone.setPercentage(currentZoneDto.getPercentage());
                                currentUserZones.add(currentUserZone);
                            }
                            currentUser.setZones(currentUserZones);
                        }
                        currentClubUser.setUser(currentUser);
                    }

                    // Stroke
                    if(clubUserDto.getStroke() != null && clubUserDto.getStroke().getData() != null ) {
                        // Stroke is reduced to id and name.
                        StrokeDto receivedStrokeDto = clubUserDto.getStroke().getData();
                        Stroke currentClubUserStroke = new Stroke();
                        currentClubUserStroke.setId(receivedStrokeDto.getId());
                        currentClubUserStroke.setName(receivedStrokeDto.getName());
                        currentClubUser.setStroke(currentClubUserStroke);
                    }

                    // ClubUser roles
                    if(clubUserDto.getRoles() != null && clubUserDto.getRoles().getData() != null){
                        // Roles are copied as id and name pairs in source order.
                        List<RoleDto> roleDtos = clubUserDto.getRoles().getData();
                        RealmList<Role> mappedUserRoles = new RealmList<>();
                        for(RoleDto currentRoleDto  : roleDtos) {
                            Role mappedUserClubRole = new Role();
                            mappedUserClubRole.setId(currentRoleDto.getId());
                            mappedUserClubRole.setName(currentRoleDto.getName());
                            mappedUserRoles.add(mappedUserClubRole);
                        }
                        currentClubUser.setRoles(mappedUserRoles);
                    }


                    // Status
                    if(clubUserDto.getStatus() != null && clubUserDto.getStatus().getData() != null ) {

                        // Status is reduced to id and name.
                        UserClubStatusDto sourceUserClubStatusDto = clubUserDto.getStatus().getData();
                        UserClubStatus mappedClubUserStatus = new UserClubStatus();
                        mappedClubUserStatus.setId(sourceUserClubStatusDto.getId());
                        mappedClubUserStatus.setName(sourceUserClubStatusDto.getName());
                        currentClubUser.setStatus(mappedClubUserStatus);
                    }

                    clubUsers.add(currentClubUser);
                }
                mappedClub.setAllClubUsers(clubUsers);
            }


            // ClubUser
            if(clubDto.getClubUser() != null && clubDto.getClubUser().getData()!= null) {
                // The single club user is mapped like the entries in the all-club-users list, with
                // one addition: a list of permissions.
                ClubUserDto receivedClubUserDto = clubDto.getClubUser().getData();
                ClubUser currentClubUser = new ClubUser();

                currentClubUser.setClub_id(receivedClubUserDto.getClub_id());
                currentClubUser.setCox(receivedClubUserDto.getCox());
                currentClubUser.setId(receivedClubUserDto.getId());
                currentClubUser.setScull(receivedClubUserDto.getScull());
                currentClubUser.setSweep(receivedClubUserDto.getSweep());
                currentClubUser.setSweep_points(receivedClubUserDto.getSweep_points());
                currentClubUser.setSculling_points(receivedClubUserDto.getSculling_points());
                currentClubUser.setUser_id(receivedClubUserDto.getUser_id());

                // User
                if(receivedClubUserDto.getUser() != null && receivedClubUserDto.getUser().getData() != null ) {
                    // The same fuller User copy as for all club users.
                    UserDto receivedUserDto = receivedClubUserDto.getUser().getData();
                    User currentUser = new User();

                    currentUser.setAddress(receivedUserDto.getAddress());
                    currentUser.setCity(receivedUserDto.getCity());
                    currentUser.setContactNumber(receivedUserDto.getContactNumber());
                    currentUser.setCountryId(receivedUserDto.getCountryId());
                    currentUser.setDateOfBirth(receivedUserDto.getDateOfBirth());
                    currentUser.setDegreeAbbreviation(receivedUserDto.getDegreeAbbreviation());
                    currentUser.setEmail(receivedUserDto.getEmail());
                    currentUser.setEmailVerified(receivedUserDto.isEmailVerified());
                    currentUser.setFax(receivedUserDto.getFax());
                    currentUser.setFirstName(receivedUserDto.getFirstName());
                    currentUser.setFreeTrialEnded(receivedUserDto.getFreeTrialEnded());
                    currentUser.setFreeTrialStarted(receivedUserDto.getFreeTrialStarted());
                    currentUser.setGender(receivedUserDto.getGender());
                    currentUser.setFullName(receivedUserDto.getFullName());
                    currentUser.setMaxHr(receivedUserDto.getMaxHr());
                    currentUser.setId(receivedUserDto.getId());
                    currentUser.setHeight(receivedUserDto.getHeight());
                    currentUser.setSecondaryEmail(receivedUserDto.getSecondaryEmail());
                    currentUser.setUsername(receivedUserDto.getUsername());
                    currentUser.setTimezone(receivedUserDto.getTimezone());
                    currentUser.setWeight(receivedUserDto.getWeight());
                    currentUser.setDegreeAbbreviation(receivedUserDto.getDegreeAbbreviation());
                    currentUser.setTitle(receivedUserDto.getTitle());
                    currentUser.setAdmin(receivedUserDto.getAdmin());
                    currentUser.setTermsAndConditions(receivedUserDto.getTermsAndConditions());
                    currentUser.setAcceptPrivacyPolicy(receivedUserDto.getAcceptPrivacyPolicy());
                    currentUser.setReceiveProductUpdates(receivedUserDto.getReceiveProductUpdates());
                    currentUser.setReceiveMarketingUpdates(receivedUserDto.getReceiveMarketingUpdates());
                    currentUser.setMobile(receivedUserDto.getMobile());
                    currentUser.setStreet(receivedUserDto.getStreet());
                    currentUser.setPostCode(receivedUserDto.getPostCode());
                    currentUser.setStateId(receivedUserDto.getStateId());
                    currentUser.setWorkEducationStatus(receivedUserDto.getWorkEducationStatus());
                    currentUser.setRegistrationCompleted(receivedUserDto.getRegistrationCompleted());
                    currentUser.setFirebasePassword(receivedUserDto.getFirebasePassword());
                    currentUser.setFirebaseUuid(receivedUserDto.getFirebaseUuid());
                    currentUser.setCreatedAt(receivedUserDto.getCreatedAt());
                    currentUser.setUpdatedAt(receivedUserDto.getUpdatedAt());
                    currentUser.setStartedRowing(receivedUserDto.getStartedRowing());


                    if(receivedUserDto.getPicture() != null ){
                        Picture currentPicture = new Picture();
                        currentPicture.setUrl_512x512(receivedUserDto.getPicture().getUrl_512x512());
                        currentPicture.setUrl_256x256(receivedUserDto.getPicture().getUrl_256x256());
                        currentPicture.setUrl_128x128(receivedUserDto.getPicture().getUrl_128x128());
                        currentPicture.setOriginal(receivedUserDto.getPicture().getOriginal());
                        currentUser.setPicture(currentPicture);
                    }

                    // Zones go into a plain ArrayList.
                    if(receivedUserDto.getZones() != null && receivedUserDto.getZones().getData() != null ) {
                        List<HrZoneDto> currentZoneDtos = receivedUserDto.getZones().getData();
                        List<HrZone> currentUserZones = new ArrayList<>();
                        for(HrZoneDto currentZoneDto: currentZoneDtos) {
                            HrZone currentUserZone = new HrZone();
                            currentUserZone.setName(currentZoneDto.getName());
                            currentUserZone.setPercentage(currentZoneDto.getPercentage());
                            currentUserZones.add(currentUserZone);
                        }
                        currentUser.setZones(currentUserZones);
                    }
                    currentClubUser.setUser(currentUser);
                }

                // Stroke
                if(receivedClubUserDto.getStroke() != null && receivedClubUserDto.getStroke().getData() != null ) {
                    StrokeDto receivedStrokeDto = receivedClubUserDto.getStroke().getData();
                    Stroke currentClubUserStroke = new Stroke();
                    currentClubUserStroke.setId(receivedStrokeDto.getId());
                    currentClubUserStroke.setName(receivedStrokeDto.getName());
                    currentClubUser.setStroke(currentClubUserStroke);
                }

                //Role
                if(receivedClubUserDto.getRoles() != null && receivedClubUserDto.getRoles().getData() != null) {
                    // Roles are copied as id and name pairs in source order.
                    List<RoleDto> rolesDtos = receivedClubUserDto.getRoles().getData();
                    RealmList<Role> mappedRoles =  new RealmList<>();
                    for(RoleDto currentDto: rolesDtos) {
                        Role mappedRole = new Role();
                        mappedRole.setId(currentDto.getId());
                        mappedRole.setName(currentDto.getName());
                        mappedRoles.add(mappedRole);
                    }
                    currentClubUser.setRoles(mappedRoles);

                }

                //UserClubStatus
                if(receivedClubUserDto.getStatus() != null && receivedClubUserDto.getStatus().getData() != null ) {
                    // Status is reduced to id and name.
                    UserClubStatusDto receivedStatusDto = receivedClubUserDto.getStatus().getData();
                    UserClubStatus mappedUserClubStatus = new UserClubStatus();
                    mappedUserClubStatus.setId(receivedStatusDto.getId());
                    mappedUserClubStatus.setName(receivedStatusDto.getName());
                    currentClubUser.setStatus(mappedUserClubStatus);
                }

                // Permissions, only entries that carry permission data are kept
                if(receivedClubUserDto.getPermissions() != null && receivedClubUserDto.getPermissions().getData() != null) {
                    List<DataPermissionDto> permissionDtos = receivedClubUserDto.getPermissions().getData();
                    RealmList<Permission> mappedPermissions = new RealmList<>();
                    // Example: three entries of which the second lacks permission data give a list
                    // of two permissions, the first and third in that order; if none qualify, an
                    // empty list is still set.
                    for(DataPermissionDto currentPermissionDto : permissionDtos) {
                        if(currentPermissionDto.getPermission() != null && currentPermissionDto.getPermission().getData() != null) {
                            PermissionDto receivedPermissionDto = currentPermissionDto.getPermission().getData();
                            Permission mappedPermission = new Permission();
                            mappedPermission.setDescription(receivedPermissionDto.getDescription());
                            mappedPermission.setId(receivedPermissionDto.getId());
                            mappedPermission.setName(receivedPermissionDto.getName());
                            mappedPermissions.add(mappedPermission);
                        }
                    }
                    // Set whenever the permissions wrapper had data, even if the filter left no
                    // entries.
                    currentClubUser.setPermissions(mappedPermissions);
                }
                // Attached only when the club user wrapper held data.
                mappedClub.setClubUser(currentClubUser);
            }
            // Runs after every club field, users included, has been set, so it sees the complete
            // club before the club is attached to the agenda.
            mappedClub.reConnectJsonClubs();
            responseAgenda.setClub(mappedClub);
        }

        // Runs last, after every section has been attached, so it operates on the fully populated
        // agenda that is then returned.
        responseAgenda.fixBadIDs();
        return responseAgenda;
    }
}

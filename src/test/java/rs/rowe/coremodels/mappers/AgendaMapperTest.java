/*
 * Reads two agenda payloads, a training session and a plain event, from JSON text blocks into DTOs
 * with a default Gson. It then runs them through AgendaMapper, both singly and as a paged
 * response. The checks follow the mapped Agenda as screens use it: sport group, pieces and
 * structure, per-user permissions and participants, and own attendance. They also cover
 * statistics, tags, list order, pagination, and the shape of a page that carries no data.
 */
package rs.rowe.coremodels.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

import rs.rowe.coremodels.dtos.RowersResponseDto;
import rs.rowe.coremodels.dtos.session.AgendaDto;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.session.Agenda;

/** Agendas as the calendar, feed and session screens get them: server JSON, read into DTOs with Gson, mapped. */
public class AgendaMapperTest {

    /**
     * A session (session_id 7, sport 1) with two participants: user 2 without rights but with
     * attendance and a user record, and user 1 with edit and add-all-scores rights. Its statistics
     * carry their own id 99, and the session holds one structure of two 2000 m pieces and one
     * athlete.
     */
    private static final String SESSION = """
            {"id": 41, "club_id": 1, "session_id": 7, "name": "Morning row", "pieces_count": 2,
             "sport": {"id": 1, "name": "Rowing"},
             "participants": {"data": [
               {"id": 1, "event_id": 41, "user_id": 2, "user_role_id": 2, "edit": false, "add_all_scores": false,
                "attendance": {"id": 1, "name": "Attending"},
                "user": {"data": {"id": 2, "full_name": "Anna Bow", "picture": {"url_256x256": "anna.png"}}}},
               {"id": 2, "event_id": 41, "user_id": 1, "user_role_id": 3, "edit": true, "add_all_scores": true}]},
             "attendance": {"data": {"attendance": {"id": 1, "name": "Attending"}, "name": "Attending", "rpe_score": 6}},
             "statistics": {"data": {"id": 99, "attending": 3, "athletes": 4, "has_results": true}},
             "tags": {"data": [{"club_id": 1, "object_id": 0, "tag_text": "race prep"}]},
             "session": {"data": {"id": 7, "club_id": 1, "name": "Morning row", "sport": {"id": 1, "name": "Rowing"},
               "structure": {"data": [{"id": 3, "session_id": 7, "piece_structure": 2, "pieces_count": 2,
                 "athletes": {"data": [{"id": 2, "full_name": "Anna Bow", "picture": {"url_256x256": "anna.png"}}]},
                 "pieces": {"data": [{"id": 5, "parent_id": 3, "planned_distance": 2000, "rest": 120},
                                     {"id": 6, "parent_id": 3, "planned_distance": 2000, "rest": 120}]}}]}}}}
            """;

    /**
     * An event: session_id 0 and sport 8, with no participants, structure or statistics.
     */
    private static final String EVENT = """
            {"id": 42, "club_id": 1, "session_id": 0, "name": "Club dinner", "sport": {"id": 8, "name": "Other"}}
            """;

    @Test
    public void sessionKeepsItsStructurePermissionsAndTags() {
        // Plain Gson with no adapters reads the DTO; the mapper does all the shaping.
        Agenda agenda = new AgendaMapper().mapAgendaDto(new Gson().fromJson(SESSION, AgendaDto.class));

        // Not an event: its session_id is 7.
        assertFalse(agenda.isEvent());
        assertTrue(agenda.isWaterSportGroup());
        // The session screen shows pieces and the structure from session.structure.pieces.
        assertTrue(agenda.hasPieces());
        assertTrue(agenda.getSession().getSessionStructures().get(0).isMultiPieceStructure());
        assertEquals(2, agenda.getSession().getSessionStructures().get(0).getPieces().size());
        assertEquals("anna.png", agenda.getSession().getSessionStructures().get(0).getAthletes().get(0).getPictureUrl());
        // Edit and add-scores rights are the participant's own flags.
        assertTrue(agenda.hasEditPermission(1));
        assertTrue(agenda.hasAddAllScoresPermission(1));
        assertFalse(agenda.hasEditPermission(2));
        // User 3 is no participant, so the lookup gives false rather than failing.
        assertFalse(agenda.hasEditPermission(3));
        // getParticipantByUserId matches user_id, not the participant's own id: user 2 is
        // participant 1.
        assertEquals("Anna Bow", agenda.getParticipantByUserId(2).getUser().getFullName());
        assertEquals(1, agenda.getParticipantByUserId(2).getAttendance().getId());
        // The own attendance takes its id from the nested attendance; statistics take the agenda's id.
        assertEquals(1, agenda.getAttendance().getId());
        // 41, not the 99 in the JSON: the statistics id is overwritten with the agenda's.
        assertEquals(41, agenda.getStatistics().getId());
        assertTrue(agenda.getStatistics().isHasResults());
        // tag_text becomes the tag's text.
        assertEquals("race prep", agenda.getTags().get(0).getText());
    }

    @Test
    public void pageKeepsOrderAndPaginationAndMarksEvents() {
        // A full page envelope: status and message around data, which holds the agenda list and
        // its pagination meta (page 1 of 2).
        String page = "{\"message\": \"\", \"status_code\": 200, \"data\": {\"data\": [" + SESSION + "," + EVENT + "],"
                + " \"meta\": {\"pagination\": {\"total\": 3, \"count\": 2, \"per_page\": 2, \"current_page\": 1, \"total_pages\": 2}}}}";
        // The anonymous TypeToken keeps the nested generic type for Gson.
        RowersResponseDto<List<AgendaDto>> dto = new Gson().fromJson(page, new TypeToken<RowersResponseDto<List<AgendaDto>>>() {}.getType());

        RowersResponseRoot<List<Agenda>> response = new AgendaMapper().mapToResponse(dto);

        List<Agenda> agendas = response.getData().getData();
        assertEquals(200, response.getStatusCode());
        assertEquals(2, agendas.size());
        // The order of the JSON array is kept.
        assertEquals(41, agendas.get(0).getId());
        // The second entry, with session_id 0, is marked as an event and has no pieces.
        assertTrue(agendas.get(1).isEvent());
        assertFalse(agendas.get(1).hasPieces());
        assertEquals(2, response.getData().getMeta().getPagination().getTotalPages());
        assertEquals(1, response.getData().getMeta().getPagination().getCurrentPage());

        // A response with no data key at all.
        RowersResponseRoot<List<Agenda>> empty = new AgendaMapper().mapToResponse(
                new Gson().fromJson("{\"message\": \"\", \"status_code\": 200}", new TypeToken<RowersResponseDto<List<AgendaDto>>>() {}.getType()));
        // The mapper turns the missing data into an empty, non-null list and leaves meta null.
        assertNotNull(empty.getData().getData());
        assertTrue(empty.getData().getData().isEmpty());
        assertNull(empty.getData().getMeta());
    }
}

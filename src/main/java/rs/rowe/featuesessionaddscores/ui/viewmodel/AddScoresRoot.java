/*
 * Builds the data for one add-scores screen from an Agenda and turns the edited entries into the
 * JSON body for upload. Each static factory picks a scope: one crew, one user, one user across the
 * sports of a group, all users, or one planned piece. It then fills sports with AddScoresSport
 * entries and/or waterPieces with AddScoresWaterPiece entries. Every entry is created first and
 * then loaded with the stored results. toJsonObject later walks both lists and groups athlete
 * results by user id, merging a user's pieces when the agenda is a combined sport group.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rs.rowe.core.R;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportCrewResult;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportResult;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;

public class AddScoresRoot {
    private static final String TAG = "AddScoresRoot";
    private Agenda agenda;
    private String name;
    /**
     * Both lists start empty and non-null; the factories only add to them.
     */
    private List<AddScoresSport> sports = new ArrayList<>();
    private List<AddScoresWaterPiece> waterPieces = new ArrayList<>();
    /**
     * Screens built by the overall and piece-structure factories get their title from resId (with
     * pieceNo for the piece factories) and leave name null. The crew and user factories set name
     * instead.
     */
    private int pieceNo;
    private int resId;

    public AddScoresRoot() {
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getPieceNo() {
        return pieceNo;
    }

    public Agenda getAgenda() {
        return agenda;
    }


    public List<AddScoresSport> getSports() {
        return sports;
    }

    public void setSports(List<AddScoresSport> sports) {
        this.sports = sports;
    }

    public List<AddScoresWaterPiece> getWaterPieces() {
        return waterPieces;
    }

    public void setWaterPieces(List<AddScoresWaterPiece> waterPieces) {
        this.waterPieces = waterPieces;
    }


    /**
     * Adds one water piece for each piece of the crew, tagged FROM_CREW, in the crew's own piece
     * order.
     */
    public static AddScoresRoot createFromCrew(Agenda agenda, Crew crew) {
        AddScoresRoot ret = new AddScoresRoot();
        ret.agenda = agenda;
        ret.name = crew.getName();

        for (WaterPieceStructure it : crew.getPieces()) {
            AddScoresWaterPiece addScoresWaterPiece = AddScoresWaterPiece.create(it, agenda, crew, PieceCreatedFrom.FROM_CREW);
            // The create call must come before updateFromOriginal, because the update fills in
            // scores on the object that create built.
            addScoresWaterPiece.updateFromOriginal(it.getCrewResults());
            ret.getWaterPieces().add(addScoresWaterPiece);
        }

        return ret;
    }

    public static AddScoresRoot createFromUser(Agenda agenda, ResultUser resultUser) {
        AddScoresRoot ret = new AddScoresRoot();
        ret.agenda = agenda;
        ret.name = resultUser.getFullName();

        AddScoresSport addScoresSport = AddScoresSport.create(agenda, resultUser, PieceCreatedFrom.FROM_USER);
        addScoresSport.updateDataFromOriginal(resultUser);
        ret.getSports().add(addScoresSport);
        return ret;
    }

    /**
     * A user can appear in several SportResults, so this adds one AddScoresSport for each matching
     * entry. toJsonObject later merges these into one athlete entry when the agenda is a combined
     * sport group.
     */
    public static AddScoresRoot createFromUserSC(Agenda agenda, ResultUser resultUser) {
        AddScoresRoot ret = new AddScoresRoot();
        ret.agenda = agenda;
        ret.name = resultUser.getFullName();

        // collect this user's results across every sport of the group
        for (SportResult sportResult : agenda.getSportUserResults()) {
            for (ResultUser sportUser : sportResult.getUsers()) {
                // Users are matched by user id, not by object identity.
                if (sportUser.getUserId() == resultUser.getUserId()) {
                    AddScoresSport addScoresSport = AddScoresSport.create(agenda, sportUser, PieceCreatedFrom.FROM_USER);
                    addScoresSport.updateDataFromOriginal(sportUser);
                    ret.getSports().add(addScoresSport);
                }
            }
        }

        return ret;

    }


    /**
     * Builds an overall-only entry for every user of the first sport result, sorted by full name.
     */
    public static AddScoresRoot createFromOverall(Agenda agenda) {
        AddScoresRoot ret = new AddScoresRoot();
        ret.agenda = agenda;
        ret.resId = R.string.add_scores_title_overall;

        // Expects at least one sport result, since get(0) throws on an empty list. The sort orders
        // whatever list getUsers returns.
        List<ResultUser> users = agenda.getSportUserResults().get(0).getUsers();
        Collections.sort(users, (o1, o2) -> o1.getFullName().compareTo(o2.getFullName()));
        for (ResultUser resultUser : users) {
            AddScoresSport addScoresSport = AddScoresSport.createOverallOnly(agenda, resultUser, PieceCreatedFrom.FROM_OVERALL);
            addScoresSport.updateDataFromOriginal(resultUser);
            ret.getSports().add(addScoresSport);
        }
        return ret;
    }

    public static AddScoresRoot createFromUserStructure(Agenda agenda, PieceStructure piece) {
        AddScoresRoot ret = new AddScoresRoot();
        ret.agenda = agenda;
        // Looks the piece up in the first session structure. A piece at index 2 gets pieceNo 3; a
        // piece that is not found gives index -1 and pieceNo 0.
        int pieceNo = agenda.getSession().getSessionStructures().get(0).getPieces().indexOf(piece);
        ret.resId = R.string.global_piece_no;
        ret.pieceNo = pieceNo + 1;

        List<ResultUser> users = agenda.getSportUserResults().get(0).getUsers();
        Collections.sort(users, (o1, o2) -> o1.getFullName().compareTo(o2.getFullName()));
        for (ResultUser resultUser : users) {
            AddScoresSport addScoresSport = AddScoresSport.create(agenda, piece, resultUser, PieceCreatedFrom.FROM_PIECE);
            addScoresSport.updateDataFromOriginal(resultUser);
            ret.getSports().add(addScoresSport);
        }
        return ret;
    }

    /**
     * Collects the water piece with the same id as the structure piece, from every crew of the
     * first crew result whose parentId matches one of the piece's crews.
     */
    public static AddScoresRoot createFromCrewStructure(Agenda agenda, PieceStructure piece) {
        AddScoresRoot ret = new AddScoresRoot();
        ret.agenda = agenda;

        int pieceNo = agenda.getSession().getSessionStructures().get(0).getPieces().indexOf(piece);
        ret.resId = R.string.global_piece_no;
        ret.pieceNo = pieceNo + 1;

        for (PieceCrew pieceCrew : piece.getCrews()) {

            // With no crew results the loop adds nothing, and waterPieces stays empty.
            if (agenda.getSportCrewResults().size() > 0) {
                List<Crew> crews = agenda.getSportCrewResults().get(0).getCrews();
                for (Crew crew : crews) {
                    if (crew.getParentId() == pieceCrew.getParentId()) {
                        for (WaterPieceStructure it : crew.getPieces()) {
                            if (it.getId() == piece.getId()) {
                                AddScoresWaterPiece addScoresWaterPiece = AddScoresWaterPiece.create(it, agenda, crew, PieceCreatedFrom.FROM_PIECE);
                                addScoresWaterPiece.updateFromOriginal(it.getCrewResults());
                                ret.getWaterPieces().add(addScoresWaterPiece);
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Builds one object whose "athlete_results" maps user ids, written as strings, to each user's
     * upload JSON, and whose "crew_results" is an array of the water pieces' upload JSON. Each key
     * is added only when it has content, so an empty screen gives an empty object.
     */
    public JsonObject toJsonObject() {
        JsonObject ret = new JsonObject();
        JsonObject athleteResults = new JsonObject();
        JsonArray crewResults = new JsonArray();
        // The first sport of a user is inserted whole. The pieces of each later sport of the same
        // user are appended to the pieces array of that user's first sport. For example, two
        // sports of user 7 with 2 pieces each give athlete_results["7"].sports[0].pieces with 4
        // elements.
        if (agenda.isSCSportGroup()) {
            // merge pieces of the same user from several sports into one entry
            for (AddScoresSport addScoresSport : sports) {
                JsonObject jsonObject = addScoresSport.toUploadJson();
                JsonObject userResults = jsonObject.get("athlete_results").getAsJsonObject();
                if (athleteResults.has("" + addScoresSport.getUserId())) {
                    JsonArray jsonArray = athleteResults.get("" + addScoresSport.getUserId()).getAsJsonObject().get("sports").getAsJsonArray().get(0).getAsJsonObject().get("pieces").getAsJsonArray();
                    JsonArray jsonArray2 = userResults.get("" + addScoresSport.getUserId()).getAsJsonObject().get("sports").getAsJsonArray().get(0).getAsJsonObject().get("pieces").getAsJsonArray();
                    for (JsonElement jsonElement : jsonArray2) {
                        jsonArray.add(jsonElement);
                    }
                } else {
                    athleteResults.add("" + addScoresSport.getUserId(), userResults.get("" + addScoresSport.getUserId()).getAsJsonObject());
                }
            }
        } else {
            for (AddScoresSport addScoresSport : sports) {
                JsonObject jsonObject = addScoresSport.toUploadJson();
                JsonObject userResults = jsonObject.get("athlete_results").getAsJsonObject();

                // Gson's JsonObject.add replaces an existing member, so here a later entry with
                // the same user id overwrites the earlier one rather than merging with it.
                athleteResults.add("" + addScoresSport.getUserId(), userResults.get("" + addScoresSport.getUserId()).getAsJsonObject());
            }
        }

        if (athleteResults.size() > 0)
            ret.add("athlete_results", athleteResults);


        for (AddScoresWaterPiece piece : waterPieces) {
            crewResults.add(piece.toUploadJson());
        }

        if (crewResults.size() > 0)
            ret.add("crew_results", crewResults);

        return ret;
    }


}

/*
 * Holds a serializable snapshot of a piece structure's plan values and its crews. Two static
 * factories fill it. One copies every plan value from a PieceStructure and converts its piece
 * crews. The other starts from an Agenda, converts its agenda crews and leaves the plan values at
 * their defaults. Both convert each crew through CrewViewModel, mark it editable and append it in
 * the order the source returns them, so the crews list keeps the source order. An instance made
 * with the plain constructor has a null crews list until setCrews is called.
 */
package rs.rowe.coremodels.model.domain.crew.dataholders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.user.User;

public class PieceStructureViewModel implements Serializable {
    private int id;

    private int parentId;

    private int sessionId;

    private int plannedTime;

    private int plannedDistance;

    private int piecesCount;

    private int rest;

    private int splitLength;

    private int setsCount;


    private String name;

    private int typeOfSplitLength;

    /**
     * Boxed, unlike the other numbers, so it can hold null; createFromAgendaCrews leaves it null.
     */
    private Integer exerciseId;


    /**
     * Only createFromAgendaCrews reads a real value into this flag; createFromPiceStructure always
     * sets it false.
     */
    private boolean hasPieces;

    private List<CrewViewModel> crews;

    public boolean isHasPieces() {
        return hasPieces;
    }

    public void setHasPieces(boolean hasPieces) {
        this.hasPieces = hasPieces;
    }

    public List<CrewViewModel> getCrews() {
        return crews;
    }
    public void setCrews(List<CrewViewModel> crews) {
        this.crews = crews;
    }

    public Integer getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(int plannedTime) {
        this.plannedTime = plannedTime;
    }

    public int getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(int plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public int getPiecesCount() {
        return piecesCount;
    }

    public void setPiecesCount(int piecesCount) {
        this.piecesCount = piecesCount;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(int splitLength) {
        this.splitLength = splitLength;
    }

    public int getSetsCount() {
        return setsCount;
    }

    public void setSetsCount(int setsCount) {
        this.setsCount = setsCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeOfSplitLength() {
        return typeOfSplitLength;
    }

    public void setTypeOfSplitLength(int typeOfSplitLength) {
        this.typeOfSplitLength = typeOfSplitLength;
    }

    /**
     * Copies the twelve plan fields from structure and always sets hasPieces to false. For each
     * PieceCrew, the agenda's id and its sport's id are passed with pieceId and users to
     * CrewViewModel.createFromPieceCrew. agenda and its sport are dereferenced only inside the
     * loop, so a structure with no crews needs neither.
     */
    public static PieceStructureViewModel createFromPiceStructure(Agenda agenda, int pieceId, PieceStructure structure, List<User> users)
    {
        PieceStructureViewModel vm = new PieceStructureViewModel();
        vm.id = structure.getId();
        vm.parentId = structure.getParentId();
        vm.sessionId = structure.getSessionId();
        vm.plannedTime = structure.getPlannedTime();
        vm.plannedDistance = structure.getPlannedDistance();
        vm.piecesCount = structure.getPiecesCount();
        vm.rest = structure.getRest();
        vm.splitLength = structure.getSplitLength();
        vm.setsCount = structure.getSetsCount();
        vm.name = structure.getName();
        vm.typeOfSplitLength = structure.getTypeOfSplitLength();
        vm.exerciseId = structure.getExerciseId();
        vm.hasPieces = false;
        vm.crews = new ArrayList<>();

        for( PieceCrew c : structure.getCrews())
        {
            CrewViewModel model = CrewViewModel.createFromPieceCrew(agenda.getId(), agenda.getSport().getId(), pieceId, c, users);
            // Every converted crew is flagged editable before it is added, so callers get the
            // whole list in edit mode.
            model.setEdit(true);
            vm.crews.add(model);
        }

        return vm;
    }

    /**
     * Fills only sessionId, hasPieces and crews. id, parentId and the planned values and counts
     * stay 0, and name and exerciseId stay null. hasPieces mirrors agenda.hasPiecesCrews(), while
     * crews are built from agenda.getAgendaCrews(), so the flag and the list come from different
     * collections of the agenda.
     */
    public static PieceStructureViewModel createFromAgendaCrews(int pieceId, Agenda agenda, List<User> clubUsers)
    {
        PieceStructureViewModel vm = new PieceStructureViewModel();
        vm.sessionId = agenda.getSessionId();
        vm.hasPieces = agenda.hasPiecesCrews();
        vm.crews = new ArrayList<>();
        for(AgendaCrew c: agenda.getAgendaCrews())
        {
            // Unlike the piece path, the whole agenda is handed over rather than its ids, and
            // clubUsers takes the place of users.
            CrewViewModel model = CrewViewModel.createFromAgendaCrew(agenda, pieceId, c, clubUsers);
            model.setEdit(true);
            vm.crews.add(model);
        }
        return vm;
    }


}

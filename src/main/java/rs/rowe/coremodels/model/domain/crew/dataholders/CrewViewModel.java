/*
 * Turns stored crew records of three kinds into one editable form, lets the caller change who
 * fills each seat, and writes the result out as request JSON. Each createFrom factory copies the
 * scalar fields and wraps gender, age, weight and boat type in fresh view models, putting 0 and ""
 * wherever a source value is missing. It then builds one seat list sized by the boat type, and
 * putting a person in a seat means matching position numbers against the club user list. The seat
 * methods all work on crewSlotItems in place, so once a factory or createCrewSLots has run, the
 * list length is the seat count. The JSON writers turn a seat's index into its one-based position.
 */
package rs.rowe.coremodels.model.domain.crew.dataholders;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rs.rowe.coremodels.model.domain.CrewBoatTypeViewModel;
import rs.rowe.coremodels.model.domain.CrewGenderViewModel;
import rs.rowe.coremodels.model.domain.CrewLevelViewModel;
import rs.rowe.coremodels.model.domain.CrewWeightViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewGender;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewGender;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.equipment.PieceCrewEquipment;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * Seat index i in crewSlotItems maps to position i + 1 in the stored records and in the JSON. That
 * holds only while no one reorders or resizes the list outside the seat methods.
 */
public class CrewViewModel implements Serializable {

    private int id;
    private int pieceId;
    private int sportId;
    private int clubId;
    /**
     * createFromCrew never sets this, so crews built from a plain Crew keep agendaId 0.
     */
    private int agendaId;
    private int creatorId;
    private String name;
    /**
     * Decides whether toJsonObject sends crew_id or favourite. None of the factories set it, so it
     * stays false until setEdit is called.
     */
    private boolean isEdit;
    private boolean isMultiAssign;
    private boolean favourite;
    private Date publishedOn;
    private int crewPosition;
    private CrewGenderViewModel gender;
    private CrewLevelViewModel age;
    private CrewWeightViewModel weight;
    private CrewBoatTypeViewModel boatType;
    /**
     * One entry per seat, and an empty seat is one whose CrewUserViewModel is null. Each factory
     * replaces it with a list sized from the boat type.
     */
    private List<CrewSlotItem> crewSlotItems = new ArrayList<>();

    private String pieceText;

    /**
     * The field starts as null. createFromPieceCrew fills it from the piece's equipment, and the
     * other two factories set it to an empty list.
     */
    private ArrayList<EquipmentItem> inventory;

    public ArrayList<EquipmentItem> getInventory() {
        return inventory;
    }

    public void setInventory(ArrayList<EquipmentItem> inventory) {
        this.inventory = inventory;
    }

    public String getPieceText() {
        return pieceText;
    }

    public void setPieceText(String pieceText) {
        this.pieceText = pieceText;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(int agendaId) {
        this.agendaId = agendaId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPieceId() {
        return pieceId;
    }

    public void setPieceId(int pieceId) {
        this.pieceId = pieceId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public Date getPublishedOn() {
        return publishedOn;
    }

    public void setPublishedOn(Date publishedOn) {
        this.publishedOn = publishedOn;
    }

    public int getCrewPosition() {
        return crewPosition;
    }

    public void setCrewPosition(int crewPosition) {
        this.crewPosition = crewPosition;
    }

    public CrewGenderViewModel getGender() {
        return gender;
    }

    public void setGender(CrewGenderViewModel gender) {
        this.gender = gender;
    }

    public CrewLevelViewModel getAge() {
        return age;
    }

    public void setAge(CrewLevelViewModel age) {
        this.age = age;
    }

    public CrewWeightViewModel getWeight() {
        return weight;
    }

    public void setWeight(CrewWeightViewModel weight) {
        this.weight = weight;
    }

    public CrewBoatTypeViewModel getBoatType() {
        return boatType;
    }

    public void setBoatType(CrewBoatTypeViewModel boatType) {
        this.boatType = boatType;
    }

    /**
     * Throws away any seats already held and builds empty ones, so call it only before people are
     * placed, or after a boat type change that should clear the crew.
     */
    public void createCrewSLots() {
        crewSlotItems = new ArrayList<>();

        // If there is no boat type, the seat list stays empty, and then canAddMoreUsers returns
        // false.
        if (boatType != null) {
            for (int i = 0; i < boatType.totalNumberOfParticipants(); i++) {
                CrewSlotItem crewSlotItem = new CrewSlotItem();
                crewSlotItems.add(crewSlotItem);
            }
        }
    }

    public List<CrewSlotItem> getCrewSlotItems() {
        return crewSlotItems;
    }

    public void setCrewSlotItems(List<CrewSlotItem> crewSlotItems) {
        this.crewSlotItems = crewSlotItems;
    }

    public boolean isMultiAssign() {
        return isMultiAssign;
    }

    public void setMultiAssign(boolean multiAssign) {
        isMultiAssign = multiAssign;
    }

    /**
     * Builds seats 1 to N, where N is the boat type's participant count. Each seat takes the crew
     * user whose position equals that seat number, or an empty CrewSlotItem if none has it. For
     * example, with N = 3 and stored users at positions 1 and 3 only, the result is [user at 1,
     * empty, user at 3]. A stored position above N or below 1 is dropped.
     */
    public static CrewViewModel createFromPieceCrew(int agendaId, int sportId, int pieceId, PieceCrew pieceCrew, List<User> club) {
        CrewViewModel viewModel = new CrewViewModel();
        viewModel.id = pieceCrew.getId();
        viewModel.agendaId = agendaId;
        viewModel.sportId = sportId;
        viewModel.pieceId = pieceId;
        viewModel.clubId = pieceCrew.getClubId();
        viewModel.creatorId = pieceCrew.getCreatorId();
        viewModel.name = pieceCrew.getName();
        viewModel.favourite = pieceCrew.isFavourite();
        viewModel.publishedOn = pieceCrew.getPublishedOn();
        viewModel.crewPosition = pieceCrew.getCrewPosition();
        viewModel.gender = new CrewGenderViewModel();
        // Every nested view model is always created, even when the source attribute is null, so
        // later code such as toJsonObject can call getId without a null check and gets 0.
        viewModel.gender.setId(pieceCrew.getGender() != null ? pieceCrew.getGender().getId() : 0);
        viewModel.gender.setName(pieceCrew.getGender() != null ? pieceCrew.getGender().getName() : "");
        viewModel.age = new CrewLevelViewModel();
        viewModel.age.setName(pieceCrew.getAge() != null ? pieceCrew.getAge().getName() : "");
        viewModel.age.setId(pieceCrew.getAge() != null ? pieceCrew.getAge().getId() : 0);
        viewModel.weight = new CrewWeightViewModel();
        viewModel.weight.setId(pieceCrew.getWeight() != null ? pieceCrew.getWeight().getId() : 0);
        viewModel.weight.setName(pieceCrew.getWeight() != null ? pieceCrew.getWeight().getName() : "");
        viewModel.boatType = new CrewBoatTypeViewModel();
        viewModel.boatType.setName(pieceCrew.getBoatType() != null ? pieceCrew.getBoatType().getName() : "");
        viewModel.boatType.setId(pieceCrew.getBoatType() != null ? pieceCrew.getBoatType().getId() : 0);
        // The athlete and cox counts copied here are what totalNumberOfParticipants has to work
        // with when itemCount is worked out below.
        viewModel.boatType.setNumberOfAthletes(pieceCrew.getBoatType() != null ? pieceCrew.getBoatType().getNumberOfAthletes() : 0);
        viewModel.boatType.setNumberOfCoxes(pieceCrew.getBoatType() != null ? pieceCrew.getBoatType().getNumberOfCoxes() : 0);
        List<CrewSlotItem> crewSlotItems = new ArrayList<>();
        RealmList<PieceCrewUsers> realmList = pieceCrew.getCrewUserses();
        // viewModel.getBoatType() was just assigned a new object, so this always takes the
        // participant-count branch. A missing source boat type gives counts of 0 instead.
        int itemCount = viewModel.getBoatType() != null ? viewModel.getBoatType().totalNumberOfParticipants() : 0;
        // If the piece has no crew user list, no seats are built at all, not even empty ones, so
        // the seat list ends up empty rather than N empty seats.
        if (realmList != null) {
            for (int i = 1; i <= itemCount; i++) {
                boolean found = false;
                // Ends at the first user with a matching position, so if two stored users share a
                // seat number, only the first in list order is kept.
                for (PieceCrewUsers agendaCrewUser : realmList) {
                    if (agendaCrewUser.getPosition() == i) {
                        User user = null;
                        if (club != null) {
                            // There is no break here, so if the club list holds the same id twice,
                            // the last match wins. If there is no match, or club is null, the slot
                            // is built with a null user.
                            for (User user1 : club) {
                                if (user1.getId() == agendaCrewUser.getUserId()) {
                                    user = user1;
                                }
                            }
                        }
                        CrewSlotItem crewSlotItem = CrewSlotItem.createFromPieceCrewUser(agendaCrewUser, user);
                        crewSlotItems.add(crewSlotItem);
                        found = true;
                        break;
                    }
                }
                // Puts an empty seat at this index so that each list index stays in step with seat
                // number index + 1.
                if (!found) {
                    crewSlotItems.add(new CrewSlotItem());
                }
            }
        }
        viewModel.setCrewSlotItems(crewSlotItems);
        viewModel.inventory = new ArrayList<>();
        // Each equipment entry becomes an EquipmentItem with its id, type id and name, in the
        // order the piece holds them.
        if (pieceCrew.getInventory() != null) {
            for (PieceCrewEquipment pieceCrewUser : pieceCrew.getInventory()) {
                viewModel.inventory.add(new EquipmentItem(pieceCrewUser.getId(), pieceCrewUser.getTypeId(), pieceCrewUser.getName()));
            }
        }
        return viewModel;
    }

    /**
     * Seats are filled the same way as in createFromPieceCrew. This version reads agendaId and
     * sportId from the agenda, and it expects both the crew user list and clubAthletes to be
     * present, since neither is null-checked.
     */
    public static CrewViewModel createFromAgendaCrew(Agenda agenda, int pieceId, AgendaCrew agendaCrew, List<User> clubAthletes) {
        CrewViewModel viewModel = new CrewViewModel();
        viewModel.id = agendaCrew.getId();
        viewModel.agendaId = agenda.getId();
        // The agenda's sport is dereferenced directly, so an agenda without a sport will throw
        // here.
        viewModel.sportId = agenda.getSport().getId();
        viewModel.pieceId = pieceId;
        viewModel.clubId = agendaCrew.getClubId();
        viewModel.creatorId = agendaCrew.getCreatorId();
        viewModel.name = agendaCrew.getName();
        viewModel.favourite = agendaCrew.isFavourite();
        viewModel.publishedOn = agendaCrew.getPublishedOn();
        viewModel.crewPosition = agendaCrew.getCrewPosition();
        viewModel.gender = new CrewGenderViewModel();
        viewModel.gender.setId(agendaCrew.getGender() != null ? agendaCrew.getGender().getId() : 0);
        viewModel.gender.setName(agendaCrew.getGender() != null ? agendaCrew.getGender().getName() : "");
        viewModel.age = new CrewLevelViewModel();
        viewModel.age.setName(agendaCrew.getAge() != null ? agendaCrew.getAge().getName() : "");
        viewModel.age.setId(agendaCrew.getAge() != null ? agendaCrew.getAge().getId() : 0);
        viewModel.weight = new CrewWeightViewModel();
        viewModel.weight.setId(agendaCrew.getWeight() != null ? agendaCrew.getWeight().getId() : 0);
        viewModel.weight.setName(agendaCrew.getWeight() != null ? agendaCrew.getWeight().getName() : "");
        viewModel.boatType = new CrewBoatTypeViewModel();
        viewModel.boatType.setName(agendaCrew.getBoatType() != null ? agendaCrew.getBoatType().getName() : "");
        viewModel.boatType.setId(agendaCrew.getBoatType() != null ? agendaCrew.getBoatType().getId() : 0);
        viewModel.boatType.setNumberOfAthletes(agendaCrew.getBoatType() != null ? agendaCrew.getBoatType().getNumberOfAthletes() : 0);
        viewModel.boatType.setNumberOfCoxes(agendaCrew.getBoatType() != null ? agendaCrew.getBoatType().getNumberOfCoxes() : 0);
        List<CrewSlotItem> crewSlotItems = new ArrayList<>();
        RealmList<AgendaCrewUsers> realmList = agendaCrew.getAgendaCrewUsers();
        int itemCount = viewModel.getBoatType() != null ? viewModel.getBoatType().totalNumberOfParticipants() : 0;
        // With a participant count of 0, the loop does not run and the crew gets no seats.
        for (int i = 1; i <= itemCount; i++) {
            boolean found = false;
            // Takes the first crew user whose position matches and skips any later duplicates.
            for (AgendaCrewUsers agendaCrewUser : realmList) {
                if (agendaCrewUser.getPosition() == i) {
                    User user = null;
                    // Searches the whole athlete list, so the last user with a matching id is
                    // used, and null is passed when nobody matches.
                    for (User user1 : clubAthletes) {
                        if (user1.getId() == agendaCrewUser.getUserId()) {
                            user = user1;
                        }
                    }
                    CrewSlotItem crewSlotItem = CrewSlotItem.createFromAgendaCrewUser(agendaCrewUser, user);
                    crewSlotItems.add(crewSlotItem);
                    found = true;
                    break;
                }
            }
            if (!found) {
                crewSlotItems.add(new CrewSlotItem());
            }
        }
        // Agenda crews carry no equipment here, so inventory is always empty rather than null.
        viewModel.inventory = new ArrayList<>();
        viewModel.setCrewSlotItems(crewSlotItems);
        return viewModel;
    }

    /**
     * A crew stored on its own has no agenda or piece, so agendaId and pieceId stay 0, and the
     * sport id has to be passed in. The seats are built by the same position match as the other
     * factories.
     */
    public static CrewViewModel createFromCrew(Crew crew, List<User> clubAthletes, int sportId) {
        CrewViewModel viewModel = new CrewViewModel();
        viewModel.id = crew.getId();
        viewModel.sportId = sportId;
        viewModel.clubId = crew.getClubId();
        viewModel.creatorId = crew.getCreatorId();
        viewModel.name = crew.getName();
        viewModel.favourite = crew.isFavourite();
        viewModel.publishedOn = crew.getPublishedOn();
        viewModel.crewPosition = crew.getCrewPosition();
        viewModel.gender = new CrewGenderViewModel();
        viewModel.gender.setId(crew.getGender() != null ? crew.getGender().getId() : 0);
        viewModel.gender.setName(crew.getGender() != null ? crew.getGender().getName() : "");
        viewModel.age = new CrewLevelViewModel();
        viewModel.age.setName(crew.getAge() != null ? crew.getAge().getName() : "");
        viewModel.age.setId(crew.getAge() != null ? crew.getAge().getId() : 0);
        viewModel.weight = new CrewWeightViewModel();
        viewModel.weight.setId(crew.getWeight() != null ? crew.getWeight().getId() : 0);
        viewModel.weight.setName(crew.getWeight() != null ? crew.getWeight().getName() : "");
        viewModel.boatType = new CrewBoatTypeViewModel();
        viewModel.boatType.setName(crew.getBoatType() != null ? crew.getBoatType().getName() : "");
        viewModel.boatType.setId(crew.getBoatType() != null ? crew.getBoatType().getId() : 0);
        viewModel.boatType.setNumberOfAthletes(crew.getBoatType() != null ? crew.getBoatType().getNumberOfAthletes() : 0);
        viewModel.boatType.setNumberOfCoxes(crew.getBoatType() != null ? crew.getBoatType().getNumberOfCoxes() : 0);
        List<CrewSlotItem> crewSlotItems = new ArrayList<>();
        List<CrewUsers> realmList = crew.getCrewUserses();
        int itemCount = viewModel.getBoatType() != null ? viewModel.getBoatType().totalNumberOfParticipants() : 0;
        // Seat numbers start at 1, the same as the stored positions, while list indexes start at
        // 0.
        for (int i = 1; i <= itemCount; i++) {
            boolean found = false;
            for (CrewUsers crewUser : realmList) {
                if (crewUser.getPosition() == i) {
                    User user = null;
                    for (User user1 : clubAthletes) {
                        if (user1.getId() == crewUser.getUserId()) {
                            user = user1;
                        }
                    }
                    CrewSlotItem crewSlotItem = CrewSlotItem.createFromCrewUser(crewUser, user);
                    crewSlotItems.add(crewSlotItem);
                    found = true;
                    break;
                }
            }
            if (!found) {
                crewSlotItems.add(new CrewSlotItem());
            }
        }

        // As for agenda crews, the inventory is set to an empty list so callers never get null
        // from getInventory after this factory.
        viewModel.inventory = new ArrayList<>();
        viewModel.setCrewSlotItems(crewSlotItems);
        return viewModel;
    }

    /**
     * Returns false and changes nothing if newUser already sits in a seat. If oldUser is null,
     * newUser goes into the seat at index prevPosition. Otherwise it goes into the first seat held
     * by oldUser. Returns false when no seat holds oldUser.
     */
    public boolean replaceUser(CrewUserViewModel newUser, CrewUserViewModel oldUser, int prevPosition) {
        // This guard stops one person from being placed in two seats, which JSON keyed by user id
        // could not hold anyway.
        if (isUserSelected(newUser.getUserId())) {
            return false;
        }

        // prevPosition has to be a valid list index, or get throws IndexOutOfBoundsException.
        if (oldUser == null) {
            newUser.setPosition(this.crewSlotItems.size() - 1);
            this.crewSlotItems.get(prevPosition).setCrewUserViewModel(newUser);
            return true;
        }

        boolean userModified = false;
        // Only the first seat that matches oldUser is replaced, because of the break.
        for (CrewSlotItem crewSlotItem : this.crewSlotItems) {
            if (crewSlotItem.getCrewUserViewModel() != null
                    && crewSlotItem.getCrewUserViewModel().getUserId() == oldUser.getUserId()) {

                newUser.setPosition(this.crewSlotItems.size() - 1);

                crewSlotItem.setCrewUserViewModel(newUser);
                userModified = true;
                break;
            }
        }
        return userModified;
    }

    /**
     * Works as a toggle. If the user already sits anywhere, every seat holding them is removed and
     * one empty seat is appended at the end, so the people after them move up one place. If they
     * do not sit anywhere and a free seat exists, they take the first free seat. Otherwise nothing
     * happens.
     */
    public void addOrRemoveUser(CrewUserViewModel selectedUser) {
        boolean userFound = false;
        Iterator<CrewSlotItem> iterator = this.crewSlotItems.iterator();
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause inside a for-each loop.
        while (iterator.hasNext()) {
            CrewSlotItem crewSlotItem = iterator.next();
            if (crewSlotItem.getCrewUserViewModel() != null
                    && crewSlotItem.getCrewUserViewModel().getUserId() == selectedUser.getUserId()) {
                iterator.remove();
                userFound = true;
            }
        }

        // Appending instead of reinserting in place means that removing someone from seat 2 of [A,
        // B, C] gives [A, C, empty]. C's seat number changes from 3 to 2.
        if (userFound) {
            this.crewSlotItems.add(new CrewSlotItem());
        }

        // canAddMoreUsers makes sure a null seat exists, so findFirstAvailableSlotItem cannot
        // return null here.
        if (!userFound && canAddMoreUsers()) {
            CrewSlotItem availableCrewSlotItem = findFirstAvailableSlotItem();
            selectedUser.setPosition(this.crewSlotItems.size() - 1);
            availableCrewSlotItem.setCrewUserViewModel(selectedUser);
        }
    }

    /**
     * Returns the lowest-index empty seat, or null when all are taken. Callers must check
     * canAddMoreUsers first.
     */
    private CrewSlotItem findFirstAvailableSlotItem() {
        for (CrewSlotItem crewSlotItem : this.crewSlotItems) {
            if (crewSlotItem.getCrewUserViewModel() == null) {
                return crewSlotItem;
            }
        }
        return null;
    }

    /**
     * Does a linear scan that compares user ids, not object identity, so a different
     * CrewUserViewModel with the same id still counts as selected.
     */
    public boolean isUserSelected(int selectedUserId) {
        for (CrewSlotItem crewSlotItem : this.crewSlotItems) {
            if (crewSlotItem.getCrewUserViewModel() != null
                    && crewSlotItem.getCrewUserViewModel().getUserId() == selectedUserId) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when at least one seat is empty. A crew with no seats, such as one with no boat type,
     * returns false.
     */
    public boolean canAddMoreUsers() {
        for (CrewSlotItem crewSlotItem : this.crewSlotItems) {
            if (crewSlotItem.getCrewUserViewModel() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the view model of the first seat holding this id, or null if no seat does.
     */
    public CrewUserViewModel getSelectedUserById(int userId) {
        for (CrewSlotItem crewSlotItem : this.crewSlotItems) {
            if (crewSlotItem.getCrewUserViewModel() != null
                    && crewSlotItem.getCrewUserViewModel().getUserId() == userId) {
                return crewSlotItem.getCrewUserViewModel();
            }
        }
        return null;
    }

    /**
     * Gives the ids in seat order with empty seats skipped, so the array index is not a seat
     * number. For example, [A, empty, C] gives [A.id, C.id].
     */
    public Integer[] getCrewUserIds() {
        List<Integer> users = new ArrayList<>();
        for (int i = 0; i < getCrewSlotItems().size(); i++) {
            CrewSlotItem crewSlotItem = getCrewSlotItems().get(i);
            if (crewSlotItem.getCrewUserViewModel() != null) {
                users.add(crewSlotItem.getCrewUserViewModel().getUserId());
            }
        }
        // Passing an array of the right size lets toArray fill and return it without allocating
        // another one.
        Integer[] list = new Integer[users.size()];
        list = users.toArray(list);
        return list;
    }

    /**
     * Clears the first seat holding this user and leaves it empty in place, so the other seats
     * keep their positions, unlike addOrRemoveUser. Returns true only when a seat was cleared.
     */
    public boolean deleteUser(CrewUserViewModel selectedUser) {
        boolean userFound = false;
        for (CrewSlotItem crewSlotItem : this.crewSlotItems) {
            if (!isUserSelected(selectedUser.getUserId())) {
                return false;
            }
            if (crewSlotItem.getCrewUserViewModel() != null
                    && crewSlotItem.getCrewUserViewModel().getUserId() == selectedUser.getUserId()) {
                crewSlotItem.setCrewUserViewModel(null);
                userFound = true;
                break;
            }
        }
        return userFound;
    }

    /**
     * Builds the request body {crew_id, crew_users}, where crew_users maps each seated user id as
     * a string to its one-based seat position and a group code. Empty seats are left out.
     */
    public JsonObject toAssignAthletesJson() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("crew_id", this.id);
        JsonObject crewUsers = new JsonObject();
        for (int i = 0; i < this.crewSlotItems.size(); i++) {
            CrewSlotItem crewSlotItem = this.crewSlotItems.get(i);
            if (crewSlotItem.getCrewUserViewModel() != null) {
                JsonObject athleteObject = new JsonObject();

                // One-based, to match the positions the factories read back. The seat at index 0
                // is sent as position 1.
                athleteObject.addProperty("position", (i + 1));

                // Maps the selected role to a number: STROKE 1, BOW 2, SCULLER 3, COX 4, UNDEFINED
                // 5. Unlike toJsonObject, there is no null branch here.
                switch (crewSlotItem.getCrewUserViewModel().getSelectedPosition()) {
                    case STROKE:
                        athleteObject.addProperty("group", 1);
                        break;
                    case BOW:
                        athleteObject.addProperty("group", 2);
                        break;
                    case SCULLER:
                        athleteObject.addProperty("group", 3);
                        break;
                    case COX:
                        athleteObject.addProperty("group", 4);
                        break;
                    case UNDEFINED:
                        athleteObject.addProperty("group", 5);
                        break;
                }

                // Keying by user id means that if one user somehow held two seats, the later
                // seat's entry would replace the earlier one.
                crewUsers.add(crewSlotItem.getCrewUserViewModel().getUserId() + "", athleteObject);
            }
        }
        requestBody.add("crew_users", crewUsers);
        return requestBody;
    }

    /**
     * Wraps the single crew body in {club_id, crews: [crew]}. club_id is moved from the inner
     * object to the outer level so it appears only once.
     */
    public JsonObject toEditCrewJsonObject() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("club_id", this.clubId);
        JsonArray crews = new JsonArray();
        JsonObject object = toJsonObject();
        // toJsonObject always adds club_id, so this remove always takes effect.
        object.remove("club_id");
        crews.add(object);
        requestBody.add("crews", crews);
        return requestBody;
    }

    /**
     * Builds the create or update body. Which branch runs depends on isEdit. The crew users are
     * encoded the same way as in toAssignAthletesJson, but a missing role falls back to group 5.
     */
    public JsonObject toJsonObject() {
        JsonObject requestBody = new JsonObject();
        // Only one of crew_id and favourite is ever sent. An edit sends crew_id, and a new crew
        // sends favourite.
        if (isEdit) {
            requestBody.addProperty("crew_id", this.id);
        } else {
            requestBody.addProperty("favourite", this.favourite);
        }
        requestBody.addProperty("name", this.name);
        requestBody.addProperty("club_id", this.clubId);
        requestBody.addProperty("position", this.crewPosition);
        // boatType, gender, age and weight are dereferenced without checks. They are safe after
        // any factory but will be null on a new instance until their setters are called.
        requestBody.addProperty("boat_type", this.boatType.getId());
        requestBody.addProperty("gender", this.gender.getId());
        requestBody.addProperty("age", this.age.getId());
        requestBody.addProperty("weight", this.weight.getId());
        JsonObject crewUsers = new JsonObject();
        for (int i = 0; i < this.crewSlotItems.size(); i++) {
            CrewSlotItem crewSlotItem = this.crewSlotItems.get(i);
            if (crewSlotItem.getCrewUserViewModel() != null) {
                JsonObject athleteObject = new JsonObject();

                athleteObject.addProperty("position", (i + 1));


                // A seat whose user has no selected role is still sent. The else branch gives it
                // group 5, the same code as UNDEFINED.
                if (crewSlotItem.getCrewUserViewModel().getSelectedPosition() != null) {
                    switch (crewSlotItem.getCrewUserViewModel().getSelectedPosition()) {
                        case STROKE:
                            athleteObject.addProperty("group", 1);
                            break;
                        case BOW:
                            athleteObject.addProperty("group", 2);
                            break;
                        case SCULLER:
                            athleteObject.addProperty("group", 3);
                            break;
                        case COX:
                            athleteObject.addProperty("group", 4);
                            break;
                        case UNDEFINED:
                            athleteObject.addProperty("group", 5);
                            break;
                    }
                } else {
                    // This default means every seated user entry has a group property, whether or
                    // not a role was chosen.
                    athleteObject.addProperty("group", 5);
                }

                // The user id is turned into a string because JSON object keys must be strings.
                crewUsers.add(crewSlotItem.getCrewUserViewModel().getUserId() + "", athleteObject);
            }
        }

        requestBody.add("crew_users", crewUsers);
        return requestBody;
    }

    /**
     * Only sportId 1 gives true. Every other id, including the default 0, gives false.
     */
    public boolean isWater() {

        switch (this.sportId) {
            case 1:
                return true;
            default:
                return false;
        }
    }
}

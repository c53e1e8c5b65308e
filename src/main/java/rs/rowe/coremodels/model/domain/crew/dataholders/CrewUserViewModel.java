/*
 * Represents one crew member for seat assignment: record ids, seat position, picture and name, the
 * positions the rower can take and the one selected. The factories either copy a piece, agenda or
 * crew record and take the selected position from its group id, or start from a user or club user
 * with id, crewId and position all set to -1 and no selection. Every factory fills the possible
 * positions from the club profile's cox, scull and stroke settings by the same rules. The is*
 * methods only test membership in that list.
 */
package rs.rowe.coremodels.model.domain.crew.dataholders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.user.User;

public class CrewUserViewModel implements Serializable {
    /**
     * For record-based members these copy the record's id, crew id, user id and seat position; the
     * user and club-user factories set id, crewId and position to -1.
     */
    private int id;
    private int crewId;
    private int userId;
    private int position;

    private String image, fullName;
    /**
     * Filled in a fixed order: COX, SCULLER, then BOW and/or STROKE, then UNDEFINED. It may hold
     * several entries.
     */
    private List<RowerPosition> possiblePositions = new ArrayList<>();
    /**
     * Stays null when the source group id is outside 1 to 5, and for members built by fromUser or
     * fromClubUser.
     */
    private RowerPosition selectedPosition;

    public RowerPosition getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(RowerPosition selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public List<RowerPosition> getPossiblePositions() {
        return possiblePositions;
    }

    public void setPossiblePositions(List<RowerPosition> possiblePositions) {
        this.possiblePositions = possiblePositions;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Positions come from the club user of currentClubUser. When either is null (a crew read back
     * without the club's users), possiblePositions stays empty.
     */
    public static CrewUserViewModel createFromPieceCrewUser(PieceCrewUsers crewUser,User currentClubUser) {
        CrewUserViewModel myUser = new CrewUserViewModel();
        myUser.setId(crewUser.getId());
        myUser.setCrewId(crewUser.getCrewId());
        myUser.setUserId(crewUser.getUserId());
        myUser.setPosition(crewUser.getPosition());
        myUser.setImage(crewUser.getImage());
        myUser.setFullName(crewUser.getFullName());
        // A fresh list replaces the initial one, so each call starts with no positions.
        myUser.setPossiblePositions(new ArrayList<RowerPosition>());
        ClubUser cu = currentClubUser == null ? null : currentClubUser.getCurrentClubUser();
        if (cu != null){
            if (cu.getCox()){
                myUser.getPossiblePositions().add(RowerPosition.COX);
            }
            if (cu.getScull()){
                myUser.getPossiblePositions().add(RowerPosition.SCULLER);
            }
            // A stroke setting that is both bow and stroke adds BOW then STROKE; otherwise at most
            // one side is added, with bow checked before stroke.
            if (cu.getStroke() != null) {
                if (cu.getStroke().isBowAndStroke()) {
                    myUser.getPossiblePositions().add(RowerPosition.BOW);
                    myUser.getPossiblePositions().add(RowerPosition.STROKE);
                }else if (cu.getStroke().isBow()){
                    myUser.getPossiblePositions().add(RowerPosition.BOW);
                }else if (cu.getStroke().isStroke()){
                    myUser.getPossiblePositions().add(RowerPosition.STROKE);
                }
            }
            // UNDEFINED is added only when the rower can neither cox nor scull and has no stroke
            // setting, or one with id 0. For example, cox false, scull false and stroke null gives
            // [UNDEFINED], while scull true with stroke null gives [SCULLER] alone.
            if ((cu.getStroke() == null || cu.getStroke().getId() == 0) && !cu.getCox() && !cu.getScull()){
                myUser.getPossiblePositions().add(RowerPosition.UNDEFINED);
            }
        }
        // Group ids map as 1 to STROKE, 2 to BOW, 3 to SCULLER, 4 to COX and 5 to UNDEFINED; any
        // other id leaves selectedPosition null. The last case needs no break because nothing
        // follows it.
        switch (crewUser.getGroupId()){
            case 1:
                myUser.setSelectedPosition(RowerPosition.STROKE);
                break;
            case 2:
                myUser.setSelectedPosition(RowerPosition.BOW);
                break;
            case 3:
                myUser.setSelectedPosition(RowerPosition.SCULLER);
                break;
            case 4:
                myUser.setSelectedPosition(RowerPosition.COX);
                break;
            case 5:
                myUser.setSelectedPosition(RowerPosition.UNDEFINED);
        }

        return myUser;
    }

    /**
     * Follows the same rules as createFromPieceCrewUser, but image and name come from the record's
     * user fields, and only a null user is guarded: a non-null user is expected to have a current
     * club user.
     */
    public static CrewUserViewModel createFromCrewUser(CrewUsers crewUser,User currentClubUser) {
        CrewUserViewModel myUser = new CrewUserViewModel();
        myUser.setId(crewUser.getId());
        myUser.setCrewId(crewUser.getCrewId());
        myUser.setUserId(crewUser.getUserId());
        myUser.setPosition(crewUser.getPosition());
        myUser.setImage(crewUser.getUserImage());
        myUser.setFullName(crewUser.getUserFullName());
        myUser.setPossiblePositions(new ArrayList<RowerPosition>());
        // getCurrentClubUser is called again for every rule, so it must not return null here.
        if (currentClubUser != null) {
            if (currentClubUser.getCurrentClubUser().getCox()) {
                myUser.getPossiblePositions().add(RowerPosition.COX);
            }
            if (currentClubUser.getCurrentClubUser().getScull()) {
                myUser.getPossiblePositions().add(RowerPosition.SCULLER);
            }
            if (currentClubUser.getCurrentClubUser().getStroke() != null) {
                if (currentClubUser.getCurrentClubUser().getStroke().isBowAndStroke()) {
                    myUser.getPossiblePositions().add(RowerPosition.BOW);
                    myUser.getPossiblePositions().add(RowerPosition.STROKE);
                } else if (currentClubUser.getCurrentClubUser().getStroke().isBow()) {
                    myUser.getPossiblePositions().add(RowerPosition.BOW);
                } else if (currentClubUser.getCurrentClubUser().getStroke().isStroke()) {
                    myUser.getPossiblePositions().add(RowerPosition.STROKE);
                }
            }
            if ((currentClubUser.getCurrentClubUser().getStroke() == null || currentClubUser.getCurrentClubUser().getStroke().getId() == 0) && !currentClubUser.getCurrentClubUser().getCox() && !currentClubUser.getCurrentClubUser().getScull()) {
                myUser.getPossiblePositions().add(RowerPosition.UNDEFINED);
            }
        }
        // Uses the same group id to position mapping as for piece crews.
        switch (crewUser.getGroupId()){
            case 1:
                myUser.setSelectedPosition(RowerPosition.STROKE);
                break;
            case 2:
                myUser.setSelectedPosition(RowerPosition.BOW);
                break;
            case 3:
                myUser.setSelectedPosition(RowerPosition.SCULLER);
                break;
            case 4:
                myUser.setSelectedPosition(RowerPosition.COX);
                break;
            case 5:
                myUser.setSelectedPosition(RowerPosition.UNDEFINED);
        }

        return myUser;
    }
    /**
     * Agenda-crew counterpart of createFromPieceCrewUser with identical null handling and rules: a
     * null user or club user leaves possiblePositions empty, and the group id chooses the
     * selection.
     */
    public static CrewUserViewModel createFromAgendaCrewUser(AgendaCrewUsers crewUser, User currentClubUser) {
        CrewUserViewModel myUser = new CrewUserViewModel();
        myUser.setId(crewUser.getId());
        myUser.setCrewId(crewUser.getCrewId());
        myUser.setUserId(crewUser.getUserId());
        myUser.setPosition(crewUser.getPosition());
        myUser.setImage(crewUser.getImage());
        myUser.setFullName(crewUser.getFullName());
        myUser.setPossiblePositions(new ArrayList<RowerPosition>());
        ClubUser cu = currentClubUser == null ? null : currentClubUser.getCurrentClubUser();
        if (cu != null){
            if (cu.getCox()){
                myUser.getPossiblePositions().add(RowerPosition.COX);
            }
            if (cu.getScull()){
                myUser.getPossiblePositions().add(RowerPosition.SCULLER);
            }
            if (cu.getStroke() != null) {
                if (cu.getStroke().isBowAndStroke()) {
                    myUser.getPossiblePositions().add(RowerPosition.BOW);
                    myUser.getPossiblePositions().add(RowerPosition.STROKE);
                }else if (cu.getStroke().isBow()){
                    myUser.getPossiblePositions().add(RowerPosition.BOW);
                }else if (cu.getStroke().isStroke()){
                    myUser.getPossiblePositions().add(RowerPosition.STROKE);
                }
            }
            if ((cu.getStroke() == null || cu.getStroke().getId() == 0) && !cu.getCox() && !cu.getScull()){
                myUser.getPossiblePositions().add(RowerPosition.UNDEFINED);
            }
        }
        switch (crewUser.getGroupId()){
            case 1:
                myUser.setSelectedPosition(RowerPosition.STROKE);
                break;
            case 2:
                myUser.setSelectedPosition(RowerPosition.BOW);
                break;
            case 3:
                myUser.setSelectedPosition(RowerPosition.SCULLER);
                break;
            case 4:
                myUser.setSelectedPosition(RowerPosition.COX);
                break;
            case 5:
                myUser.setSelectedPosition(RowerPosition.UNDEFINED);
        }

        return myUser;
    }

    /**
     * Builds a member not yet in any crew: id, crewId and position are -1 and selectedPosition
     * stays null. The user must have a current club user, which supplies the possible positions.
     * The image stays null when the user has no picture.
     */
    public static CrewUserViewModel fromUser(User user) {
        CrewUserViewModel u = new CrewUserViewModel();
        u.setId(-1);
        if (user.getPicture() != null) {
            u.setImage(user.getPicture().getUrl_128x128());
        }
        u.setFullName(user.getFullName());
        u.setUserId(user.getId());
        u.setCrewId(-1);
        u.setPosition(-1);
        // possiblePositions is still the field's initial empty list here, so entries are added to
        // it directly.
        if (user.getCurrentClubUser().getCox()){
            u.possiblePositions.add(RowerPosition.COX);
        }
        if (user.getCurrentClubUser().getScull()){
            u.possiblePositions.add(RowerPosition.SCULLER);
        }
        if (user.getCurrentClubUser().getStroke() != null){
            if (user.getCurrentClubUser().getStroke().isBowAndStroke()){
                u.possiblePositions.add(RowerPosition.BOW);
                u.possiblePositions.add(RowerPosition.STROKE);
            }else if (user.getCurrentClubUser().getStroke().isBow()){
                u.possiblePositions.add(RowerPosition.BOW);
            }else if (user.getCurrentClubUser().getStroke().isStroke()){
                u.possiblePositions.add(RowerPosition.STROKE);
            }
        }
        if ((user.getCurrentClubUser().getStroke() == null || user.getCurrentClubUser().getStroke().getId() == 0) && !user.getCurrentClubUser().getCox() && !user.getCurrentClubUser().getScull()){
            u.possiblePositions.add(RowerPosition.UNDEFINED);
        }

        return u;
    }

    /**
     * Works like fromUser but starts from the club user itself, so its cox, scull and stroke
     * settings are read directly and the user id comes from the club record. The linked user must
     * be present for the picture and name.
     */
    public static CrewUserViewModel fromClubUser(ClubUser bow) {
        CrewUserViewModel u = new CrewUserViewModel();
        u.setId(-1);
        if (bow.getUser().getPicture() != null) {
            u.setImage(bow.getUser().getPicture().getUrl_128x128());
        }
        u.setFullName(bow.getUser().getFullName());
        u.setUserId(bow.getUser_id());
        u.setCrewId(-1);
        u.setPosition(-1);
        if (bow.getCox()){
            u.possiblePositions.add(RowerPosition.COX);
        }
        if (bow.getScull()){
            u.possiblePositions.add(RowerPosition.SCULLER);
        }
        if (bow.getStroke() != null){
            if (bow.getStroke().isBowAndStroke()){
                u.possiblePositions.add(RowerPosition.BOW);
                u.possiblePositions.add(RowerPosition.STROKE);
            }else if (bow.getStroke().isBow()){
                u.possiblePositions.add(RowerPosition.BOW);
            }else if (bow.getStroke().isStroke()){
                u.possiblePositions.add(RowerPosition.STROKE);
            }
        }
        // A club user with stroke null, cox false and scull false ends with [UNDEFINED]; one with
        // cox true and a stroke setting covering both sides ends with [COX, BOW, STROKE].
        if ((bow.getStroke() == null || bow.getStroke().getId() == 0) && !bow.getCox() && !bow.getScull()){
            u.possiblePositions.add(RowerPosition.UNDEFINED);
        }

        return u;
    }

    /**
     * Each is* method checks whether the position is among the possible ones, not the selected
     * one; a member built from a record without club data answers false to all five.
     */
    public boolean isStroke() {
        return possiblePositions.contains(RowerPosition.STROKE);
    }

    public boolean isCox() {
        return possiblePositions.contains(RowerPosition.COX);
    }

    public boolean isSculler() {
        return possiblePositions.contains(RowerPosition.SCULLER);
    }

    public boolean isUndefined() {
        return possiblePositions.contains(RowerPosition.UNDEFINED);
    }

    public boolean isBow() {
        return possiblePositions.contains(RowerPosition.BOW);
    }

    /**
     * The five positions used by possiblePositions and selectedPosition; the group ids 1 to 5 map
     * onto them in the order STROKE, BOW, SCULLER, COX, UNDEFINED.
     */
    public enum RowerPosition  implements Serializable{
        BOW,
        STROKE,
        SCULLER,
        COX,
        UNDEFINED;

    }
}

/*
 * Wraps one crew slot around an optional CrewUserViewModel, and a slot with no user counts as
 * empty. Each of the three factories builds the view model from a different kind of crew-user
 * record, plus the user whose club profile supplies the possible positions.
 */
package rs.rowe.coremodels.model.domain.crew.dataholders;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrewUsers;
import rs.rowe.coremodels.model.realm.user.User;

public class CrewSlotItem implements Serializable {
    private CrewUserViewModel crewUserViewModel;


    public CrewUserViewModel getCrewUserViewModel() {
        return crewUserViewModel;
    }

    public void setCrewUserViewModel(CrewUserViewModel crewUserViewModel) {
        this.crewUserViewModel = crewUserViewModel;
    }

    /**
     * Delegates wholly to the matching CrewUserViewModel factory, as the other two factories also
     * do.
     */
    public static CrewSlotItem createFromPieceCrewUser(PieceCrewUsers crewUsers, User user) {
        CrewSlotItem itm = new CrewSlotItem();
        itm.setCrewUserViewModel(CrewUserViewModel.createFromPieceCrewUser(crewUsers, user));
        return itm;
    }
    public static CrewSlotItem createFromAgendaCrewUser(AgendaCrewUsers crewUsers,User clubUser) {
        CrewSlotItem itm = new CrewSlotItem();
        itm.setCrewUserViewModel(CrewUserViewModel.createFromAgendaCrewUser(crewUsers,clubUser));
        return itm;
    }
    public static CrewSlotItem createFromCrewUser(CrewUsers crewUsers, User clubUser) {
        CrewSlotItem itm = new CrewSlotItem();
        itm.setCrewUserViewModel(CrewUserViewModel.createFromCrewUser(crewUsers,clubUser));
        return itm;
    }

    /**
     * True while no view model is set, for example for a slot made with the default constructor.
     */
    public boolean isEmpty(){
        return crewUserViewModel == null;
    }
}

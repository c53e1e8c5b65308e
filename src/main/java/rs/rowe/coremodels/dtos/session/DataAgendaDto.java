/*
 * Wraps one AgendaDto under a "data" key; hasData returns false when that entry is null.
 */
package rs.rowe.coremodels.dtos.session;

import java.io.Serializable;

public class DataAgendaDto implements Serializable {

    private AgendaDto data;

    public DataAgendaDto() {

    }

    public AgendaDto getData() {
        return data;
    }

    public void setData(AgendaDto data) {
        this.data = data;
    }

    public boolean hasData(){
        return data!=null;
    }

}

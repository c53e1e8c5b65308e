/*
 * Top-level container for a session's files: a wrapped list of per-user entries and a wrapped list
 * of FileCrewDto crews. Neither field has @SerializedName, so Gson's naming policy gives the keys,
 * which by default are "users" and "crews".
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.sessioncrewfiles.FileCrewDto;

public class SessionFilesDto implements Serializable{

    private DataObjectDto<List<FileUsersDto>> users;

    private DataObjectDto<List<FileCrewDto>> crews;

    public DataObjectDto<List<FileUsersDto>> getUsers() {
        return users;
    }

    public void setUsers(DataObjectDto<List<FileUsersDto>> users) {
        this.users = users;
    }

    public DataObjectDto<List<FileCrewDto>> getCrews() {
        return crews;
    }

    public void setCrews(DataObjectDto<List<FileCrewDto>> crews) {
        this.crews = crews;
    }
}

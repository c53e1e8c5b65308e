/*
 * Groups users by health status for a report, with one list of ill users and one of injured users.
 * They are read from ill_users and injured_users. Either list is null rather than empty when its
 * key is absent from the JSON.
 */
package rs.rowe.coremodels.dtos.dailywidget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReportHealthStatusDto implements Serializable {
    @SerializedName("ill_users")
    private List<HealthStatusUserDto> illUsers;
    @SerializedName("injured_users")
    private List<HealthStatusUserDto> injuredUsers;

    public List<HealthStatusUserDto> getIllUsers() {
        return illUsers;
    }

    public void setIllUsers(List<HealthStatusUserDto> illUsers) {
        this.illUsers = illUsers;
    }

    public List<HealthStatusUserDto> getInjuredUsers() {
        return injuredUsers;
    }

    public void setInjuredUsers(List<HealthStatusUserDto> injuredUsers) {
        this.injuredUsers = injuredUsers;
    }
}

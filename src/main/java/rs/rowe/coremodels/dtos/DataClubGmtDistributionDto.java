/*
 * Wraps a list of club GMT distribution entries under a "data" key, as read by ClubDto's
 * gmt_distribution field.
 */
package rs.rowe.coremodels.dtos;

import java.util.List;

import rs.rowe.coremodels.dtos.club.ClubGMTDistributionDto;

public class DataClubGmtDistributionDto {
    private List<ClubGMTDistributionDto> data;

    public List<ClubGMTDistributionDto> getData() {
        return data;
    }

    public void setData(List<ClubGMTDistributionDto> data) {
        this.data = data;
    }
}

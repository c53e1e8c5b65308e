/*
 * Groups one alternative sport's results for a session: an id, the sport, an overall results
 * record and a list of result pieces, the last two each wrapped in the generic DataObjectDto.
 */
package rs.rowe.coremodels.dtos.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.SportDto;
import rs.rowe.coremodels.dtos.session.results.ResultPieceDto;

public class AlternativeSportDto implements Serializable {
    /**
     * id, sport and pieces carry no annotation, so Gson matches them by their Java field names
     * under its default naming policy.
     */
    private int id;
    private SportDto sport;
    @SerializedName("overall_results")
    private DataObjectDto<OverallResultsDto> overallResults;
    private DataObjectDto<List<ResultPieceDto>> pieces;

    public SportDto getSport() {
        return sport;
    }

    public void setSport(SportDto sport) {
        this.sport = sport;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DataObjectDto<List<ResultPieceDto>> getPieces() {
        return pieces;
    }

    public void setPieces(DataObjectDto<List<ResultPieceDto>> pieces) {
        this.pieces = pieces;
    }

    public DataObjectDto<OverallResultsDto> getOverallResults() {
        return overallResults;
    }

    public void setOverallResults(DataObjectDto<OverallResultsDto> overallResults) {
        this.overallResults = overallResults;
    }
}

/*
 * Groups a named piece with its ergometer type and its list of ResultPieceDto results, each nested
 * value wrapped in DataObjectDto. The fields id and name carry no @SerializedName, so Gson matches
 * them on the field names themselves unless its naming policy is set otherwise.
 */
package rs.rowe.coremodels.dtos.session.results;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.ErgoTypeDto;

public class PieceResultSessionDto implements Serializable {
    private int id;
    private String name;
    @SerializedName("ergo_type")
    private DataObjectDto<ErgoTypeDto> ergoType;
    /**
     * The list sits inside the wrapper, so the piece_data value in the JSON must match
     * DataObjectDto<List<ResultPieceDto>>.
     */
    @SerializedName("piece_data")
    private DataObjectDto<List<ResultPieceDto>> pieceData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataObjectDto<ErgoTypeDto> getErgoType() {
        return ergoType;
    }

    public void setErgoType(DataObjectDto<ErgoTypeDto> ergoType) {
        this.ergoType = ergoType;
    }

    public DataObjectDto<List<ResultPieceDto>> getPieceData() {
        return pieceData;
    }

    public void setPieceData(DataObjectDto<List<ResultPieceDto>> pieceData) {
        this.pieceData = pieceData;
    }
}

package rs.rowe.coremodels.model.domain.results.seatracing;

import java.io.Serializable;
import java.util.List;

/**
 * The crew comparisons of one seat swap, between a piece and the next.
 */
public class SeatRacingSwap implements Serializable {
    private int swapNumber;
    private List<SeatRacingItem> items;

    public int getSwapNumber() {
        return swapNumber;
    }

    public void setSwapNumber(int swapNumber) {
        this.swapNumber = swapNumber;
    }

    public List<SeatRacingItem> getItems() {
        return items;
    }

    public void setItems(List<SeatRacingItem> items) {
        this.items = items;
    }
}

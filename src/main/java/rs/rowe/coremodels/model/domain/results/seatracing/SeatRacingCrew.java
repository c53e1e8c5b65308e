/*
 * Holds one crew's data for a seat-racing result: its name, its users, and a piece number and an
 * integer result for each of two pieces. It is a plain mutable bean, and nothing here checks or
 * computes values, so callers fill every field through the setters.
 */
package rs.rowe.coremodels.model.domain.results.seatracing;

import java.util.List;

public class SeatRacingCrew {

    private String name;

    /**
     * Kept by reference: setUsers stores the given list itself, so later changes made to that list
     * show here.
     */
    private List<SeatRacingUser> users;

    private int piece1Result;

    private int piece2Result;

    private int firstPieceNumber;

    private int secondPieceNumber;

    public int getFirstPieceNumber() {
        return firstPieceNumber;
    }

    public void setFirstPieceNumber(int firstPieceNumber) {
        this.firstPieceNumber = firstPieceNumber;
    }

    public int getSecondPieceNumber() {
        return secondPieceNumber;
    }

    public void setSecondPieceNumber(int secondPieceNumber) {
        this.secondPieceNumber = secondPieceNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SeatRacingUser> getUsers() {
        return users;
    }

    public void setUsers(List<SeatRacingUser> users) {
        this.users = users;
    }

    public int getPiece1Result() {
        return piece1Result;
    }

    public void setPiece1Result(int piece1Result) {
        this.piece1Result = piece1Result;
    }

    public int getPiece2Result() {
        return piece2Result;
    }

    public void setPiece2Result(int piece2Result) {
        this.piece2Result = piece2Result;
    }
}

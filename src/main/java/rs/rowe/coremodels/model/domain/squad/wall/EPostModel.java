/*
 * Lists the post model kinds and gives each one a fixed integer code.
 */
package rs.rowe.coremodels.model.domain.squad.wall;

import java.io.Serializable;

public enum EPostModel implements Serializable{
    EVENT, SQUAD, CLUB, USER, WALL_POST_COMMENT, FILE;

    /**
     * The codes are set by hand and are not ordinals: EVENT is 1, SQUAD 3 and FILE 7, with no code
     * 2. Reordering the constants leaves the codes the same, and only an unmapped constant would
     * fall to 0.
     */
    public int getNumericalValue() {
        switch (this) {
            case EVENT:return 1;
            case SQUAD:return 3;
            case CLUB:return 4;
            case USER:return 5;
            case WALL_POST_COMMENT: return 6;
            case FILE: return 7;
            default:return 0;
        }
    }
}

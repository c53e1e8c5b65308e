/*
 * Unwraps a single UserDto from a JSON 'data' key.
 */
package rs.rowe.coremodels.dtos.user;

public class DataUserDto {
    private UserDto data;

    public UserDto getData() {
        return data;
    }
}

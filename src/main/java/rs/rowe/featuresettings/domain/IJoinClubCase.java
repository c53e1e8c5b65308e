package rs.rowe.featuresettings.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

public interface IJoinClubCase {
    /**
     * Passes the search text together with page and leaves the raw response body for the caller
     * to parse.
     */
    Maybe<ResponseBody> queryClub(String query, int page);
}

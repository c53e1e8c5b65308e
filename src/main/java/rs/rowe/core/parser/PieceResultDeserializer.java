/*
 * Sets up the base deserializer for a ResultPiece with adapters for its nested parts: the user
 * goes through UserDeserializer, the crew result through CrewResultDeserializer, and the list of
 * result segments through a GenericDeserializer whose element adapter uses
 * ResultSegmentDeserializer.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.user.User;

public class PieceResultDeserializer extends GenericDeserializer<ResultPiece> {

    public PieceResultDeserializer() {
        // The segment list adapter is keyed by the full RealmList<ResultSegment> type taken from a
        // TypeToken.
        super(
                new GenericTypeAdapter(User.class, new UserDeserializer()),
                new GenericTypeAdapter(CrewResult.class, new CrewResultDeserializer()),
                new GenericTypeAdapter(new TypeToken<RealmList<ResultSegment>>() {}.getType(), new GenericDeserializer<ResultSegment>(new GenericTypeAdapter(ResultSegment.class, new ResultSegmentDeserializer())))
        );
    }
}

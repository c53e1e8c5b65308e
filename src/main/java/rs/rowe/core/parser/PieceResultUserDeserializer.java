/*
 * Configures the base deserializer for a ResultUser: OverallResults uses a plain
 * GenericDeserializer, and the list of ResultPiece entries uses PieceResultDeserializer per
 * element, the same chain PieceResultListDeserializer uses.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.sporusertresults.OverallResults;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;

public class PieceResultUserDeserializer extends GenericDeserializer<ResultUser> {


    public PieceResultUserDeserializer() {
        // Each ResultPiece read here therefore carries its user, crew result and segments parsed
        // by their own deserializers.
        super(
                new GenericTypeAdapter(OverallResults.class, new GenericDeserializer<>()),
                new GenericTypeAdapter(new TypeToken<RealmList<ResultPiece>>() {}.getType(), new GenericDeserializer<ResultPiece>(new GenericTypeAdapter(ResultPiece.class, new PieceResultDeserializer())))
        );
    }
}

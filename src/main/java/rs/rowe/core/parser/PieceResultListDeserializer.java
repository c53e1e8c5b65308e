/*
 * Reads a PieceResultSession whose list of ResultPiece entries is handled by an adapter keyed by
 * the RealmList<ResultPiece> type, each element going through PieceResultDeserializer with its
 * user, crew result and segment adapters.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.results.PieceResultSession;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;

public class PieceResultListDeserializer extends GenericDeserializer<PieceResultSession> {

    public PieceResultListDeserializer() {
        super(
                new GenericTypeAdapter(new TypeToken<RealmList<ResultPiece>>() {}.getType(), new GenericDeserializer<ResultPiece>(new GenericTypeAdapter(ResultPiece.class, new PieceResultDeserializer())))
        );
    }
}

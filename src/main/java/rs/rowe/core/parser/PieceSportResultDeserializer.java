/*
 * Reads a SportResult whose list of ResultUser entries is keyed by the RealmList<ResultUser> type
 * and read element by element with PieceResultUserDeserializer, which nests overall results and
 * per-piece results.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportResult;

public class PieceSportResultDeserializer extends GenericDeserializer<SportResult> {


    public PieceSportResultDeserializer() {
        super(
                new GenericTypeAdapter(new TypeToken<RealmList<ResultUser>>() {}.getType(), new GenericDeserializer<ResultUser>(new GenericTypeAdapter(ResultUser.class, new PieceResultUserDeserializer())))
        );
    }
}

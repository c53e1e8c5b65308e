/*
 * Builds the parser for an alternative sport. Sport and OverallResults get a plain
 * GenericDeserializer, and each ResultPiece in the results list goes through
 * PieceResultDeserializer.
 */
package rs.rowe.core.parser;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.core.parser.generic.GenericTypeAdapter;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.sporusertresults.AlternativeSport;
import rs.rowe.coremodels.model.realm.session.sporusertresults.OverallResults;

public class AlternativeSportDeserializer extends GenericDeserializer<AlternativeSport> {
    public AlternativeSportDeserializer() {
        super(
                new GenericTypeAdapter<>(Sport.class, new GenericDeserializer<Sport>()),
                new GenericTypeAdapter<>(OverallResults.class, new GenericDeserializer<OverallResults>()),
                //parser for list of ResultPiece
                new GenericTypeAdapter<>(new TypeToken<List<ResultPiece>>() {}.getType(),
                        new GenericDeserializer<List<ResultPiece>>(
                                new GenericTypeAdapter<>(ResultPiece.class, new PieceResultDeserializer())))
        );
    }
}

/*
 * Reads a ResultSegment purely through the base deserializer, passing no adapters to its
 * constructor.
 */
package rs.rowe.core.parser;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.session.results.ResultSegment;

public class ResultSegmentDeserializer extends GenericDeserializer<ResultSegment> {

    public ResultSegmentDeserializer() {
        super();
    }
}

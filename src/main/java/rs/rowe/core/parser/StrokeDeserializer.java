/*
 * Deserializes a Stroke through GenericDeserializer with no adapters registered.
 */
package rs.rowe.core.parser;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.general.Stroke;

public class StrokeDeserializer extends GenericDeserializer<Stroke> {

    public StrokeDeserializer() {
        super();
    }

}

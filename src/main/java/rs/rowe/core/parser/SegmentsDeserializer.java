/*
 * Reads a RealmList of Segment through the base no-argument constructor, which the empty
 * constructor calls implicitly.
 */
package rs.rowe.core.parser;

import io.realm.RealmList;

import rs.rowe.core.parser.generic.GenericDeserializer;
import rs.rowe.coremodels.model.realm.session.structure.Segment;

public class SegmentsDeserializer extends GenericDeserializer<RealmList<Segment>> {

    public SegmentsDeserializer() {
    }
}

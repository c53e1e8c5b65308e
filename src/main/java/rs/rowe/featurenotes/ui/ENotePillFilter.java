/*
 * Filter values that NotesActivity passes to the view model when a pill tab is chosen.
 */
package rs.rowe.featurenotes.ui;

public enum ENotePillFilter {
    ALL, TRAINING, PERSONAL
}

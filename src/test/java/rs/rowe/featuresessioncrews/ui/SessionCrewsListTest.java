/*
 * Robolectric tests that build a CrewAdapter from hand-made agendas and piece view models, then
 * read back its row count, view types and header text. The agenda's seat racing flag decides the
 * layout. With seat racing, each piece that has crews gets a header row followed by its crew rows.
 * Without it, only the first piece's crews are listed and no headers appear. The helpers at the
 * bottom build the agenda chain, intensities, pieces and crews that every test feeds into the
 * adapter.
 */
package rs.rowe.featuresessioncrews.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmList;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.PieceStructureViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Intensity;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.featuresessioncrews.R;

/**
 * The crews tab of a session: in a seat racing session the crews are listed under a header per
 * piece that has crews; otherwise the first piece's crews are listed alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionCrewsListTest {

    /**
     * The application context serves both as the adapter's context and as the context for the bare
     * FrameLayout parents that view holders are inflated into.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void seatRacingListsEachPieceWithCrewsUnderItsHeader() {
        // The agenda is marked as seat racing, and its single intensity name "UT2" is what the
        // headers append in parentheses.
        Agenda agenda = agendaWithPieces(true);
        agenda.setIntensities(list(intensity("UT2")));
        // Piece 11 has two crews, piece 12 has none, and piece 13 has one. Piece 11 plans 2000 m
        // with no time, and piece 13 plans 420 s with no distance.
        List<PieceStructureViewModel> pieces = Arrays.asList(
                piece(11, 0, 2000, crew(1), crew(2)), piece(12, 0, 2000), piece(13, 420, 0, crew(3)));

        CrewAdapter adapter = new CrewAdapter(context, pieces, agenda, null, false);

        // The count is 2 + 1 crews plus 2 headers. Piece 12 adds neither a header nor a row
        // because it has no crews.
        assertEquals(5, adapter.getItemCount());
        // Type 0 marks a header and type 1 a crew row, giving the order: header, crew 1, crew 2,
        // header, crew 3.
        assertEquals(Arrays.asList(0, 1, 1, 0, 1), viewTypes(adapter));
        assertEquals("Piece 1: 2000m (UT2)", headerText(adapter, 0));
        // The header number follows the piece's place in the list, so the third piece is "Piece 3"
        // even though piece 2 was skipped. A planned time of 420 s, with distance 0, is shown as
        // 00:07:00.
        assertEquals("Piece 3: 00:07:00 (UT2)", headerText(adapter, 3));

        // After the intensities are emptied, a freshly built adapter drops the parenthesised
        // suffix altogether.
        agenda.setIntensities(new RealmList<>());
        assertEquals("Piece 3: 00:07:00", headerText(new CrewAdapter(context, pieces, agenda, null, false), 3));
    }

    @Test
    public void withoutSeatRacingOnlyTheFirstPiecesCrewsShow() {
        // This is the same agenda chain with seat racing off, and it has no intensities.
        Agenda agenda = agendaWithPieces(false);
        agenda.setIntensities(new RealmList<>());
        List<PieceStructureViewModel> pieces = Arrays.asList(piece(11, 0, 2000, crew(1), crew(2)), piece(12, 0, 2000, crew(3)));

        CrewAdapter adapter = new CrewAdapter(context, pieces, agenda, null, false);

        // Only crews 1 and 2 of the first piece appear, both as crew rows. Crew 3 of the second
        // piece is left out, and there is no header.
        assertEquals(Arrays.asList(1, 1), viewTypes(adapter));
        // An empty piece list yields zero rows rather than failing.
        assertEquals(0, new CrewAdapter(context, new ArrayList<>(), agenda, null, false).getItemCount());
    }

    private String headerText(CrewAdapter adapter, int position) {
        // The holder is always created as view type 0, the header type, so this helper is only
        // meaningful for header positions such as 0 and 3.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.headerText)).getText().toString();
    }

    /**
     * Collects getItemViewType for every position from 0 up to the item count, in order.
     */
    private static List<Integer> viewTypes(CrewAdapter adapter) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    /**
     * Builds the agenda → session → session structure chain with exactly one empty PieceStructure,
     * and sets only the seat racing flag on top.
     */
    private static Agenda agendaWithPieces(boolean seatRacing) {
        Agenda agenda = new Agenda();
        agenda.setSeatRacing(seatRacing);
        SessionStructure structure = new SessionStructure();
        structure.setPieces(list(new PieceStructure()));
        Session session = new Session();
        session.setSessionStructures(list(structure));
        agenda.setSession(session);
        return agenda;
    }

    private static Intensity intensity(String name) {
        Intensity intensity = new Intensity();
        intensity.setName(name);
        return intensity;
    }

    /**
     * Planned time is in seconds, as the 420 → 00:07:00 case shows. The crews are copied into a
     * mutable ArrayList rather than the fixed-size Arrays.asList view.
     */
    private static PieceStructureViewModel piece(int id, int time, int distance, CrewViewModel... crews) {
        PieceStructureViewModel piece = new PieceStructureViewModel();
        piece.setId(id);
        piece.setPlannedTime(time);
        piece.setPlannedDistance(distance);
        piece.setCrews(new ArrayList<>(Arrays.asList(crews)));
        return piece;
    }

    @SafeVarargs
    private static <T> RealmList<T> list(T... items) {
        RealmList<T> list = new RealmList<>();
        list.addAll(Arrays.asList(items));
        return list;
    }

    private static CrewViewModel crew(int id) {
        CrewViewModel crew = new CrewViewModel();
        crew.setId(id);
        return crew;
    }
}

/*
 * Drives a training-program adapter directly, without a RecyclerView, reading its item count and
 * view types before and after clicking the toggle row's button. It also builds a pill tab bar
 * whose children are added by hand, one of them hidden. The adapter's callback records only
 * show-more events, and the bar's callback records the positions it reports.
 */
package rs.rowe.viewscommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.viewscommon.agenda.IAgendaItemCallback;
import rs.rowe.viewscommon.agenda.TrainigProgramWithMoreAdapter;
import rs.rowe.viewscommon.pills.RowersPillTabBar;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

/**
 * The agenda list that shows ten sessions and a "show more" row, and the pill tabs of the results
 * screen, whose positions count only the tabs shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListsAndTabsTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    /**
     * Builds count default agenda models; the tests read only counts and view types, never item
     * content.
     */
    private static List<AgendaItemViewModel> agendas(int count) {
        List<AgendaItemViewModel> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new AgendaItemViewModel());
        }
        return list;
    }

    @Test
    public void aLongAgendaShowsTenAndAToggleThatOpensAndClosesTheRest() {
        List<Boolean> toggles = new ArrayList<>();
        TrainigProgramWithMoreAdapter adapter = new TrainigProgramWithMoreAdapter(context, agendas(25),
                new IAgendaItemCallback() {
                    @Override
                    public void onItemClicked(AgendaItemViewModel agendaItemViewModel) {
                    }

                    @Override
                    public void onShowMoreClicked(boolean checked) {
                        toggles.add(checked);
                    }
                });
        // 25 items collapse to 10 rows plus one toggle row, 11 in all.
        assertEquals(11, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(9));
        // View type 0 is an agenda row and 1 the toggle, which sits right after the tenth row at
        // position 10.
        assertEquals(1, adapter.getItemViewType(10));

        // Only the toggle holder is created, with a bare FrameLayout as parent, since its button
        // is all that is clicked.
        RecyclerView.ViewHolder toggle = adapter.onCreateViewHolder(new FrameLayout(context), 1);
        toggle.itemView.findViewById(R.id.btnShowMore).performClick();
        // Expanded, all 25 rows show and the toggle moves to position 25, 26 in all.
        assertEquals(26, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(24));
        assertEquals(1, adapter.getItemViewType(25));
        // Expanding does not call onShowMoreClicked; only the collapse below reports, with false.
        assertTrue(toggles.isEmpty());

        toggle.itemView.findViewById(R.id.btnShowMore).performClick();
        assertEquals(11, adapter.getItemCount());
        assertEquals(Arrays.asList(false), toggles);

        // With 7 items, at most ten, there is no toggle row and the last row is an agenda row;
        // nothing is clicked, so a null callback is enough here.
        TrainigProgramWithMoreAdapter shortList = new TrainigProgramWithMoreAdapter(context, agendas(7), null);
        assertEquals(7, shortList.getItemCount());
        assertEquals(0, shortList.getItemViewType(6));
    }

    @Test
    public void tabPositionsCountOnlyTheShownTabs() {
        RowersPillTabBar bar = new RowersPillTabBar(context);
        List<Integer> selected = new ArrayList<>();
        bar.setIButtonCallback((position, button) -> selected.add(position));
        RowersTabbedButton myResults = new RowersTabbedButton(context);
        RowersTabbedButton crews = new RowersTabbedButton(context);
        RowersTabbedButton pieces = new RowersTabbedButton(context);
        // crews is hidden, so pieces, the third child, is position 1 among the shown tabs, as the
        // callback shows below.
        crews.setVisibility(View.GONE);
        bar.addView(myResults);
        bar.addView(crews);
        bar.addView(pieces);

        bar.selectFirst();
        assertTrue(myResults.isClicked());

        pieces.performClick();
        assertEquals(Arrays.asList(1), selected);
        assertTrue(pieces.isClicked());
        assertFalse(myResults.isClicked());

        // A tab already selected does not report again.
        pieces.performClick();
        assertEquals(Arrays.asList(1), selected);

        // select(0) moves the selection back to the first tab and unmarks pieces.
        bar.select(0);
        assertTrue(myResults.isClicked());
        assertFalse(pieces.isClicked());
    }
}

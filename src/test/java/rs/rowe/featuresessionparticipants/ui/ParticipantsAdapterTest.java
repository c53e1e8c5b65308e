/*
 * Drives ParticipantsAdapter on its own, without a RecyclerView or an activity: each row is made
 * by calling the adapter's own create and bind methods with a plain FrameLayout as parent. The
 * row's text is read from the view that its view type holds. The tap callback only records the
 * user id and the athlete flag in a list, so the order and content of the taps can be checked
 * after the clicks. The image loader singleton is set up before any adapter is built.
 */
package rs.rowe.featuresessionparticipants.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel;
import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel.ParticipantType;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresessionparticipants.R;

/**
 * The session's participants are listed under the first letter of their names, and a tap on one
 * says who it is and whether an athlete was tapped (only athletes' profiles open for coaches).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParticipantsAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void participantsAreListedUnderTheirFirstLetterAndATapSaysWhoWasTapped() {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        List<Object[]> taps = new ArrayList<>();
        // Two names start with A, one of them in lower case, and one starts with C, so two header
        // rows are expected; anna Berg under "A" shows that the grouping ignores case and that the
        // header is upper case.
        ParticipantsAdapter adapter = new ParticipantsAdapter(context, List.of(
                person(1, "anna Berg", ParticipantType.ATHLETE),
                person(2, "Anton Falk", ParticipantType.COACH),
                person(3, "Cleo Dunn", ParticipantType.ATHLETE)),
                (user, isAthlete) -> taps.add(new Object[]{user.getId(), isAthlete}));

        assertEquals(5, adapter.getItemCount());
        assertEquals(List.of("A", "anna Berg", "Anton Falk", "C", "Cleo Dunn"), texts(adapter));

        // Position 2 is Anton Falk, a coach, and position 4 is Cleo Dunn, an athlete, so the taps
        // record (2, false) and then (3, true).
        rowAt(adapter, 2).itemView.performClick();
        rowAt(adapter, 4).itemView.performClick();
        // List.of given an Object[] spreads the array as its elements, so each recorded tap
        // compares as a two-item list.
        assertEquals(List.of(2, false), List.of(taps.get(0)));
        assertEquals(List.of(3, true), List.of(taps.get(1)));

        assertEquals(0, new ParticipantsAdapter(context, List.of(), (user, isAthlete) -> { }).getItemCount());
    }

    private List<String> texts(ParticipantsAdapter adapter) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rowAt(adapter, i);
            int id = adapter.getItemViewType(i) == 1 ? R.id.simpleTextView : R.id.headerText;
            texts.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private RecyclerView.ViewHolder rowAt(ParticipantsAdapter adapter, int position) {
        // A fresh holder is made and bound on every call, so a click reaches the listener that was
        // bound for that position.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static SessionParticipantViewModel person(int id, String name, ParticipantType type) {
        User user = new User();
        user.setId(id);
        user.setFullName(name);
        user.setPicture(new Picture());
        return new SessionParticipantViewModel(user, type);
    }
}

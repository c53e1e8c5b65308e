/*
 * Lets a coach mark attendance for one agenda by swiping participant cards. A left swipe or the
 * not-attending button records status 2, and a right swipe or the attending button records status
 * 1. The buttons only start the same swipe, and onCardSwiped sends the request for the card that
 * left the stack. The CoachAttendanceViewModel is fetched with the host activity as owner, so this
 * fragment shares the instance the activity created and loaded, and it only observes the
 * participants, statistics and errors. The ill and injured toggles on each card report through
 * attendanceChanged. The isAnimating flag keeps a button swipe from starting while another is
 * still running.
 */
package rs.rowe.sessionattendance.ui.coach;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.AttendanceStatistics;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.sessionattendance.R;
import rs.rowe.sessionattendance.ui.coach.viewmodel.CoachAttendanceViewModel;
import rs.rowe.utility.utils.SystemUtils;
import rs.rowe.viewscommon.RowersToggleButton;
import rs.rowe.viewscommon.attendance.IAttendanceCallback;

@AndroidEntryPoint
public class SessionCoachAttendingCardFragment extends Hilt_SessionCoachAttendingCardFragment implements IAttendanceCallback {

    private static final String TAG = "SessionCoachAttendingCardFragment";

    //Model
    private CoachAttendanceViewModel model;

    //Ui
    private CardStackView cardStackView;
    private AppCompatTextView textNoAttending;
    private AppCompatTextView textNoNotAttending;
    private AppCompatTextView textNoIll;
    private AppCompatTextView textNoInjured;
    private View container;
    private View btnNotAttending;
    private View btnAttending;

    //Data
    private int agendaId;
    /**
     * Set by the two buttons and cleared once a swipe is handled or rewound. Drag swipes never set
     * it, but handling them clears it too.
     */
    private boolean isAnimating;

    public SessionCoachAttendingCardFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_session_coach_single_attendance, container, false);
        cardStackView = view.findViewById(R.id.cardStackView);
        textNoAttending = view.findViewById(R.id.textNoAttending);
        textNoNotAttending = view.findViewById(R.id.textNoNotAttending);
        textNoIll = view.findViewById(R.id.textNoIll);
        textNoInjured = view.findViewById(R.id.textNoInjured);
        this.container = view.findViewById(R.id.container);
        btnNotAttending = view.findViewById(R.id.btnNotAttending);
        btnAttending = view.findViewById(R.id.btnAttending);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            this.agendaId = getArguments().getInt("agendaId");
        }
    }

    /**
     * The id is stored as a Serializable Integer, and onCreate's getInt still reads it back under
     * the same key.
     */
    public static SessionCoachAttendingCardFragment newInstance(int agendaId) {
        SessionCoachAttendingCardFragment fragment = new SessionCoachAttendingCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("agendaId", agendaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubInfo) {

    }

    private void init() {
        setHasOptionsMenu(true);
        // Activity scope rather than this fragment, so the data loaded by
        // SessionCoachAttendanceSingleActivity reaches this screen.
        model = new ViewModelProvider(getActivity()).get(CoachAttendanceViewModel.class);

        // Each non-empty emission builds a new CardsAdapter over that list. An empty or null list
        // only logs and keeps the cards already shown.
        model.getAll().observe(getViewLifecycleOwner(), setAttendanceParticipantUserModels -> {

            if(setAttendanceParticipantUserModels == null || setAttendanceParticipantUserModels.size() == 0){
                Log.d(TAG, "init: show empty views");
            } else {
                Log.d(TAG, "init: refresh");
                cardStackView.setAdapter(new CardsAdapter(getActivity(), setAttendanceParticipantUserModels, this::attendanceChanged));
            }
        });

        model.getAttendanceStatistics().observe(getViewLifecycleOwner(), this::showAttendaceStatistics);
        model.getSetAttendanceError().observe(getViewLifecycleOwner(), error -> {
            if(error != null) {
                Snackbar.make(container, error, BaseTransientBottomBar.LENGTH_LONG).show();
            }
        });

        // Only onCardSwiped acts. The other callbacks are required by the listener interface and
        // do nothing.
        CardStackLayoutManager layoutManager = new CardStackLayoutManager(getActivity(), new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {

            }

            @Override
            public void onCardSwiped(Direction direction) {

                // The card has already left the stack, so offline it is brought back. Half a
                // second later rewind returns the top card, and the buttons unlock only then.
                if(!SystemUtils.hasNetworkConnection(getContext())) {

                    //revert action
                    Snackbar.make(container, R.string.coach_attendance_no_internet, BaseTransientBottomBar.LENGTH_LONG).show();
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        cardStackView.rewind();
                        isAnimating = false;
                    }, 500);
                } else {

                    // After a swipe the top position has already advanced, so the swiped card is
                    // the one before it. If the top was 3 and becomes 4, index 3 is the card just
                    // swiped.
                    int position = ((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition();
                    SetAttendanceParticipantUserModel item = ((CardsAdapter) cardStackView.getAdapter()).getItemAt(position - 1);

                    // attendance id 2 for a left swipe (not attending), 1 for a right swipe (attending)
                    if (direction.equals(Direction.Left)) {
                        // The participant's current ill and injured flags go along unchanged; only
                        // the attendance status differs between the two directions.
                        model.setAttendance(agendaId, item.getUser().getId(),
                                2,
                                item.getParticipant().isIll(), item.getParticipant().isInjured(), item.getParticipant().getId());
                    } else if (direction.equals(Direction.Right)) {
                        model.setAttendance(agendaId, item.getUser().getId(),
                                1,
                                item.getParticipant().isIll(), item.getParticipant().isInjured(), item.getParticipant().getId());
                    }

                    isAnimating = false;
                }
            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {

            }

            @Override
            public void onCardAppeared(View view, int position) {

            }

            @Override
            public void onCardDisappeared(View view, int position) {

            }
        });

        // Cards move only sideways, two are drawn at once and a drag tilts a card at most 20
        // degrees. The overlay interpolator returns 1.0 whatever the drag progress.
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(false);
        layoutManager.setVisibleCount(2);
        layoutManager.setMaxDegree(20);
        layoutManager.setStackFrom(StackFrom.None);
        layoutManager.setOverlayInterpolator(progress -> 1.0f);
        cardStackView.setLayoutManager(layoutManager);


        btnAttending.setOnClickListener(view -> onAttending());
        btnNotAttending.setOnClickListener(view -> onNotAttending());
    }

    /**
     * Swipes only while a card is left and no button swipe is running: with 5 cards and the top
     * position at 5 the count check fails and nothing happens. The layout manager keeps one
     * animation setting, so the direction is set again before each swipe.
     */
    private void onNotAttending() {
        int position = ((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition();

        if(cardStackView.getAdapter() != null && (cardStackView.getAdapter().getItemCount() > position) && !isAnimating) {
            isAnimating = true;
            SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Left)
                    .setDuration(Duration.Slow.duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .build();
            ((CardStackLayoutManager) cardStackView.getLayoutManager()).setSwipeAnimationSetting(swipeSetting);
            cardStackView.swipe();
        }
    }

    /**
     * Same guard and steps as onNotAttending, with the direction set to the right.
     */
    private void onAttending() {
        int position = ((CardStackLayoutManager) cardStackView.getLayoutManager()).getTopPosition();
        if(cardStackView.getAdapter() != null && (cardStackView.getAdapter().getItemCount() > position) && !isAnimating) {
            isAnimating = true;
            SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Slow.duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .build();
            ((CardStackLayoutManager) cardStackView.getLayoutManager()).setSwipeAnimationSetting(swipeSetting);
            cardStackView.swipe();
        }

    }

    /**
     * Counts are formatted in the default locale. The ill and injured counts get a leading space
     * that the other two do not.
     */
    private void showAttendaceStatistics(AttendanceStatistics statistics) {
        textNoAttending.setText(String.format(Locale.getDefault(), "%d", statistics.getAttending()));
        textNoNotAttending.setText(String.format(Locale.getDefault(), "%d", statistics.getNotAttending()));
        textNoIll.setText(String.format(Locale.getDefault(), " %d", statistics.getIll()));
        textNoInjured.setText(String.format(Locale.getDefault(), " %d", statistics.getInjured()));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Offline, the change is not sent and the cards are rebound from their data. onBindViewHolder
     * then resets both toggles from the participant's stored flags.
     */
    @Override
    public void attendanceChanged(int attendance, boolean ill, boolean injured, int userId, int participantId) {

        if(!SystemUtils.hasNetworkConnection(getContext())) {
            Snackbar.make(container, R.string.coach_attendance_no_internet, BaseTransientBottomBar.LENGTH_LONG).show();
            ((CardsAdapter) cardStackView.getAdapter()).notifyDataSetChanged();
        } else {
            model.setAttendance(agendaId, userId, attendance, ill, injured, participantId);
        }
    }

    /**
     * Binds the list it was handed, not a copy, to cards. getItemAt lets onCardSwiped reach the
     * participant behind a position.
     */
    class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CardViewHolder> {

        private final Context context;
        private final List<SetAttendanceParticipantUserModel> participants;
        private final IAttendanceCallback attendanceCallback;
        private final ImageLoader imageLoader;

        CardsAdapter(Context context, List<SetAttendanceParticipantUserModel> participants, IAttendanceCallback attendanceCallback) {
            this.context = context;
            this.participants = participants;
            this.attendanceCallback = attendanceCallback;
            this.imageLoader = ImageLoader.getInstance();
        }

        @NonNull
        @org.jetbrains.annotations.NotNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
            return new CardViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_session_coach_attendace_card, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull CardViewHolder holder, int position) {
            // Image, name and both toggles come from this position's participant, so a recycled
            // holder shows no values left over from an earlier card.
            SetAttendanceParticipantUserModel item = participants.get(position);
            imageLoader.displayImage(item.getUser().getPicture().getUrl_128x128(), holder.imgUser, ImageLoaderUtils.createDefaultUserOptions(item.getUser().getFullName()));
            holder.textName.setText(item.getUser().getFullName());

            holder.btnIll.setClicked(item.getParticipant().isIll());
            holder.btnInjured.setClicked(item.getParticipant().isInjured());

            // The listener reads the toggles when clicked, not when bound, and sends the
            // participant's current attendance id with them. Only the ill and injured flags can
            // change this way.
            View.OnClickListener listener = view -> attendanceCallback.attendanceChanged(
                                                            item.getParticipant().getAttendance().getId(),
                                                            holder.btnIll.isClicked(),
                                                            holder.btnInjured.isClicked(),
                                                            item.getUser().getId(),
                                                            item.getParticipant().getId());

            // Both toggles share one listener, and rebinding replaces it, so a recycled holder
            // never reports for the participant it showed before.
            holder.btnIll.setOnClickListener(listener);
            holder.btnInjured.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return participants.size();
        }

        /**
         * Throws for an index outside the list; onCardSwiped passes the top position minus one.
         */
        SetAttendanceParticipantUserModel getItemAt(int index) {
            return participants.get(index);
        }

        class CardViewHolder extends RecyclerView.ViewHolder{

            private final ImageView imgUser;
            private final TextView textName;
            private final TextView textRole;
            private final RowersToggleButton btnIll;
            private final RowersToggleButton btnInjured;

            CardViewHolder(View v){
                super(v);
                imgUser = v.findViewById(R.id.imgUser);
                textName = v.findViewById(R.id.textName);
                textRole = v.findViewById(R.id.textRole);
                btnIll = v.findViewById(R.id.btnIll);
                btnInjured = v.findViewById(R.id.btnInjured);
            }
        }
    }
}

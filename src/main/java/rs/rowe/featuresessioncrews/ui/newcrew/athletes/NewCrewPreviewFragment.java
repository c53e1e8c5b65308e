/*
 * Shows a crew as a list of seats, lets the user drag athletes between seats, swipe them out, or
 * tap a seat to open an edit panel, and then saves the crew. The CrewViewModel comes in as a
 * fragment argument in onCreate and is handed to the name view, the edit slot view, the list
 * adapter and the activity-scoped CrewPreviewViewModel in onActivityCreated, which must run after
 * onCreateView has bound the views. Replace, delete, favourite, drag and swipe edits change the
 * fragment's own crew instance and then refresh the views. Observers on the view model feed role
 * lists to the edit panel and switch between preview and edit panel. They also react to the save
 * status by showing progress or an error snackbar, or by finishing the activity, first opening
 * AssignCrewActivity when the crew is multi-assign.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.athletes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.Collections;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewSlotItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.assign.AssignCrewActivity;
import rs.rowe.featuresessioncrews.ui.viewmodel.CrewPreviewViewModel;
import rs.rowe.featuresessioncrews.ui.views.CrewEditSlotView;
import rs.rowe.featuresessioncrews.ui.views.CrewPreviewNameView;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.crews.CrewMemberEmptyItem;
import rs.rowe.viewscommon.crews.CrewMemberPreviewItem;
import rs.rowe.viewscommon.dragmove.ItemTouchHelperAdapter;
import rs.rowe.viewscommon.dragmove.ItemTouchHelperViewHolder;
import rs.rowe.viewscommon.dragmove.SimpleItemTouchHelperCallback;

/**
 * Acts as the adapter's item-click callback, the edit panel's athlete callback and the name view's
 * favourite callback, so all user edits are routed back through this class.
 */
@AndroidEntryPoint
public class NewCrewPreviewFragment extends Hilt_NewCrewPreviewFragment implements ItemClickCallback, CrewEditSlotView.ICrewAthleteEditCallback, CrewPreviewNameView.ICrewNamePreviewCallback {
    private static final String TAG = "NewCrewPreviewFragment";
    /**
     * Argument key written by newInstance and read back in onCreate; both must use the same key.
     */
    private static final String KEY_NEW_CREW_VIEW_MODEL = "crewViewModel";

    /**
     * View references below are bound in onCreateView and stay null until then.
     */
    ProgressBar previewCrewProgress;
    View layoutFormContainer;
    RecyclerView listCrewPreview;
    RowersLargeButton btnSaveCrew;
    View layoutNewCrewContainer;
    CrewEditSlotView crewEditSlotView;
    View layoutPreview;
    private CrewPreviewNameView crewPreviewNameView;


    /**
     * Crew being built or edited, read from the arguments; it stays null if the arguments lack the
     * key.
     */
    @VisibleForTesting
    CrewViewModel crewViewModel;
    /**
     * Obtained from the activity's ViewModelProvider, so the instance outlives this fragment's
     * view and is shared with anything else scoped to the same activity.
     */
    @VisibleForTesting
    CrewPreviewViewModel model;


    /**
     * Stores the crew as a Serializable argument so onCreate can read it back, including when the
     * system recreates the fragment from its saved arguments.
     */
    public static NewCrewPreviewFragment newInstance(CrewViewModel crewViewModel) {
        NewCrewPreviewFragment fragment = new NewCrewPreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_NEW_CREW_VIEW_MODEL, crewViewModel);
        fragment.setArguments(args);
        return fragment;
    }

    public NewCrewPreviewFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks are needed: the fragment may have no arguments at all, or arguments without
        // the crew key.
        if (getArguments() != null && getArguments().containsKey(KEY_NEW_CREW_VIEW_MODEL)) {
            crewViewModel = (CrewViewModel) getArguments().getSerializable(KEY_NEW_CREW_VIEW_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_crew_preview, container, false);
        crewPreviewNameView = view.findViewById(R.id.crewPreviewNameView);
        btnSaveCrew = view.findViewById(R.id.btnSaveCrew);
        listCrewPreview = view.findViewById(R.id.listCrewPreview);
        crewEditSlotView = view.findViewById(R.id.crewEditSlotView);
        layoutFormContainer = view.findViewById(R.id.layoutFormContainer);
        layoutPreview = view.findViewById(R.id.layoutPreview);
        layoutNewCrewContainer = view.findViewById(R.id.layoutNewCrewContainer);
        previewCrewProgress = view.findViewById(R.id.previewCrewProgress);
        // The save button is looked up again here only to attach the click handler that starts a
        // create or edit.
        view.findViewById(R.id.btnSaveCrew).setOnClickListener(v -> onAddCrew());

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        crewPreviewNameView.setCallback(this);
        crewPreviewNameView.setModel(crewViewModel);
        // The crew is set before loadData, so the load runs with this crew already in the view
        // model.
        model = new ViewModelProvider(getActivity()).get(CrewPreviewViewModel.class);
        model.setCrewViewModel(crewViewModel);
        model.loadData();
        crewEditSlotView.setModel(crewViewModel);
        crewEditSlotView.setCallback(this);

        // The adapter gets the same crew instance, so drag and swipe change its slot list
        // directly.
        CrewPeviewAdapter peviewAdapter = new CrewPeviewAdapter(crewViewModel, this);
        listCrewPreview.setAdapter(peviewAdapter);
        listCrewPreview.setLayoutManager(new LinearLayoutManager(getContext()));
        // This empty-slot view is inflated without a parent and handed to the touch helper
        // callback together with the adapter.
        View emptyViewHolder = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_crew_preview_empty_slot, null);
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(peviewAdapter, emptyViewHolder);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(listCrewPreview);
        // The role lists go straight to the edit slot view. These observers use the fragment view
        // as lifecycle owner, so they are removed when the fragment view is destroyed.
        model.getBowUsers().observe(getViewLifecycleOwner(), crewUserViewModels -> crewEditSlotView.setBowUsers(crewUserViewModels));
        model.getStrokeUsers().observe(getViewLifecycleOwner(), crewUserViewModels -> crewEditSlotView.setStrokeUsers(crewUserViewModels));
        model.getScullerUsers().observe(getViewLifecycleOwner(), crewUserViewModels -> crewEditSlotView.setScullerUsers(crewUserViewModels));
        model.getCoxUsers().observe(getViewLifecycleOwner(), crewUserViewModels -> {
            crewEditSlotView.setCoxUsers(crewUserViewModels);
        });
        model.getUndefinedUsers().observe(getViewLifecycleOwner(), crewUserViewModels -> {
            crewEditSlotView.setUndefinedUsers(crewUserViewModels);
        });
        model.getCanoeUsers().observe(getViewLifecycleOwner(), crewUserViewModels -> {
            crewEditSlotView.setCanoeUsers(crewUserViewModels);
        });
        // Drives the save flow: LOADING shows the spinner, ERROR and PROMPT hide it, and FINISHED
        // closes the screen.
        model.getCreateCrewStatus().observe(getViewLifecycleOwner(), serviceStatus -> {
            if (serviceStatus != null) {
                if (serviceStatus.equals(ServiceStatus.FINISHED)) {
                    // Reads the crew from the view model rather than from the field, since this
                    // local variable shadows the fragment's field.
                    CrewViewModel crewViewModel = model.getCrewViewModel().getValue();
                    if (crewViewModel.isMultiAssign()) {
                        Intent intent = new Intent(getActivity(), AssignCrewActivity.class);
                        // The crew is wrapped in a one-element list and passed as a Serializable
                        // extra under "crewViewModels"; the activity is then finished so Back does
                        // not return to the preview.
                        intent.putExtra("crewViewModels", (Serializable) Collections.singletonList(crewViewModel));
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        getActivity().finish();
                    }

                } else if (serviceStatus.equals(ServiceStatus.ERROR)) {
                    showProgress(false);
                    // The error text comes from a separate LiveData, so it is read at the moment
                    // the ERROR status arrives.
                    String message = model.getCreateCrewMessage().getValue();
                    Snackbar.make(layoutNewCrewContainer, message, BaseTransientBottomBar.LENGTH_LONG).show();

                } else if (serviceStatus.equals(ServiceStatus.PROMPT)) {
                    showProgress(false);

                } else if (serviceStatus.equals(ServiceStatus.LOADING)) {
                    showProgress(true);
                }
            }
        });
        // Only false is handled here, restoring the preview; switching to the edit panel happens
        // directly in onItemClick. A null value is ignored.
        model.getIsEditing().observe(getViewLifecycleOwner(), isEditing -> {
            if (isEditing != null && !isEditing) {
                layoutPreview.setVisibility(View.VISIBLE);
                crewEditSlotView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * The form and the name view use INVISIBLE so their layout space is kept while the spinner
     * shows; the spinner uses GONE when hidden.
     */
    private void showProgress(boolean show) {
        layoutFormContainer.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        crewPreviewNameView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        previewCrewProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses between editing and creating from the crew's isEdit flag; the outcome arrives
     * through the create-crew status observer, not as a return value.
     */
    @VisibleForTesting
    void onAddCrew() {
        CrewViewModel crewViewModel = model.getCrewViewModel().getValue();
        if (crewViewModel.isEdit()) {
            model.editCrew();
        } else {
            model.creteCrew();
        }
    }

    /**
     * Called for both athlete and empty slots; an empty slot passes a null user. It shows the edit
     * panel and sets isEditing to true, so a later false restores the preview.
     */
    @Override
    public void onItemClick(CrewUserViewModel crewUserViewModel, int position) {
        crewEditSlotView.setSelectedUser(crewUserViewModel);
        crewEditSlotView.setSelectedPosition(position);
        layoutPreview.setVisibility(View.GONE);
        crewEditSlotView.setVisibility(View.VISIBLE);
        model.getIsEditing().setValue(true);
    }

    /**
     * Views are refreshed only when replaceUser reports success; notifyDataSetChanged rebinds
     * every seat, so view types and seat labels are recomputed.
     */
    @Override
    public void onReplaceAthlete(CrewUserViewModel crewUserViewModel, CrewUserViewModel replacedUserViewModel, int position) {
        if (crewViewModel.replaceUser(crewUserViewModel, replacedUserViewModel, position)) {
            crewEditSlotView.setModel(crewViewModel);
            crewEditSlotView.setSelectedUser(crewUserViewModel);
            listCrewPreview.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * As with a replacement, the list is rebound only when the delete succeeds, and the edit
     * panel's selection is cleared.
     */
    @Override
    public void onAthleteDeleted(CrewUserViewModel crewUserViewModel) {
        if (crewViewModel.deleteUser(crewUserViewModel)) {
            crewEditSlotView.setModel(crewViewModel);
            crewEditSlotView.setSelectedUser(null);
            listCrewPreview.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Setting false triggers the isEditing observer, which hides the edit panel and shows the
     * preview again.
     */
    @Override
    public void onDoneEditing() {
        model.getIsEditing().setValue(false);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser subscriptionPlan) {

    }

    /**
     * Toggles the favourite flag and gives the name view the crew again so it redraws the new
     * state.
     */
    @Override
    public void onFavoriteClick() {
        crewViewModel.setFavourite(!crewViewModel.isFavourite());
        crewPreviewNameView.setModel(crewViewModel);

    }


    /**
     * Uses two view types: 0 for a seat without a user and 1 for a seat with one. Seats numbered
     * beyond the boat's athlete count are labelled "C". It also serves as the drag and swipe
     * target for the touch helper.
     */
    class CrewPeviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
        private CrewViewModel crewViewModel;
        private final ImageLoader imageLoader;
        private final ItemClickCallback callback;

        public CrewPeviewAdapter(CrewViewModel crewViewModel, ItemClickCallback callback) {
            this.crewViewModel = crewViewModel;
            this.callback = callback;
            this.imageLoader = ImageLoader.getInstance();
        }

        /**
         * Replaces the crew and rebinds every row.
         */
        public void setCrewViewModel(CrewViewModel crewViewModel) {
            this.crewViewModel = crewViewModel;
            notifyDataSetChanged();
        }

        /**
         * The view type depends only on whether the slot holds a user, e.g. a slot with a null
         * user gives 0, which is an empty-slot holder.
         */
        @Override
        public int getItemViewType(int position) {
            CrewSlotItem crewSlotItem = crewViewModel.getCrewSlotItems().get(position);
            if (crewSlotItem.getCrewUserViewModel() == null) {
                return 0;
            } else {
                return 1;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == 0) {
                CrewMemberEmptyItem emptyItem = new CrewMemberEmptyItem(getContext());
                holder = new EmptySlotViewHolder(emptyItem);
            } else {
                CrewMemberPreviewItem previewItem = new CrewMemberPreviewItem(getContext());
                holder = new AthleteViewHolder(previewItem);
            }
            return holder;
        }

        /**
         * The holder cast relies on the view type matching the slot's user presence: a slot with a
         * user must have received an AthleteViewHolder.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CrewUserViewModel crewUserViewModel = crewViewModel.getCrewSlotItems().get(position).getCrewUserViewModel();
            if (crewUserViewModel != null) {
                AthleteViewHolder athleteViewHolder = (AthleteViewHolder) holder;
                imageLoader.displayImage(crewUserViewModel.getImage(), athleteViewHolder.imageAthlete, ImageLoaderUtils.createDefaultUserOptions(crewUserViewModel.getFullName()));
                athleteViewHolder.textAthleteName.setText(crewUserViewModel.getFullName());
                // Role labels and the position colour are set only for water crews; for other
                // crews every role label is hidden.
                if (crewViewModel.isWater()) {
                    athleteViewHolder.textAthleteBow.setVisibility(crewUserViewModel.isBow() ? View.VISIBLE : View.GONE);
                    athleteViewHolder.textAthleteStroke.setVisibility(crewUserViewModel.isStroke() ? View.VISIBLE : View.GONE);
                    athleteViewHolder.textAthleteCox.setVisibility(crewUserViewModel.isCox() ? View.VISIBLE : View.GONE);
                    athleteViewHolder.textAthleteSculler.setVisibility(crewUserViewModel.isSculler() ? View.VISIBLE : View.GONE);
                    athleteViewHolder.textAthleteUndefined.setVisibility(crewUserViewModel.isUndefined() ? View.VISIBLE : View.GONE);
                    // Every label is first reset to the light colour because holders are recycled;
                    // afterwards only the selected role is highlighted.
                    athleteViewHolder.textAthleteBow.setTextColor(getResources().getColor(R.color.text_light));
                    athleteViewHolder.textAthleteStroke.setTextColor(getResources().getColor(R.color.text_light));
                    athleteViewHolder.textAthleteCox.setTextColor(getResources().getColor(R.color.text_light));
                    athleteViewHolder.textAthleteSculler.setTextColor(getResources().getColor(R.color.text_light));
                    athleteViewHolder.textAthleteUndefined.setTextColor(getResources().getColor(R.color.text_light));
                    if (CrewUserViewModel.RowerPosition.BOW.equals(crewUserViewModel.getSelectedPosition())) {
                        athleteViewHolder.textAthleteBow.setTextColor(getResources().getColor(R.color.main));
                    } else if (CrewUserViewModel.RowerPosition.STROKE.equals(crewUserViewModel.getSelectedPosition())) {
                        athleteViewHolder.textAthleteStroke.setTextColor(getResources().getColor(R.color.main));
                    } else if (CrewUserViewModel.RowerPosition.SCULLER.equals(crewUserViewModel.getSelectedPosition())) {
                        athleteViewHolder.textAthleteSculler.setTextColor(getResources().getColor(R.color.main));
                    } else if (CrewUserViewModel.RowerPosition.COX.equals(crewUserViewModel.getSelectedPosition())) {
                        athleteViewHolder.textAthleteCox.setTextColor(getResources().getColor(R.color.main));
                    } else if (CrewUserViewModel.RowerPosition.UNDEFINED.equals(crewUserViewModel.getSelectedPosition())) {
                        athleteViewHolder.textAthleteUndefined.setTextColor(getResources().getColor(R.color.main));
                    }

                    // The colour strip shows the athlete's selected role, with one colour for each
                    // of the five roles.
                    if (crewUserViewModel.getSelectedPosition() != null) {
                        switch (crewUserViewModel.getSelectedPosition()) {
                            case BOW:
                                athleteViewHolder.viewPostionColor.setBackgroundColor(getResources().getColor(R.color.main));
                                break;
                            case STROKE:
                                athleteViewHolder.viewPostionColor.setBackgroundColor(getResources().getColor(R.color.tomato));
                                break;
                            case COX:
                                athleteViewHolder.viewPostionColor.setBackgroundColor(getResources().getColor(R.color.slate));
                                break;
                            case SCULLER:
                                athleteViewHolder.viewPostionColor.setBackgroundColor(getResources().getColor(R.color.rose_pink));
                                break;
                            case UNDEFINED:
                                athleteViewHolder.viewPostionColor.setBackgroundColor(getResources().getColor(R.color.black));
                                break;
                        }
                    }
                } else {
                    athleteViewHolder.textAthleteBow.setVisibility(View.GONE);
                    athleteViewHolder.textAthleteStroke.setVisibility(View.GONE);
                    athleteViewHolder.textAthleteCox.setVisibility(View.GONE);
                    athleteViewHolder.textAthleteSculler.setVisibility(View.GONE);
                    athleteViewHolder.textAthleteUndefined.setVisibility(View.GONE);
                }
                // Seat numbers are 1-based. For example, with a 4-athlete boat and 5 slots,
                // position 4 gives 5 > 4 and shows "C", while position 2 shows "3".
                if ((position + 1) > crewViewModel.getBoatType().getNumberOfAthletes()) {
                    athleteViewHolder.textSeatNumber.setText("C");
                } else {
                    athleteViewHolder.textSeatNumber.setText(String.format(Locale.getDefault(), "%d", (position + 1)));
                }
                // The click listener reads the user from this tag and the position from
                // setPosition, so both must be refreshed on every bind.
                athleteViewHolder.itemView.setTag(crewUserViewModel);
                athleteViewHolder.setPosition(position);
                athleteViewHolder.setData(crewUserViewModel, crewViewModel, position);
            } else {
                EmptySlotViewHolder emptySlotViewHolder = (EmptySlotViewHolder) holder;
                int placeNumber = position + 1;
                // Same seat labelling as for athlete slots: a number beyond the boat's athlete
                // count shows "C".
                if (placeNumber > crewViewModel.getBoatType().getNumberOfAthletes()) {
                    emptySlotViewHolder.setSeatText("C");
                } else {
                    int finalPlaceNumber = placeNumber;
                    emptySlotViewHolder.setSeatText(String.format(Locale.getDefault(), "%d", finalPlaceNumber));
                }

                emptySlotViewHolder.setPosition(position);
            }
        }

        @Override
        public int getItemCount() {
            return crewViewModel.getCrewSlotItems().size();
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(crewViewModel.getCrewSlotItems(), i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(crewViewModel.getCrewSlotItems(), i, i - 1);
                }
            }
            // notifyItemMoved does not rebind the rows, so seat numbers stay stale until
            // onClearView.
            notifyItemMoved(fromPosition, toPosition);
        }

        /**
         * Called when a drag or swipe ends; a full rebind renumbers the seats and the "C" labels
         * to match the new order.
         */
        @Override
        public void onClearView() {
            this.notifyDataSetChanged();
        }

        @Override
        public void onItemDismiss(int position) {
            // The slot stays in the list and only loses its user. It is rebound at once and takes
            // the empty-slot view type.
            crewViewModel.getCrewSlotItems().get(position).setCrewUserViewModel(null);
            notifyItemChanged(position);
        }

        /**
         * The click listener is set once in the constructor, so the position field and the item
         * tag are updated on each bind and read only at click time.
         */
        class AthleteViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
            AppCompatImageView imageAthlete;
            TextView textAthleteName;
            TextView textAthleteBow;
            TextView textAthleteStroke;
            TextView textAthleteSculler;
            TextView textAthleteCox;
            TextView textAthleteUndefined;
            private int position;
            private final View viewPostionColor;
            private final TextView textSeatNumber;

            AthleteViewHolder(View itemView) {
                super(itemView);

                imageAthlete = itemView.findViewById(R.id.imageAthlete);
                textAthleteName = itemView.findViewById(R.id.textAthleteName);
                textAthleteBow = itemView.findViewById(R.id.textAthleteBow);
                textAthleteStroke = itemView.findViewById(R.id.textAthleteStroke);
                textAthleteSculler = itemView.findViewById(R.id.textAthleteSculler);
                textAthleteCox = itemView.findViewById(R.id.textAthleteCox);
                textAthleteUndefined = itemView.findViewById(R.id.textAthleteUndefined);
                viewPostionColor = itemView.findViewById(R.id.viewPostionColor);
                textSeatNumber = itemView.findViewById(R.id.textSeatNumber);

                itemView.setOnClickListener(v -> callback.onItemClick((CrewUserViewModel) itemView.getTag(), position));

            }

            void setPosition(int position) {
                this.position = position;
            }

            CrewMemberPreviewItem getCrewMemberPreviewItem() {
                return (CrewMemberPreviewItem) itemView;
            }

            void setData(CrewUserViewModel crewUserViewModel, CrewViewModel crewViewModel, int position) {
                getCrewMemberPreviewItem().setData(crewUserViewModel, crewViewModel, position);
            }

            /**
             * Highlights the row while the touch helper has it selected for dragging; onItemClear
             * removes the highlight.
             */
            @Override
            public void onItemSelected() {
                getCrewMemberPreviewItem().setBackgroundSelection(R.drawable.selected_club_member);
            }

            @Override
            public void onItemClear() {
                getCrewMemberPreviewItem().setBackgroundSelectionColor(getContext().getResources().getColor(R.color.transparent));
            }
        }

        /**
         * Keeps its position in the CrewMemberEmptyItem view itself, and the click reads it back
         * from there. It passes a null user, which onItemClick treats as an empty seat.
         */
        class EmptySlotViewHolder extends RecyclerView.ViewHolder {

            EmptySlotViewHolder(CrewMemberEmptyItem itemView) {
                super(itemView);

                itemView.setOnClickListener(v -> {
                    callback.onItemClick(null, itemView.getPosition());
                });
            }

            CrewMemberEmptyItem getCrewMemberEmptyItem() {
                return (CrewMemberEmptyItem) itemView;
            }

            void setPosition(int position) {
                getCrewMemberEmptyItem().setPosition(position);
            }

            public void setSeatText(String seatText) {
                getCrewMemberEmptyItem().setSeatText(seatText);
            }
        }
    }


}

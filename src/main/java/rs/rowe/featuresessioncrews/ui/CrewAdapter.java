/*
 * Shows a session's crews in a RecyclerView. The input pieces are flattened into one list of
 * header rows and crew rows. When the agenda has pieces and seat racing, each piece that has crews
 * gets a header line with its number, planned time or distance, and first intensity. Otherwise
 * only the first piece's crews are shown, with no headers. Each crew row can switch between a row
 * of small overlapping avatars and a large seat-by-seat view. The adapter keeps the ids of
 * expanded crews so that recycled rows come back in the right state. Edit, delete, favourite and
 * equipment actions go out through the ICrewListItemListener.
 */
package rs.rowe.featuresessioncrews.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rs.rowe.core.utils.AvatarPlaceholder;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewSlotItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.EquipmentItem;
import rs.rowe.coremodels.model.domain.crew.dataholders.PieceStructureViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.views.CrewEquipmentItem;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.crews.CrewMemberEmptyItem;
import rs.rowe.viewscommon.crews.CrewMemberPreviewItem;
import rs.rowe.viewscommon.crews.ICrewListItemListener;

class CrewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the avatar edge in pixels, converted from 40dp. It sets both the avatar size and the
     * overlap between avatars.
     */
    private final int IMAGE_DIM;
    /**
     * The list holds HeaderDataHolder and CrewViewModel objects mixed together. getItemViewType
     * and onBindViewHolder tell them apart by type.
     */
    private List<Object> data;
    private Agenda agenda;
    private Context context;
    private final boolean canManageInventory;
    private final ImageLoader imageLoader;
    private final ICrewListItemListener listItemListener;
    /**
     * These are the ids of crews whose large seat view is open. They live in the adapter rather
     * than in view holders, so a recycled holder can rebuild the right state in setData.
     */
    private final List<Integer> selectedIds;

    CrewAdapter(Context context,
                List<PieceStructureViewModel> data,
                Agenda agenda,
                ICrewListItemListener listItemListener,
                boolean canManageInventory) {
        IMAGE_DIM = DisplayUtils.dpToPx(context, 40);
        this.context = context;
        this.agenda = agenda;
        // makeHeaders reads both context and agenda, so those fields must be assigned before this
        // call. Moving this line above them would cause a NullPointerException.
        this.data = makeHeaders(data);
        this.listItemListener = listItemListener;
        this.canManageInventory = canManageInventory;

        imageLoader = ImageLoader.getInstance();
        selectedIds = new ArrayList<>();
    }

    private List<Object> makeHeaders(List<PieceStructureViewModel> data) {
        List<Object> objects = new ArrayList<>();
        // In the headered layout, a piece with null or empty crews adds nothing, not even a
        // header. Its number is still its position in the full input list, so if piece 1 is empty
        // the first header shown reads as piece 2.
        if (agenda.hasPieces() && agenda.hasSeatRacing()) {
            for (PieceStructureViewModel piece : data) {
                if (piece.getCrews() != null && piece.getCrews().size() > 0) {
                    if (agenda.getIntensities().size() > 0) {
                        String startText = context.getResources().getString(R.string.global_piece_no, data.indexOf(piece) + 1);
                        // The piece is labelled by planned time as HH:MM:SS when that is above
                        // zero, otherwise by distance with an "m" suffix. For example, time 0 and
                        // distance 500 with first intensity named X gives ": 500m (X)". Only the
                        // first intensity's name is ever used.
                        String endText = String.format(Locale.getDefault(), ": %s (%s)", piece.getPlannedTime() > 0 ? TimeUtils.secondsToHHMMSS(piece.getPlannedTime()) : piece.getPlannedDistance() + "m", agenda.getIntensities().get(0).getName());
                        objects.add(new HeaderDataHolder(startText + endText, piece.getId()));
                    } else {
                        String startText = context.getResources().getString(R.string.global_piece_no, data.indexOf(piece) + 1);
                        String endText = String.format(Locale.getDefault(), ": %s", piece.getPlannedTime() > 0 ? TimeUtils.secondsToHHMMSS(piece.getPlannedTime()) : piece.getPlannedDistance() + "m");
                        objects.add(new HeaderDataHolder(startText + endText, piece.getId()));
                    }
                    objects.addAll(piece.getCrews());
                }
            }
        } else if (data.size() > 0) {
            // Without pieces and seat racing, only the first piece's crews are listed. If the
            // input list is empty, the adapter shows no rows at all.
            objects.addAll(data.get(0).getCrews());
        }
        return objects;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a header row and 1 is a crew row. onCreateViewHolder relies on these same
        // two values.
        return data.get(position) instanceof CrewAdapter.HeaderDataHolder ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_crews_header, null);
            return new CrewHeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_session_crew, null);
            return new SessionCrewViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class matches the view type chosen for this position, so each cast here
        // fits the element stored at that position.
        if (holder instanceof CrewHeaderViewHolder) {
            ((CrewHeaderViewHolder) holder).setData((HeaderDataHolder) data.get(position));
        } else {
            ((SessionCrewViewHolder) holder).setData((CrewViewModel) data.get(position), canManageInventory);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * This pairs a header's display text with the id of the piece it introduces.
     */
    class HeaderDataHolder {
        private String text;
        private int pieceId;

        public HeaderDataHolder(String text, int pieceId) {
            this.text = text;
            this.pieceId = pieceId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getPieceId() {
            return pieceId;
        }

        public void setPieceId(int pieceId) {
            this.pieceId = pieceId;
        }
    }

    class CrewHeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView headerText;
        private CrewAdapter.HeaderDataHolder headerDataHolder;

        public CrewHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.headerText);
        }

        void setData(CrewAdapter.HeaderDataHolder headerDataHolder) {
            this.headerDataHolder = headerDataHolder;
            headerText.setText(headerDataHolder.text);
        }
    }

    /**
     * Holds one crew row. Two containers show the members, a compact strip of avatars and a large
     * per-seat view, and setData makes exactly one of them visible.
     */
    class SessionCrewViewHolder extends RecyclerView.ViewHolder {

        private final TextView textViewCrewName;
        private final TextView textCrewInfo;
        private final LinearLayout layoutPicturesContainer;
        private final LinearLayout layoutLargePicturesContainer;
        private final View layoutClickable;
        private final ImageButton imgFavorites, btnCrewMore;
        private final LinearLayout layoutEquipmentItemsContainer;
        private final LinearLayout layoutEquipmentContainer;
        private final Button btnAssignEquipment;

        /**
         * This is the crew most recently bound. The listeners set in the constructor read this
         * field when clicked, so they act on whatever crew the holder currently shows.
         */
        private CrewViewModel pieceCrew;

        public SessionCrewViewHolder(View itemView) {
            super(itemView);

            textViewCrewName = itemView.findViewById(R.id.textViewCrewName);
            textCrewInfo = itemView.findViewById(R.id.textCrewInfo);
            layoutPicturesContainer = itemView.findViewById(R.id.layoutPicturesContainer);
            layoutLargePicturesContainer = itemView.findViewById(R.id.layoutLargePicturesContainer);
            layoutClickable = itemView.findViewById(R.id.layoutClickable);
            imgFavorites = itemView.findViewById(R.id.imgFavorites);
            btnCrewMore = itemView.findViewById(R.id.btnCrewMore);
            layoutEquipmentItemsContainer = itemView.findViewById(R.id.layoutEquipmentItemsContainer);
            layoutEquipmentContainer = itemView.findViewById(R.id.layoutEquipmentContainer);
            btnAssignEquipment = itemView.findViewById(R.id.btnAssignEquipment);

            // This is only the starting state. setData resets visibility each time, based on
            // selectedIds.
            layoutLargePicturesContainer.setVisibility(View.GONE);
            layoutPicturesContainer.setVisibility(View.VISIBLE);

            // These listeners are attached once per holder rather than once per bind. That works
            // because they read the pieceCrew field when clicked instead of capturing a crew.
            btnAssignEquipment.setOnClickListener(view -> {
                listItemListener.onAssignEquipment(pieceCrew);
            });

            imgFavorites.setOnClickListener(view -> listItemListener.onCrewFavouriteToggle(pieceCrew));
        }

        public void setData(final CrewViewModel pieceCrew, boolean canManageInventory) {
            imgFavorites.setImageResource(pieceCrew.isFavourite() ? R.drawable.ic_star_on : R.drawable.ic_star_off);

            // This restores the expanded or collapsed state for this crew, so a reused holder does
            // not keep the state of the crew it showed before.
            if (selectedIds.contains(pieceCrew.getId())) {
                layoutPicturesContainer.setVisibility(View.GONE);
                layoutLargePicturesContainer.setVisibility(View.VISIBLE);
            } else {
                layoutPicturesContainer.setVisibility(View.VISIBLE);
                layoutLargePicturesContainer.setVisibility(View.GONE);
            }

            // The current visibility decides the toggle, and selectedIds is updated to match so
            // the state survives scrolling.
            layoutClickable.setOnClickListener(view -> {
                if (layoutPicturesContainer.getVisibility() == View.VISIBLE) {
                    layoutPicturesContainer.setVisibility(View.GONE);
                    layoutLargePicturesContainer.setVisibility(View.VISIBLE);
                    selectedIds.add(pieceCrew.getId());
                } else {
                    layoutPicturesContainer.setVisibility(View.VISIBLE);
                    layoutLargePicturesContainer.setVisibility(View.GONE);
                    // The cast to Integer makes this call remove(Object), which removes the id
                    // value. Without it, remove(int) would treat the id as a list index.
                    selectedIds.remove((Integer) pieceCrew.getId());
                }
            });

            textViewCrewName.setText(String.format(Locale.getDefault(), "%s", pieceCrew.getName()));

            // Boat type, age, gender and weight names are joined with " / ", and null parts are
            // skipped. For example, boat type A, no age, and gender C give "A / C". If all four
            // are null the text is empty.
            StringBuilder stringBuilder = new StringBuilder();
            if (pieceCrew.getBoatType() != null) {
                stringBuilder.append(pieceCrew.getBoatType().getName());
            }
            if (pieceCrew.getAge() != null) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" / ");
                }
                stringBuilder.append(pieceCrew.getAge().getName());
            }
            if (pieceCrew.getGender() != null) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" / ");
                }
                stringBuilder.append(pieceCrew.getGender().getName());
            }
            if (pieceCrew.getWeight() != null) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" / ");
                }
                stringBuilder.append(pieceCrew.getWeight().getName());
            }


            textCrewInfo.setText(stringBuilder.toString());

            // Both containers are cleared before they are refilled, because a recycled holder
            // still has the previous crew's child views.
            layoutLargePicturesContainer.removeAllViews();
            layoutPicturesContainer.removeAllViews();

            // Each slot adds one view to each container, so both stay in seat order.
            for (CrewSlotItem crewSlotItem : pieceCrew.getCrewSlotItems()) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(IMAGE_DIM, IMAGE_DIM);
                layoutParams.rightMargin = 0;

                // Every avatar after the first is pulled left by a third of its width to overlap
                // the one before. With IMAGE_DIM at 120px, the left margin is -40.
                if (layoutPicturesContainer.getChildCount() > 0) {
                    layoutParams.leftMargin = -(IMAGE_DIM / 3);
                }

                layoutPicturesContainer.addView(imageView, layoutParams);

                // An image is only loaded for slots with a user. The placeholder is made from the
                // user's full name and shown while loading, for an empty URI and on failure. A
                // slot with no user still adds a blank ImageView to keep its place.
                if (crewSlotItem.getCrewUserViewModel() != null) {
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageOnLoading(new AvatarPlaceholder(crewSlotItem.getCrewUserViewModel().getFullName()))
                            .showImageForEmptyUri(new AvatarPlaceholder(crewSlotItem.getCrewUserViewModel().getFullName()))
                            .showImageOnFail(new AvatarPlaceholder(crewSlotItem.getCrewUserViewModel().getFullName()))
                            .displayer(new RoundedBitmapDisplayer(250))
                            .cacheInMemory(true)
                            .cacheOnDisk(true)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .build();
                    imageLoader.displayImage(crewSlotItem.getCrewUserViewModel().getImage(), imageView, options);
                }

                if (crewSlotItem.isEmpty()) {
                    final CrewMemberEmptyItem crewMemberEmptyItem = new CrewMemberEmptyItem(context);
                    crewMemberEmptyItem.preventClick();

                    // This is the 1-based seat number. For example, a boat with 4 athletes and an
                    // empty fifth slot gives seat 5, which is labelled "C" below. With no boat
                    // type, every empty seat is shown as a number.
                    int seat = pieceCrew.getCrewSlotItems().indexOf(crewSlotItem) + 1;

                    // Seats past the athlete count belong to the cox
                    if (pieceCrew.getBoatType() != null && seat > pieceCrew.getBoatType().getNumberOfAthletes()) {
                        crewMemberEmptyItem.setSeatText("C");
                    } else {
                        crewMemberEmptyItem.setSeatText(String.format(Locale.getDefault(), "%d", seat));
                    }

                    layoutLargePicturesContainer.addView(crewMemberEmptyItem);
                } else {
                    CrewMemberPreviewItem crewMemberPreviewItem = new CrewMemberPreviewItem(context);
                    crewMemberPreviewItem.preventClick();
                    // This item receives the 0-based slot index, while the empty item above shows
                    // a 1-based seat number.
                    crewMemberPreviewItem.setData(crewSlotItem.getCrewUserViewModel(), pieceCrew, pieceCrew.getCrewSlotItems().indexOf(crewSlotItem));
                    layoutLargePicturesContainer.addView(crewMemberPreviewItem);
                }
            }

            if (!agenda.userCanEdit()) {
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift.
                btnCrewMore.setVisibility(View.INVISIBLE);
            }
            // A new popup is built on each click. Only the edit and delete items are handled, and
            // any other item returns false.
            btnCrewMore.setOnClickListener(view -> {
                final PopupMenu popupMenu = new PopupMenu(context, view);
                popupMenu.inflate(R.menu.crew_list_item_menu);
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.editCrew) {
                        listItemListener.onCrewEdit(pieceCrew);
                        return true;
                    } else if (item.getItemId() == R.id.deleteCrew) {
                        listItemListener.onCrewDelete(pieceCrew);
                        return true;
                    }
                    return false;
                });
                popupMenu.show();
            });

            // Equipment views are built whether or not the section is visible. Permission only
            // changes the container's visibility.
            layoutEquipmentContainer.setVisibility(canManageInventory ? View.VISIBLE : View.GONE);
            layoutEquipmentItemsContainer.removeAllViews();
            for (EquipmentItem equipmentItem : pieceCrew.getInventory()) {
                CrewEquipmentItem crewEquipmentItem = new CrewEquipmentItem(context);
                crewEquipmentItem.setListener(listItemListener);
                crewEquipmentItem.setData(equipmentItem, pieceCrew);
                layoutEquipmentItemsContainer.addView(crewEquipmentItem);
            }

            // This is assigned last so that the constructor's listeners see the newly bound crew.
            // The lambdas created in this method capture the parameter directly.
            this.pieceCrew = pieceCrew;
        }
    }
}

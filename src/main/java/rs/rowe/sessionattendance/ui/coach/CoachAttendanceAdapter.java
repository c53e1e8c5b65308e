/*
 * Feeds a RecyclerView in which a coach marks an agenda's participants as attending or not and
 * toggles their illness and injury flags. The data list mixes String section headers with
 * participant models, and the row type is decided by instanceof, so each header must directly
 * precede its group. Tapping a row expands its controls. Only one row is expanded at a time,
 * tracked by participant id in selectionModel, which every UserHolder reads and writes. Each
 * control change goes out through IAttendanceCallback with the attendance value, both flags and
 * the user and participant ids; nothing is stored by the adapter itself.
 */
package rs.rowe.sessionattendance.ui.coach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.sessionattendance.R;
import rs.rowe.viewscommon.RowersToggleButton;
import rs.rowe.viewscommon.attendance.IAttendanceCallback;

class CoachAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType: 0 for header rows and 1 for participant rows.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ATTENDANCE = 1;

    /**
     * Holds the rows in display order. Only Strings (headers) and
     * SetAttendanceParticipantUserModel objects may be stored, because onBindViewHolder casts to
     * one or the other.
     */
    private final List<Object> data;

    private final Context context;

    private final IAttendanceCallback attendanceCallback;
    private final ImageLoader imageLoader;

    /**
     * Participant id of the single expanded row, or -1 when no row is expanded. It lives on the
     * adapter so that recycled holders can restore expansion when they are rebound.
     */
    private int selectionModel = -1;

    /**
     * ImageLoader.getInstance() returns the library's shared instance, which has to be initialised
     * before any holder calls displayImage.
     */
    CoachAttendanceAdapter(Context context, IAttendanceCallback attendanceCallback) {
        this.context = context;
        data = new ArrayList<>();
        this.attendanceCallback = attendanceCallback;
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Rebuilds the whole list, and both arguments must be non-null. A group is added only if it is
     * non-empty, with its count passed as the header's format argument. For example, 3 attending
     * and 0 not attending gives [header(3), a1, a2, a3]. selectionModel is not reset, so a
     * participant that was expanded stays expanded if it is still present after
     * notifyDataSetChanged rebinds every row.
     */
    public void setData(List<SetAttendanceParticipantUserModel> attencings, List<SetAttendanceParticipantUserModel> notAttendings) {

        data.clear();

        if (attencings.size() > 0) {
            data.add(context.getString(R.string.session_attendace_header_athletes, attencings.size()));
            data.addAll(attencings);
        }

        if (notAttendings.size() > 0) {
            data.add(context.getString(R.string.session_attendace_header_coaches, notAttendings.size()));
            data.addAll(notAttendings);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any String is a header, and any other object is treated as a participant row.
        return data.get(position) instanceof String ? TYPE_HEADER : TYPE_ATTENDANCE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View renderedView = LayoutInflater.from(context).inflate(R.layout.item_attendace_header, parent, false);
            return new HeaderHolder(renderedView);
        } else {
            View renderedView = LayoutInflater.from(context).inflate(R.layout.item_session_attendace_coach, parent, false);
            return new UserHolder(renderedView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the item itself rather than on the holder class; this agrees with
        // getItemViewType as long as data only holds Strings and participant models.
        final Object linkedData = data.get(position);
        if (linkedData instanceof SetAttendanceParticipantUserModel) {
            ((UserHolder) holder).setFromData((SetAttendanceParticipantUserModel) data.get(position));
        } else {
            ((HeaderHolder) holder).setData((String) linkedData);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Binds one participant row. Collapsed, it shows the name and status image; expanded, it shows
     * the attending, not-attending, ill and injured controls. isAttending and isNotAttending
     * mirror the selected attendance button and feed getAttendance when an ill or injured toggle
     * changes.
     */
    class UserHolder extends RecyclerView.ViewHolder {

        private final TextView simpleTextView;
        private final View layoutAttendanceControlls;
        private final ImageView participantImage;

        private final ImageView btnAttending;
        private final ImageView btnNotAttending;
        private final RowersToggleButton btnIll;
        private final RowersToggleButton btnInj;

        private final RelativeLayout layoutName;
        private final TextView textView;
        private final ImageView statusImage;

        /**
         * Assigned in setFromData, and every click listener dereferences it, so the listeners rely
         * on a bind having happened first.
         */
        private SetAttendanceParticipantUserModel model;

        /**
         * This row's expanded state. It is toggled by taps and recomputed from selectionModel on
         * each bind.
         */
        boolean isClicked = false;

        boolean isAttending = false;
        boolean isNotAttending = false;

        public UserHolder(View itemView) {
            super(itemView);
            layoutAttendanceControlls = itemView.findViewById(R.id.layoutAttendanceControlls);
            simpleTextView = itemView.findViewById(R.id.simpleTextView);
            btnAttending = itemView.findViewById(R.id.btnAttending);
            btnNotAttending = itemView.findViewById(R.id.btnNotAttending);
            btnIll = itemView.findViewById(R.id.btnIll);
            btnInj = itemView.findViewById(R.id.btnInj);

            layoutName = itemView.findViewById(R.id.layoutName);
            statusImage = itemView.findViewById(R.id.statusImage);
            textView = itemView.findViewById(R.id.simpleTextView);
            participantImage = itemView.findViewById(R.id.participantImage);

            // Updates the flags and icons locally before reporting, so the row reflects the choice
            // at once. The ill and injured values are taken from the toggle buttons' current
            // state.
            btnAttending.setOnClickListener(view -> {
                isAttending = true;
                isNotAttending = false;
                btnAttending.setImageResource(R.drawable.ic_attending_enabled_2);
                btnNotAttending.setImageResource(R.drawable.ic_not_attending_2);
                attendanceCallback.attendanceChanged(Attendance.ATTENDING, btnIll.isClicked(), btnInj.isClicked(), model.getUser().getId(), model.getParticipant().getId());
            });

            // Mirrors the attending handler with the states swapped; here the callback is sent
            // before the icons change.
            btnNotAttending.setOnClickListener(view -> {
                isAttending = false;
                isNotAttending = true;
                attendanceCallback.attendanceChanged(Attendance.NOT_ATTENDING, btnIll.isClicked(), btnInj.isClicked(), model.getUser().getId(), model.getParticipant().getId());
                btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2);
                btnAttending.setImageResource(R.drawable.ic_attending_2);
            });

            // The ill and injured toggles resend the current attendance from getAttendance along
            // with both toggle states, so the callback always gets the full set of flags, not just
            // the one that changed.
            btnInj.setOnClickListener(view -> attendanceCallback.attendanceChanged(getAttendance(), btnIll.isClicked(), btnInj.isClicked(), model.getUser().getId(), model.getParticipant().getId()));
            btnIll.setOnClickListener(view -> attendanceCallback.attendanceChanged(getAttendance(), btnIll.isClicked(), btnInj.isClicked(), model.getUser().getId(), model.getParticipant().getId()));

            // A tap anywhere on the row toggles its expansion; setCLicked then updates
            // selectionModel and redraws any other expanded row.
            itemView.setOnClickListener(view -> {
                isClicked = !isClicked;
                setCLicked();
            });

            // Decides the new value from the model's stored attendance id, not from isAttending.
            // It swaps all three icons and both flags, then reports the opposite attendance
            // through the callback.
            statusImage.setOnClickListener(view -> {
                if (model.getParticipant().getAttendance().getId() == Attendance.ATTENDING) {
                    isAttending = false;
                    isNotAttending = true;
                    btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2);
                    statusImage.setImageResource(R.drawable.ic_not_attending_enabled_2);
                    btnAttending.setImageResource(R.drawable.ic_attending_2);
                    attendanceCallback.attendanceChanged(Attendance.NOT_ATTENDING, btnIll.isClicked(), btnInj.isClicked(), model.getUser().getId(), model.getParticipant().getId());
                } else {
                    btnAttending.setImageResource(R.drawable.ic_attending_enabled_2);
                    statusImage.setImageResource(R.drawable.ic_attending_enabled_2);
                    btnNotAttending.setImageResource(R.drawable.ic_not_attending_2);
                    isAttending = true;
                    isNotAttending = false;
                    attendanceCallback.attendanceChanged(Attendance.ATTENDING, btnIll.isClicked(), btnInj.isClicked(), model.getUser().getId(), model.getParticipant().getId());
                }
            });

        }

        /**
         * Restores the whole row from the model on every bind, since holders are recycled. Any
         * attendance id other than ATTENDING is shown as not attending, and the ill and injured
         * toggles take the model's flags.
         */
        void setFromData(SetAttendanceParticipantUserModel model) {
            this.model = model;

            if (model.getParticipant().getAttendance().getId() == Attendance.ATTENDING) {
                btnAttending.setImageResource(R.drawable.ic_attending_enabled_2);
                statusImage.setImageResource(R.drawable.ic_attending_enabled_2);
                btnNotAttending.setImageResource(R.drawable.ic_not_attending_2);
                isAttending = true;
                isNotAttending = false;
            } else {
                isAttending = false;
                isNotAttending = true;
                btnNotAttending.setImageResource(R.drawable.ic_not_attending_enabled_2);
                statusImage.setImageResource(R.drawable.ic_not_attending_enabled_2);
                btnAttending.setImageResource(R.drawable.ic_attending_2);
            }
            btnIll.setClicked(model.getParticipant().isIll());
            btnInj.setClicked(model.getParticipant().isInjured());

            // With no picture object a null URL is passed; otherwise the 512x512 URL is used. The
            // display options are built from the user's full name.
            imageLoader.displayImage(model.getUser().getPicture() == null ? null : model.getUser().getPicture().getUrl_512x512(),
                    participantImage,
                    ImageLoaderUtils.createDefaultUserOptions(model.getUser().getFullName()));
            this.textView.setText(model.getUser().getFullName());
            // Expansion is derived from selectionModel rather than carried over from the holder's
            // previous item, so a recycled holder never shows a different participant as expanded.
            isClicked = selectionModel == model.getParticipant().getId();
            setCLicked();
        }

        /**
         * Applies isClicked to the row and keeps selectionModel consistent. Example: participant 7
         * is expanded (selectionModel 7) and the row for 9 is tapped. The row of 7 is marked
         * changed, then selectionModel becomes 9, so when 7 rebinds its isClicked is false and it
         * collapses. A bind that expands a row whose id already equals selectionModel skips the
         * scan.
         */
        private void setCLicked() {
            if (isClicked) {
                if (selectionModel != model.getParticipant().getId()) {

                    // Linear scan over all rows to find the previously expanded participant so
                    // that its row is redrawn collapsed.
                    for (Object object : data) {
                        if (object instanceof SetAttendanceParticipantUserModel && ((SetAttendanceParticipantUserModel) object).getParticipant().getId() == selectionModel) {
                            int i = data.indexOf(object);
                            notifyItemChanged(i);
                        }
                    }

                    selectionModel = model.getParticipant().getId();
                }
                this.layoutAttendanceControlls.setVisibility(View.VISIBLE);
                this.layoutName.setVisibility(View.GONE);
                this.itemView.setBackgroundResource(R.color.background);
            } else {
                // Clears the selection only if this row owned it, so rebinding a collapsed row
                // never unselects another row.
                if (selectionModel == model.getParticipant().getId())
                    selectionModel = -1;

                this.layoutAttendanceControlls.setVisibility(View.GONE);
                this.layoutName.setVisibility(View.VISIBLE);
                this.itemView.setBackgroundColor(context.getResources().getColor(R.color.whiteTwo));
            }

        }

        /**
         * Returns ATTENDING or NOT_ATTENDING from the local flags, or 0 if neither is set; if both
         * were set, NOT_ATTENDING would win because it is assigned last. setFromData and the click
         * handlers always set exactly one flag, so 0 only occurs before the first bind.
         */
        int getAttendance() {
            int dataToReturn = 0;

            dataToReturn = isAttending ? Attendance.ATTENDING : dataToReturn;
            dataToReturn = isNotAttending ? Attendance.NOT_ATTENDING : dataToReturn;

            return dataToReturn;

        }

    }

    /**
     * Shows the section title text built in setData, such as the formatted attending count.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {

        private final TextView textHeader;

        public HeaderHolder(View itemView) {
            super(itemView);
            textHeader = itemView.findViewById(R.id.textHeader);
        }

        void setData(String text) {
            this.textHeader.setText(text);
        }

    }


}

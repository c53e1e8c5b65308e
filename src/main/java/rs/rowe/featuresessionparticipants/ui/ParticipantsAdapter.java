/*
 * Adapts a list of session participants into a RecyclerView with a letter header above each run of
 * names that share an initial. makeHeaders builds one mixed list of String headers and participant
 * models at construction time. getItemViewType, onCreateViewHolder and onBindViewHolder all switch
 * on the element's type in that list. A tap on a participant row is reported to
 * IParticipantListCallback with the user and whether they are an athlete.
 */
package rs.rowe.featuresessionparticipants.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.agenda.SessionParticipantViewModel;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresessionparticipants.R;

class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface IParticipantListCallback {
        void onParticipantCLicked(User item, boolean isUserAthlete);
    }

    private final Context context;
    /**
     * Holds String headers and SessionParticipantViewModel items in display order.
     */
    private final List<Object> data;
    private final IParticipantListCallback callback;
    private final ImageLoader imageLoader;

    ParticipantsAdapter(
            Context context, List<SessionParticipantViewModel> data,
            IParticipantListCallback callback
    ) {
        this.context = context;
        this.data = makeHeaders(data);
        this.callback = callback;
        this.imageLoader = ImageLoader.getInstance();
    }

    /**
     * Adds a header each time the upper-cased first letter of the full name differs from the
     * previous one. For example, Anna, Ben, Bob become "A", Anna, "B", Ben, Bob. Names are grouped
     * only when neighbours share an initial, so the grouping follows the order of the list it is
     * given.
     */
    private List<Object> makeHeaders(List<SessionParticipantViewModel> participants) {

        List<Object> sectionedParticipants = new ArrayList<>();

        if (participants.size() == 0) {
            return new ArrayList<>();
        }

        // The first participant's initial is added before the loop, so the loop adds a header only
        // when the initial changes.
        String header = participants.get(0).getUser().getFullName().substring(0, 1).toUpperCase();
        sectionedParticipants.add(header);

        for (SessionParticipantViewModel participant : participants) {
            if (!header.equals(participant.getUser().getFullName().substring(0, 1).toUpperCase())) {
                header = participant.getUser().getFullName().substring(0, 1).toUpperCase();
                sectionedParticipants.add(header);
            }
            sectionedParticipants.add(participant);
        }

        return sectionedParticipants;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a participant and type 0 marks a header string; onCreateViewHolder uses the
        // same numbers.
        if (data.get(position) instanceof SessionParticipantViewModel) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View userView = LayoutInflater.from(context).inflate(R.layout.item_session_participant, parent, false);
            return new UserHolder(userView);
        } else {
            View headerView = LayoutInflater.from(context).inflate(R.layout.item_basic_header, parent, false);
            return new HeaderHolder(headerView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        Object modelObject = data.get(position);

        if (modelObject instanceof SessionParticipantViewModel) {

            SessionParticipantViewModel model = (SessionParticipantViewModel) modelObject;

            View userView = holder.itemView;

            TextView textView = userView.findViewById(R.id.simpleTextView);
            ImageView imageView = userView.findViewById(R.id.participantImage);

            // Loads the 128x128 picture, with default options built from the user's full name.
            imageLoader.displayImage(model.getUser().getPicture().getUrl_128x128(),
                    imageView, ImageLoaderUtils.createDefaultUserOptions(model.getUser().getFullName()));

            textView.setText(model.getUser().getFullName());

            ((UserHolder) holder).setModel(model);

        } else {
            View headerView = holder.itemView;
            TextView headerText = headerView.findViewById(R.id.headerText);
            // A header element is a String, so toString returns the letter itself.
            headerText.setText(modelObject.toString());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class UserHolder extends RecyclerView.ViewHolder {

        private SessionParticipantViewModel model;

        public UserHolder(View itemView) {
            super(itemView);

            // Reads model when the tap happens, so it relies on onBindViewHolder having called
            // setModel first.
            itemView.setOnClickListener(view -> callback.onParticipantCLicked(
                    model.getUser(), model.getParticipantType().equals(SessionParticipantViewModel.ParticipantType.ATHLETE)));
        }

        public void setModel(SessionParticipantViewModel model) {
            this.model = model;
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}

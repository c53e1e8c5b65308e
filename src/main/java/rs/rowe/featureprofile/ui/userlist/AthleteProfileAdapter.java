/*
 * Shows squad or club members as rows with a name and a picture, and reports row taps. setData
 * replaces the adapter's own list and redraws every row. onCreateViewHolder inflates a row, and
 * its holder sets up the click listener once. onBindViewHolder fills in the text and image and
 * stores the member on the holder, so a tap reports whichever member the recycled row currently
 * shows.
 */
package rs.rowe.featureprofile.ui.userlist;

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
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.featureprofile.R;

class AthleteProfileAdapter extends RecyclerView.Adapter<AthleteProfileAdapter.UserHolder> {
    private final Context context;
    private final IUserListCallback callback;
    /**
     * The adapter owns this list: setData copies items in rather than keeping the caller's list,
     * so later changes to that list do not reach the rows until setData runs again.
     */
    private List<SquadOrClubMember> data;
    private final ImageLoader imageLoader;

    public interface IUserListCallback {
        void onUserClicked(SquadOrClubMember item);
    }

    public AthleteProfileAdapter(Context context, IUserListCallback callback) {
        this.context = context;
        this.callback = callback;
        data = new ArrayList<>();
        imageLoader = ImageLoader.getInstance();
    }


    public void setData(List<SquadOrClubMember> squadOrClubMembers) {
        data.clear();
        data.addAll(squadOrClubMembers);
        // Refreshes the whole list with no per-item diffing, so each call rebinds every visible
        // row.
        notifyDataSetChanged();
    }

    class UserHolder extends RecyclerView.ViewHolder {
        private final TextView textName;
        private final ImageView imagePicture;
        private SquadOrClubMember member;

        public UserHolder(View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.textName);
            imagePicture = itemView.findViewById(R.id.imagePicture);
            // The listener reads the member field at click time, not at creation, so the value can
            // be null before the first bind.
            itemView.setOnClickListener(view -> callback.onUserClicked(member));
        }

        public void setMember(SquadOrClubMember member) {
            this.member = member;
        }
    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_profile_list, viewGroup, false);
        return new UserHolder(view);
    }

    @Override
    public void onBindViewHolder(UserHolder viewHolder, final int position) {
        final SquadOrClubMember member = data.get(position);
        viewHolder.textName.setText(member.getFullName());
        // The shared ImageLoader loads the picture asynchronously, with display options built from
        // the member's full name.
        imageLoader.displayImage(member.getPicture(), viewHolder.imagePicture, ImageLoaderUtils.createDefaultUserOptions(member.getFullName()));
        viewHolder.setMember(member);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

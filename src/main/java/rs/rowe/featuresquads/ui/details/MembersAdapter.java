/*
 * Shows a squad's athletes and coaches in one RecyclerView list, with each group led by a text
 * header that also stays pinned through the sticky-header decoration. setData flattens both lists
 * into one mixed list of String headers and member objects. View type, binding and header lookup
 * all tell the two kinds apart with the same String test. Tapping a member row passes the member
 * most recently bound to that row to the callback.
 */
package rs.rowe.featuresquads.ui.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember;
import rs.rowe.featuresquads.R;
import rs.rowe.viewscommon.stickyheader.HeaderItemDecoration;

class MembersAdapter extends RecyclerView.Adapter implements HeaderItemDecoration.StickyHeaderInterface {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MEMEBER_ITEM = 1;

    private final Context context;
    private final IMemberListCallback callback;

    /**
     * Mixed list where String entries are headers and SquadOrClubMember entries are rows; setData
     * replaces it whole and never edits it in place.
     */
    private List<Object> data;

    private final ImageLoader imageLoader;

    public interface IMemberListCallback {

        void onMemberClicked(SquadOrClubMember user);

    }

    public MembersAdapter(Context context, IMemberListCallback callback) {
        this.context = context;
        this.callback = callback;
        this.data = new ArrayList<>();

        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Builds the list as header, athletes, header, coaches, and skips any group that is null or
     * empty, so a header never appears without rows under it. Example: 3 athletes and 2 coaches
     * give 7 entries with headers at 0 and 4, while no athletes and 2 coaches give 3 entries with
     * the coaches header at 0.
     */
    public void setData(List<SquadOrClubMember> athletes, List<SquadOrClubMember> coaches) {
        data = new ArrayList<>();

        if (athletes != null && athletes.size() > 0) {
            // The header string takes the group size as its format argument.
            data.add(context.getString(R.string.squad_members_list_header_athletes, athletes.size()));
            data.addAll(athletes);
        }

        if (coaches != null && coaches.size() > 0) {
            data.add(context.getString(R.string.squad_members_list_header_coaches, coaches.size()));
            data.addAll(coaches);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = null;

        if (viewType == TYPE_HEADER) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_squad_or_club_header, null);
            return new HeaderHolder(itemView);
        }

        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_squad_or_club_member, null);
        return new MemberHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The holder type always matches the entry because getItemViewType applies the same String
        // test, so the casts below hold.
        final Object object = data.get(position);

        if (object instanceof SquadOrClubMember) {
            final SquadOrClubMember user = (SquadOrClubMember) object;
            final MemberHolder memberHolder = (MemberHolder) viewHolder;

            memberHolder.textName.setText(user.getFullName());
            imageLoader.displayImage(user.getPicture(), memberHolder.imagePicture, ImageLoaderUtils.createDefaultUserOptions(user.getFullName()));
            // Stores the member on the holder so that the click listener, which is set once in the
            // constructor, reports this row's current member after recycling.
            memberHolder.setMember(user);
        } else {
            final HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            final String item = (String) object;

            headerHolder.textHeader.setText(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position) instanceof String)
            return TYPE_HEADER;

        return TYPE_MEMEBER_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        while (!isHeader(itemPosition)) {
            itemPosition--;
            if (itemPosition < 0) {
                itemPosition = 0;
                break;
            }
        }
        return itemPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.item_squad_or_club_header;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        TextView textHeader = header.findViewById(R.id.textHeader);
        final String textTitle = data.get(headerPosition).toString();

        textHeader.setText(textTitle);
    }

    @Override
    public boolean isHeader(int itemPosition) {
        final Object item = data.get(itemPosition);

        if (item instanceof String)
            return true;

        return false;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        private final TextView textHeader;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);

            this.textHeader = itemView.findViewById(R.id.textHeader);
        }
    }


    class MemberHolder extends RecyclerView.ViewHolder {

        private final TextView textName;
        private final ImageView imagePicture;

        private SquadOrClubMember member;

        public MemberHolder(@NonNull View itemView) {
            super(itemView);

            this.textName = itemView.findViewById(R.id.textName);
            this.imagePicture = itemView.findViewById(R.id.imagePicture);

            // Reads member at click time, so rebinding only has to call setMember and never
            // replaces the listener.
            itemView.setOnClickListener((view) -> callback.onMemberClicked(member));
        }

        public void setMember(SquadOrClubMember member) {
            this.member = member;
        }

    }

}

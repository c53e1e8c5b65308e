/*
 * Shows the avatars of the currently selected members in a plain image list. The adapter owns its
 * list of selection models: setSelectionModel() replaces the contents in place and rebinds the
 * rows. Each row loads the model's picture URL with options built from the member's full name.
 */
package rs.rowe.featuresquads.ui.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.featuresquads.R;

class SelectedMembersAdapter extends RecyclerView.Adapter<SelectedMembersAdapter.MemberHolder> {

    private final Context context;
    /**
     * Created here and never reassigned; getSelectedUsers() exposes this same list, and outside
     * changes to it only appear on screen after a notify call.
     */
    private final List<ClubUserSelectionModel> selectionModels = new ArrayList<>();
    private final ImageLoader imageLoader;

    public SelectedMembersAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.getInstance();
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_squad_or_club_member_selected, null);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int i) {
        ClubUserSelectionModel data = this.selectionModels.get(i);
        // A null picture URL leaves the image to the default user options built from the full
        // name.
        imageLoader.displayImage(data.getPicture(), holder.imagePicture, ImageLoaderUtils.createDefaultUserOptions(data.getFullname()));
        holder.itemView.setTag(data);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return selectionModels.size();
    }

    public List<ClubUserSelectionModel> getSelectedUsers() {
        // Returns the live list rather than a copy.
        return selectionModels;
    }

    /**
     * Copies the given models in, so later changes to the caller's list do not reach this adapter
     * until this method is called again.
     */
    public void setSelectionModel(List<ClubUserSelectionModel> models) {
        selectionModels.clear();
        selectionModels.addAll(models);
        notifyDataSetChanged();
    }

    class MemberHolder extends RecyclerView.ViewHolder {

        private final ImageView imagePicture;

        MemberHolder(View view) {
            super(view);
            imagePicture = view.findViewById(R.id.imagePicture);
        }
    }

}

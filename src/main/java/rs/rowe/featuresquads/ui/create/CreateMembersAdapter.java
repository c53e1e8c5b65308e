/*
 * Drives a checkable list of club users for building a squad and keeps a shared list of selection
 * models that mirrors which rows are ticked. Each row is bound from the data list, and a row
 * counts as selected when any selection model carries the same user id. Tapping a row toggles that
 * state, either adding a new model or removing the matching one, and reports each change through
 * the callback. The selection list given to the constructor is kept by reference, so the caller,
 * getSelectedUsers() and setSelectionModel() all work on one list.
 */
package rs.rowe.featuresquads.ui.create;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Iterator;
import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresquads.R;

class CreateMembersAdapter extends RecyclerView.Adapter<CreateMembersAdapter.MemberHolder> {

    private final Context context;

    /**
     * Replaced wholesale by setData(); getItemCount() reads its size, so it has to be non-null.
     */
    private List<User> data;
    /**
     * Mutated in place by select(), unselect() and setSelectionModel(), so the list passed to the
     * constructor must be modifiable.
     */
    private final List<ClubUserSelectionModel> selectionModels;

    private final IMembersSelectionCallback callback;
    private final ImageLoader imageLoader;

    public CreateMembersAdapter(Context context, List<User> data, List<ClubUserSelectionModel> selectionModels, IMembersSelectionCallback callback) {
        this.context = context;
        this.data = data;
        this.selectionModels = selectionModels;
        this.callback = callback;
        imageLoader = ImageLoader.getInstance();
    }

    public void setData(List<User> data) {
        this.data = data;
        // Rebinds every row because there is no diff between the old list and the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_squad_or_club_member_add, null);
        return new MemberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberHolder holder, int i) {
        User data = this.data.get(i);

        // Selection is found by user id rather than by position, so a ticked user stays ticked
        // after filtering or reordering. A recycled holder must be reset in both directions, which
        // is why the unselected branch paints the overlay transparent.
        holder.chkAdd.setChecked(isSelected(data.getId()));
        if (isSelected(data.getId())) {
            holder.layoutSelectionOverlay.setBackgroundResource(R.drawable.selected_club_member);
        } else {
            holder.layoutSelectionOverlay.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
        holder.textName.setText(data.getFullName());
        // A user with no picture passes a null URL, so the image comes from the options built from
        // the full name.
        imageLoader.displayImage(data.getPicture() != null ? data.getPicture().getUrl_256x256() : null, holder.imagePicture, ImageLoaderUtils.createDefaultUserOptions(data.getFullName()));

        // The click listener in MemberHolder reads the user back from this tag, so it must be set
        // on every bind.
        holder.itemView.setTag(data);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the live list, not a copy, so later taps change what the caller holds.
     */
    public List<ClubUserSelectionModel> getSelectedUsers() {
        return selectionModels;
    }

    public void setSelectionModel(List<ClubUserSelectionModel> models) {
        // Clears and refills instead of reassigning, which keeps the list object shared with the
        // caller the same.
        selectionModels.clear();
        selectionModels.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * Linear scan that runs twice per bind and once per tap; several models with the same id still
     * count as one selection.
     */
    private boolean isSelected(int userId) {
        for (ClubUserSelectionModel selectionModel : selectionModels) {
            if (selectionModel.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first model with the user's id is removed. It is reported to the callback before
     * removal, and the iterator's own remove keeps the loop valid.
     */
    private void unselect(User userToUnselect) {
        for (Iterator<ClubUserSelectionModel> iterator = selectionModels.iterator(); iterator.hasNext(); ) {
            ClubUserSelectionModel selectionModel = iterator.next();
            if (selectionModel.getUserId() == userToUnselect.getId()) {
                callback.onMemberDeSelected(selectionModel);
                iterator.remove();
                break;
            }
        }
    }

    /**
     * isAthlete records the user's role at the moment of the tap. There is no duplicate check
     * here, because the click listener calls isSelected() first.
     */
    private void select(User user) {
        ClubUserSelectionModel model = new ClubUserSelectionModel(
                user.isCurrentRoleAthlete(),
                user.getId(),
                user.getFullName(),
                user.getPicture() != null ? user.getPicture().getUrl_256x256() : null
        );
        selectionModels.add(model);
        callback.onMemberSelected(model);
    }

    class MemberHolder extends RecyclerView.ViewHolder {

        private final TextView textName;
        private final ImageView imagePicture;
        private final CheckBox chkAdd;
        private final View layoutSelectionOverlay;

        public MemberHolder(View view) {
            super(view);
            textName = view.findViewById(R.id.textName);
            imagePicture = view.findViewById(R.id.imagePicture);
            chkAdd = view.findViewById(R.id.chkAdd);
            layoutSelectionOverlay = view.findViewById(R.id.layoutSelectionOverlay);

            // view1 is ignored; the captured view is the row itself, and its tag is whichever user
            // was bound last.
            view.setOnClickListener(view1 -> {
                    User user = (User) view.getTag();
                    if (isSelected(user.getId())) {
                        CreateMembersAdapter.this.unselect(user);
                        layoutSelectionOverlay.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                        chkAdd.setChecked(false);
                    } else {
                        // Selecting ticks the checkbox at once but paints the overlay 200 ms
                        // later. The delayed check re-reads the tag and the selection, so a row
                        // rebound to another user, or unselected within the delay, is not painted
                        // as selected.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> {
                            if (view.getTag() instanceof User && ((User) view.getTag()).getId() == user.getId() && isSelected(user.getId())) {
                                layoutSelectionOverlay.setBackgroundResource(R.drawable.selected_club_member);
                            }
                        }, 200);
                        // Runs before the delayed task, so by the time that task checks
                        // isSelected() the model has already been added.
                        CreateMembersAdapter.this.select(user);
                        chkAdd.setChecked(true);
                    }
            });
        }
    }

    /**
     * onMemberSelected is called after the model is added to the list, and onMemberDeSelected is
     * called before the model is removed.
     */
    interface IMembersSelectionCallback {
        void onMemberSelected(ClubUserSelectionModel model);
        void onMemberDeSelected(ClubUserSelectionModel model);
    }
}

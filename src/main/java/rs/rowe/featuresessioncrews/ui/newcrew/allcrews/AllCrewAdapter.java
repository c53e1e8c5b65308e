/*
 * Binds a list of crews to UnassignedCrewItem rows for a RecyclerView. Selection, expansion and
 * selectability are not stored here. Each bind asks the interactor for them, and each row's check
 * and expand events call back into it. Assign mode only decides whether check boxes show, and a
 * non-null manage listener shows each row's more control.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.ui.views.UnassignedCrewItem;
import rs.rowe.utility.utils.DisplayUtils;

class AllCrewAdapter extends RecyclerView.Adapter<AllCrewAdapter.CrewHolder> {
    private static final String TAG = "AllCrewAdapter";

    private final Context context;
    /**
     * Kept by reference, not copied, so the caller's list is what each bind reads.
     */
    private final List<CrewViewModel> data;
    /**
     * Computed once from 40 through DisplayUtils.dpToPx and handed to every row.
     */
    private final int IMAGE_DIM;
    private boolean isAssignMode;

    //interactors
    private final ICrewAdapterInteractor interactor;
    private final ICrewManageListener manageListener;

    //ui
    private final ImageLoader imageLoader;

    AllCrewAdapter(Context context, List<CrewViewModel> data, boolean isAssignMode, ICrewAdapterInteractor interactor, ICrewManageListener manageListener) {
        this.context = context;
        this.data = data;
        this.isAssignMode = isAssignMode;
        IMAGE_DIM = DisplayUtils.dpToPx(context, 40);
        this.interactor = interactor;
        this.manageListener = manageListener;
        imageLoader = ImageLoader.getInstance();
    }

    public void setAssignMode(boolean isAssignMode) {
        this.isAssignMode = isAssignMode;
        // Rebinds every row so check visibility follows the new mode.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets any holder be reused for any position.
        return 0;
    }

    @NonNull
    @Override
    public CrewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UnassignedCrewItem item = new UnassignedCrewItem(context, imageLoader, IMAGE_DIM, manageListener);
        item.setMoreVisible(manageListener != null);
        return new CrewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull CrewHolder holder, int position) {
        // Because row state comes from the interactor on each bind, a recycled row never keeps the
        // previous crew's check or expansion.
        CrewViewModel crewViewModel = data.get(position);
        UnassignedCrewItem unassignedCrewItem = holder.getUnassignedCrewItem();
        unassignedCrewItem.setData(crewViewModel);
        unassignedCrewItem.setChecked(interactor.hasSelectedCrew(crewViewModel));
        unassignedCrewItem.setExpanded(interactor.isExpandedCrew(crewViewModel));
        unassignedCrewItem.setCheckVisible(isAssignMode);
        unassignedCrewItem.setCheckable(interactor.isCrewSelectable(crewViewModel));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class CrewHolder extends RecyclerView.ViewHolder {
        private final String TAG = CrewHolder.class.getSimpleName();

        public CrewHolder(@NonNull View itemView) {
            super(itemView);

            // Set once per holder; the callback reads the crew from the view at event time, so it
            // always acts on the crew last bound.
            getUnassignedCrewItem().setCallback(new UnassignedCrewItem.IUnassignedCrewItemCallback() {
                @Override
                public void onCheckChange(boolean isChecked) {
                    Log.d(TAG, "onCheckChange: ");
                    CrewViewModel crew = getUnassignedCrewItem().getCrew();
                    interactor.toggleCrew(crew);
                }

                @Override
                public void onItemExpanded(boolean isExpanded) {
                    interactor.toggleExpandedCrew(getUnassignedCrewItem().getCrew());
                }
            });
        }

        public UnassignedCrewItem getUnassignedCrewItem() {
            // The cast holds because onCreateViewHolder passes only UnassignedCrewItem views.
            return (UnassignedCrewItem) itemView;
        }
    }

    /**
     * Implemented by AllCrewFragment, which delegates each call to its view model.
     */
    public interface ICrewAdapterInteractor {
        void toggleCrew(CrewViewModel crewViewModel);
        boolean hasSelectedCrew(CrewViewModel crewViewModel);
        void toggleExpandedCrew(CrewViewModel crewViewModel);
        boolean isExpandedCrew(CrewViewModel crewViewModel);
        boolean isCrewSelectable(CrewViewModel crewViewModel);
    }
}

/*
 * Binds a list of CrewViewModel entries to FavoriteCrewItem rows. The adapter holds no selection
 * or expansion state: each bind asks the ICrewAdapterInteractor whether the crew is expanded or
 * checked, and row callbacks report toggles back to it.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.newcrew;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.ui.views.FavoriteCrewItem;
import rs.rowe.utility.utils.DisplayUtils;

class CrewAdapter extends RecyclerView.Adapter<CrewAdapter.CrewHolder> {

    private final Context context;
    private final List<CrewViewModel> data;
    private final boolean isCheckable;
    /**
     * 24 dp converted for the display density, for example 72 px at density 3.
     */
    private final int IMAGE_DIM;
    private final ICrewAdapterInteractor interactor;
    private final ImageLoader imageLoader;

    CrewAdapter(@NonNull Context context, @NonNull List<CrewViewModel> data, boolean isCheckable, @NonNull ICrewAdapterInteractor interactor) {
        this.context = context;
        // Held by reference, so the caller must notify the adapter after changing the list.
        this.data = data;
        this.isCheckable = isCheckable;
        IMAGE_DIM = DisplayUtils.dpToPx(context, 24);
        this.interactor = interactor;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public CrewAdapter.CrewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a FavoriteCrewItem, which is what lets getFavoriteCrewItem cast itemView.
        return new CrewHolder(new FavoriteCrewItem(context, imageLoader, IMAGE_DIM));
    }

    @Override
    public void onBindViewHolder(CrewHolder holder, int position) {
        CrewViewModel model = data.get(position);
        holder.getFavoriteCrewItem().setData(model);
        // Both flags are set on every bind because recycled rows would otherwise keep the previous
        // crew's state.
        holder.getFavoriteCrewItem().setExpanded(interactor.isExpandedCrew(model));
        holder.getFavoriteCrewItem().setChecked(interactor.hasSelectedCrew(model));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class CrewHolder extends RecyclerView.ViewHolder {

        public CrewHolder(View itemView) {
            super(itemView);
            // Installed once per holder. It reads the crew from the item when the event fires, so
            // it stays right after the holder is rebound to another position.
            getFavoriteCrewItem().setCallback(new FavoriteCrewItem.IFavoriteCrewItemCallback() {
                @Override
                public void onCheckChange(boolean isChecked) {
                    CrewViewModel crew = getFavoriteCrewItem().getCrew();
                    interactor.toggleCrew(crew);
                }

                @Override
                public void onItemExpanded(boolean isExpanded) {
                    interactor.toggleExpandedCrew(getFavoriteCrewItem().getCrew());
                }
            });
        }

        public FavoriteCrewItem getFavoriteCrewItem() {
            return (FavoriteCrewItem) itemView;
        }

    }

    public interface ICrewAdapterInteractor {
        boolean hasSelectedCrew(CrewViewModel crewViewModel);
        void toggleCrew(CrewViewModel crewViewModel);
        boolean isExpandedCrew(CrewViewModel crewViewModel);
        void toggleExpandedCrew(CrewViewModel crewViewModel);
    }
}

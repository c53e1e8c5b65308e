/*
 * Shows a mixed list in a RecyclerView where Club entries become clickable rows and every other
 * entry is a String section header. getItemViewType returns 0 for clubs and 1 otherwise,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Each club row
 * stores its Club as the view tag so the click listener set once in ClubHolder can open that
 * club's profile through the navigation router. Logos load through the shared Universal Image
 * Loader instance with one options set built in the constructor.
 */
package rs.rowe.featuresettings.ui.clubs;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featuresettings.R;

/**
 * My Club Adapter, used to show list of clubs that currently
 * user is member of.
 */

public class MyClubsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final ImageLoader imageLoader;

    private final DisplayImageOptions options;

    /**
     * Club and String entries in display order; the caller's list is kept as is, not copied.
     */
    private final List<Object> data;

    private final INavigationRouter navigationRouter;

    public MyClubsAdapter(Context context, List<Object> objects, INavigationRouter navigationRouter) {
        this.context = context;
        this.navigationRouter = navigationRouter;
        this.data = objects;

        imageLoader = ImageLoader.getInstance();
        // Loading shows transparent, a null or failed URL shows the no-logo drawable, and RGB_565
        // uses two bytes per pixel instead of the four of ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(250))
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.ic_no_club_logo)
                .showImageOnFail(R.drawable.ic_no_club_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for a Club; any other type gets the header layout.
        if(viewType == 0){
            return new ClubHolder(LayoutInflater.from(context).inflate(R.layout.item_club_my_clubs, parent, false));
        }else {
            return new ClubHeader(LayoutInflater.from(context).inflate(R.layout.item_basic_header, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Object object = data.get(position);
        
        if(object instanceof Club){

            Club club = (Club)object;

            ClubHolder clubHolder = (ClubHolder) holder;

            // The null branch still calls the loader, so a recycled row shows the no-logo image
            // instead of the previous club's logo.
            if(club.getPicture() != null) {
                imageLoader.displayImage(club.getPicture().getUrl_128x128(), clubHolder.clubImage, options);
            } else {
                imageLoader.displayImage(null, clubHolder.clubImage, options);
            }

            clubHolder.clubName.setText(club.getName());

            // Roles fall back to an empty string so a recycled row keeps no text from an earlier
            // club.
            if(club.getClubUser().getRoles() != null){
                clubHolder.clubDescription.setText(club.getClubUser().printRoles());
            }else{
                clubHolder.clubDescription.setText("");
            }

            // The click listener in ClubHolder reads the club back from this tag, so it must be
            // set on each bind.
            holder.itemView.setTag(club);

            // The divider shows only when the next entry is also a Club: for ["Owner", A, B,
            // "Member", C], A gets a divider while B (before a header) and C (last) do not.
            if(data.size()-1 > position){
                if(data.get(position+1) instanceof Club){
                    clubHolder.divider.setVisibility(View.VISIBLE);
                }else{
                    clubHolder.divider.setVisibility(View.INVISIBLE);
                }
            }else if(data.size()-1 == position){
                clubHolder.divider.setVisibility(View.INVISIBLE);
            }

        }else{
            // Every non-Club entry must be a String, or this cast throws.
            String category = (String) object;

            TextView headerText = holder.itemView.findViewById(R.id.headerText);
            headerText.setText(category);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = data.get(position);
        if(object instanceof Club){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ClubHeader extends RecyclerView.ViewHolder{

        public ClubHeader(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ClubHolder extends RecyclerView.ViewHolder{

        private final View divider;
        private final ImageView clubImage;
        private final TextView clubName;
        private final TextView clubDescription;

        public ClubHolder(View itemView) {
            super(itemView);

            divider = itemView.findViewById(R.id.divider);

            clubImage = itemView.findViewById(R.id.clubImage);
            clubName = itemView.findViewById(R.id.clubName);
            clubDescription = itemView.findViewById(R.id.clubDescription);

            // The listener is attached once per holder and reads the tag at click time, so it
            // follows whichever club was bound last.
            itemView.setOnClickListener(view -> {

                Club club = (Club) view.getTag();

                navigationRouter.goToClubProfile(context, club.getId());

            });
        }
    }
}

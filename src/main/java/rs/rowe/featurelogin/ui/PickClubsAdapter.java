/*
 * Shows a scrolling list whose first row is either an instruction heading or, when the user has no
 * clubs, a logout prompt, followed by one row per club. The constructor puts a placeholder string
 * in front of the clubs, so row 0 never holds a Club and every later position maps straight to
 * one. getItemViewType picks the row kind from position and list size, onCreateViewHolder builds
 * the matching view, and onBindViewHolder fills club rows and stores each Club as its row's tag.
 * Tapping a club row reads that tag back, saves the club id and opens the feed, finishing the
 * current activity.
 */
package rs.rowe.featurelogin.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.IntercomUtils;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.featurelogin.R;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.RowersLargeButton;

public class PickClubsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final INavigationRouter router;
    /**
     * Mixed list: index 0 holds a placeholder string and indexes 1 onward hold Club objects, so
     * its size is always at least 1.
     */
    private final List<Object> data;
    private final ImageLoader imageLoader;
    private final DisplayImageOptions options;
    private final LoginPreferences loginPreferences;
    private final ClubPreferences clubPreferences;
    private final IntercomUtils intercomUtils;

    public PickClubsAdapter(Context context, INavigationRouter router, List<Club> clubs){
        this.context = context;
        this.loginPreferences = new LoginPreferences(context);
        this.clubPreferences = new ClubPreferences(context);
        this.intercomUtils = new IntercomUtils(context);
        this.router = router;
        this.imageLoader = ImageLoader.getInstance();
        // Shared by every club row: logos get rounded corners, stay transparent while loading,
        // fall back to a drawable for an empty or failed URL, and are cached in memory and on disk
        // as RGB_565, which takes 2 bytes per pixel instead of 4.
        this.options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(250))
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.ic_no_club_logo)
                .showImageOnFail(R.drawable.ic_no_club_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // The placeholder takes position 0 so that club rows start at 1; getItemViewType and
        // onBindViewHolder both rely on this offset.
        data = new ArrayList<>();
        data.add("Header");
        data.addAll(clubs);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 0 comes only for position 0 when at least one club follows the placeholder.
        if(viewType == 0){ // header with instructions to pick a club

            LinearLayout headerView = new LinearLayout(context);
            headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            headerView.setOrientation(LinearLayout.VERTICAL);

            TextView intro = new TextView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 28 dp is converted to pixels so the spacing looks the same on screens of any
            // density.
            int margin = DisplayUtils.dpToPx(context, 28);
            lp.setMargins(margin, margin, margin, margin);
            lp.gravity = Gravity.CENTER;
            headerView.addView(intro, lp);
            intro.setGravity(Gravity.CENTER);
            intro.setTextAppearance(context, R.style.IntroText);
            intro.setText(R.string.pick_club_instructions);

            return new ClubHeaderHolder(headerView);

        }else if(viewType == 1){ // user has no club entities

            // Empty state, built when there are no clubs. Its button clears the stored login,
            // finishes this screen and opens the login screen, so the context must be an
            // AppCompatActivity for the cast in the listener.
            View v = LayoutInflater.from(context).inflate(R.layout.item_login_no_clubs, null);
            RowersLargeButton button = v.findViewById(R.id.btnLogout);
            button.setOnClickListener(view -> {
                loginPreferences.logout();
                ((AppCompatActivity)context).finish();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            });

            return new ClubHeaderHolder(v);

        }else {
            // Passing the parent with false gives the row the RecyclerView's layout params without
            // attaching it, since the RecyclerView attaches it itself.
            View v = LayoutInflater.from(context).inflate(R.layout.item_club_my_clubs, parent, false);
            return new ClubHolder(v);
        }

    }

    /**
     * Only club rows need data; position 0 (heading or empty state) is fully built in
     * onCreateViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // if it's the first item, then it's always the header
        if(position == 0)
            return;

        // Any position above 0 holds a Club because the constructor adds the clubs after the
        // placeholder.
        Club club = (Club) data.get(position);

        ImageView image = holder.itemView.findViewById(R.id.clubImage);
        TextView name = holder.itemView.findViewById(R.id.clubName);
        TextView description = holder.itemView.findViewById(R.id.clubDescription);

        // The logo is requested only when the club has a picture, using the URL from
        // getUrl_128x128 and the shared options.
        if(club.getPicture() != null)
            imageLoader.displayImage(club.getPicture().getUrl_128x128(), image, options);

        name.setText(club.getName());
        // When roles are null the description is set to an empty string, so a reused row does not
        // keep the text of the club it showed before.
        if(club.getClubUser().getRoles() != null)
            description.setText(club.getClubUser().printRoles());
        else
            description.setText("");

        // The tag carries the bound Club to ClubHolder's click listener, which reads it back on
        // tap.
        holder.itemView.setTag(club);
    }

    /**
     * Example: three clubs give a list size of 4, so position 0 returns 0 and positions 1 to 3
     * return 2. No clubs give a size of 1, so position 0 returns 1.
     */
    @Override
    public int getItemViewType(int position) {

        if(position == 0 && data.size() > 1) // first item and there are userClub entities
            return 0;
        else if(position == 0 && data.size() == 1) // first item but there are no userClub entities
            return 1;
        else // every other item is a club
            return 2;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static because its listener uses the adapter's preferences, helper, router
     * and context. The listener is set once per holder and reads the club from the view's tag, so
     * it stays correct when the row is rebound to another club.
     */
    class ClubHolder extends RecyclerView.ViewHolder {

        public ClubHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(view -> {

                Club club = (Club) view.getTag();
                // The chosen id is saved first, then the user is updated, the feed is opened and
                // this activity is finished.
                clubPreferences.setClub(club.getId());

                intercomUtils.updateUser();
                router.goToFeedActivity(context);
                ((AppCompatActivity)context).finish();

            });
        }

    }

    /**
     * Holds the heading and the empty-state views, which need no binding.
     */
    static class ClubHeaderHolder extends RecyclerView.ViewHolder {

        public ClubHeaderHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}

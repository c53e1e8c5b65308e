/*
 * Renders club search results as list rows showing the name, the description, an optional
 * membership status and a rounded logo. The logo is loaded through Universal Image Loader using
 * one options object, which the constructor builds once and every row reuses. getView recycles row
 * views, so every per-row field is written on each call. addNewOnly lets callers feed overlapping
 * pages of results without creating duplicate rows.
 */
package rs.rowe.featuresettings.ui.clubs.join;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rs.rowe.coremodels.model.realm.club.JoinClubModel;
import rs.rowe.featuresettings.R;

public class ClubsAdapter extends ArrayAdapter<JoinClubModel> {
    private final ImageLoader imageLoader = ImageLoader.getInstance();
    private final DisplayImageOptions options;

    public ClubsAdapter(@NonNull Context context, int resource, @NonNull List<JoinClubModel> objects) {
        super(context, resource, objects);

        // Logos show transparent while loading and the placeholder logo when the URL is empty or
        // loading fails. They are cached in memory and on disk, with a corner radius of 250
        // pixels. RGB_565 uses 2 bytes per pixel instead of 4, but it drops the alpha channel.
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

    @Override
    public @NonNull
    View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as is. A new row is inflated with no parent, so the list sets
        // its layout params when it attaches it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_club_search_result, null);
        }
        ImageView imageView = convertView.findViewById(R.id.clubImage);
        TextView clubNameView = convertView.findViewById(R.id.clubName);
        TextView clubDescriptionView = convertView.findViewById(R.id.clubDescription);
        TextView clubStatusView = convertView.findViewById(R.id.clubStatus);

        JoinClubModel club = getItem(position);
        clubNameView.setText(club.getName());
        clubDescriptionView.setText(club.getDescription());
        // Visibility is set on both branches because a recycled row keeps whatever status
        // visibility the previous club left on it.
        if (club.getClubUser() == null || club.getClubUser().getStatus() == null) {
            clubStatusView.setVisibility(View.GONE);
        } else {
            clubStatusView.setText(club.getClubUser().getStatus().getName());
            clubStatusView.setVisibility(View.VISIBLE);
        }
        if (club.getPicture() != null) {
            imageLoader.displayImage(club.getPicture().getUrl_128x128(), imageView, options);
        } else {
            // The pending load is cancelled first, so an earlier request on this recycled view
            // cannot later paint another club's logo over the cleared image.
            imageLoader.cancelDisplayTask(imageView);
            imageView.setImageBitmap(null);
        }
        return convertView;
    }

    // Adds only the clubs whose id is not already in the adapter.
    public void addNewOnly(Collection<? extends JoinClubModel> collection) {
        List<JoinClubModel> clubs = new ArrayList<>();

        for (JoinClubModel club : collection) {
            boolean exists = false;
            // Each incoming club is checked against the current adapter contents only, not against
            // the other clubs in the same batch. Two entries that share an id within one
            // collection are therefore both added.
            for (int i = getCount() - 1; i >= 0; i--) {
                JoinClubModel c = getItem(i);
                if (c.getId() == club.getId()) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                clubs.add(club);
            }
        }
        // The new clubs are added in one batch, so the list is notified of the change once rather
        // than once per club.
        super.addAll(clubs);
    }
}

package rs.rowe.core.ui.clubpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import rs.rowe.core.R;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.coremodels.model.realm.club.Club;

/**
 * Quick club picker.
 * Allows you to pick your club by click onto it. It will automaticaly load all your user clubs.
 * If you have only one club, it will show it by default and won't do anything on click. If you have
 * more than one club, it will open a popup and let you pick a club.
 *
 * It loads a club picture by default and defaults back if club has no logo.
 */
public class QuickClubPicker extends AppCompatImageView {
    private QuickClubCallback callback;
    private ListPopupWindow popupMenu;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    public QuickClubPicker(Context context) {
        super(context);
        init();
    }

    public QuickClubPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickClubPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Load the current club picture - or set a default one if it has no logo.
     */
    void init() {
        // These options are built once and shared by the picker image and every popup row. All
        // club logos are drawn rounded and fall back to the no-logo drawable on an empty URI or a
        // failed load.
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .displayer(new RoundedBitmapDisplayer(250))
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(R.drawable.ic_no_club_logo)
                .showImageOnFail(R.drawable.ic_no_club_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Shows the stored club's logo as soon as the view is built. Call setClubImage again after
        // the chosen club changes.
        setClubImage();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm realm = Realm.getDefaultInstance();
                // Counts only clubs whose clubUser status id is 1. The popup adapter uses the same
                // filter, so the count matches the rows shown.
                RealmResults<Club> clubs= realm.where(Club.class).equalTo("clubUser.status.id", 1).findAll();
                boolean hasMultipleClubs = clubs.size() > 1;
                // Only the size is needed, so the Realm is closed before any view work starts.
                realm.close();

                // With zero or one matching club, a click does nothing.
                if (!hasMultipleClubs) {
                    return;
                }

                popupMenu = new ListPopupWindow(getContext());
                popupMenu.setAnchorView(QuickClubPicker.this);
                DisplayMetrics metrics = getResources().getDisplayMetrics();

                // The popup is two thirds of the screen width, so a 720 px wide screen gives 480
                // px.
                popupMenu.setWidth(2*metrics.widthPixels/3);
                popupMenu.setAdapter(new ClubPopupAdapter(getContext()));

                popupMenu.show();
            }
        });
    }

    /**
     * Set the club icon image by club id from the share preferences.
     * If club doesn't have a logo, use default image.
     */
    public void setClubImage() {
        Realm realm = Realm.getDefaultInstance();

        ClubPreferences clubPreferences = new ClubPreferences(getContext());
        // getClubId returns -1 when no club is stored, and that id is looked up like any other.
        Club club = realm.where(Club.class).equalTo("id", clubPreferences.getClubId()).findFirst();

        // Without a matching club the image is left as it was; a club without a picture gets the
        // no-logo image.
        if (club != null && club.getPicture() != null) {
            imageLoader.displayImage(club.getPicture().getUrl_128x128(), this, options);
        } else if (club != null) {
            imageLoader.displayImage(null, this, options);
        }

        realm.close();
    }

    /**
     * Listener on when club has been chosen.
     * You should predefine this method in order to get club picked.
     */
    public interface QuickClubCallback {
        void onClubPicked(Club club);
    }

    /**
     * Set a callback listener when user has choosen and picked a club.
     */
    public void setCallback(QuickClubCallback callback) {
        this.callback = callback;
    }

    /**
     * Popup adapter which holds the list of clubs.
     */
    class ClubPopupAdapter extends BaseAdapter {
        private final Context context;
        private final List<Club> clubs;

        public ClubPopupAdapter(Context context) {
            this.context = context;
            Realm realm = Realm.getDefaultInstance();
            // The clubs are copied out of Realm so the list stays readable after the Realm is
            // closed below.
            clubs = realm.copyFromRealm(
                    realm.where(Club.class).equalTo("clubUser.status.id", 1)
                            .findAll());
            realm.close();
        }

        @Override
        public int getCount() {
            return clubs.size();
        }

        @Override
        public Object getItem(int i) {
            return clubs.get(i);
        }

        @Override
        public long getItemId(int i) {
            return clubs.get(i).getId();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row view is reused, and a new one is inflated only when none is passed
            // in.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_club_popup, null);
            }

            final Club club = clubs.get(i);

            ImageView clubImageView = (ImageView) view.findViewById(R.id.clubImage);
            TextView clubNameView = (TextView) view.findViewById(R.id.clubName);
            TextView clubDescriptionView = (TextView) view.findViewById(R.id.clubDescription);

            if (club.getPicture() != null) {
                imageLoader.displayImage(club.getPicture().getUrl_128x128(), clubImageView, options);
            } else {
                imageLoader.displayImage(null, clubImageView, options);
            }

            clubNameView.setText(club.getName());

            if (club != null) {
                clubDescriptionView.setText(club.getClubUser().printRoles());
            } else {
                clubDescriptionView.setText("");
            }

            view.setTag(club);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is closed before the pick is reported.
                    popupMenu.dismiss();
                    callback.onClubPicked(club);
                }
            });

            return view;
        }
    }
}

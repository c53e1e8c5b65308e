/*
 * Builds the list for the expired screen: a single header row explaining the lapsed subscription,
 * then one button per club. The header's text and button depend on whether the current user
 * created the expired club. The header click and each club button report back through
 * ISubscriptionNotifications. Items live in one list whose slot 0 is a placeholder string, so
 * positions and view types must stay aligned with that layout.
 */
package rs.rowe.android.app.subscription;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.android.R;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.IntercomUtils;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.Club;

public class SubscriptionExpiredAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private ISubscriptionNotifications subscriptionNotifications;
	private final LoginPreferences loginPreferences;
	private final IntercomUtils intercomUtils;
	private final ClubPreferences clubPreferences;
	private Club club;
	private final ImageLoader imageLoader;
	private final DisplayImageOptions options;
	/**
	 * Mixed list: index 0 is a String marker and indexes 1 onward are Club objects. With three
	 * clubs the size is 4 and position 2 holds the second club.
	 */
	private final List<Object> data;
	
	public SubscriptionExpiredAdapter(Context ctx, ISubscriptionNotifications subscriptionNotifications, List<Club> clubs, Club club) {
		context = ctx;
		this.subscriptionNotifications = subscriptionNotifications;
		loginPreferences = new LoginPreferences(ctx);
		intercomUtils = new IntercomUtils(ctx);
		clubPreferences = new ClubPreferences(ctx);
		this.club = club;

		imageLoader = ImageLoader.getInstance();
		// Images are rounded, transparent while loading, and show a fallback logo for empty or
		// failed URIs. They are cached in memory and on disk, and RGB_565 uses 2 bytes per pixel
		// instead of 4.
		options = new DisplayImageOptions.Builder()
			.displayer(new RoundedBitmapDisplayer(250)) //rounded corners
			.showImageOnLoading(android.R.color.transparent)
			.showImageForEmptyUri(R.drawable.ic_no_club_logo)
			.showImageOnFail(R.drawable.ic_no_club_logo)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		
		data = new ArrayList<>();
		data.add("Header"); //header item is first in list
		data.addAll(clubs);
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType == 0) {
			LinearLayout linearLayout = new LinearLayout(context);
			linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// Inflated with no parent, so the LinearLayout params passed to addView decide its
			// width and height.
			View expired = LayoutInflater.from(context).inflate(R.layout.view_subscription_expired, null);
			linearLayout.addView(expired, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			View text1 = expired.findViewById(R.id.text1);
			View text2 = expired.findViewById(R.id.text2);
			Button btnSendRenewal = expired.findViewById(R.id.btnSendRenewal);
			
			// All header wording is set here rather than in onBindViewHolder, which skips position
			// 0. A null club falls back to the non-creator form.
			if(club != null) {
				TextView text = expired.findViewById(R.id.text);
				text.setText(context.getResources().getString(R.string.subscription_expired_club_signed_out, club.getName()));
				if(club.isCreator(loginPreferences.getUserId())) {
					text1.setVisibility(View.GONE);
					text2.setVisibility(View.VISIBLE);
					btnSendRenewal.setText(R.string.subscription_expired_goto_website);
				} else {
					text1.setVisibility(View.VISIBLE);
					text2.setVisibility(View.GONE);
					btnSendRenewal.setText(R.string.subscription_expired_send_renewal);
				}
			} else {
				text1.setVisibility(View.VISIBLE);
				text2.setVisibility(View.GONE);
				btnSendRenewal.setText(R.string.subscription_expired_send_renewal);
			}
			
			return new ClubHeaderHolder(linearLayout);
		} else {
			return new ClubHolder(LayoutInflater.from(context).inflate(R.layout.view_subscription_expired_club_button, parent, false));
		}
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Position 0 is the header, already complete from creation. Any other position is cast to
		// Club, which holds only while data keeps its marker at 0.
		if(position != 0) {
			ClubHolder holderClub = (ClubHolder)holder;
			Club l = (Club)data.get(position);
			holderClub.btnSelectClub.setText(l.getName());
			// The tag carries the row's Club so the click listener, set once per holder, reads
			// whichever club the recycled holder currently shows.
			holderClub.btnSelectClub.setTag(l);
		}
	}

	@Override public int getItemCount() {
		return data.size();
	}

	@Override public int getItemViewType(int position) {
		if(position == 0) {
			return 0;
		} else {
			return 1;
		}
	}

	class ClubHeaderHolder extends RecyclerView.ViewHolder {
		public ClubHeaderHolder(View itemView) {
			super(itemView);
			Button btnSendRenewal = itemView.findViewById(R.id.btnSendRenewal);
			btnSendRenewal.setOnClickListener(v -> {
				// Repeats the creator check used for the label, so a creator goes to the website
				// and everyone else, including when club is null, sends a renewal request.
				if(club != null && club.isCreator(loginPreferences.getUserId())) {
					subscriptionNotifications.onGotoWeb();
				} else {
					subscriptionNotifications.onSendRenewal();
				}
			});
		}
	}

	class ClubHolder extends RecyclerView.ViewHolder {
		private Button btnSelectClub;
		
		public ClubHolder(View itemView) {
			super(itemView);
			btnSelectClub = itemView.findViewById(R.id.btnSelectClub);
			btnSelectClub.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					Club club = (Club)v.getTag();
					subscriptionNotifications.onClubPicked(club.getId());
				}
			});
		}
	}
}

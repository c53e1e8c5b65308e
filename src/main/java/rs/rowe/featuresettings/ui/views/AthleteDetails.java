/*
 * Compound view that shows one club membership and lets the user edit rowing roles. setCLub fills
 * the club name, logo and checkbox states from the club's ClubUser. From then on, every checkbox
 * click writes straight into that same ClubUser object, so setCLub must be called before any
 * checkbox is clicked. The three side checkboxes act as an exclusive choice, and each stores a new
 * Stroke with id 1, 2 or 3.
 */
package rs.rowe.featuresettings.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.general.Stroke;
import rs.rowe.featuresettings.R;
import rs.rowe.viewscommon.RowersCheckbox;

public class AthleteDetails extends LinearLayout 
{
	private ImageView clubImage;
	TextView clubName;
	private View divider;
	RowersCheckbox checkCox, checkSweep, checkBowside, checkStrokeside, checkScull, checkBoth;
	LinearLayout layoutCheckboxes, layoutCheckboxes2;

	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	/**
	 * Set only by setCLub. Every click listener reads it and edits club.getClubUser() in place.
	 */
	private Club club;
	
	public AthleteDetails(Context context) {
		super(context);
		init(null, 0);
	}

	public AthleteDetails(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public AthleteDetails(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}
	
	/**
	 * Uses GONE rather than INVISIBLE, so a hidden divider takes no layout space.
	 */
	public void showDivider(boolean show) {
		divider.setVisibility(show?VISIBLE:GONE);
	}
	
	private void init(AttributeSet attrs, int defStyle) {
		
		inflate(getContext(), R.layout.view_athlete_detail, this);

		clubName = (TextView) findViewById(R.id.txtClubName);
		clubImage = (ImageView) findViewById(R.id.clubImage);
		layoutCheckboxes = (LinearLayout) findViewById(R.id.layoutCheckboxes);
		layoutCheckboxes2 = (LinearLayout) findViewById(R.id.layoutCheckboxes2);

		divider = findViewById(R.id.divider);

		checkCox = (RowersCheckbox) findViewById(R.id.checkCox);
		checkSweep = (RowersCheckbox) findViewById(R.id.checkSweep);
		checkBowside = (RowersCheckbox) findViewById(R.id.checkBowside);
		checkStrokeside = (RowersCheckbox) findViewById(R.id.checkStrokeside);
		checkScull  = (RowersCheckbox) findViewById(R.id.checkScull);
		checkBoth = (RowersCheckbox) findViewById(R.id.checkBoth);

		// Scull and cox are independent flags: each click stores the checkbox's current isClicked
		// state.
		checkScull.setOnClickListener(v -> {
			club.getClubUser().setScull(checkScull.isClicked());
		});

		checkCox.setOnClickListener(v -> {
			club.getClubUser().setCox(checkCox.isClicked());
		});

		checkSweep.setOnClickListener(v -> {
			club.getClubUser().setSweep(checkSweep.isClicked());
			if (checkSweep.isClicked())
				layoutCheckboxes2.setVisibility(VISIBLE);
			else
				layoutCheckboxes2.setVisibility(GONE);
		});

		// Bow, stroke and both form an exclusive choice. Each listener stores a new Stroke (1
		// Bow/Starboard, 2 Strokeside/Port, 3 Both), then checks its own box and clears the other
		// two, so clicking a box that is already selected leaves it selected.
		checkBowside.setOnClickListener(v -> {
			Stroke stroke = new Stroke();
			stroke.setId(1);
			stroke.setName("Bow/Starboard");
			club.getClubUser().setStroke(stroke);
			checkBowside.setClicked(true);
			checkStrokeside.setClicked(false);
			checkBoth.setClicked(false);
		});

		checkStrokeside.setOnClickListener(v -> {
			Stroke stroke = new Stroke();
			stroke.setId(2);
			stroke.setName("Strokeside/Port");
			club.getClubUser().setStroke(stroke);
			checkStrokeside.setClicked(true);
			checkBoth.setClicked(false);
			checkBowside.setClicked(false);
		});

		checkBoth.setOnClickListener(v -> {
			Stroke stroke = new Stroke();
			stroke.setId(3);
			stroke.setName("Both");
			club.getClubUser().setStroke(stroke);
			checkBoth.setClicked(true);
			checkBowside.setClicked(false);
			checkStrokeside.setClicked(false);
		});

		imageLoader = ImageLoader.getInstance();
		// Logos are drawn with rounded corners of radius 250, stay transparent while loading and
		// show a placeholder when the URL is empty or loading fails. RGB_565 uses 2 bytes per
		// pixel instead of 4 and drops alpha.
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
	
	public Club getClub() {
		return club;
	}
	
	/**
	 * The club and its ClubUser must be non-null. If the club has no picture, no image request is
	 * made, so clubImage keeps whatever it showed before.
	 */
	public void setCLub(Club club) {
		this.club = club;
		
		clubName.setText(club.getName());
		if (club.getPicture() != null)
			imageLoader.displayImage(club.getPicture().getUrl_128x128(), clubImage, options);
		// Shown when the sweep flag is set, and also whenever a stroke with a positive id is
		// stored.
		layoutCheckboxes2.setVisibility(Boolean.TRUE.equals(club.getClubUser().getSweep()) ? VISIBLE : GONE);
		checkScull.setClicked(club.getClubUser().getScull());
		checkSweep.setClicked(club.getClubUser().getSweep());
		checkCox.setClicked(club.getClubUser().getCox());
		Stroke stroke = club.getClubUser().getStroke();
		// A missing stroke or an id of 0 or below leaves the side boxes as they were. For example,
		// id 2 shows the second row and checks only checkStrokeside.
		if (stroke != null && stroke.getId() > 0) {
			layoutCheckboxes2.setVisibility(VISIBLE);
			checkBowside.setClicked(stroke.getId()==1);
			checkStrokeside.setClicked(stroke.getId()==2);
			checkBoth.setClicked(stroke.getId()==3);
		}
	}
}

/*
 * Draws a session's sport or event icon in one of three tints: black, gray or white. Each public
 * setter first applies its tint list to the view. It then either picks an event trophy drawable or
 * builds a temporary Sport from a sport id and passes it to setIcon, which walks a fixed chain of
 * sport checks and sets the first matching drawable. The tint applies to whatever drawable ends up
 * set, so callers choose the colour by choosing the setter, not the icon. Each call replaces both
 * the tint and the image left by the previous one.
 */
package rs.rowe.viewscommon.session;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.viewscommon.R;

/**
 * Extending AppCompatImageView lets ImageViewCompat tint lists take effect on older platform
 * versions as well.
 */
public class SessionTypeImageView extends androidx.appcompat.widget.AppCompatImageView {
    public SessionTypeImageView(Context context) {
        super(context);
    }

    public SessionTypeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SessionTypeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An event always gets the black trophy, whatever its sport. A non-event agenda with no sport
     * only changes the tint and keeps the previous image. Otherwise the call goes to
     * setBlackSport(int), which applies the same black tint again before choosing the icon.
     */
    public void setBlackSport(Agenda agenda) {
        androidx.core.widget.ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getResources().getColor(R.color.black)));
        if(agenda.isEvent()) {
            this.setImageResource(R.drawable.ic_event_trophy);
        } else if(agenda.getSport() != null) {
            setBlackSport(agenda.getSport().getId());
        }
    }

    /**
     * Same as the Agenda overload, but the event flag and sport id are passed in directly, so a
     * non-event always gets a sport icon.
     */
    public void setBlackSport(int sportId, boolean isEvent) {
        androidx.core.widget.ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getResources().getColor(R.color.black)));
        if(isEvent) {
            this.setImageResource(R.drawable.ic_event_trophy);
        } else {
            setBlackSport(sportId);
        }
    }

    /**
     * Gray variant: an event uses a separate gray trophy drawable, while sport icons are drawn
     * with the greyish brown tint.
     */
    public void setGraySport(int sportId, boolean isEvent) {
        androidx.core.widget.ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getResources().getColor(R.color.greyish_brown)));
        if(isEvent) {
            this.setImageResource(R.drawable.ic_event_trophy_gray);
        } else {
            // A fresh Sport with only its id set is built so that the shared setIcon chain can
            // classify the id.
            Sport sport = new Sport();
            sport.setId(sportId);
            setIcon(sport);
        }
    }

    /**
     * White variant, mirroring setGraySport with the white trophy drawable and the whiteTwo tint.
     */
    public void setWhiteSport(int sportId, boolean isEvent) {
        androidx.core.widget.ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getResources().getColor(R.color.whiteTwo)));
        if(isEvent) {
            this.setImageResource(R.drawable.ic_event_trophy_white);
        } else {
            Sport sport = new Sport();
            sport.setId(sportId);
            setIcon(sport);
        }
    }



    /**
     * Sport-only setter for callers without an event flag; both black setters above delegate to
     * it.
     */
    public void setBlackSport(int sportId) {
        androidx.core.widget.ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getResources().getColor(R.color.black)));
        Sport sport = new Sport();
        sport.setId(sportId);
        setIcon(sport);
    }

    /**
     * White counterpart of setBlackSport(int), with no event check.
     */
    public void setWhiteSport(int sportId) {
        androidx.core.widget.ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(getResources().getColor(R.color.whiteTwo)));
        Sport sport = new Sport();
        sport.setId(sportId);
        setIcon(sport);
    }

    /**
     * Checks run in order and the first one that returns true wins, so if a Sport answered true to
     * more than one check, the earlier branch decides.
     */
    private void setIcon(Sport sport) {
        // Water comes first and is drawn with the rowing drawable.
        if(sport.isWater()) {
            this.setImageResource(R.drawable.ic_sport_rowe);
        } else if (sport.isErgo()){
            this.setImageResource(R.drawable.ic_sport_ergo);
        } else if (sport.isBike()) {
            this.setImageResource(R.drawable.ic_sport_bike);
        } else if (sport.isRun()) {
            this.setImageResource(R.drawable.ic_sport_run);
        } else if (sport.isSwim()) {
            this.setImageResource(R.drawable.ic_sport_swim);
        } else if (sport.isMultiSport()) {
            this.setImageResource(R.drawable.ic_sport_multi_sport);
        } else if (sport.isSC()) {
            this.setImageResource(R.drawable.ic_sport_sc);
        } else if (sport.isOther()) {
            this.setImageResource(R.drawable.ic_sport_other);
        } else if (sport.isDayOff()) {
            this.setImageResource(R.drawable.ic_sport_off);
        } else if (sport.isCanoeKayak()) {
            this.setImageResource(R.drawable.ic_sport_canoe_kayak);
        } else if(sport.isIndoorCanoeKayak()) {
            this.setImageResource(R.drawable.ic_sport_indoor_canoe_kayak);
        } else if(sport.isIndoorCycling()) {
            this.setImageResource(R.drawable.ic_sport_indoor_cycle);
        } else if(sport.isIndoorSkiing()) {
            this.setImageResource(R.drawable.ic_sport_indoor_skiing);
        } else if(sport.isIndoorWalking()) {
            this.setImageResource(R.drawable.ic_sport_indoor_walking);
        }else if(sport.isMountainBiking()) {
            this.setImageResource(R.drawable.ic_sport_mountain_bike);
        }else if(sport.isTrackFieldRunning()) {
            this.setImageResource(R.drawable.ic_sport_field_track_running);
        }else if(sport.isLapSwimming()) {
            this.setImageResource(R.drawable.ic_sport_lap_swimming);
        }else if(sport.isCanoeKayak()) {
            this.setImageResource(R.drawable.ic_sport_canoe_kayak);
        } else if(sport.isLesmillsgritCardio()) {
            this.setImageResource(R.drawable.ic_sport_cardio);
        } else if(sport.isCircuit()) {
            this.setImageResource(R.drawable.ic_sport_circuit);
        } else if(sport.isFlexibility()) {
            this.setImageResource(R.drawable.ic_sport_flexibility);
        } else if(sport.isAlpineSkiing()) {
            this.setImageResource(R.drawable.ic_sport_alpine_skiing);
        } else if(sport.isCrosscountrySkiing()) {
            this.setImageResource(R.drawable.ic_sport_cross_country_skiing);
        } else if(sport.isBasketball()) {
            this.setImageResource(R.drawable.ic_sport_basketball);
        } else if(sport.isCamogie()) {
            this.setImageResource(R.drawable.ic_sport_caomgie_hurling);
        } else if(sport.isCrossfit()) {
            this.setImageResource(R.drawable.ic_sport_crossfit);
        } else if(sport.isCrossTrainer()) {
            this.setImageResource(R.drawable.ic_sport_cross_trainer);
        } else if(sport.isElliptical()) {
            this.setImageResource(R.drawable.ic_sport_eliptical);
        } else if(sport.isFieldHockey()) {
            this.setImageResource(R.drawable.ic_sport_field_hockey);
        } else if(sport.isFootball()) {
            this.setImageResource(R.drawable.ic_sport_football);
        } else if(sport.isGaelicFootball()) {
            this.setImageResource(R.drawable.ic_sport_gaelic_football);
        } else if(sport.isHandCycling()) {
            this.setImageResource(R.drawable.ic_sport_hand_cycling);
        } else if(sport.isHandball()) {
            this.setImageResource(R.drawable.ic_sport_handball);
        } else if(sport.isHiking()) {
            this.setImageResource(R.drawable.ic_sport_hiking);
        } else if(sport.isHurling()) {
            this.setImageResource(R.drawable.ic_sport_caomgie_hurling);
        } else if(sport.isIceHockey()) {
            this.setImageResource(R.drawable.ic_sport_ice_hokey);
        } else if(sport.isLacrosse()) {
            this.setImageResource(R.drawable.ic_sport_lacross);
        } else if(sport.isNetball()) {
            this.setImageResource(R.drawable.ic_sport_netball);
        } else if(sport.isRacketball()) {
            this.setImageResource(R.drawable.ic_sport_racqetball);
        } else if(sport.isRugby()) {
            this.setImageResource(R.drawable.ic_sport_rugby);
        } else if(sport.isSpinning()) {
            this.setImageResource(R.drawable.ic_sport_spin);
        } else if(sport.isSquash()) {
            this.setImageResource(R.drawable.ic_sport_squash);
        } else if(sport.isStandUpPaddle()) {
            this.setImageResource(R.drawable.ic_sport_stand_up_paddle);
        } else if(sport.isTennis()) {
            this.setImageResource(R.drawable.ic_sport_tennis);
        } else if(sport.isVirtualRide()) {
            this.setImageResource(R.drawable.ic_sport_virtual_ride);
        } else if(sport.isWalking()) {
            this.setImageResource(R.drawable.ic_sport_walking);
        } else if(sport.isWheelchairRacing()) {
            this.setImageResource(R.drawable.ic_sport_wheelchair);
        } else {
            this.setImageResource(R.drawable.ic_sport_other);
        }
    }


}

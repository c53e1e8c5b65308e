/*
 * Binds the view_hr_card layout, a CardView holding a heart-rate icon, label and value texts, a
 * background view and six HRLabelView children (noZone and zone1 to zone5), to typed fields. Both
 * inflate overloads go through bind, which needs every one of those children and returns the
 * binding only after all of them are found. The public card field and the private root are the
 * same CardView.
 */
package rs.rowe.sessionrecording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.ui.view.gpsrecord.HRLabelView;

/**
 * Describes an entity of view_hr_card
 */
public final class ViewHrCardBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Typed as a plain View, so bind accepts any view type under this ID.
     */
    @NonNull
    public final View backgroundView;

    /**
     * Holds the root itself, not a child found by ID; card and getRoot() return the same object.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView imgHeartRate;

    /**
     * One of six HRLabelView children; noZone and zone1 to zone5 are all required by bind.
     */
    @NonNull
    public final HRLabelView noZone;

    @NonNull
    public final TextView textHrLabel;

    @NonNull
    public final TextView textHrValue;

    @NonNull
    public final HRLabelView zone1;

    @NonNull
    public final HRLabelView zone2;

    @NonNull
    public final HRLabelView zone3;

    @NonNull
    public final HRLabelView zone4;

    @NonNull
    public final HRLabelView zone5;

    private ViewHrCardBinding(
            @NonNull CardView rootView,
            @NonNull View backgroundView,
            @NonNull CardView card,
            @NonNull ImageView imgHeartRate,
            @NonNull HRLabelView noZone,
            @NonNull TextView textHrLabel,
            @NonNull TextView textHrValue,
            @NonNull HRLabelView zone1, @NonNull HRLabelView zone2,
            @NonNull HRLabelView zone3, @NonNull HRLabelView zone4,
            @NonNull HRLabelView zone5) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.card = card;
        this.imgHeartRate = imgHeartRate;
        this.noZone = noZone;
        this.textHrLabel = textHrLabel;
        this.textHrValue = textHrValue;
        this.zone1 = zone1;
        this.zone2 = zone2;
        this.zone3 = zone3;
        this.zone4 = zone4;
        this.zone5 = zone5;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHrCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHrCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters; the next line attaches
        // the view and needs a non-null parent when attachToParent is true.
        final View v = inflater.inflate(R.layout.view_hr_card, parent, false);
        if (attachToParent) parent.addView(v);
        return bind(v);
    }

    @NonNull
    public static ViewHrCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // backgroundView is looked up first. If it is absent, the exception names it before
            // the root is even cast to CardView.
            final View backgroundView = rootView.findViewById(R.id.backgroundView);
            if (backgroundView != null) {
                // The root is cast to CardView only after backgroundView is found; a root of
                // another type throws ClassCastException here, before any later child is checked.
                final CardView card = (CardView) rootView;
                // The remaining nine lookups run in a fixed order: imgHeartRate, noZone,
                // textHrLabel, textHrValue, zone1 to zone5. The first absent one sets id; for
                // example, if zone2 and zone4 are both absent, only zone2 is reported.
                final ImageView imgHeartRate = rootView.findViewById(R.id.imgHeartRate);
                if (imgHeartRate != null) {
                    final HRLabelView noZone = rootView.findViewById(R.id.noZone);
                    if (noZone != null) {
                        final TextView textHrLabel = rootView.findViewById(R.id.textHrLabel);
                        if (textHrLabel != null) {
                            final TextView textHrValue = rootView.findViewById(R.id.textHrValue);
                            if (textHrValue != null) {
                                final HRLabelView zone1 = rootView.findViewById(R.id.zone1);
                                if (zone1 != null) {
                                    final HRLabelView zone2 = rootView.findViewById(R.id.zone2);
                                    if (zone2 != null) {
                                        final HRLabelView zone3 = rootView.findViewById(R.id.zone3);
                                        if (zone3 != null) {
                                            final HRLabelView zone4 = rootView.findViewById(R.id.zone4);
                                            if (zone4 != null) {
                                                final HRLabelView zone5 = rootView.findViewById(R.id.zone5);
                                                if (zone5 != null) {
                                                    // The root is passed twice: once cast again as
                                                    // rootView and once as card, so both fields refer to
                                                    // the same view.
                                                    return new ViewHrCardBinding((CardView) rootView, backgroundView, card,
                                                                                 imgHeartRate, noZone, textHrLabel, textHrValue,
                                                                                 zone1, zone2, zone3, zone4,
                                                                                 zone5);
                                                }
                                                id = R.id.zone5;
                                            } else {
                                                id = R.id.zone4;
                                            }
                                        } else {
                                            id = R.id.zone3;
                                        }
                                    } else {
                                        id = R.id.zone2;
                                    }
                                } else {
                                    id = R.id.zone1;
                                }
                            } else {
                                id = R.id.textHrValue;
                            }
                        } else {
                            id = R.id.textHrLabel;
                        }
                    } else {
                        id = R.id.noZone;
                    }
                } else {
                    id = R.id.imgHeartRate;
                }
            } else {
                id = R.id.backgroundView;
            }
        }
        // The message names the first missing child by its full resource name, for example
        // package:id/zone2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

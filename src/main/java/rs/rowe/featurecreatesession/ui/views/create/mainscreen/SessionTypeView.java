/*
 * Shows the chosen session type of a CreateSessionModel as a name label and an icon. init inflates
 * the layout and looks up both children. setModel fills them from the model each time it is called
 * and keeps no reference to it.
 */
package rs.rowe.featurecreatesession.ui.views.create.mainscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.session.SessionTypeImageView;

public class SessionTypeView extends LinearLayout {

    private static final String TAG = SessionTypeView.class.getSimpleName();
    SessionTypeImageView imgSessionType;
    TextView mnuSessionTypeText;

    public SessionTypeView(final Context context) {
        super(context);
        init();
    }

    public SessionTypeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SessionTypeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.view_create_sesion_type, this);

        imgSessionType = findViewById(R.id.imgSessionType);
        mnuSessionTypeText = findViewById(R.id.mnuSessionTypeText);
    }

    public void setModel(CreateSessionModel model) {
        // With no session type, only the label color changes to grey; the text and the icon keep
        // whatever they showed before.
        if (model.getSessionType() != null) {
            mnuSessionTypeText.setText(model.getSessionType().getName());
            mnuSessionTypeText.setTextColor(getResources().getColor(R.color.black));
            // The icon is chosen from the session type's id.
            imgSessionType.setBlackSport(model.getSessionType().getId());
        } else {
            mnuSessionTypeText.setTextColor(getResources().getColor(R.color.greyish_brown));
        }
    }

}

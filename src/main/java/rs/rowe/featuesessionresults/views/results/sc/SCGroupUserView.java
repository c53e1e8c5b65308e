/*
 * Row that shows one group athlete's picture and full name. The Universal Image Loader singleton
 * loads the picture asynchronously, with options built from the athlete's full name. Click
 * listeners go to an inner selectable container rather than to this view.
 */
package rs.rowe.featuesessionresults.views.results.sc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupUser;
import rs.rowe.featuesessionresults.R;

public class SCGroupUserView extends RelativeLayout {
    private View layoutSelectableContainer;
    private ImageView imageAthlete;
    private TextView textAthleteName;

    public SCGroupUserView(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public SCGroupUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public SCGroupUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    public SCGroupUserView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * defStyle and defStyle2 are accepted but not read; only layout inflation and the view lookups
     * happen here.
     */
    private void init(AttributeSet attrs, int defStyle, int defStyle2) {
        inflate(getContext(), R.layout.item_sc_group_user, this);
        layoutSelectableContainer = findViewById(R.id.layoutSelectableContainer);
        imageAthlete = (ImageView) findViewById(R.id.imageAthlete);
        textAthleteName = (TextView) findViewById(R.id.textAthleteName);
    }

    public void setData(SCGroupUser scGroupUser) {
        ImageLoader.getInstance().displayImage(scGroupUser.getPicture(), imageAthlete,
                ImageLoaderUtils.createDefaultUserOptions(scGroupUser.getFullName()));
        textAthleteName.setText(scGroupUser.getFullName());
    }

    /**
     * Only the inner container gets the listener, so taps outside it trigger nothing, and passing
     * null clears the container's listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        layoutSelectableContainer.setOnClickListener(l);
    }
}

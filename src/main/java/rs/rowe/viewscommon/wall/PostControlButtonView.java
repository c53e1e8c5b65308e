/*
 * A button-like bar showing the signed-in user's avatar. Click listeners set on this view are
 * passed to an inner clickable layout. The user is read once, when the view is built, so a later
 * sign-in or avatar change is not reflected.
 */
package rs.rowe.viewscommon.wall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.viewscommon.R;

public class PostControlButtonView extends LinearLayout{
    private static final String TAG = "PostControlButtonView";
    private ImageView imagePostPerson;
    private ImageLoader imageLoader;
    private View layoutClickable;

    public PostControlButtonView(Context context) {
        super(context);
        init(null, 0);
    }

    public PostControlButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PostControlButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_post_comment_btn, this);
        imagePostPerson = (ImageView) findViewById(R.id.imagePostPerson);
        layoutClickable = findViewById(R.id.layoutClickable);
        imageLoader = ImageLoader.getInstance();
        // With no stored user, no image is requested and the avatar keeps whatever the layout
        // defines.
        User user = new LoginPreferences(getContext()).getUser();
        if(user!=null) {
            boolean has128 = (user!=null && user.getPicture() != null && user.getPicture().getUrl_128x128()!=null);
                // Without a 128x128 URL an empty string is passed, which leaves the shown image to
                // the default-user options. Those options are built from the full name, or "?"
                // when the name is null.
                imageLoader.displayImage(has128 ?
                        user.getPicture().getUrl_128x128(): "", imagePostPerson,
                        ImageLoaderUtils.createDefaultUserOptions(user.getFullName() == null ? "?" : user.getFullName()));

        }



    }

    /**
     * Only layoutClickable receives the listener, so taps outside that inner view do not trigger
     * it and this view's own listener stays unset.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener){
        layoutClickable.setOnClickListener(listener);
    }
}

/*
 * Drawer menu row built from a layout, with its title, optional icon and optional text color read
 * from styled attributes. Clickable state and click listeners go to an inner clickable layout, so
 * touch handling happens there rather than on this view.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuItem extends LinearLayout {

	public MenuItem(Context context) {
		super(context);
		init(null, 0);
	}

	public MenuItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public MenuItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	TextView             textView;
	private ImageView    menuItemImage;
	private LinearLayout layoutClickable;
	

	@Override
	public void setClickable(boolean clickable) {
		super.setClickable(clickable);
		// Keeps the inner layout, which receives the clicks, in step with this view's clickable
		// state.
		layoutClickable.setClickable(clickable);
	}

	private void init(AttributeSet attrs, int defStyle) {
		inflate(getContext(), R.layout.item_drawer, this);
		textView = findViewById(R.id.menuItemText);
		menuItemImage = findViewById(R.id.menuItemImage);
		layoutClickable = findViewById(R.id.layoutClickable);

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MenuItem, defStyle, 0);
		String title = a.getString(R.styleable.MenuItem_itemTitle);

		// -1 marks a missing attribute, since resource ids are positive.
		int drawableId = a.getResourceId(R.styleable.MenuItem_drawableResource, -1);

		if (drawableId > -1) {
			menuItemImage.setImageDrawable(getResources().getDrawable(drawableId));
		} else {
			// INVISIBLE keeps the icon's space, so the titles of rows with and without icons line
			// up.
			menuItemImage.setVisibility(View.INVISIBLE);

		}

		// Without a color attribute the text keeps the color from the
		// layout.
		int textColor = a.getColor(R.styleable.MenuItem_menuiItemTextColor, -1);

		if (a.hasValue(R.styleable.MenuItem_menuiItemTextColor)) {
			textView.setTextColor(textColor);
		}

		textView.setText(title);
		// Returns the TypedArray to the framework; every value must be read before this.
		a.recycle();
	}

	// Clicks are handled by the inner clickable layout
	@Override
	public void setOnClickListener (final OnClickListener l){
		layoutClickable.setOnClickListener(l);
	}

}

/*
 * Checkbox whose state can be changed in code without notifying the listener.
 * setOnCheckedChangeListener installs a wrapper that drops events while the notify flag is false,
 * and setChecked with a notify argument sets that flag before changing the state.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;

public class ProgramticallySettableCheckbox extends GreenCheckbox {

	public ProgramticallySettableCheckbox(Context context) {
		super(context);
	}

	public ProgramticallySettableCheckbox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProgramticallySettableCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private CompoundButton.OnCheckedChangeListener userListener;
	private boolean                                notify = true;
	@Override
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		userListener = listener;
		super.setOnCheckedChangeListener((compoundButton, b) -> {
			if (!notify || userListener == null)
				return;
			userListener.onCheckedChanged(compoundButton, b);
		});
	}

	public void setChecked(boolean checked, boolean notify) {
		// The flag stays as given until the next setChecked call; the one-argument form resets it
		// to true.
		this.notify = notify;
		super.setChecked(checked);
	}

	@Override
	public void setChecked(boolean checked) {
		notify = true;
		super.setChecked(checked);
	}
}

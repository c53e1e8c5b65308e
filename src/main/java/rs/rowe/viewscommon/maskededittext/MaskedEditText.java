package rs.rowe.viewscommon.maskededittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.viewscommon.R;

/**
 * Edit text with a fixed mask such as "##:##:##": the places holding notMaskedSymbol ("#") are
 * typed over, the other characters (":") stay in place. An empty field shows the mask with
 * deleteChar ("0") in every typed place. The subclasses supply the input filter that does the
 * typing; this class keeps the mask and the positions the filters work with.
 * <p>
 * Mask, symbol and delete character come from the constructor or from the XML attributes mask,
 * notMaskedSymbol and deleteChar.
 */
public class MaskedEditText extends TextInputEditText {

    protected String mask;
    protected String notMaskedSymbol;
    protected char deleteChar;
    /**
     * Positions of the fixed (not typed) characters of the mask, in ascending order.
     */
    protected List<Integer> listValidCursorPositions = new ArrayList<>();
    protected int firstAllowedPosition;
    protected int lastAllowedPosition;
    protected InputFilter maskedInputFilter;
    /**
     * While true the filters let text through untouched; setText raises it so whole values can be
     * written in.
     */
    protected boolean textSetup;

    private Drawable maskIcon;
    private MaskIconCallback maskIconCallback;

    public MaskedEditText(Context context) {
        super(context);
        setMask(null, null);
    }

    public MaskedEditText(Context context, String mask, String notMaskedSymbol) {
        this(context, mask, notMaskedSymbol, null, null);
    }

    public MaskedEditText(Context context, String mask, String notMaskedSymbol, Drawable maskIcon) {
        this(context, mask, notMaskedSymbol, maskIcon, null);
    }

    public MaskedEditText(Context context, String mask, String notMaskedSymbol, Drawable maskIcon, MaskIconCallback maskIconCallback) {
        super(context);
        this.deleteChar = '0';
        setMask(mask, notMaskedSymbol);
        setMaskIcon(maskIcon, maskIconCallback);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaskedEditText, defStyleAttr, 0);
        String mask = a.getString(R.styleable.MaskedEditText_mask);
        String symbol = a.getString(R.styleable.MaskedEditText_notMaskedSymbol);
        String delete = a.getString(R.styleable.MaskedEditText_deleteChar);
        a.recycle();
        deleteChar = delete != null && !delete.isEmpty() ? delete.charAt(0) : '0';
        setMask(mask, symbol);
    }

    /**
     * A missing mask leaves the field empty of mask; a missing symbol means "#".
     */
    private void setMask(String mask, String notMaskedSymbol) {
        this.mask = mask == null ? "" : mask;
        this.notMaskedSymbol = notMaskedSymbol == null || notMaskedSymbol.isEmpty() ? "#" : notMaskedSymbol;
        if (deleteChar == 0) {
            deleteChar = '0';
        }
        char symbol = this.notMaskedSymbol.charAt(0);
        listValidCursorPositions.clear();
        firstAllowedPosition = -1;
        lastAllowedPosition = 0;
        StringBuilder empty = new StringBuilder();
        for (int i = 0; i < this.mask.length(); i++) {
            char c = this.mask.charAt(i);
            if (c == symbol) {
                if (firstAllowedPosition < 0) {
                    firstAllowedPosition = i;
                }
                lastAllowedPosition = i;
                empty.append(deleteChar);
            } else {
                listValidCursorPositions.add(i);
                empty.append(c);
            }
        }
        if (firstAllowedPosition < 0) {
            firstAllowedPosition = 0;
        }
        if (this.mask.length() > 0) {
            setText(empty);
        }
    }

    private void setMaskIcon(Drawable maskIcon, MaskIconCallback maskIconCallback) {
        this.maskIcon = maskIcon;
        this.maskIconCallback = maskIconCallback;
        if (maskIcon != null) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, maskIcon, null);
        }
    }

    /**
     * Whole values (a time read from the model) are written past the masking filters.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        boolean wasSetup = textSetup;
        textSetup = true;
        super.setText(text, type);
        textSetup = wasSetup;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maskIcon != null && maskIconCallback != null && event.getAction() == MotionEvent.ACTION_UP
                && (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                ? event.getX() <= getCompoundPaddingEnd()
                : event.getX() >= getWidth() - getCompoundPaddingEnd())) {
            maskIconCallback.onIconClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Alert dialog with a title, a message and up to two buttons, drawn over a transparent window. The
 * nested Builder collects texts, listeners and flags. create builds a new dialog, fills its views,
 * hides the parts that were not given, and wires each button to run its listener and then dismiss.
 * Cancel and dismiss both end in the one dismiss listener the Builder holds.
 */
package rs.rowe.viewscommon;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

public class RowersAlertDialog extends AppCompatDialog {

    private TextView text;
    private TextView title;
    private Button btnPositive;
    private Button btnNegative;


    public RowersAlertDialog(Context context) {
        super(context);
        init();
    }

    public RowersAlertDialog(Context context, int theme) {
        super(context, theme);
        init();

    }
    protected RowersAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener){
        super(context, cancelable, cancelListener);
        init();
    }

    private void init(){
        //@formatter:off
        setContentView(R.layout.view_rowers_alert_dialog);
        text = (TextView) findViewById(R.id.text);
        title = (TextView) findViewById(R.id.title);
        btnPositive = (Button) findViewById(R.id.btnPositive);
        btnNegative = (Button) findViewById(R.id.btnNegative);
        // A transparent window background leaves only the layout's own shapes and colors visible
        // around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //@formatter:on
    }

    /**
     * Each setter stores a value and returns the Builder for chaining. Nothing reaches a dialog
     * until create, and each create call makes a new dialog from the current values.
     */
    public static class Builder{

        private Context context;
        private String postiveButtonText;
        private String negativeButtonText;
        private String text;
        private String titleText;
        private View.OnClickListener postiveButtonListener;
        private View.OnClickListener negativeButtonListener;
        private Spannable spannableMessage;

        /**
         * Defaults to true, so a touch outside the dialog cancels it unless
         * setCancelOnTouchOutside(false) is called.
         */
        boolean cancelOnTouchOutside = true;

        public Builder(Context context){
            this.context = context;

        }

        /**
         * The id is resolved at once through the context, so an unknown id throws here rather than
         * at create.
         */
        public Builder setMessage(int textId){
            this.text = context.getResources().getString(textId);
            return this;
        }

        public Builder setMessage(String text){
            this.text = text;
            return this;
        }



        public Builder setPositiveButton(int buttonTextId, View.OnClickListener listener){
            this.postiveButtonText = context.getResources().getString(buttonTextId);
            this.postiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(String buttonText, View.OnClickListener listener){
            this.postiveButtonText = buttonText;
            this.postiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int buttonTextId, View.OnClickListener listener){
            this.negativeButtonText = context.getResources().getString(buttonTextId);
            this.negativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(String buttonText, View.OnClickListener listener){
            this.negativeButtonText = buttonText;
            this.negativeButtonListener = listener;
            return this;
        }

        public Builder setTitle(int titleTextId){
            this.titleText = context.getResources().getString(titleTextId);
            return this;
        }

        public Builder setTitle(String titleText){
            this.titleText = titleText;
            return this;
        }

        private DialogInterface.OnDismissListener onDismissListener;

        /**
         * Stores the dismiss listener in the same field setOnDismissListener writes; whichever is
         * called last wins.
         */
        public Builder setTitle(DialogInterface.OnDismissListener listener){
            this.onDismissListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public RowersAlertDialog create(){
            final RowersAlertDialog dialog = new RowersAlertDialog(context);

            // A Spannable message takes precedence over a plain one; when neither is set, the
            // message view shows no text.
            if(spannableMessage != null){
                dialog.text.setText(spannableMessage);
            }else {
                dialog.text.setText(text);
            }

            if(titleText != null){
                dialog.title.setText(titleText);
            }else{
                dialog.title.setVisibility(View.GONE);
            }

            // A button shows only for text that is neither null nor blank: "OK" shows it, while "
            // " or no text hides it.
            if(postiveButtonText != null && !postiveButtonText.trim().equals("")){
                dialog.btnPositive.setText(postiveButtonText);
            }else{
                dialog.btnPositive.setVisibility(View.GONE);
            }

            dialog.btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(postiveButtonListener != null){
                        postiveButtonListener.onClick(v);
                    }



                    // Dismissal comes after the listener, so the listener runs while the dialog is
                    // still showing; the dialog closes on a tap even without a listener.
                    dialog.dismiss();
                }
            });

            if(negativeButtonText != null && !negativeButtonText.trim().equals("")){
                dialog.btnNegative.setText(negativeButtonText);
            }else{
                dialog.btnNegative.setVisibility(View.GONE);
            }

            dialog.btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(negativeButtonListener != null){
                        negativeButtonListener.onClick(v);
                    }

                    dialog.dismiss();
                }
            });

            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

            // A cancel, from back or an outside touch, goes to the same dismiss listener, with
            // this dialog as the argument.
            dialog.setOnCancelListener(dialogInterface -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            });

            // Every dismissal, including those after a button tap, reaches the listener set on the
            // Builder.
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialog);
                    }
                }
            });


            return dialog;
        }

        /**
         * The spannable is kept apart from the plain message and wins over it in create, whatever
         * order the setters run in.
         */
        public Builder setMessage(Spannable spannableMessage) {
            this.spannableMessage = spannableMessage;
            return this;
        }
    }
}

/*
 * Shows a dialog asking for an exercise name, with create and cancel buttons. Each constructor
 * calls init, which sets the layout, caches the input, title and buttons, and makes the window
 * background transparent. Builder.create makes the dialog, wires both buttons and enables cancel
 * on outside touch. The create button only reports a non-blank name to the listener and then
 * closes.
 */
package rs.rowe.featurecreatesession.ui.views.exercise;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class NewExerciseAlertDialog extends AppCompatDialog {

    private Button btnPositive;
    private Button btnNegative;
    private BoxInputField inputName;
    private TextView title;

    /**
     * Must run after the superclass constructor, because setContentView and getWindow need the
     * dialog set up. The transparent background lets the layout's own shape show through.
     */
    private void init() {
        setContentView(R.layout.view_pick_exercises_alert_dialog);

        inputName = (BoxInputField) findViewById(R.id.inputName);
        title = (TextView) findViewById(R.id.title);
        btnPositive = (Button) findViewById(R.id.btnPositive);
        btnNegative = (Button) findViewById(R.id.btnNegative);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    protected NewExerciseAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public NewExerciseAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public NewExerciseAlertDialog(Context context) {
        super(context);
        init();
    }

    public String getName() {
        return inputName.getText();
    }

    public static class Builder {

        private final Context context;
        private IExerciseDialogListener postiveButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButtonListener(IExerciseDialogListener listener) {
            this.postiveButtonListener = listener;
            return this;
        }

        /**
         * The Builder reaches the dialog's private buttons directly, which is allowed because it
         * is a nested class.
         */
        public Dialog create() {

            NewExerciseAlertDialog dialog = new NewExerciseAlertDialog(context);

            dialog.btnPositive.setOnClickListener(view -> {
                // With no listener set, tapping create does nothing and the dialog stays open.
                if (postiveButtonListener != null) {
                    // A name of only spaces counts as empty, so the required error shows and the
                    // dialog stays open. Otherwise the untrimmed name is passed on before the
                    // dialog is dismissed.
                    if (dialog.getName().trim().equals("")) {
                        dialog.requiredError();
                    } else {
                        postiveButtonListener.onCreateClick(dialog.getName());
                        dialog.dismiss();
                    }
                }
            });

            dialog.btnNegative.setOnClickListener(view -> dialog.dismiss());

            dialog.setCanceledOnTouchOutside(true);

            return dialog;
        }
    }

    private void requiredError() {
        inputName.setError(getContext().getString(R.string.global_required));
    }

    public interface IExerciseDialogListener {
        void onCreateClick(String name);
    }
}

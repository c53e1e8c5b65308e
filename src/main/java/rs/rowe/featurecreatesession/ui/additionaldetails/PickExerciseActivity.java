/*
 * Lets the user choose an exercise for one slot of a session being built, and returns the updated
 * session to the caller. init() reads the session model and the group and exercise indices from
 * the launching intent and hands them to PickExerciseViewModel. It then loads the exercises and
 * shows them in a RecyclerView. The filter field narrows the list through the view model, and the
 * add button opens a dialog whose input creates a new exercise. Tapping a row sets the view
 * model's selected exercise. Its observer puts the result of modifyExercise into the result intent
 * as "model" and finishes with RESULT_OK.
 */
package rs.rowe.featurecreatesession.ui.additionaldetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.structure.Excersize;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.viewmodel.PickExerciseViewModel;
import rs.rowe.featurecreatesession.ui.views.exercise.NewExerciseAlertDialog;
import rs.rowe.viewscommon.RowersLargeButton;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public class PickExerciseActivity extends Hilt_PickExerciseActivity {
    private static final String TAG = PickExerciseActivity.class.getSimpleName();
    /**
     * Assigned in init() at the end of onCreate. The text watcher and click listeners only use it
     * when they fire, which is after that assignment.
     */
    PickExerciseViewModel viewModel;
    private AppCompatEditText filterUsers;
    private View progressBar;
    private RecyclerView list;
    private RowersLargeButton btnAddExercise;
    private Toolbar toolbar;

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubSubscription) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_exercise);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        list = (RecyclerView) findViewById(R.id.list);
        btnAddExercise = (RowersLargeButton) findViewById(R.id.btnAddExercise);
        progressBar=findViewById(R.id.progressBar);
        filterUsers = findViewById(R.id.filterUsers);
        // Every text change, including clearing the field, sends the full current text to
        // filterList.
        filterUsers.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.filterList(s.toString());
            }
        });
        btnAddExercise.setOnClickListener(new View.OnClickListener() {
            // Holds the most recent dialog. Each click builds and shows a new one.
            NewExerciseAlertDialog dialog;

            @Override
            public void onClick(View v) {
                NewExerciseAlertDialog.Builder builder = new NewExerciseAlertDialog.Builder(PickExerciseActivity.this);

                // The dialog's confirmed input goes straight to createExercise. Its progress is
                // reported through getCreateStatus, which is observed in init().
                builder.setPositiveButtonListener(input->viewModel.createExercise(input));
                dialog = (NewExerciseAlertDialog) builder.create();
                dialog.show();
            }
        });

        init();
    }


    /**
     * setData receives the model and indices before loadExercises is called. The observers are
     * attached after that, and LiveData delivers the latest value to them once the activity is
     * active.
     */
    void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        viewModel = new ViewModelProvider(this).get(PickExerciseViewModel.class);
        // The launching intent must carry extras. "model" must be a Serializable
        // CreateSessionModel. A missing index key makes getInt return 0.
        CreateSessionModel exercise = (CreateSessionModel) getIntent().getExtras().getSerializable("model");
        int groupIndex = getIntent().getExtras().getInt("groupIndex");
        int exerciseIndex = getIntent().getExtras().getInt("exerciseIndex");
        viewModel.setData(exercise, groupIndex, exerciseIndex);
        viewModel.loadExercises();
        // Load status and create status both drive showProgress, so whichever reported last
        // decides what is visible.
        viewModel.getExercisesStatus().observe(this,this::showProgress);
        viewModel.getExercises().observe(this,exercises->{
            // Each emission builds a new adapter over the given list, replacing the previous one.
            list.setAdapter(new ExercisesAdapter(PickExerciseActivity.this,exercises));
        });
        // Fires when a row sets the selected exercise. The returned "model" is whatever
        // modifyExercise builds from the model and indices given to setData.
        viewModel.getSelectedExercise().observe(this,modifiedExercise->{
            Intent intent = new Intent();
            intent.putExtra("model", viewModel.modifyExercise(modifiedExercise));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        viewModel.getCreateStatus().observe(this,this::showProgress);
    }

    private void showProgress(ServiceStatus status) {

        // For example, LOADING shows the progress bar and hides the list and add button. Any other
        // status shows the list and button and hides the progress bar.
        progressBar.setVisibility(status.equals(ServiceStatus.LOADING)?View.VISIBLE:View.GONE);
        list.setVisibility(status.equals(ServiceStatus.LOADING)?View.GONE:View.VISIBLE);
        btnAddExercise.setVisibility(status.equals(ServiceStatus.LOADING)?View.GONE:View.VISIBLE);
    }

    /**
     * Declared as an inner class so row clicks can reach the activity's viewModel.
     */
    class ExercisesAdapter extends RecyclerView.Adapter<ExercisesAdapter.ExerciseViewHolder> {

        private final Context context;
        private final List<Excersize> data;

        public ExercisesAdapter(Context context, List<Excersize> data) {
            this.context = context;
            this.data = data;
        }

        @NonNull
        @Override
        public ExercisesAdapter.ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ExerciseViewHolder(LayoutInflater.from(context).inflate(R.layout.exercise_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ExercisesAdapter.ExerciseViewHolder holder, int position) {
            holder.setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ExerciseViewHolder extends RecyclerView.ViewHolder {
            private final TextView textExerciseName;
            /**
             * Stored for the holder. The click listener below captures the method parameter, not
             * this field.
             */
            private Excersize data;

            public ExerciseViewHolder(@NonNull View itemView) {
                super(itemView);
                textExerciseName = itemView.findViewById(R.id.exerciseName);
            }

            void setData(Excersize data) {
                this.data = data;
                this.textExerciseName.setText(data.getName());
                // The listener is reset on every bind, so a recycled row reports the exercise it
                // currently shows. setValue runs on the main thread here because click callbacks
                // arrive there.
                itemView.setOnClickListener(v -> {
                    viewModel.getSelectedExercise().setValue(data);
                });
            }
        }
    }
}

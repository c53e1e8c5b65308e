/*
 * Shows the assignment periods of one piece of equipment as a list that can be filtered.
 * onCreateView finds the views and forwards every edit of the filter box to the view model. Once
 * the activity exists, init sets the toolbar and adapter and observes the view model's status and
 * filtered list. Each row shows an assignment's date range, and tapping a row opens
 * LogDetailsDialog. The view model comes from the activity's ViewModelProvider, so it is the
 * instance the activity has already started loading.
 */
package rs.rowe.android.featureequipment.ui.equipment.log;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import lt.neworld.spanner.Spanner;

import rs.rowe.android.featureequipment.R;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.EquipmentAssignementModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

@AndroidEntryPoint
public class LogListFragment extends Hilt_LogListFragment {
    private static final String TAG = "LogListFragment";

    private Toolbar toolbar;
    private RecyclerView list;
    private View progressBar;
    private TextView textEmpty;
    private TextView title;

    LogListScreenViewModel viewModel;
    private AppCompatEditText filter;

    public static LogListFragment newInstance() {
        LogListFragment fragment = new LogListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View V = inflater.inflate(R.layout.fragment_log_list, container, false);
        toolbar = V.findViewById(R.id.toolbar);
        title = V.findViewById(R.id.title);
        list = V.findViewById(R.id.list);
        progressBar = V.findViewById(R.id.progressBar);
        textEmpty = V.findViewById(R.id.textEmpty);
        filter = V.findViewById(R.id.filter);

        Spanner spanner = new Spanner().append(getResources().getString(R.string.log_list_empty_vew));
        textEmpty.setText(spanner);
        // Every edit re-filters the whole loaded log in the view model, matching the text against
        // each entry's formatted date range.
        filter.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.filterList(s.toString());
            }
        });

        return V;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here because it needs the host as an AppCompatActivity and the view lifecycle
        // owner, both ready by now.
        init();
    }

    void init() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        list.setAdapter(new LogAdapter(getContext()));

        // Scoping to the activity returns the instance LogListActivity created and loaded. A
        // fragment-scoped provider would make a new view model that never received an equipment
        // id.
        viewModel = new ViewModelProvider(getActivity()).get(LogListScreenViewModel.class);
        viewModel.getStatus().observe(getViewLifecycleOwner(), status -> showProgress(status));
        // An empty filtered list, from no log entries or from no match for the query, swaps the
        // list for the empty text. Otherwise the adapter takes the new list.
        viewModel.getFiltered().observe(getViewLifecycleOwner(), list -> {
            if (list.size() == 0) {
                textEmpty.setVisibility(View.VISIBLE);
                this.list.setVisibility(View.GONE);
            } else {
                textEmpty.setVisibility(View.GONE);
                this.list.setVisibility(View.VISIBLE);
                LogAdapter adapter = (LogAdapter) this.list.getAdapter();
                adapter.setData(list);
            }
        });
    }

    /**
     * Only LOADING hides the empty text; other states leave it for the filtered observer. Any
     * other status, ERROR included, shows the list and hides the progress bar. loadEquipment sets
     * FINISHED before publishing the filtered list, so the list is shown first and then hidden
     * again if the result is empty.
     */
    private void showProgress(ServiceStatus status) {
        textEmpty.setVisibility(status.equals(ServiceStatus.LOADING) ? android.view.View.GONE : textEmpty.getVisibility());
        progressBar.setVisibility(status.equals(ServiceStatus.LOADING) ? android.view.View.VISIBLE : android.view.View.GONE);
        list.setVisibility(!status.equals(ServiceStatus.LOADING) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * Holds the current filtered list and formats dates with one long date format built from the
     * context. As an inner class it reaches the fragment's child fragment manager to open the
     * dialog.
     */
    class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {

        class LogViewHolder extends RecyclerView.ViewHolder {

            private EquipmentAssignementModel data;
            private final TextView textTitle;

            public LogViewHolder(View v) {
                super(v);
                textTitle = v.findViewById(R.id.textTitle);
            }

            /**
             * Builds "start-end" when both dates exist and only the start when there is no end.
             * The title is empty when there is no start, even if an end exists.
             */
            void setData(EquipmentAssignementModel data) {

                this.data = data;
                StringBuilder sb = new StringBuilder();

                if (data.getAssignedDate() != null) {
                    sb.append(longDateFormat.format(data.getAssignedDate().toDate()));

                    if (data.getUnAssignedDate() != null) {
                        sb.append("-");
                        sb.append(longDateFormat.format(data.getUnAssignedDate().toDate()));
                    }
                }

                String dates = sb.toString();
                textTitle.setText(dates);

                // The listener is set again on every bind, so a recycled holder opens the dialog
                // for the item it now shows.
                itemView.setOnClickListener(view -> {
                    LogDetailsDialog.display(getChildFragmentManager(), data);
                });
            }

        }

        private final Context context;
        private List<EquipmentAssignementModel> data = new ArrayList<>();
        private final DateFormat longDateFormat;

        public LogAdapter(Context context) {
            this.context = context;
            longDateFormat = android.text.format.DateFormat.getLongDateFormat(context);
        }

        /**
         * Keeps the given list itself rather than a copy, and redraws every row.
         */
        public void setData(List<EquipmentAssignementModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LogViewHolder(LayoutInflater.from(context).inflate(R.layout.last_log_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(LogViewHolder holder, int position) {
            holder.setData(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }


    }

}

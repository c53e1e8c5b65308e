/*
 * Lists crews from an activity-scoped view model and lets the user either pick crews to add or
 * create, edit and delete them. onCreateView inflates the layout and binds the widgets. initModel
 * needs that view and then wires LiveData observers: the crew list rebuilds the adapter, the load
 * status drives the progress bar, the selection enables the add button, and the assign flag
 * switches between add and create modes. Edit and delete requests come back from the adapter
 * through ICrewManageListener.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.allcrews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.newcrew.details.NewCrewDetailsActivity;
import rs.rowe.featuresessioncrews.ui.viewmodel.allcrew.AllUnasignedCrewsViewModel;
import rs.rowe.viewscommon.RowersAlertDialog;
import rs.rowe.viewscommon.RowersLargeButton;

public class AllCrewUnassignedFragment  extends AllCrewFragment implements ICrewManageListener {



    private final static String TAG ="AllCrewUnassignedFragment";


    RowersLargeButton btnCreateCrew;

    /**
     * The argument bundle is empty, but attaching it means getArguments returns a bundle rather
     * than null.
     */
    public static AllCrewUnassignedFragment newInstance() {
        AllCrewUnassignedFragment fragment = new AllCrewUnassignedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_unassigned_all_crews, container, false);

        listView = view.findViewById(R.id.listView);

        btnAddCrew = view.findViewById(R.id.btnAddCrew);

        btnCreateCrew = view.findViewById(R.id.btnCreateCrew);


      progressBar = view.findViewById(R.id.progressBar);

      textEmpty = view.findViewById(R.id.textEmpty);

        // initModel later replaces this listener with an identical one; btnCreateCrew gets its
        // listener only there.
        btnAddCrew.setOnClickListener(view1 -> {onAddCrew();
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



    }



 @Override
 protected void initModel() {
   // Scoped to the activity, so other fragments of the same activity that request this view model
   // share its instance and data.
   model = new ViewModelProvider(getActivity()).get(AllUnasignedCrewsViewModel.class);
   // getViewLifecycleOwner needs the fragment's view to exist, so initModel must run after
   // onCreateView.
   model.getCrews().
           observe(getViewLifecycleOwner(), agendas -> {


               if (agendas != null) {

                 // A new adapter is built for every emitted list, with the fragment passed for
                 // both listener arguments. Assign mode comes from the flag's current value, and a
                 // null value counts as false.
                 AllCrewAdapter allCrewAdapter = new AllCrewAdapter(getActivity(),agendas,false,this,this);
                 allCrewAdapter.setAssignMode(Boolean.TRUE.equals(assignModel.getIsAssign().getValue()));
                   listView.setAdapter(allCrewAdapter);
                   listView.setLayoutManager(new LinearLayoutManager(getContext()));
                 // The empty label shows only for an empty list: 0 crews makes it visible, 3 crews
                 // hides it.
                 textEmpty.setVisibility((agendas.size() > 0)? View.GONE:View.VISIBLE);
               }

           });

   // Any status other than LOADING, including null, hides the progress indicator.
   model.getLoadServiceStatus().observe(getViewLifecycleOwner(), serviceStatus -> showProgress(ServiceStatus.LOADING.equals(serviceStatus)));


   btnAddCrew.setOnClickListener(view -> {
     onAddCrew();
   });

   btnCreateCrew.setOnClickListener(view -> {
     navigationRouter.goToNewCrewActivity(getActivity(),model.getCrewViewModel());
   });

   model.getSelectedCrews().observe(getViewLifecycleOwner(),agendas -> {

     // Add is enabled only when at least one crew is selected; a null list disables it.
     btnAddCrew.setEnabled((agendas != null && agendas.size() > 0)? true:false);

   });

   this.assignModel.getIsAssign().observe(getViewLifecycleOwner(), isAssign -> {

     // Updates the adapter already in place instead of rebuilding it. Before the first crew list
     // arrives there is no adapter, and the crews observer then reads the flag itself.
     RecyclerView.Adapter adapter = listView.getAdapter();

     if (adapter != null) {
       ((AllCrewAdapter) adapter).setAssignMode(isAssign);
     }
      // In assign mode the add button takes the create button's place; INVISIBLE keeps each
      // button's layout space.
      btnAddCrew.setVisibility(isAssign ? View.VISIBLE : View.INVISIBLE);

      btnCreateCrew.setVisibility(isAssign ? View.INVISIBLE : View.VISIBLE);


   });

 }

 @Override
 protected void onNewSubscriptionInfo(ClubUser club) {
 }

 @Override
    public void onCrewEdit(CrewViewModel crew) {

        Intent intent = new Intent(getContext(), NewCrewDetailsActivity.class);
        // The flag is set on the crew object the adapter passed in, not on a copy, before that
        // object goes into the extras.
        crew.setEdit(true);

        // The details screen receives the crew under the key crewViewModel.
        intent.putExtra("crewViewModel", crew);

        startActivity(intent);

    }

    @Override
    public void onCrewDelete(CrewViewModel crew) {

        RowersAlertDialog.Builder builder = new RowersAlertDialog.Builder(getContext());
        // Deletion runs only from the yes button; the no button has no listener, so it changes
        // nothing.
        builder.setMessage(getString(R.string.create_crew_delete_crew, crew.getName()))
                .setPositiveButton(R.string.global_yes, view -> {

                    model.deleteCrew(crew);
                })
                .setNegativeButton(R.string.global_no, null);

        RowersAlertDialog dialog = builder.create();
        dialog.show();

    }
}

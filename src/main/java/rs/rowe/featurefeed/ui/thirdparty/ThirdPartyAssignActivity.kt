/*
 * Lets the user attach an activity imported from a third-party connection to one of the club's
 * existing sessions, then asks the server to process it. onCreate reads the ThirdPartySession from
 * the launching intent, and init fills the header, wires the type and crew spinners, and
 * subscribes to both view models. Agenda rows are rebuilt on every agendas emission, and checking
 * one goes through sessionChecked, which keeps a single row checked, stores it as currentAgenda
 * and aligns the type and crew spinners with it. onCreateNew packs the checked agenda, type,
 * rating and optional crew into a ProcessFileRequest, and the posting observers show progress,
 * report errors, or return the new session id and finish.
 */
package rs.rowe.featurefeed.ui.thirdparty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import rs.rowe.core.utils.ClubPreferences
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileRequest
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.structure.agendacrew.AgendaCrew
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ActivityAssignThirdPartyBinding
import rs.rowe.featurefeed.ui.viewmodel.FileProcessViewModel
import rs.rowe.featurefeed.ui.viewmodel.ThirdPartyViewModel
import rs.rowe.featurefeed.view.SessionCheckboxItem
import rs.rowe.featurefeed.view.thirdparty.ThirdPartSpinnerTextProvider
import rs.rowe.featurefeed.view.thirdparty.ThirdPartyAdapter
import rs.rowe.featurefeed.view.thirdparty.ThirdPartyNothingSelectedAdapter
import rs.rowe.utility.utils.TimeUtils
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner

@AndroidEntryPoint
class ThirdPartyAssignActivity : Hilt_ThirdPartyAssignActivity() ,
    SessionCheckboxItem.IsessionCheckboxChecked {

    /**
     * Assigned in onCreate before init runs, since every view access in init goes through it.
     */
    lateinit var binding: ActivityAssignThirdPartyBinding
    /**
     * The imported session, read from the "session" extra; it supplies the header values, the
     * initial type selection and the connection id sent in onCreateNew.
     */
    lateinit var session: ThirdPartySession
    /**
     * Provides the agendas, the sessionTypes and currentAgenda, the single agenda the user has
     * checked, which the crew logic and the create-crew button read.
     */
    private lateinit var model: ThirdPartyViewModel
    /**
     * Owns the file-processing request and its three LiveData outcomes: posting state, success
     * body and error.
     */
    private lateinit var fileModel: FileProcessViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssignThirdPartyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Precondition: the launching intent must carry a ThirdPartySession under "session",
        // because the cast is unchecked against null.
        session = intent.getSerializableExtra("session") as ThirdPartySession
        init()

    }

    fun init(){
        // Both formats follow the device's locale and 12/24-hour setting, so the header shows the
        // date and then the time of the same instant.
        val sdfDate: DateFormat = android.text.format.DateFormat.getDateFormat(this)
        val sdfTime: DateFormat = android.text.format.DateFormat.getTimeFormat(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.sessionName.setText(session.sessionName)
        binding.sessionDate.text = String.format(java.util.Locale.getDefault(),
            "%s %s",
            sdfDate.format(session.sessionDate),
            sdfTime.format(session.sessionDate))
        // Two decimals with a literal "m" in the default locale, so 1234.5 shows as "1234.50m", or
        // "1234,50m" where the comma is the decimal separator.
        binding.textSessionDistance.text =
            String.format(java.util.Locale.getDefault() , "%.2fm", session.getTotalDistance());
        binding.textSessionTime.text = TimeUtils.secondsToHHMMSSAdaptivePrettyPrint(session.getTotalTime());
        binding.imgSessionType.setBlackSport(session.type.id);
        binding.spinnerType.setCallback(object : LabeledSpinner.ISpinnerSelectedCallback{
            override fun onSpinnerPositionChanged(position: Int) {

                // The crew spinner shows only when the chosen type is water based and the current
                // agenda is a water sport group; with no current agenda nothing changes.
                var selectedType=binding.spinnerType.getSelectedItem() as SessionType
                var currentAgenda=model.currentAgenda.getValue()
                if (currentAgenda != null) {

                    if(selectedType.isWaterBased&&currentAgenda.isWaterSportGroup){
                        // Crews come first from the first sportCrewResults entry, then from
                        // agendaCrews, and only if both are empty does the create-crew path
                        // appear.
                        if(currentAgenda.sportCrewResults!=null&&currentAgenda.sportCrewResults.size>0&&
                                currentAgenda.sportCrewResults.get(0).crews!=null&&
                                currentAgenda.sportCrewResults.get(0).crews.size>0){
                            var crews=currentAgenda.sportCrewResults.get(0).crews
                            binding.spinnerCrews.setAdapter(CrewsAdapter(this@ThirdPartyAssignActivity,crews,getString(R.string.third_party_select_crew_placeholder)))
                            binding.spinnerCrews.setVisibility(View.VISIBLE)
                            binding.btnCreateCrew.setVisibility(View.GONE)
                            binding.textNoEditRight.setVisibility(View.GONE)
                        }
                        else if(currentAgenda.agendaCrews!=null&&currentAgenda.agendaCrews.size>0){
                            binding.spinnerCrews.setAdapter(AgendaCrewsAdapter(this@ThirdPartyAssignActivity,currentAgenda.agendaCrews,getString(R.string.third_party_select_crew_placeholder)))
                            binding.spinnerCrews.setVisibility(View.VISIBLE)
                            binding.btnCreateCrew.setVisibility(View.GONE)
                            binding.textNoEditRight.setVisibility(View.GONE)
                        }
                        else{
                            binding.spinnerCrews.setVisibility(View.GONE)
                            // A placeholder-only adapter replaces any crews left from an earlier
                            // agenda, so the list no longer holds them.
                            binding.spinnerCrews.setAdapter(CrewsAdapter(this@ThirdPartyAssignActivity, ArrayList<Crew>(),getString(R.string.third_party_select_crew_placeholder)))
                            // Users who can edit the agenda get the create-crew button, and the
                            // rest see the no-edit-right text instead.
                            if(currentAgenda.userCanEdit()){
                                binding.btnCreateCrew.setVisibility(View.VISIBLE)
                                binding.textNoEditRight.setVisibility(View.GONE)

                            }
                            else{
                                binding.btnCreateCrew.setVisibility(View.GONE)
                                binding.textNoEditRight.setVisibility(View.VISIBLE)

                            }
                        }
                    }
                    else{
                        binding.spinnerCrews.setVisibility(View.GONE)
                    }
                }
            }

        })
        // Picks the partner logo by third-party type id; any id not listed leaves the image as the
        // layout defines it.
        when(session.thirdPartyType.getId().toInt()){
            1 ->   binding.imgPartnerType.setImageResource(R.drawable.garmin_connect_2);
            2 ->   binding.imgPartnerType.setImageResource(R.drawable.polar_logo);
            3 ->   binding.imgPartnerType.setImageResource(R.drawable.suunto_logo);
            6 ->   binding.imgPartnerType.setImageResource(R.drawable.strava_logo);
        }

        binding.spinnerCrews.setVisibility(View.GONE)
        model = ViewModelProvider(this).get(ThirdPartyViewModel::class.java)
        fileModel = ViewModelProvider(this).get(FileProcessViewModel::class.java)
        // Loading starts before the observers attach; LiveData still hands its latest value to
        // each observer once it becomes active, so no emission is missed.
        model.loadAgenda()

        model.agendas.observe(this, object :Observer<List<Agenda>?>{
            override fun onChanged(data: List<Agenda>?) {

                // Each emission rebuilds every row, so rows never pile up across reloads, and
                // checked state comes back only through currentAgenda.
                binding.layoutSessions.removeAllViews()
                if (data != null) {
                    for(agenda in data){
                        var checkboxItem= SessionCheckboxItem(this@ThirdPartyAssignActivity)
                        checkboxItem.setData(agenda)
                        checkboxItem.setListener(this@ThirdPartyAssignActivity)
                        if( model.currentAgenda.getValue()!=null&&model.currentAgenda.getValue()!!.id==agenda.id){
                            // This is posted so it runs after this pass has added every row to
                            // layoutSessions. Any unchecking driven by the check can then reach
                            // all of them. The reloaded agenda becomes the current one, so its new
                            // crews are offered.
                            Handler().post(Runnable {
                                checkboxItem.setChecked(true)
                                sessionChecked(agenda)
                            })

                        }
                        binding.layoutSessions.addView(checkboxItem)

                    }
                }
            }
        })
        model.sessionTypes.observe(this, object : Observer<List<SessionType>>{
            override fun onChanged(sessionTypes: List<SessionType>) {
                // The selection is posted so it runs after the new adapter is in place. The outer
                // loop only tests that the session's type is in the list, and the inner loop finds
                // its first index, so with ids [4, 7, 9] and a session type of 7 position 1 is
                // selected.
                binding.spinnerType.setAdapter(ThirdPartyAdapter(this@ThirdPartyAssignActivity,sessionTypes))
                Handler().post(Runnable {
                    for(type in sessionTypes){
                        if(session.type.id==type.id){
                            for(i in 0 until sessionTypes.size){
                                if(sessionTypes.get(i).id==session.type.id){
                                    binding.spinnerType.setSelection(i)
                                    break
                                }
                            }
                        }
                    }

                })

            }

        })
        fileModel.isPostingFile.observe(this, object : Observer<Boolean>{
            override fun onChanged(data: Boolean?) {
                if (data != null) {
                    // Null emissions are ignored, so the progress state changes only on an
                    // explicit true or false.
                    showProgress(data)
                }

            }
        })
        fileModel.postingFileSucess.observe(this, object : Observer<String?>{
            override fun onChanged(data: String?) {
                if (data != null) {
                    // The body must be a JSON object. {"data":{"id":42}} returns sessionId 42 with
                    // RESULT_OK; a body without an object under "data" returns RESULT_CANCELED,
                    // and the screen finishes either way.
                    val asJobject: JsonObject = JsonParser().parse(data).asJsonObject
                    val resultIntent = Intent()
                    if(asJobject.has("data")&&asJobject.get("data").isJsonObject){
                        var result:Int=asJobject.get("data").getAsJsonObject().get("id").asInt
                        resultIntent.putExtra("sessionId",result)
                        setResult(Activity.RESULT_OK,resultIntent)

                    }
                    else{
                        setResult(Activity.RESULT_CANCELED)
                    }

                    finish()

                }
            }
        })
        fileModel.postingFileError.observe(this, object : Observer<Throwable>{
            override fun onChanged(data: Throwable) {
                // Errors without a message show nothing, so the user only sees that the progress
                // state has ended.
                if (data.message != null) {
                    Snackbar.make(binding.mainContent, data.message!!,Snackbar.LENGTH_LONG).show()
                }
            }
        })
        binding.btnCreateCrew.setOnClickListener(View.OnClickListener {
            // The button is only made visible by branches that have a current agenda, so the
            // agenda's id and sport id are read from it here.
            navigationRouter.goToThirdPartyCreateCrew(this@ThirdPartyAssignActivity,model.currentAgenda.getValue()!!.id, model.currentAgenda.getValue()!!.sport.id,true)

        })
        binding.btnCreateNew.setOnClickListener(View.OnClickListener {
            onCreateNew()
        })
    }
    /**
     * The rating is truncated to an Int, so 3.5 stars is sent as 3.
     */
    fun onCreateNew(){

        val connectionId: Long=session.id
        val clubID: Int=ClubPreferences(this).getClubId()
        val rating: Int=binding.athleteRatingView.rating.toInt()
        val sessionType: SessionType=binding.spinnerType.getSelectedItem() as SessionType
        var clipId: Long?=null
        var agenda: Agenda?=null
        // sessionChecked unchecks every other row, so at most one row is checked here; if several
        // were, the last checked one would win.
        for( i in 0 until binding.layoutSessions.childCount){
            var item: SessionCheckboxItem=binding.layoutSessions.getChildAt(i) as SessionCheckboxItem
            if(item.isChecked){
                agenda=item.getAgenda()
                // A crew id is taken only for a water-based type with the crew spinner visible and
                // a real crew chosen, because the placeholder at position 0 reports id -1;
                // otherwise clipId stays null.
                if(sessionType.isWaterBased&&binding.spinnerCrews.visibility== View.VISIBLE&&binding.spinnerCrews.spinner.getSelectedItemId()>-1){
                    clipId=binding.spinnerCrews.spinner.getSelectedItemId()
                }
            }
        }
        // Without a checked agenda no request is sent and the user gets a prompt instead.
        if(agenda==null){
            Snackbar.make(binding.mainContent,R.string.view_integration_session_must_be_selected,Snackbar.LENGTH_LONG).show()
            return
        }
        fileModel.processJustDownloadedFile(ProcessFileRequest( "create_from_existing_session"
            , connectionId.toInt(), clubID, rating, sessionType.id, agenda.id,clipId?.toInt()));
    }
    /**
     * Hiding btnCreateNew while a post is running keeps the user from sending a second request
     * until isPostingFile turns false.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutIntegrationInfo.setVisibility(View.GONE);
            binding.btnCreateNew.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.layoutIntegrationInfo.setVisibility(View.VISIBLE);
            binding.btnCreateNew.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);

        }
    }
    /**
     * Called both by a row's listener and by the posted re-check after a reload; in both cases the
     * agenda becomes the single selection.
     */
    override fun sessionChecked(agenda: Agenda) {
        Log.d(TAG, "sessionChecked: ")

        model.currentAgenda.setValue(agenda)
        for(i in 0 until binding.layoutSessions.childCount){
            var item=binding.layoutSessions.getChildAt(i) as SessionCheckboxItem
            if(item.getAgenda().id!=agenda.id){
                item.setChecked(false)
            }
        }
        //set type
        var adapter:ThirdPartyAdapter= binding.spinnerType.getSpinner().getAdapter() as ThirdPartyAdapter;
        for(i in 0 until adapter.count){
            var item= adapter.getItem(i)
            if (item != null&&item.id==agenda.sport.id) {
                binding.spinnerType.setSelection(i)
                break
            }
        }
        // The crew precedence matches the spinner callback, but here it depends only on the agenda
        // being a water sport group, not on the selected type.
        if(agenda.isWaterSportGroup){
            if(agenda.sportCrewResults!=null&&agenda.sportCrewResults.size>0&&
                agenda.sportCrewResults.get(0).crews!=null&&
                agenda.sportCrewResults.get(0).crews.size>0){
                var crews=agenda.sportCrewResults.get(0).crews
                binding.spinnerCrews.setAdapter(CrewsAdapter(this@ThirdPartyAssignActivity,crews,getString(R.string.third_party_select_crew_placeholder)))
                binding.spinnerCrews.setVisibility(View.VISIBLE)
                binding.btnCreateCrew.setVisibility(View.GONE)
                binding.textNoEditRight.setVisibility(View.GONE)
            }
            else if(agenda.agendaCrews!=null&&agenda.agendaCrews.size>0){
                binding.spinnerCrews.setAdapter(AgendaCrewsAdapter(this@ThirdPartyAssignActivity,agenda.agendaCrews,getString(R.string.third_party_select_crew_placeholder)))
                binding.spinnerCrews.setVisibility(View.VISIBLE)
                binding.btnCreateCrew.setVisibility(View.GONE)
                binding.textNoEditRight.setVisibility(View.GONE)
            }
            else{
                binding.spinnerCrews.setVisibility(View.GONE)
                binding.spinnerCrews.setAdapter(CrewsAdapter(this@ThirdPartyAssignActivity, ArrayList<Crew>(),getString(R.string.third_party_select_crew_placeholder)))
                if(agenda.userCanEdit()){
                    binding.btnCreateCrew.setVisibility(View.VISIBLE)
                    binding.textNoEditRight.setVisibility(View.GONE)

                }
                else{
                    binding.btnCreateCrew.setVisibility(View.GONE)
                    binding.textNoEditRight.setVisibility(View.VISIBLE)

                }
            }
        }
        else{
            binding.spinnerCrews.setVisibility(View.GONE)
        }

    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }


    /**
     * Lists crew names behind a placeholder entry with the given text; position 0 reports id -1,
     * so getSelectedItemId tells "no crew" apart from a real crew id.
     */
    class CrewsAdapter(context: Context, crews: List<Crew>, nothingSelectedText: String) :
        ThirdPartyNothingSelectedAdapter(
            context,
            crews,
            ThirdPartSpinnerTextProvider { item -> (item as Crew).name },
            nothingSelectedText
        ){
        // Non-placeholder positions return the crew's id widened to Long, and that value is sent
        // as the request's crew id.
        override fun getItemId(position: Int): Long {
            return if(position==0){
                -1
            } else{
                (getItem(position) as Crew).id.toLong()
            }

        }
    }
    /**
     * Same placeholder and id scheme as CrewsAdapter, but for the agenda's own crews, which are
     * used when the sport results carry no crews.
     */
    class AgendaCrewsAdapter(context: Context, crews: List<AgendaCrew>, nothingSelectedText: String) :
        ThirdPartyNothingSelectedAdapter(
            context,
            crews,
            ThirdPartSpinnerTextProvider{ item -> (item as AgendaCrew).name },
            nothingSelectedText
        ){
        override fun getItemId(position: Int): Long {
            return if(position==0){
                -1
            } else{
                (getItem(position) as AgendaCrew).id.toLong()
            }
        }
    }
    companion object{
        private val TAG = ThirdPartyAssignActivity::class.java.simpleName

    }

}

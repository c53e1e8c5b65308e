/*
 * Shows a summary of one imported third-party session and lets the user turn it into a new club
 * session. The session arrives as an intent extra and is rendered once in init, which also wires
 * two activity-scoped view models: ThirdPartyViewModel supplies session types and coaches, and
 * FileProcessViewModel posts the request and reports progress, success or error. onCreateNew
 * gathers the chosen type, rating, name and coaches into a ProcessFileAndCoachesRequest. A
 * non-null success id is returned to the caller as the activity result before finishing.
 */
package rs.rowe.featurefeed.ui.thirdparty

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import rs.rowe.core.utils.ClubPreferences
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileAndCoachesRequest
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileRequest
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ActivityCreateThirdPartyBinding
import rs.rowe.featurefeed.ui.viewmodel.FileProcessViewModel
import rs.rowe.featurefeed.ui.viewmodel.ThirdPartyViewModel
import rs.rowe.featurefeed.view.thirdparty.ThirdPartyAdapter
import rs.rowe.utility.utils.TimeUtils

@AndroidEntryPoint
class ThirdPartyCreateActivity : Hilt_ThirdPartyCreateActivity() {

    private lateinit var fileModel: FileProcessViewModel
    private lateinit var model: ThirdPartyViewModel

    lateinit var binding: ActivityCreateThirdPartyBinding

    /**
     * Read from the "session" extra in onCreate; the launching intent must carry a serializable
     * ThirdPartySession under that key, since init and onCreateNew read it unconditionally.
     */
    lateinit var session: ThirdPartySession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateThirdPartyBinding.inflate(layoutInflater)

        setContentView(binding.root)


        session = intent.getSerializableExtra("session") as ThirdPartySession

        // Runs only after session is assigned, because every binding in init reads it.
        init()
    }

    fun init() {
        val dateFormat = android.text.format.DateFormat.getDateFormat(this)
        val timeFormat = android.text.format.DateFormat.getTimeFormat(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        binding.sessionName.text = session.sessionName

        // Date and time both come from sessionDate, using the device's own date and time formats
        // joined by one space.
        binding.sessionDate.text = String.format(
            Locale.getDefault(),
            "%s %s",
            dateFormat.format(session.sessionDate),
            timeFormat.format(session.sessionDate)
        )

        // Two decimals with a trailing "m", e.g. 1234.5 becomes "1234.50m".
        binding.textSessionDistance.text =
            String.format(Locale.getDefault(), "%.2fm", session.totalDistance)

        binding.textSessionTime.text =
            TimeUtils.secondsToHHMMSSAdaptivePrettyPrint(session.totalTime)

        binding.imgSessionType.setBlackSport(session.type.id)

        // Only ids 1, 2, 3 and 6 set a partner logo; any other id leaves the image as the layout
        // defines it.
        when (session.thirdPartyType.id.toInt()) {


            1 -> binding.imgPartnerType.setImageResource(R.drawable.garmin_connect_2)
            2 -> binding.imgPartnerType.setImageResource(R.drawable.polar_logo)
            3 -> binding.imgPartnerType.setImageResource(R.drawable.suunto_logo)
            6 -> binding.imgPartnerType.setImageResource(R.drawable.strava_logo)
        }

        fileModel = ViewModelProvider(this).get(FileProcessViewModel::class.java)
        model = ViewModelProvider(this).get(ThirdPartyViewModel::class.java)
        // Starts the load that feeds the coaches and coachesStatus observers registered below.
        model.loadCoaches()


        val progressObserver = Observer<Boolean> { aBoolean -> showProgress(aBoolean) }

        fileModel.isPostingFile.observe(this, progressObserver)


        // A non-null id means the file was processed; it is handed back under "sessionId" with
        // RESULT_OK and the screen closes.
        fileModel.postingFileSucess.observe(this, Observer { integer ->
            if (integer != null) {
                val extraValue =
                    Intent()
                extraValue.putExtra("sessionId", integer.toInt())
                setResult(RESULT_OK, extraValue)
                finish()
            }
        }
        )

        // Errors without a message show nothing.
        fileModel.postingFileError.observe(this, Observer { throwable ->
            if (throwable.message != null) {
                Snackbar.make(binding.mainContent, throwable.message.toString(), Snackbar.LENGTH_LONG)
                    .show()
            }
        })


        model.sessionTypes.observe(this, Observer { sessionTypes ->

            binding.spinnerType.setAdapter(ThirdPartyAdapter(this, sessionTypes))
            // Selection is posted so it runs after the new adapter is attached. The outer loop
            // only checks that the imported type exists; the inner loop then selects the first
            // index with that id. With no match the spinner keeps its default selection.
            val handler = Handler()
            // Select the imported session's type once the adapter is set
            handler.post {
                for (sessionType in sessionTypes) {
                    if (sessionType.id == session.type.id) {
                        for (i in sessionTypes.indices) {
                            if (sessionTypes[i].id == session.type.id) {
                                binding.spinnerType.setSelection(i)
                                break
                            }
                        }
                    }
                }
            }

        })


        model.coaches.observe(this,
            Observer {
                binding.addCoachView.setCoaches(it)
            }
        )

        model.coachesStatus.observe(this,
            Observer {
                showCoachProgress(it == ServiceStatus.LOADING)
            }
        )


        findViewById<View>(R.id.btnCreateNew).setOnClickListener {
            onCreateNew()
        }
    }

    fun onCreateNew() {
        val importId = session.id
        // Assumes the spinner already holds SessionType items from the sessionTypes observer.
        val sessionType = binding.spinnerType.selectedItem as SessionType
        val type = sessionType.id
        // The rating is truncated, so 3.5 becomes 3.
        val rate = binding.athleteRatingView.rating.toInt()
        val club = ClubPreferences(this).clubId

        val name = binding.textSessionName.text
        val coaches = binding.addCoachView.getSelectedCoaches()


        // "create_new_session" selects creating a fresh session from the import; the two trailing
        // nulls are left unset for this mode.
        val request = ProcessFileRequest(
            "create_new_session",
            importId.toInt(),
            club,
            rate,
            type,
            null,
            null
        )

        fileModel.processDownloadedFile(
            ProcessFileAndCoachesRequest(
                request,
                name,
                coaches
            )
        )
    }

    /**
     * Exactly one of the coach spinner and the coach picker is visible at a time.
     */
    private fun showCoachProgress(isLoading: Boolean) {

        binding.coachProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.addCoachView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * While posting, the create button is hidden, so the request cannot be sent again until
     * isPostingFile reports false.
     */
    private fun showProgress(loading: Boolean) {
        if (loading) {
            binding.layoutIntegrationInfo.visibility = View.GONE
            binding.btnCreateNew.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE

        } else {
            binding.layoutIntegrationInfo.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.btnCreateNew.visibility = View.VISIBLE

        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }

}

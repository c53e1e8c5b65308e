/*
 * Screen that collects a boat type, gender, level and crew weight from four picker views and asks
 * ThirdPartyCreateCrewViewModel to create a crew for the session passed in the launching intent.
 * onCreate reads the session, sport and no-import flag from intent extras, then init wires up the
 * toolbar, the create button and two LiveData observers. The status observer swaps the form for a
 * progress bar while loading and restores it for any other status. When the view model reports
 * FINISHED, the screen closes, and the error observer shows each message in a Snackbar.
 */
package rs.rowe.featurefeed.ui.thirdparty

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.core.ui.BaseActivity
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ActivityCreateCrewThirdPartyBinding
import rs.rowe.featurefeed.ui.thirdparty.viewmodel.ThirdPartyCreateCrewViewModel

@AndroidEntryPoint
class ThirdPartyCreateCrewActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateCrewThirdPartyBinding

    var sessionId = 0;
    var sportId = 0;
    var createCrewNoImport = false;

    private lateinit var model: ThirdPartyCreateCrewViewModel

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateCrewThirdPartyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves sessionId and sportId at -1 and createCrewNoImport false, rather
        // than the field defaults of 0.
        sessionId = intent.getIntExtra("sessionId", -1);
        sportId = intent.getIntExtra("sportId", -1);
        createCrewNoImport = intent.getBooleanExtra("createCrewNoImport", false);

        // This must run after sportId is read so the boat type view gets the sport from the
        // intent, not the default.
        binding.crewBoatTypeView.setSportId(sportId)

        init()
    }

    fun init() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        val btnCreateNew = findViewById<View>(R.id.btnCreateNew)
        btnCreateNew.setOnClickListener { onCreateNew() }

        // model is assigned here, before any click can reach onCreateNew, which depends on it.
        model = ViewModelProvider(this).get(ThirdPartyCreateCrewViewModel::class.java)
        model.processCrewStatus.observe(
            this
        ) { serviceStatus: ServiceStatus? ->
            if (serviceStatus != null) {
                // ERROR, or any status other than LOADING, brings the form and button back so the
                // user can try again.
                showProgress(serviceStatus === ServiceStatus.LOADING)
                if (serviceStatus === ServiceStatus.FINISHED) {
                    finish()
                }
            }
        }
        model.processCrewError
            .observe(this) { s ->
                if (s != null) {
                    Snackbar.make(binding.mainContent, s, Snackbar.LENGTH_LONG).show()
                }
            }
    }

    fun onCreateNew() {
        val boatType = binding.crewBoatTypeView.boatType
        val genderId = binding.crewGenderView.genderId
        val levelId = binding.crewLevelView.levelId
        val crewWeightId = binding.crewWeightView.crewWeightId

        model.createCrew(
            boatType,
            genderId,
            levelId,
            crewWeightId,
            sessionId,
            createCrewNoImport
        )
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding.layoutIntegrationInfo.visibility = View.GONE
            binding.btnCreateNew.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE

        } else {
            binding.layoutIntegrationInfo.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.btnCreateNew.visibility = View.VISIBLE
        }
    }
}

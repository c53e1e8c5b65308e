/*
 * Lists sessions from an external import source chosen by the "type" extra, and imports the row
 * the user taps into the agenda given by "agendaId". onCreate reads both extras before calling
 * init, so the header text and the load request see them. ImportsViewModel drives the screen
 * through observed values: the session list fills the adapter, loading and upload states switch
 * between the progress bar and the list, and errors appear as snackbars. A FINISHED upload status
 * closes the activity.
 */
package rs.rowe.featuresession.ui.imports

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ActivityImportSesionBinding

@AndroidEntryPoint
class ImportSessionActivity : Hilt_ImportSessionActivity() {

    @Inject lateinit var loginPreferences: ILoginPreferencesProvider
    private lateinit var binding: ActivityImportSesionBinding

    private lateinit var model: ImportsViewModel

    var type: Int = 0
    var agendaId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportSesionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.btnSubmitImport.isEnabled = false
        val extras = intent.extras
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent "type" falls back to source
            // type 0 and its header.
            type = extras.getInt("type")
            agendaId = extras.getInt("agendaId")
        }
        // Must run after the extras are read, because init uses type for the header and for the
        // load request.
        init()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {  }

    fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.listView.adapter =
            ImportsAdapter(this, ArrayList())

        // The adapter is looked up at click time rather than captured here, because the
        // sessionsList observer replaces it with a new adapter whenever the list changes.
        binding.listView.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, pos, l ->
                val item = (binding.listView.adapter as ImportsAdapter).getItem(pos)
                onItemClicked(item!!)
            }
        // Header text depends on the import source type code
        when (type) {
            0 -> binding.textImportItem.setText(R.string.import_list_header_float)
            1 -> binding.textImportItem.setText(R.string.import_list_header_garmin)
            2 -> binding.textImportItem.setText(R.string.import_list_header_polar)
            3 -> binding.textImportItem.setText(R.string.import_list_header_suunto)
            // Codes 1 and 4 show the same header, and any code outside 0 to 5 falls back to the
            // header used for 0.
            4 -> binding.textImportItem.setText(R.string.import_list_header_garmin)
            5 -> binding.textImportItem.setText(R.string.import_list_header_strava)
            else -> binding.textImportItem.setText(R.string.import_list_header_float)
        }

        model = ViewModelProvider(this).get(ImportsViewModel::class.java)
        model.loadSessionData(type)
        model.isLoadingSessions.observe(this) { isLoading -> isLoading?.let{ showProgress(it) } }
        model.sessionsList.observe(this) {
            it?.let {
                // The empty view is attached only once a list arrives, so textEmpty does not show
                // over the initial empty adapter while loading.
                binding.listView.emptyView = binding.textEmpty
                binding.listView.adapter =
                    ImportsAdapter(this, it)
            }
        }
        model.sessionsError.observe(this) {
            it?.let { Snackbar.make(binding.listView, it.message, Snackbar.LENGTH_LONG).show() }
        }
        model.uploadImportStatus.observe(this) {
            it?.let {
                // LOADING hides the list behind the progress bar. ERROR brings the list back, and
                // uploadImportError shows the message. FINISHED closes the screen without hiding
                // the progress bar. Any other status is ignored.
                if (it == ServiceStatus.LOADING)
                    showProgress(true)
                else if (it == ServiceStatus.ERROR) {
                    showProgress(false)
                } else if (it == ServiceStatus.FINISHED) {
                    finish()
                }
            }
        }
        model.uploadImportError.observe(this) {
            it?.let { Snackbar.make(binding.listView, it.message, Snackbar.LENGTH_LONG).show() }
        }
    }

    /**
     * The parameter shadows the view-model field, so the field is reached through this.model. The
     * call passes the source type, the target agenda, the tapped item's id and the logged-in
     * user's id.
     */
    fun onItemClicked(model: ImportItemViewModel) {
        this.model.importSession(type, agendaId, model.id, loginPreferences.userId)
    }

    /**
     * The progress bar and the list are never visible together. Session loading and upload status
     * share this toggle.
     */
    private fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    inner class ImportsAdapter(
        context: Context, objects: List<ImportItemViewModel>
    ) : ArrayAdapter<ImportItemViewModel>(context, android.R.layout.simple_list_item_1, objects) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            // A recycled row is reused when given. New rows come from the app's own
            // simple_list_item_1 layout, which must contain a TextView with android.R.id.text1 for
            // the lookup below to work.
            val itemView = convertView
                ?: LayoutInflater.from(context).inflate(R.layout.simple_list_item_1, null)
            (itemView.findViewById<View>(android.R.id.text1) as TextView).text = item!!.name

            return itemView
        }
    }
}

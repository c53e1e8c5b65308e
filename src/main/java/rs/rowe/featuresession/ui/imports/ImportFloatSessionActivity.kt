/*
 * Lets the user attach float sessions to a whole agenda session or to its single pieces, then
 * submits those choices through ImportsViewModel. One ListView swaps between three adapters:
 * PiecesAdapter shows the selection slots, FloatSessionAdapter lists the loaded sessions to pick
 * from, and FloatIntervalsAdapter shows one session's intervals. Clicking a slot records its
 * position and reloads sessions, the sessionsList observer then swaps in the session list, and
 * clicking a session stores it at the recorded slot and returns to the slots. The selection model
 * and slot position survive recreation through the saved instance state, and a FINISHED upload
 * status closes the activity.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.imports.viewmodel.FloatInterval
import rs.rowe.coremodels.model.domain.imports.viewmodel.FloatSessionModel
import rs.rowe.coremodels.model.domain.imports.viewmodel.ImportItemViewModel
import rs.rowe.coremodels.model.domain.imports.viewmodel.PieceSelectionViewModel
import rs.rowe.coremodels.model.domain.imports.viewmodel.PiecesSelectionItem
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ActivityImportSesionBinding

@AndroidEntryPoint
class ImportFloatSessionActivity : Hilt_ImportFloatSessionActivity() {

    private lateinit var binding: ActivityImportSesionBinding
    private lateinit var model: ImportsViewModel

    /**
     * Read from the "agendaId" extra; stays 0 when the intent carries no extras.
     */
    var agendaId: Int = 0
    /**
     * Slot 0 stands for the whole session and slots 1 onward for the pieces in order; stays null
     * until it is restored or built in init.
     */
    var selectionViewmodels: PieceSelectionViewModel? = null
    /**
     * Slot index that the next chosen session is stored at.
     */
    var selectedPiecePosion: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before init so that a restored selection is non-null and init keeps the user's
        // choices instead of rebuilding empty slots.
        restoreSavedInstanceState(savedInstanceState)
        binding = ActivityImportSesionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            agendaId = it.getInt("agendaId")
        }
        init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("selectionViewmodels", selectionViewmodels)
        outState.putInt("selectedPiecePosion", selectedPiecePosion)
    }

    private fun restoreSavedInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The cast to a non-null type relies on onSaveInstanceState having stored this key.
            selectionViewmodels = savedInstanceState.getSerializable("selectionViewmodels") as PieceSelectionViewModel
            selectedPiecePosion = savedInstanceState.getInt("selectedPiecePosion", 0)
        }
    }

    fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.textImportItem.setText(R.string.import_list_header_float)

        model = ViewModelProvider(this).get(ImportsViewModel::class.java)

        //Init adapter with all pieces
        val agenda = model.getAgendaById(agendaId)

        // Slots are built only on a first start, never over restored ones.
        if (selectionViewmodels == null) {
            selectionViewmodels = PieceSelectionViewModel()
            //Add whole session
            selectionViewmodels!!.create(agenda.id, true)

            //Add each piece
            for (piece in agenda.session.sessionStructures[0]!!.pieces) {
                // Only pieces of the first session structure get slots, so with three pieces the
                // slots are 0 (whole session), 1, 2 and 3.
                selectionViewmodels!!.create(piece.id, false)
            }
        }

        binding.listView.adapter = PiecesAdapter(this, selectionViewmodels!!)
        binding.listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onItemClicked(position)
            }
        }
        binding.btnSubmitImport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onSubmit()
            }
        })

        //Load list of sessions
        model.loadSessionData(0)
        // The loading flag alone drives the progress bar, so loads started by onItemClicked end up
        // hidden here too.
        model.isLoadingSessions.observe(this, Observer { it?.let { showProgress(it) } })
        // Each emission replaces whatever adapter is shown with the session list, including the
        // load started during init.
        model.sessionsList.observe(this, Observer {
            if (it == null) return@Observer

            // With an empty list, textEmpty is shown in place of the rows.
            binding.listView.emptyView = binding.textEmpty
            binding.listView.adapter = FloatSessionAdapter(this, it)
        })
        model.sessionsError.observe(this, Observer {
            if (it == null) return@Observer

            // After a load error the submit button stays hidden until the user returns to the
            // slots.
            binding.btnSubmitImport.visibility = View.GONE

            Snackbar.make(binding.listView, it.message, Snackbar.LENGTH_LONG).show()
        })
        model.uploadImportStatus.observe(this, Observer {
            if (it == null) return@Observer

            // ERROR only hides progress; its message arrives separately through uploadImportError.
            if (it == ServiceStatus.LOADING) {
                showProgress(true)
            } else if (it == ServiceStatus.ERROR) {
                showProgress(false)
            } else if (it == ServiceStatus.FINISHED) {
                finish()
            }
        })
        model.uploadImportError.observe(this, Observer {
            if (it == null) return@Observer

            Snackbar.make(binding.listView, it.message, Snackbar.LENGTH_LONG).show()
        })
    }

    /**
     * onBackPressed checks only for FloatSessionAdapter, so back from this intervals list takes
     * the default path.
     */
    fun onSingleSessionSucess(extra: FloatSessionModel) {
        showProgress(false)
        binding.listView.adapter = FloatIntervalsAdapter(this, extra)
    }

    override fun onBackPressed() {
        // Back from the session list returns to the slots instead of closing the activity.
        if (binding.listView.adapter is FloatSessionAdapter) {
            binding.listView.adapter = PiecesAdapter(this, selectionViewmodels!!)
            binding.btnSubmitImport.visibility = View.VISIBLE
        } else {
            super.onBackPressed();
        }
    }

    fun onSubmit() {
        showProgress(true)
        // The whole slot list goes to the view model, including slots that have no session yet.
        model.importFloatSession(selectionViewmodels, agendaId);
    }

    fun onItemClicked(position: Int) {
        val adapter = binding.listView.adapter
        // Clicking a slot only starts a load; the session list appears later, when sessionsList
        // emits and its observer swaps the adapter.
        if (adapter is PiecesAdapter) {

            selectedPiecePosion = position

            showProgress(true)
            binding.btnSubmitImport.visibility = View.GONE

            model.loadSessionData(0)

        } else if (adapter is FloatSessionAdapter) {
            // Example: after clicking row 2 and then a session, that session is stored in slot 2,
            // and row 2 then shows the session's name.
            selectionViewmodels!!.addModelAt(adapter.getItem(position), selectedPiecePosion)
            binding.listView.adapter = PiecesAdapter(this, selectionViewmodels!!)
            binding.btnSubmitImport.visibility = View.VISIBLE
            binding.btnSubmitImport.isEnabled = true
        }
    }

    /**
     * The progress bar and the list are never visible together.
     */
    private fun showProgress(indicate: Boolean) {
        if (indicate) {
            binding.progressBar.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    /**
     * No backing list is passed to ArrayAdapter; getCount and getItem read the selection model
     * directly, so a new adapter always shows its current slots.
     */
    inner class PiecesAdapter(context: Context, private val selectionViewModel: PieceSelectionViewModel) : ArrayAdapter<PiecesSelectionItem>(context, R.layout.simple_list_item_1) {
        override fun getCount(): Int {
            return selectionViewModel.items.size
        }

        override fun getItem(position: Int): PiecesSelectionItem {
            return selectionViewModel.items.get(position)
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val model: PiecesSelectionItem = selectionViewModel.items.get(position)
            var v = view
            if (v == null) {
                v = LayoutInflater.from(context).inflate(R.layout.simple_list_item_2, null)
            }

            val text1 = v!!.findViewById<TextView>(android.R.id.text1)
            val text2 = v.findViewById<TextView>(android.R.id.text2)


            // Row numbers match piece numbers because slot 0 is the whole session, so position 3
            // reads as piece 3.
            if (position == 0) {
                text1.setText(R.string.import_float_all_pieces)
            } else {
                text1.text = getString(R.string.global_piece_no, position)
            }
            text2.setText(R.string.global_select_one)

            // A slot shows the chosen session's name once floatId is set, otherwise the select
            // prompt.
            if (model.floatId != null) {
                text2.text = model.name
            }

            return v
        }
    }

    inner class FloatSessionAdapter(context: Context, objects: List<ImportItemViewModel>) : ArrayAdapter<ImportItemViewModel>(context, R.layout.simple_list_item_1, objects) {

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val item = getItem(position)

            val v = if (view == null) LayoutInflater.from(context).inflate(R.layout.simple_list_item_1, null) else view
            v.findViewById<TextView>(android.R.id.text1).text = item!!.getName()

            return v
        }
    }

    /**
     * Rows come from model.intervals and are labelled with the session name and a 1-based index.
     */
    inner class FloatIntervalsAdapter(context: Context, private val model: FloatSessionModel) : ArrayAdapter<FloatInterval>(context, R.layout.simple_list_item_1, model.intervals) {
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val item = getItem(position)

            val v = if (view == null) LayoutInflater.from(context).inflate(R.layout.simple_list_item_1, null) else view
            v.findViewById<TextView>(android.R.id.text1).text = getString(R.string.import_session_pice_no_float, model.name, position + 1)

            return v
        }
    }

}

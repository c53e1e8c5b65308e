/*
 * Shows session types in a list with a favorites section and an all-types section, filtered by the
 * text typed into the filter field. onCreate reads the launch flag, inflates the binding and sets
 * the click listener, then init creates the view model, installs the adapter and wires the
 * observer and text watcher, so the binding must exist before init runs. Filter text goes to the
 * view model, and each filteredData pair comes back through the observer into the adapter. Tapping
 * a type logs an analytics event, then either returns the type to the caller or opens recording,
 * and closes this screen in both cases.
 */
package rs.rowe.sessionrecording.ui.picksport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID

import javax.inject.Inject

import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.ActivityPickSportBinding
import rs.rowe.viewscommon.inputs.edittext.BoxInputField
import rs.rowe.viewscommon.session.SessionTypeImageView

@AndroidEntryPoint
class PickSportActivity : Hilt_PickSportActivity() {
    lateinit var binding: ActivityPickSportBinding

    /**
     * Read from the "isForResult" intent extra; when absent it stays false and a pick opens
     * recording instead of returning a result.
     */
    private var isForResult = false

    @Inject
    lateinit var logger: IAnalyticsLogger

    lateinit var viewModel: PickSessionTypeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isForResult = intent.getBooleanExtra("isForResult", false)

        binding = ActivityPickSportBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The listener is set before init assigns the adapter, but clicks can only arrive once the
        // list has rows, so the cast to SessionTypeAdapter holds by then.
        binding.listSessionType.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View?, i: Int, l: Long) {
                val adapter = parent.adapter as SessionTypeAdapter
                // Header rows are plain strings; only session types are selectable
                if (adapter.getItem(i) is SessionType) {
                    val item = adapter.getItem(i) as SessionType
                    onItemClicked(item)
                }
            }
        }
        init()
    }

    fun init() {
        viewModel = ViewModelProvider(this).get(
            PickSessionTypeViewModel::class.java
        )

        // Starts empty and stays empty until filteredData first emits.
        binding.listSessionType.adapter = SessionTypeAdapter(applicationContext)
        setSupportActionBar(binding.toolbar)
        if (getSupportActionBar() != null) getSupportActionBar()!!.setDisplayShowTitleEnabled(false)

        // Observe
        viewModel.filteredData.observe(
            this,
            object : Observer<Pair<List<SessionType>, List<SessionType>>> {
                // first holds the favorites and second holds all types, matching the order setData
                // builds.
                override fun onChanged(sessionTypes: Pair<List<SessionType>, List<SessionType>>) {
                    val adapter = binding.listSessionType.adapter as SessionTypeAdapter
                    adapter.setData(sessionTypes)
                }
            })

        // Filter
        binding.filterUsers.addTextChangedListener(object : BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Each edit re-filters, and the result reaches the list only through the
                // filteredData observer.
                viewModel.filterChanged(s.toString())
            }
        })
    }

    fun onItemClicked(type: SessionType?) {
        val event = LogEvent("recording_session_type_picked").addParam("typeId", type!!.id)
        logger.log(event)
        // In result mode the picked type is returned under the "sessionType" extra with RESULT_OK;
        // otherwise recording starts with a fresh random UUID string as its id. Both branches
        // finish, so the picker does not remain on the back stack.
        if (isForResult) {
            val data = Intent()
            data.putExtra("sessionType", type)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            navigationRouter.goToRecordingActivity(
                this,
                UUID.randomUUID().toString(),
                type
            )
            finish()
        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    inner class SessionTypeAdapter(context: Context) :
        ArrayAdapter<Any?>(context, android.R.layout.simple_list_item_1) {
        /**
         * Mixes header strings and SessionType rows; getItem and getCount read only this list, not
         * the ArrayAdapter's own storage.
         */
        private var data: MutableList<Any?> = ArrayList<Any?>()

        override fun getItem(position: Int): Any? {
            return data.get(position)
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * The incoming recycled view is never reused; a new row is inflated on every call, either
         * the image item layout for a type or the header layout for a string.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            if (getItem(i) is SessionType) {
                val sessionType = getItem(i) as SessionType
                view = LayoutInflater.from(getApplicationContext()).inflate(
                    R.layout.item_simple_image_list_item,
                    viewGroup,
                    false
                )
                val icon = view.findViewById<SessionTypeImageView>(R.id.simpleItemImage)!!
                val text = view.findViewById<TextView>(R.id.simpleTextView)!!
                text.setText(sessionType.name)
                icon.setBlackSport(sessionType.id)
            } else {
                view = LayoutInflater.from(getContext()).inflate(
                    R.layout.view_settings_header,
                    viewGroup,
                    false
                )
                val headerText = view.findViewById<TextView>(R.id.textHeader)!!
                headerText.setText(getItem(i).toString())
            }
            return view
        }

        // Builds the list as: favorites header + favorites, then all header + all types
        fun setData(data: Pair<List<SessionType>, List<SessionType>>) {
            // Replaces the whole list. For example, favorites [A] and all [A, B] give [favorites
            // header, A, all header, A, B], with the headers at positions 0 and 2 ignored by the
            // click listener.
            this.data = ArrayList<Any?>()
            if (data.first.isNotEmpty()) {
                this.data.add(getString(R.string.pick_sport_favorite))
                this.data.addAll(data.first)
            }
            // A section that is empty is left out together with its header, so if both lists are
            // empty the list shows no rows.
            if (data.second.size > 0) {
                this.data.add(getString(R.string.pick_sport_all))
                this.data.addAll(data.second)
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        private val TAG: String = PickSportActivity::class.java.getSimpleName()
    }
}

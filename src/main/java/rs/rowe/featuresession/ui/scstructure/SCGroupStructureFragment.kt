/*
 * Shows one ScStructureGroup: its name as the title, plus a table view and an athlete view that
 * both receive the same object. The group arrives only through arguments. newInstance stores it,
 * onCreate reads it into the lateinit field, and onViewCreated renders it, so that order is
 * required. The fragment's toolbar also becomes the activity's action bar, with its title hidden
 * so that textTitle shows the name instead.
 */
package rs.rowe.featuresession.ui.scstructure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.utils.LoginPreferences
import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuesessionresults.views.results.sc.details.ISCDetailsTableOrderCallback
import rs.rowe.featuresession.databinding.FragmentScGroupStructureBinding

@AndroidEntryPoint
class SCGroupStructureFragment : Hilt_SCGroupStructureFragment(), ISCDetailsTableOrderCallback {

    private lateinit var binding: FragmentScGroupStructureBinding

    private lateinit var scStructureGroup: ScStructureGroup

    @Inject
    lateinit var loginPreferences: LoginPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are null, the field stays uninitialised and onViewCreated throws
        // UninitializedPropertyAccessException.
        arguments?.let {
            scStructureGroup = it.getSerializable("scStructureGroup") as ScStructureGroup
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScGroupStructureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.text = scStructureGroup.groupName
        // Both views get the same instance, so they always describe the same group.
        binding.sCGroupStructureTableView.setData(scStructureGroup)
        binding.sCGroupStructureAthleteView.setData(scStructureGroup)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar!!
            .setDisplayShowTitleEnabled(false)
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    /**
     * Column order changes are received here and dropped; nothing in this fragment reacts to them.
     */
    override fun onTonnageOrderChanged(columnOrder: EColumnOrder, pieceId: Int) {
    }

    companion object {

        private val TAG = SCGroupStructureFragment::class.java.simpleName

        /**
         * The "scStructureGroup" key must match the one onCreate reads. The group goes through
         * Bundle serialisation rather than a constructor, so it is still there when the fragment
         * is recreated.
         */
        fun newInstance(scStructureGroup: ScStructureGroup) = SCGroupStructureFragment().apply {
            val args = Bundle().apply {
                putSerializable("scStructureGroup", scStructureGroup)
            }
            arguments = args
        }
    }
}

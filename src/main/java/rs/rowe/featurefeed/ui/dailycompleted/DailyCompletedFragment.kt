/*
 * Hosts a five-page pager of completed-athlete lists behind a pill tab bar and a filter field.
 * newInstance packs four optional groups and a starting tab into the arguments, onCreate unpacks
 * them, and onViewCreated runs init. init hands the groups to the activity-scoped
 * DailyCompletedViewModel. The page fragments fetch that model from the same activity, so they
 * read their lists from this shared instance. Text typed in the filter field goes to the model as
 * a new query.
 */
package rs.rowe.featurefeed.ui.dailycompleted

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.databinding.FragmentDailyCompleatedBinding
import rs.rowe.featurefeed.ui.viewmodel.DailyCompletedViewModel
import rs.rowe.viewscommon.inputs.edittext.BoxInputField
import rs.rowe.viewscommon.pills.RowersPillTabBar
import rs.rowe.viewscommon.pills.RowersTabbedButton

@AndroidEntryPoint
class DailyCompletedFragment : Hilt_DailyCompletedFragment(), RowersPillTabBar.IButtonCallback {
    companion object {
        private val TAG = DailyCompletedFragment::class.java.simpleName

        /**
         * The keys here must match the ones read in onCreate. Any group may be null, and tabIndex
         * is the pager page to open first, where 0 is the all-users page.
         */
        fun newInstance(
            completed0: DailyAthletesCompletedModel?,
            completed1: DailyAthletesCompletedModel?,
            completed2: DailyAthletesCompletedModel?,
            completed3: DailyAthletesCompletedModel?,
            tabIndex: Int
        ): Fragment {
            return DailyCompletedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("completed0", completed0)
                    putSerializable("completed1", completed1)
                    putSerializable("completed2", completed2)
                    putSerializable("completed3", completed3)
                    putInt("tabIndex", tabIndex)
                }
            }
        }
    }

    private lateinit var binding : FragmentDailyCompleatedBinding
    lateinit var model: DailyCompletedViewModel
    private var tabIndex : Int = 0
    private lateinit var completed0 : DailyAthletesCompletedModel
    private lateinit var completed1 : DailyAthletesCompletedModel
    private lateinit var completed2 : DailyAthletesCompletedModel
    private lateinit var completed3 : DailyAthletesCompletedModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, the lateinit fields stay unset and init throws at setCompleted. A
        // group given as null is shown as an empty one.
        arguments?.let {
            completed0 = it.getSerializable("completed0") as DailyAthletesCompletedModel? ?: DailyAthletesCompletedModel()
            completed1 = it.getSerializable("completed1") as DailyAthletesCompletedModel? ?: DailyAthletesCompletedModel()
            completed2 = it.getSerializable("completed2") as DailyAthletesCompletedModel? ?: DailyAthletesCompletedModel()
            completed3 = it.getSerializable("completed3") as DailyAthletesCompletedModel? ?: DailyAthletesCompletedModel()
            // Bundle.getInt returns 0 when the key is missing, so a missing index opens the first
            // page.
            tabIndex = it.getInt("tabIndex")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDailyCompleatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The model is scoped to the activity, not to this fragment, so every page that
        // HealthAdapter creates gets this same instance and sees the groups set here.
        model = ViewModelProvider(requireActivity()).get(DailyCompletedViewModel::class.java).apply {
            setCompleted(completed0, completed1, completed2, completed3)
        }
        binding.apply {
            rowersPillTabBar.setIButtonCallback(this@DailyCompletedFragment)
            completedPager.adapter = HealthAdapter(this@DailyCompletedFragment)
            rowersPillTabBar.setupWithViewpager(completedPager)
            // The index is a pager position as laid out in HealthAdapter, so tabIndex 3, for
            // example, opens the DailyCompletedC2Fragment page.
            rowersPillTabBar.select(tabIndex)
            filterUsers.addTextChangedListener(object: BoxInputField.DefaultTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Each edit, including clearing the field, sends the whole current text as the
                    // query.
                    model.onNewQuery(s.toString())
                }
            })
        }
    }

    /**
     * The interface requires both callbacks, and neither does anything here; tab changes reach the
     * pager through setupWithViewpager instead.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) { }
    override fun onRowersTabSelected(index: Int, button: RowersTabbedButton) { }

    class HealthAdapter : FragmentStateAdapter {

        constructor(fragment: Fragment) : super(fragment)

        override fun createFragment(position: Int):Fragment {
            // Page 0 shows all users and pages 1 to 3 show groups c0 to c2. Any other position,
            // which with five pages can only be 4, shows c3.
            return when(position) {
                0 -> DailyCompletedAllFragment()
                1 -> DailyCompletedC0Fragment()
                2 -> DailyCompletedC1Fragment()
                3 -> DailyCompletedC2Fragment()
                else -> DailyCompletedC3Fragment()
            }
        }

        override fun getItemCount() : Int {
            // This count must stay in step with the cases in createFragment: with 5 pages,
            // position 4 is the one that reaches the else branch.
            return 5
        }
    }
}

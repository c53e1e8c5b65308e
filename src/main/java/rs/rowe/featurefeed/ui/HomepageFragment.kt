/*
 * Builds the feed's home page: a two-column grid of navigation cards above the imported-workouts
 * widget, both fed from view models scoped to the host activity. onViewCreated draws the athlete
 * set of cards first, and onNewSubscriptionInfo redraws the set once the user's role is known,
 * replacing the adapter each time. Widget actions either post an ignore request through
 * FileProcessViewModel, whose success observer reloads the imports, or start the assign and create
 * screens from the activity, so their result returns there. The notifications card works only when
 * the host activity implements IPageCallback.
 */
package rs.rowe.featurefeed.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IntegrationsPreferences
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileRequest
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.HomepageFeedBinding
import rs.rowe.featurefeed.databinding.ItemHomepageCardBinding
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyAssignActivity
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyCreateActivity
import rs.rowe.featurefeed.ui.viewmodel.FeedViewModel
import rs.rowe.featurefeed.ui.viewmodel.FileProcessViewModel
import rs.rowe.featurefeed.view.ThirdPartSessionsView

/**
 * Feed page 0: a grid of cards that open today's sessions, the notifications page, notes, the club
 * search and, by role, the athlete list (coaches) or the own training program (athletes), above the
 * widget of imported workouts.
 */
@AndroidEntryPoint
class HomepageFragment : Hilt_HomepageFragment(), ThirdPartSessionsView.IIntegrationsControl {

    @Inject
    lateinit var logger: IAnalyticsLogger

    @Inject
    lateinit var clubPreferences: IClubPreferencesProvider

    @Inject
    lateinit var loginPreferences: ILoginPreferencesProvider

    @Inject
    lateinit var navigationRouter: INavigationRouter

    private lateinit var binding: HomepageFeedBinding
    private lateinit var model: FeedViewModel
    private lateinit var fileModel: FileProcessViewModel
    /**
     * Set in onAttach only when the host implements IPageCallback and cleared in onDetach; while
     * it is null, the notifications card still logs its click but opens nothing.
     */
    private var pageCallback: IPageCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomepageFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.homeRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // With nested scrolling off, the grid does not take part in nested scrolling with the page
        // that holds it.
        binding.homeRecyclerView.isNestedScrollingEnabled = false
        // The role is not known yet, so the athlete set, with the training-program card, is drawn
        // until subscription info arrives.
        setCards(false)

        binding.feedThirdParty.setCallback(this)
        // Shown once the subscription says the club has imports and the user is not a coach.
        binding.feedThirdParty.visibility = View.GONE

        // Shared with FeedActivity, which reloads the imports after an import screen returns.
        model = ViewModelProvider(requireActivity())[FeedViewModel::class.java]
        fileModel = ViewModelProvider(requireActivity())[FileProcessViewModel::class.java]

        // Observing with viewLifecycleOwner ends each observer with the view, so a recreated view
        // registers fresh observers without stacking old ones; null values are skipped.
        model.thirdPartySessions.observe(viewLifecycleOwner, Observer { sessions ->
            if (sessions != null) {
                // The flag passed with the sessions is read again from integration preferences
                // each time a new list arrives.
                binding.feedThirdParty.setData(sessions, IntegrationsPreferences(activity).hasFeedIntegrations())
            }
        })
        model.isLoadingThirdParty.observe(viewLifecycleOwner, Observer { loading ->
            if (loading != null) {
                binding.feedThirdParty.setLoading(loading)
            }
        })
        // Any non-null success value reloads the import list, so an ignored session drops out of
        // the widget.
        fileModel.postingFileSucess.observe(viewLifecycleOwner, Observer { s ->
            if (s != null) model.loadImportSessions()
        })
        fileModel.postingFileError.observe(viewLifecycleOwner, Observer { throwable ->
            if (throwable?.message != null) {
                // A snackbar appears only for an error that carries a message; a null throwable or
                // one with no message is ignored.
                Snackbar.make(binding.root, throwable.message!!, Snackbar.LENGTH_LONG).show()
            }
        })
        // First load of the imports when the view is built; later loads follow posting success.
        model.loadImportSessions()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageCallback = context as? IPageCallback
    }

    override fun onDetach() {
        super.onDetach()
        pageCallback = null
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // A null club user counts as not a coach and gets the athlete cards.
        val isCoach = clubUser != null && clubUser.hasCoachRole()
        setCards(isCoach)
        binding.feedThirdParty.visibility =
            if (subscriptionInfo != null && subscriptionInfo.hasFeature("imports") && !isCoach) View.VISIBLE else View.GONE
    }

    /**
     * Builds the four fixed cards plus one picked by role, so the grid always holds five; with two
     * columns that is three rows, the last with a single card. Every call sets a new adapter in
     * place of the old one.
     */
    private fun setCards(isCoach: Boolean) {
        val cards = mutableListOf(
            HomepageCard("today", R.string.feed_home_card_today, R.drawable.feed_card_today) {
                navigationRouter.goToTodayActivity(requireContext())
            },
            HomepageCard("notifications", R.string.feed_home_card_notifications, R.drawable.feed_card_notifications) {
                pageCallback?.onNotificationsClicked()
            },
            HomepageCard("notes", R.string.feed_home_card_notes, R.drawable.feed_card_notes) {
                navigationRouter.goToNotesActivity(requireContext(), null)
            },
            HomepageCard("search", R.string.feed_home_card_search, R.drawable.feed_card_search) {
                navigationRouter.goToGlobalSearchActivity(requireContext())
            }
        )
        if (isCoach) {
            cards.add(HomepageCard("athletes", R.string.feed_home_card_athletes, R.drawable.feed_card_athletes) {
                navigationRouter.goToAthleteList(requireContext())
            })
        } else {
            cards.add(HomepageCard("training_program", R.string.feed_home_card_training_program, R.drawable.feed_card_training_program) {
                // Opens the program of the signed-in user, whose id comes from login preferences.
                navigationRouter.goToTrainingProgramActivity(requireContext(), loginPreferences.userId)
            })
        }
        binding.homeRecyclerView.adapter = CardsAdapter(cards)
    }

    override fun onConnectIntegrationClicked(integrationType: Int) {
        navigationRouter.goToLoginIntegrations(context, integrationType)
    }

    override fun onIgnoreClicked(session: ThirdPartySession) {
        // A successful post reloads the imports through the posting-success observer.
        fileModel.processJustDownloadedFile(
            ProcessFileRequest("ignore", session.id.toInt(), clubPreferences.clubId, null, null, null, null)
        )
    }

    override fun onIntegrationsClicked() {
        navigationRouter.goToIntegrations(context)
    }

    override fun onAssignClicked(session: ThirdPartySession) {
        // Started from the activity, so FeedActivity.onActivityResult gets the import result.
        val intent = Intent(context, ThirdPartyAssignActivity::class.java)
        // The cast picks the Serializable overload of putExtra; the session travels under the key
        // "session".
        intent.putExtra("session", session as Serializable)
        requireActivity().startActivityForResult(intent, TodayFragment.IMPORT_REQUEST)
    }

    override fun onCreateClicked(session: ThirdPartySession) {
        val intent = Intent(context, ThirdPartyCreateActivity::class.java)
        intent.putExtra("session", session as Serializable)
        requireActivity().startActivityForResult(intent, TodayFragment.IMPORT_REQUEST)
    }

    override fun onIgnoreAllClicked() {
        // Sends one ignore request per session in the list as it stands at the tap, and each
        // success triggers its own reload through the success observer. An empty or unset list
        // sends nothing.
        model.thirdPartySessions.value?.forEach { onIgnoreClicked(it) }
    }

    /**
     * One grid card: name is the label sent with the click event, title and icon are resource ids,
     * and open runs on tap.
     */
    private class HomepageCard(
        val name: String,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val open: () -> Unit
    )

    /**
     * Inner so the click handlers can reach the fragment's injected logger.
     */
    private inner class CardsAdapter(private val cards: List<HomepageCard>) :
        RecyclerView.Adapter<CardsAdapter.CardHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
            return CardHolder(ItemHomepageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val card = cards[position]
            holder.binding.textTitle.setText(card.title)
            holder.binding.imagePicture.setImageResource(card.icon)
            holder.binding.root.setOnClickListener {
                // The click is logged before the card's action runs, so the event is recorded even
                // when the action fails.
                logger.log(LogEvent("homepage_card_clicked").addParam("card", card.name))
                card.open()
            }
        }

        override fun getItemCount(): Int {
            return cards.size
        }

        inner class CardHolder(val binding: ItemHomepageCardBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its state from injected preferences and the
         * activity's view models.
         */
        fun newInstance(): HomepageFragment {
            return HomepageFragment()
        }
    }
}

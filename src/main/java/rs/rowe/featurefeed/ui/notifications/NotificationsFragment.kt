/*
 * Shows a pull-to-refresh list of notifications backed by a NotificationViewModel shared at
 * activity scope. After the view is created, init wires the refresh gesture and observes the
 * notification list, the loading flag and the club-change event, then requests a first load. Row
 * taps come back through onNotificationClicked and are routed by notification type. Menu items go
 * either to the host's IPageCallback or to notification settings.
 */
package rs.rowe.featurefeed.ui.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rs.rowe.busevents.club.ClubChangedEvent
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.coremodels.dtos.notification.Notification
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.FragmentNotificationBinding
import rs.rowe.featurefeed.ui.INotificationListCallback
import rs.rowe.featurefeed.ui.IPageCallback
import rs.rowe.featurefeed.ui.notifications.viewmodel.NotificationViewModel

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), INotificationListCallback {

	companion object {
		private val TAG = NotificationsFragment::class.java.simpleName
	}

	@Inject
	lateinit var navigationRouter: INavigationRouter

	@Inject
	lateinit var clubPreferences: IClubPreferencesProvider

	/**
	 * Assigned in init, so it must not be read before onViewCreated.
	 */
	lateinit var model: NotificationViewModel
	private var callback: IPageCallback? = null
	private lateinit var binding: FragmentNotificationBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentNotificationBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		init()
	}

	fun init() {
		setHasOptionsMenu(true)
		// Scoping to the activity shares one view model instance with the host and keeps it alive
		// when this fragment is recreated.
		model = ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
		binding.swipeRefreshLayout.setColorSchemeResources((R.color.main))
		binding.swipeRefreshLayout.setOnRefreshListener {
			model.loadNotifications()
		}
		// Observers use viewLifecycleOwner, so they are removed with the view and not stacked when
		// it is recreated. A null list is ignored.
		model.notifications.observe(viewLifecycleOwner, Observer { notificationList ->
			notificationList?.let {
				binding.swipeRefreshLayout.isRefreshing = false
				setupRecylerView(it)
			}
		})
		model.isLoadingNotifications.observe(viewLifecycleOwner, Observer { isLoading ->
			binding.swipeRefreshLayout.isRefreshing = isLoading
			// For example, isLoading false with an empty list shows the empty text, while
			// isLoading true always hides it.
			binding.textEmpty.visibility = if (isLoading || !model.notifications.value.isNullOrEmpty()) View.GONE else View.VISIBLE
		})
		// A club switch triggers a reload so the list matches the newly selected club.
		model.clubChangedEvent.observe(viewLifecycleOwner, Observer { clubChangedEvent: ClubChangedEvent? ->
			model.loadNotifications()
		})
		model.loadNotifications()
	}

	private fun setupRecylerView(notifications: List<Notification>) {
		val layoutManager = LinearLayoutManager(activity)
		binding.notificationResultsList.layoutManager = layoutManager
		binding.notificationResultsList.itemAnimator = DefaultItemAnimator()
		// A new adapter is built for each emitted list, with this fragment as the click callback.
		binding.notificationResultsList.adapter = NotificationsAdapter(requireContext(), notifications, this)
		if (notifications.size > 0) {
			binding.textEmpty.visibility = View.GONE
		} else {
			binding.textEmpty.visibility = View.VISIBLE
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host activity must implement IPageCallback; otherwise this cast throws during
		// attach.
		this.callback = context as IPageCallback
	}

	override fun onDetach() {
		super.onDetach()
		// Cleared so no detached activity is referenced; the menu handler therefore uses a safe
		// call.
		this.callback = null
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.notifications_menu, menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.feed) {
			callback?.onFeedClicked()
			return true
		} else if (item.itemId == R.id.settings) {
			navigationRouter.goToNotificationSettingsActivity(activity)
			return true
		}
		return false
	}

	override fun onNotificationClicked(notification: Notification) {
		// Nothing happens when modelName is null. The checks below are independent, so each type
		// predicate that matches starts its own navigation.
		notification.modelName?.let {
			if (notification.isSession()) {
				navigationRouter.goToSessionView(activity, notification.modelId)
			}

			if (notification.isChallenge() && (notification.isClub() || notification.isSquad())) {
				// The club flag tells the squad wall whether the id names a club or a squad.
				navigationRouter.goToSquadWallActivity(activity, notification.modelId, notification.isClub(), "")
			}

			if (notification.isJoinClub()) {
				navigationRouter.goToJoinClub(activity)
			}

			if (notification.isIntegrations()) {
				navigationRouter.goToIntegrations(activity)
			}

			if (notification.isProfileDetails()) {
				navigationRouter.goToMyDetails(activity)
			}

			if (notification.isCreateSession()) {
				navigationRouter.goToCreateSesionActivity(activity, null)
			}
		}
	}

	override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}
}

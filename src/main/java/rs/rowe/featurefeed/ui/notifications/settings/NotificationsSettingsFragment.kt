/*
 * Shows one SettingsItemView per notification setting and sends the edited list back for saving.
 * init, run from onViewCreated, gets the view model and observes its three LiveData fields with
 * the view lifecycle owner. The status drives the progress UI and closes the activity after a
 * save, errors show a snackbar, and each new list rebuilds the scroll container. Save reads the
 * settings back from the container's children in order.
 */
package rs.rowe.featurefeed.ui.notifications.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import rs.rowe.core.ui.BaseFragment
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.dtos.notification.NotificationSettings
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.databinding.FragmentNotificationSettingsBinding
import rs.rowe.featurefeed.ui.notifications.settings.view.SettingsItemView

@AndroidEntryPoint
class NotificationsSettingsFragment : BaseFragment() {
  companion object {
    private val TAG = NotificationsSettingsFragment::class.java.simpleName
  }

  private lateinit var binding: FragmentNotificationSettingsBinding
  lateinit var model: NotificationSettingsViewModel

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
      view: View, savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }

  fun init() {
    setHasOptionsMenu(true)
    // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
    // changes and its init load does not repeat.
    model = ViewModelProvider(this).get(NotificationSettingsViewModel::class.java)

    model.serviceStatus.observe(viewLifecycleOwner, { serviceStatus: ServiceStatus ->
      if (serviceStatus === ServiceStatus.FINISHED_AND_CLOSE) {
        requireActivity().finish()
      }
      // Any status other than LOADING, including ERROR, shows the content again.
      showProgress(serviceStatus === ServiceStatus.LOADING)
    })

    model.requestError.observe(viewLifecycleOwner, { requestError: RequestError ->
      Snackbar.make(requireView(), requestError.message, Snackbar.LENGTH_SHORT)
        .show()
    })

    model.setings.observe(viewLifecycleOwner, { notificationSettings: List<NotificationSettings> ->
      binding.scrollContainer.removeAllViews()
      for (settings in notificationSettings) {
        val view = SettingsItemView(requireContext())
        view.setData(settings)
        binding.scrollContainer.addView(view)
      }
    })

    binding.btnSave.setOnClickListener {
      val list = mutableListOf<NotificationSettings>()

      for (i in 0 until binding.scrollContainer.childCount) {
        val view: View = binding.scrollContainer.getChildAt(i)
        // The cast relies on the container holding only SettingsItemView rows, which the settings
        // observer ensures.
        list.add((view as SettingsItemView).settings)
      }
      model.saveData(list)
    }
  }

  override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    // NOP
  }

  private fun showProgress(show: Boolean) {
    // While loading, only the progress bar is visible, so Save cannot be tapped again during a
    // request.
    binding.layoutDescription.visibility = if (show) View.GONE else View.VISIBLE
    binding.btnSave.visibility = if (show) View.GONE else View.VISIBLE
    binding.nestedScrollView.visibility = if (show) View.GONE else View.VISIBLE

    binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
  }
}

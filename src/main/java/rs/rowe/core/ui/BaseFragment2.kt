/*
 * Base fragment that, once its activity exists, gets a subscription-info view model, observes its
 * subscription info, and hands each non-null update and the current club user to the subclass
 * through onNewSubscriptionInfo. The view model comes from the activity's ViewModelProvider, so
 * fragments of the same activity share one instance and its data. viewModel stays null until
 * onActivityCreated runs, so reloadSubscriptionInfo must not be called before that.
 */
package rs.rowe.core.ui

import android.os.Bundle
import android.os.Handler
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.core.debugger.SentryDebugger
import rs.rowe.core.domain.subscription.impl.SubscriptionUseCase
import rs.rowe.core.repository.impl.ClubUserRepository
import rs.rowe.core.repository.impl.SubscriptionRepository
import rs.rowe.core.utils.ClubPreferences
import rs.rowe.core.utils.LoginPreferences
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo

@AndroidEntryPoint
abstract class BaseFragment2 (@LayoutRes private val layoutRes: Int) : Hilt_BaseFragment2(layoutRes) {

    companion object {

        private val TAG = BaseFragment2::class.java.simpleName

    }

    protected var subscriptionInfo: SubscriptionInfo? = null
    internal var viewModel: SubscriptionInfoViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val factory = SubscriptionInfoViewModelFactory(
                ClubPreferences(activity),
                SubscriptionUseCase(SubscriptionRepository(null), ClubUserRepository(SentryDebugger())))
        // The factory is used only if the activity has no SubscriptionInfoViewModel yet; otherwise
        // the existing instance is returned and the new factory is unused.
        this.viewModel = ViewModelProvider(requireActivity(), factory).get(SubscriptionInfoViewModel::class.java)


        // The observer follows this fragment's view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel!!.getSubscriptionInfo()
                .observe(viewLifecycleOwner, Observer<SubscriptionInfo> {
                    // Null values and updates that arrive while the fragment has no view are
                    // skipped, so the subclass never receives them.
                    if (it != null && view != null)
                        run {
                            subscriptionInfo = it
                            val clubUser = viewModel!!.getClubUser(
                                    LoginPreferences(context).userId,
                                    ClubPreferences(context).clubId)
                            // Posting to a Handler on the current looper runs the subclass
                            // callback on a later pass, after the LiveData dispatch has finished,
                            // instead of inside it.
                            Handler().post {
                                onNewSubscriptionInfo(clubUser)
                            }
                        }
                })

    }

    protected fun reloadSubscriptionInfo() {
        this.viewModel!!.loadSubscription()
    }

    protected abstract fun onNewSubscriptionInfo(clubUser: ClubUser)
}

package rs.rowe.sessionrecording.ui.base

/**
 * Base of the FTMS rower result pages. It is the app's BaseFragment, so the pages get the host
 * activity's subscription info through onNewSubscriptionInfo like the other result pages.
 */
abstract class BaseFragment : rs.rowe.core.ui.BaseFragment()

package rs.rowe.featuresession.ui

import rs.rowe.core.ui.BaseActivity

/**
 * Base for screens whose actions depend on the club's paid plan. BaseActivity loads the club's
 * SubscriptionInfo, hands it to onNewSubscriptionInfo and opens the expired screen when the
 * subscription runs out; subclasses offer a paid action only when subscriptionInfo has its feature.
 */
abstract class BillingAuthorizedActivity : BaseActivity()

package rs.rowe.featuresession.ui.imports

import rs.rowe.core.ui.BaseActivity

/**
 * Base for screens reached only through a paid feature of the club's plan. BaseActivity keeps the
 * subscription checks: it loads SubscriptionInfo, passes it to onNewSubscriptionInfo and opens the
 * expired screen when the subscription runs out.
 */
abstract class BaseSubscriptionActivity : BaseActivity()

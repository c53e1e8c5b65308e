/*
 * Shows imported third-party sessions in a swipeable pager, or a prompt to connect an integration,
 * and passes user actions to an IIntegrationsControl. setData copies the sessions into the shared
 * session list, installs a new adapter and switches which layout is visible. The inner adapter
 * reads that same list to build one ThirdPartyItem per page and wires each item's ignore and
 * options events to the callback. setCallback must run before any click, because every button,
 * menu and item listener dereferences the lateinit callback. setLoading separately swaps a
 * progress layout with the content container.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter

import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ViewThirdPartySessionsTodayBinding
import rs.rowe.utility.utils.DisplayUtils

class ThirdPartSessionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ViewThirdPartySessionsTodayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The list is typed Any? so it can hold nullable sessions; instantiateItem shows any entry
     * that is not a ThirdPartySession, such as null, as an empty placeholder page.
     */
    private var session: MutableList<Any?> = ArrayList<Any?>()
    /**
     * A click before setCallback throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: IIntegrationsControl

    fun setCallback(callback: IIntegrationsControl) {
        this.callback = callback
    }

    fun setData(
        sessions: List<ThirdPartySession?>,
        hasIntegrations: Boolean,
    ) {
        Log.d(TAG, "setData() called with: sessions = [$sessions], hasIntegrations = [$hasIntegrations]")

        if (hasIntegrations) {
            // A new list replaces the old one; the adapter reads the outer property on each call,
            // so getCount and instantiateItem see the new list.
            session = ArrayList<Any?>()
            session.addAll(sessions)

            // With integrations but zero sessions, both layouts are hidden and the pager keeps its
            // previous adapter.
            if (session.size > 0) {
                // A fresh adapter makes the pager rebuild every page from the new list.
                binding.viewPager.adapter = ThirdPartySessionsAdapter()
                // A limit equal to the page count keeps every page attached, so 3 sessions give a
                // limit of 3 and no item is destroyed while swiping.
                binding.viewPager.offscreenPageLimit = session.size

                binding.layoutHasImports.visibility = VISIBLE
                binding.layoutHasNoIntegrations.visibility = GONE
            } else {
                binding.layoutHasImports.visibility = GONE
                binding.layoutHasNoIntegrations.visibility = GONE
            }
        } else {
            binding.layoutHasImports.visibility = GONE
            binding.layoutHasNoIntegrations.visibility = VISIBLE
        }
    }

    /**
     * This only ever shows the view; with an empty list the current visibility is left unchanged.
     */
    fun showIfNotEmpty() {
        if (session.size > 0) {
            visibility = View.VISIBLE
        }
    }

    /**
     * Declared inner so it can read the outer session list, context and callback.
     */
    inner class ThirdPartySessionsAdapter : PagerAdapter() {

        private var primaryItem: ThirdPartyItem? = null

        /**
         * Starting at -1 makes the first setPrimaryItem call, at position 0, count as a change.
         */
        private var currentPosition = -1

        fun getCurrentPosition(): Int {
            return currentPosition
        }

        fun getPrimaryItem(): ThirdPartyItem? {
            return primaryItem
        }

        override fun setPrimaryItem(
            container: ViewGroup,
            position: Int,
            `object`: Any,
        ) {
            super.setPrimaryItem(container, position, `object`)

            // Repeated calls for the same position are skipped, so primaryItem changes only when
            // the selected page moves.
            if (position != currentPosition) {
                val fragment = `object` as View
                for (i in 0 until container.childCount) {
                    val child = container.getChildAt(i)
                    if (child is ThirdPartyItem) {
                    }
                }
                if (fragment is ThirdPartyItem) {
                    currentPosition = position
                    primaryItem = fragment
                }
            }
        }

        override fun isViewFromObject(
            view: View,
            `object`: Any,
        ): Boolean {
            // Each page's key object is the view itself, as returned by instantiateItem.
            return view === `object`
        }

        override fun getCount(): Int {
            return session.size
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any,
        ) {
            // Pairs with the addView in instantiateItem.
            container.removeView(`object` as View)
        }

        override fun instantiateItem(
            collection: ViewGroup,
            position: Int,
        ): Any {
            // position is below getCount, which is session.size, so the index stays in range.
            val sessionAt = session[position]

            val v = ThirdPartyItem(context)

            if (sessionAt is ThirdPartySession) {
                v.setData(sessionAt)
                v.setIThirdPartyItemCallback(object : ThirdPartyItem.IThirdPartyItemCallback {
                    override fun onIgnoreClick(thirdPartySession: ThirdPartySession) {
                        callback.onIgnoreClicked(thirdPartySession)
                    }

                    override fun onShowIntegrationOptionsClick(thirdPartySession: ThirdPartySession) {
                        // A new dialog is built on each click; both its listeners forward the same
                        // session the item was bound to.
                        val integrationsOptionsAlertDialog = IntegrationsOptionsAlertDialog.Builder(context)
                            .apply {
                                setAssignListener(
                                    OnClickListener {
                                        callback.onAssignClicked(thirdPartySession)
                                    },
                                )
                                setCreateListener(
                                    OnClickListener {
                                        callback.onCreateClicked(thirdPartySession)
                                    },
                                )
                                setSession(thirdPartySession)
                            }
                            .create()

                        integrationsOptionsAlertDialog.show()
                    }
                })
            } else {
                v.setNoSessions()
            }

            collection.addView(v)

            return v
        }
    }

    fun setLoading(isLoadingThirdParty: Boolean) {
        // INVISIBLE rather than GONE keeps the content's space in the layout while the progress
        // layout shows.
        binding.layoutProgress.visibility = if (isLoadingThirdParty) VISIBLE else GONE
        binding.layoutContentContainer.visibility = if (isLoadingThirdParty) INVISIBLE else VISIBLE
    }

    interface IIntegrationsControl {
        fun onConnectIntegrationClicked(integrationType: Int)

        fun onIgnoreClicked(session: ThirdPartySession)

        fun onIntegrationsClicked()

        fun onAssignClicked(session: ThirdPartySession)

        fun onCreateClicked(session: ThirdPartySession)

        fun onIgnoreAllClicked()
    }

    init {
        this.session = ArrayList<Any?>()

        // 28 dp on each side is converted to pixels; with clipToPadding off, neighbouring pages
        // show inside that padding.
        val horizontalPadding = 28
        binding.viewPager.setPadding(
            DisplayUtils.dpToPx(context, horizontalPadding),
            0,
            DisplayUtils.dpToPx(context, horizontalPadding),
            0,
        )
        binding.viewPager.setClipToPadding(false)

        // An adapter over the empty list lets the pager lay out before setData runs.
        binding.viewPager.adapter = ThirdPartySessionsAdapter()

        // Integration type ids: 0 = Float, 4 = Garmin, 2 = Polar, 3 = Suunto
        binding.btnConnectFloat.setOnClickListener {
            callback.onConnectIntegrationClicked(0)
        }
        binding.btnConnectGarmin.setOnClickListener {
            callback.onConnectIntegrationClicked(4)
        }
        binding.btnConnectPolar.setOnClickListener {
            callback.onConnectIntegrationClicked(2)
        }

        binding.btnConnectSuunto.setOnClickListener {
            callback.onConnectIntegrationClicked(3)
        }

        binding.btnIntegrations.setOnClickListener {
            callback.onIntegrationsClicked()
        }

        // A new popup is built on each click; its listener returns true for every item, marking
        // the click handled even when the id matches neither case.
        binding.btnMore.setOnClickListener { view ->
            val menu = PopupMenu(context, view)

            menu.menuInflater.inflate(R.menu.integrations_more_menu, menu.menu)

            menu.setOnMenuItemClickListener {
                if (it.itemId == R.id.settings) {
                    callback.onIntegrationsClicked()
                } else if (it.itemId == R.id.ignoreAll) {
                    callback.onIgnoreAllClicked()
                }
                true
            }
            menu.show()
        }
    }

    companion object {
        /**
         * Used as the log tag in setData.
         */
        private val TAG: String = ThirdPartSessionsView::class.java.simpleName
    }
}

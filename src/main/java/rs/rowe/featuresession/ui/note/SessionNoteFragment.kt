/*
 * Shows whether the current session has a note and lets the user start creating one. Both view
 * models come from the activity, so this fragment shares their state with other screens of that
 * activity. The observer on the note stream drives the UI in two steps: showProgress switches
 * between the spinner and the card, then setData hides or shows the whole fragment view. init must
 * run after onCreateView, because it touches the binding.
 */
package rs.rowe.featuresession.ui.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.dtos.notes.Note
import rs.rowe.coremodels.model.domain.response.ServiceStatus2
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuresession.databinding.FragmentSessionNoteBinding
import rs.rowe.featuresession.ui.SessionModel
import rs.rowe.featuresession.ui.SessionNoteModel

@AndroidEntryPoint
class SessionNoteFragment : Hilt_SessionNoteFragment() {


    private lateinit var binding: FragmentSessionNoteBinding
    private lateinit var noteModel: SessionNoteModel
    private lateinit var sessionModel: SessionModel

    @Inject
    lateinit var navigationRouter: INavigationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSessionNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    private fun init() {
        // Activity scope gives the same SessionModel and SessionNoteModel instances that sibling
        // fragments of the activity see.
        sessionModel = ViewModelProvider(requireActivity())[SessionModel::class.java]
        noteModel = ViewModelProvider(requireActivity())[SessionNoteModel::class.java]

        // Using viewLifecycleOwner stops updates when the view is destroyed, so the binding is
        // never touched after that.
        noteModel.note.observe(viewLifecycleOwner) {
            showProgress(it.serviceState is ServiceStatus2.Loading)
            setData(it.data)
        }

        // Tapping the empty view opens note creation for the current agenda
        binding.noteEmptyView.setOnClickListener {
            // The tap does nothing unless the agenda has both a value and data. Only the agenda
            // name is passed, with null as the second argument.
            sessionModel.agenda.value?.let {
                it.data?.let {
                    navigationRouter.goToCreateNoteActivity(activity, null, it.name)
                }
            }
        }
    }

    /**
     * The spinner and the card are always toggled in opposite directions.
     */
    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.sessionNoteCardView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Only null versus non-null matters here. Null hides the entire fragment root, not just the
     * card. Because the observer calls this after showProgress, a non-null note makes the card
     * visible again even while the state is Loading.
     */
    fun setData(note: Note?) {
        if (note == null) {
            view?.visibility = View.GONE
            return
        }

        view?.visibility = View.VISIBLE
        binding.sessionNoteCardView.visibility = View.VISIBLE
    }
}

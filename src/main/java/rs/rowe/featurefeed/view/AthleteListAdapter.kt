/*
 * Adapts a fixed list of squad or club members to RecyclerView rows that show a name and a
 * picture. Each holder installs one click listener when it is created. That listener reports the
 * member most recently bound to the holder through IAthleteListCallback, so recycled rows need no
 * new listeners.
 */
package rs.rowe.featurefeed.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.ImageLoader
import rs.rowe.core.utils.ImageLoaderUtils
import rs.rowe.coremodels.model.domain.squad.SquadOrClubMember
import rs.rowe.featurefeed.R

class AthleteListAdapter(private val context: Context, internal val callback: IAthleteListCallback, private val athletes: List<SquadOrClubMember>) : RecyclerView.Adapter<AthleteListAdapter.ClubAthleteHolder>() {
    private val imageLoader: ImageLoader

    init {
        imageLoader = ImageLoader.getInstance()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ClubAthleteHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_club_athlete, null)

        return ClubAthleteHolder(itemView)
    }

    override fun onBindViewHolder(clubAthleteHolder: ClubAthleteHolder, position: Int) {
        val member = athletes[position]
        clubAthleteHolder.textName.text = member.fullName


        // The picture value goes straight to the image loader, with the default options built from
        // fullName.
        imageLoader.displayImage(member.picture, clubAthleteHolder.imagePicture,
                ImageLoaderUtils.createDefaultUserOptions(member.fullName))

        // Must be set on every bind, since the holder's click listener reads it.
        clubAthleteHolder.member = member


    }

    override fun getItemCount(): Int {
        return athletes.size
    }

    inner class ClubAthleteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A click before the first bind would throw, because the property is still uninitialised.
         */
        lateinit var member: SquadOrClubMember
        val textName: TextView
        val imagePicture: ImageView

        init {
            textName = itemView.findViewById(R.id.textName)
            imagePicture = itemView.findViewById(R.id.imagePicture)
            itemView.setOnClickListener { view -> callback.onClubAthleteClicked(member) }
        }
    }

    interface IAthleteListCallback {
        fun onClubAthleteClicked(member: SquadOrClubMember)
    }

}

package rs.rowe.sessionrecording.ui.gps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import rs.rowe.coremodels.model.domain.gps.GpsRecord
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentMapBinding

/**
 * Map page of the GPS recording: the track recorded so far, the camera following the last fix,
 * and the live results in a strip of cards under the map.
 */
@AndroidEntryPoint
class RecordingMapFragment : Hilt_RecordingMapFragment() {

    private lateinit var binding: FragmentMapBinding
    private lateinit var model: GpsRecordingViewModel
    private var googleMap: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, shared with the results pages.
        model = ViewModelProvider(requireActivity())[GpsRecordingViewModel::class.java]

        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync {
            googleMap = it
            drawTrack(model.geopoints.value)
        }
        model.geopoints.observe(viewLifecycleOwner) { drawTrack(it) }
        model.resultTableModel.observe(viewLifecycleOwner) {
            binding.resultsTableHorizontalView.setModel(it, model.headerData.value)
        }
        model.headerData.observe(viewLifecycleOwner) {
            binding.resultsTableHorizontalView.setModel(model.resultTableModel.value, it)
        }
    }

    /**
     * Redraws the whole track and centres the camera on the last point. Does nothing until the
     * map is ready and the track has a point.
     */
    private fun drawTrack(points: List<GpsRecord>?) {
        val map = googleMap ?: return
        if (points.isNullOrEmpty()) {
            return
        }
        map.clear()
        val polylineOptions = PolylineOptions().color(resources.getColor(R.color.main))
        points.forEach { polylineOptions.add(LatLng(it.latitude, it.longitude)) }
        map.addPolyline(polylineOptions)
        val last = points.last()
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(last.latitude, last.longitude), TRACK_ZOOM))
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }

    companion object {
        private const val TRACK_ZOOM = 16f

        @JvmStatic
        fun newInstance(): RecordingMapFragment = RecordingMapFragment()
    }
}

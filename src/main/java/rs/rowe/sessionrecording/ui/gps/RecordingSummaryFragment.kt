/*
 * Shows the summary form at the end of a recording. It reads the recorded totals, session type and
 * track points from a GpsRecordingViewModel shared at activity scope, and writes each edit (name,
 * comment, sport type, visibility choice, effort rating, photo path) straight back into that
 * model. Saving and discarding are left to the model, whose uploadStatus and uploadError LiveData
 * decide which of the content, progress and error layouts is visible; a finished upload closes the
 * activity. A photo is taken by the system camera into a file whose path is kept in a field and in
 * saved state, then published to the model on success, and the model's observer redraws the photo
 * section. The map view gets its lifecycle calls by hand, and the track is drawn once the map is
 * ready.
 */
package rs.rowe.sessionrecording.ui.gps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.stfalcon.frescoimageviewer.ImageViewer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.gps.GpsRecord
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.databinding.FragmentResultsSummaryBinding
import rs.rowe.utility.utils.FileUtils
import rs.rowe.utility.utils.TimeUtils
import rs.rowe.viewscommon.RowersAlertDialog
import rs.rowe.viewscommon.inputs.edittext.BoxInputField
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner
import rs.rowe.viewscommon.labeledspinner.LabeledSpinnerArrayAdapter
import rs.rowe.viewscommon.session.AthleteRatingView

@AndroidEntryPoint
class RecordingSummaryFragment : Hilt_RecordingSummaryFragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentResultsSummaryBinding
    /**
     * Set in onMapReady and cleared in onDestroyView; null means the map is not ready yet, which
     * gates the resume and pause calls passed on to the map view.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Absolute path of the file handed to the camera app. It is assigned before the camera starts
     * and read in onActivityResult, so it is kept in instance state to survive the fragment being
     * recreated while the camera is in front.
     */
    private var mCurrentPhotoPath: String? = null

    @Inject
    lateinit var navigationRouter: INavigationRouter

    private lateinit var model: GpsRecordingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResultsSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the path stored by onSaveInstanceState; with no saved state the current field
        // value is kept.
        mCurrentPhotoPath = savedInstanceState?.getString("mCurrentPhotoPath") ?: mCurrentPhotoPath

        // Scoped to the activity, so this same instance, with its recorded data and form values,
        // is shared with anything else in that activity that requests it.
        model =
            ViewModelProvider(requireActivity() as ViewModelStoreOwner)[GpsRecordingViewModel::class.java]

        model.run {
            uploadStatus.observe(viewLifecycleOwner, object : Observer<ServiceStatus> {
                override fun onChanged(serviceStatus: ServiceStatus) {
                    // The activity is closed before showProgress runs, and showProgress still runs
                    // afterwards; any status other than LOADING shows the form and hides the error
                    // layout.
                    if (serviceStatus == ServiceStatus.FINISHED_AND_CLOSE) {
                        requireActivity().finish()
                    }
                    showProgress(serviceStatus == ServiceStatus.LOADING)
                }
            })
            uploadError.observe(viewLifecycleOwner, object : Observer<RequestError> {
                override fun onChanged(requestError: RequestError) {
                    showError(requestError)
                }
            })
            userImagePath.observe(viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(s: String?) {
                    showPhotoSection(s)
                }
            })
        }
        // hide edit UI in case of recording from session type activity
        if (model.isFromSession) {
            binding.editSessionName.visibility = View.GONE
            binding.spinnerSportType.visibility = View.GONE
        }

        val allSessionTypes = model.getAllSessionTypes()
        // The session type must already be set in the model; a null value throws here.
        val type = model.sessionType.value!!

        // These sport groups are shown without a map, and drawPathOnMap checks this visibility and
        // draws nothing while the map is hidden.
        if (type.isSCSportGroup || type.isErgoSportGroup || type.isLapSwimming || type.isOtherSportGroup) {
            binding.mapView.visibility = View.GONE
        } else {
            binding.mapView.visibility = View.VISIBLE
        }

        // The adapter and the selection callback below both index allSessionTypes, so a spinner
        // position maps directly to a list entry.
        val spinnerAdapter1: LabeledSpinnerArrayAdapter<SessionType> =
            object : LabeledSpinnerArrayAdapter<SessionType>(context, allSessionTypes) {
                override fun getText(item: SessionType?): String {
                    return item?.name ?: ""
                }
            }
        binding.spinnerSportType.setAdapter(spinnerAdapter1)

        // The visibility choice is stored by position, so whoCanSeePhoto receives 0 or 1 in the
        // order these options are added.
        val whoCanShareList = ArrayList<String>().apply {
            add(getString(R.string.recording_summary_share_option_1))
            add(getString(R.string.recording_summary_share_option_2))
        }
        binding.spinnerWhoCanSee.setAdapter(LabeledSpinnerArrayAdapter(context, whoCanShareList))

        val lastRecord = model.lastRecord.value
        if (lastRecord != null) {
            // Distance and speed are formatted as metres and metres per second in the other
            // branches and converted only for bikes: 12345 becomes 12.3km, and 5 times 3.6 becomes
            // 18.0km/h.
            if (type.isBikeSportGroup) {
                binding.textDistance.text = String.format(
                    Locale.getDefault(),
                    "%.1fkm",
                    lastRecord.totalCurrentDistance / 1000
                )
                binding.textAveSpeed.text =
                    String.format(Locale.getDefault(), "%.1fkm/h", lastRecord.currentAveSpeed * 3.6)
            } else if (type.isRunSportGroup) {
                binding.textDistance.text =
                    String.format(Locale.getDefault(), "%.1fm", lastRecord.totalCurrentDistance)
                binding.textAveSpeed.text =
                    String.format(Locale.getDefault(), "%.1fm/s", lastRecord.currentAveSpeed)
            } else if (type.isSCSportGroup || type.isErgoSportGroup || type.isLapSwimming || type.isOtherSportGroup) {
                // Placeholder text is set even though the enclosing distance and speed layouts are
                // hidden for these groups.
                binding.textDistance.text = "-"
                binding.textAveSpeed.text = "-"
                binding.layoutDistance.visibility = View.GONE
                binding.layoutSpeed.visibility = View.GONE

            } else {
                binding.textDistance.text =
                    String.format(Locale.getDefault(), "%.1fm", lastRecord.totalCurrentDistance)
                binding.textAveSpeed.text =
                    String.format(Locale.getDefault(), "%.1fm/s", lastRecord.currentAveSpeed)
            }
            // Elapsed time is divided by 1000 to give the formatter seconds.
            binding.textTime.text = TimeUtils.secondsToHHMMSSmsecAdaptive((lastRecord.ellapsedTime / 1000).toFloat())
        }

        // select the current session type as default value of the session type spinner
        for (sessionType in allSessionTypes) {
            if (type.id == sessionType.id) {
                // The selection is posted to the main thread queue, so it runs after this setup
                // has finished, when the adapter is attached and the position callback below is
                // registered.
                val handler = Handler()
                handler.post(Runnable {
                    binding.spinnerSportType.setSelection(allSessionTypes.indexOf(sessionType))
                })
                break
            }
        }

        binding.spinnerSportType.setCallback(object : LabeledSpinner.ISpinnerSelectedCallback {
            override fun onSpinnerPositionChanged(position: Int) {
                // Any user change of sport type replaces the model's session type, which is what
                // the save uses.
                model.sessionType.setValue(allSessionTypes[position])
            }
        })

        binding.spinnerWhoCanSee.setCallback(object : LabeledSpinner.ISpinnerSelectedCallback {
            override fun onSpinnerPositionChanged(position: Int) {
                model.whoCanSeePhoto.setValue(position)
            }
        })

        binding.athleteRatingView.setIRPEBarCallbackCallback(object :
            AthleteRatingView.IRPEBarCallback {
            override fun onRatingChanged(rating: Float) {
                // The rating is truncated, so 7.8 is stored as 7.
                model.rpeRating.setValue(rating.toInt())
            }
        })

        binding.editSessionName.addTextChangedListener(object :
            BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                model.sessionName.setValue(editable.toString())
            }
        })

        binding.editComment.addTextChangedListener(object : BoxInputField.DefaultTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                model.comment.setValue(editable.toString())
            }
        })

        binding.btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The result of the save is reported only through the uploadStatus and uploadError
                // observers registered above.
                model.saveWorkout()
            }
        })

        // Starts with the photo hidden; a path the model already holds is applied when the
        // userImagePath observer delivers it once the view lifecycle starts.
        showPhotoSection(null)

        // The map view needs onCreate before getMapAsync; passing null means no saved map state is
        // restored.
        binding.mapView.onCreate(null)
        MapsInitializer.initialize(requireContext())
        binding.mapView.getMapAsync(this)

        binding.btnChangeImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTakeImage()
            }
        })
        binding.btnDiscard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Discarding needs confirmation; only the positive button clears the recording in
                // the model and closes the activity.
                val builder = RowersAlertDialog.Builder(activity as Context)
                builder.setTitle(R.string.review_session_discrad_title)
                builder.setMessage(R.string.review_session_discrad_message)
                builder.setPositiveButton(R.string.global_yes, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        model.discardFromSummaryRecording()
                        requireActivity().finish()
                    }
                })
                builder.setNegativeButton(R.string.global_no, null)
                builder.create().show()
            }
        })

    }

    /**
     * Helper method, configures user image section, if the user is adding photo.
     * @param path path to the image
     */
    private fun showPhotoSection(path: String?) {
        // A null path hides the image and shows the first button label; any other path shows the
        // photo with the second label.
        binding.userImage.setVisibility(if (path == null) View.GONE else View.VISIBLE)
        if (path == null) {
            binding.btnChangeImage.setButtonText(getString(R.string.session_summary_add_image1))
        } else {
            binding.btnChangeImage.setButtonText(getString(R.string.session_summary_add_image2))
            val hierarchy: GenericDraweeHierarchy = binding.userImage.getHierarchy()
            // FIT_CENTER on a black background letterboxes photos of any aspect ratio instead of
            // cropping them.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)

            binding.userImage.setBackgroundColor(
                resources.getColor(
                    rs.rowe.core.R.color.black
                )
            )
            // The local file path is turned into a file URI for Fresco to load.
            val controller: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setUri(
                    Uri.fromFile(
                        File(
                            path
                        )
                    )
                )
                .setAutoPlayAnimations(true)
                .build()
            binding.userImage.setController(controller)

            // Tapping opens a full-screen viewer showing only this image; the listener is replaced
            // each time a new path arrives.
            binding.userImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val images = ArrayList<Uri>()
                    images.add(
                        Uri.fromFile(
                            File(
                                path
                            )
                        )
                    )
                    val viewer: ImageViewer.Builder<Uri> = ImageViewer.Builder(
                        context, images.toTypedArray()
                    )
                        .setStartPosition(0)
                    viewer.show()
                }
            })
        }
    }

    /**
     * Hides form and shows progress
     * @param show show or hide progress
     */
    private fun showProgress(show: Boolean) {
        // The error layout is always hidden here, so any new status after a failed upload clears
        // the error view.
        binding.layoutError.setVisibility(View.GONE)
        binding.layoutProgress.setVisibility(if (show) View.VISIBLE else View.GONE)
        binding.layoutContent.setVisibility(if (show) View.GONE else View.VISIBLE)
    }

    /**
     * Shows error layout
     * @param requestError request error
     */
    private fun showError(requestError: RequestError?) {
        // Progress and content are hidden together, so only the error layout remains on screen.
        binding.layoutError.setVisibility(View.VISIBLE)
        binding.layoutProgress.setVisibility(View.GONE)
        binding.layoutContent.setVisibility(View.GONE)
        // Retry repeats the same save call as the save button.
        binding.btnRetry.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                model.saveWorkout()
            }
        })
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {

    }

    /**
     * Method which handles click on take image button.
     * Method calls default camera app, and asks it to make a photo for the user.
     */
    fun onTakeImage() {
        // Check camera
        if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    // If creating the file throws, a snackbar is shown for 5000 ms and photoFile
                    // stays null, so no camera is launched and the previous path is kept.
                    photoFile = FileUtils.createImageFile(activity as Context)
                    mCurrentPhotoPath = photoFile.absolutePath
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    Snackbar.make(
                        requireView(),
                        resources.getString(R.string.profile_create_file_no_physical_space_image),
                        5000
                    ).show()
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app writes to a content URI from FileProvider; the authority
                    // string must match a provider declared for this app, or getUriForFile throws.
                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "rs.rowe.android.FileProvider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onViewCreated under the same key.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled capture leaves the model unchanged. On success the path set in onTakeImage
        // is published, and the userImagePath observer then calls showPhotoSection.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // user successfully took image, now we can show it in UI
            model.userImagePath.setValue(mCurrentPhotoPath)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The map view is resumed here because onResume skips it until googleMap is set.
        binding.mapView.onResume()
        // Track points must be present in the model; a null value throws.
        val geopoints = model.geopoints.value!!
        drawPathOnMap(geopoints, true)
    }

    override fun onResume() {
        super.onResume()
        if (googleMap != null) {
            binding.mapView.onResume()
        }
    }

    override fun onPause() {
        // Pause is passed on only after the map is ready, mirroring onResume.
        if (googleMap != null) {
            binding.mapView.onPause()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // The map view is destroyed along with the fragment view, and googleMap is cleared so a
        // later view does not reuse a map tied to the old one.
        binding.mapView.onDestroy()
        googleMap = null
        super.onDestroyView()
    }

    /**
     * Redraws the whole track: it clears the map, adds one polyline through all points in list
     * order, marks the last point and adjusts the camera. It does nothing when the map is hidden
     * or there are no points, and it requires googleMap to be set.
     */
    private fun drawPathOnMap(points: List<GpsRecord>, centerPath: Boolean) {
        if (binding.mapView.visibility != View.VISIBLE) {
            return
        }
        if (points.isEmpty()) {
            return
        }
        val googleMap: GoogleMap = this.googleMap!!
        // Clearing removes earlier polylines and markers so that repeated calls do not stack
        // drawings.
        googleMap.clear()

        val lastPoint: GpsRecord = points[points.size - 1]
        // The fourth and fifth components of GpsRecord are used as latitude and longitude.
        val (_, _, _, lastLatitude, lastLongitude) = lastPoint
        val lastCoordinate = LatLng(lastLatitude, lastLongitude)

        val boundsBuilder = LatLngBounds.Builder()
        val polylineOptions = PolylineOptions()
        polylineOptions.color(resources.getColor(R.color.main))
        polylineOptions.clickable(false)

        // draw polyline from all the points
        for (record in points) {
            val (_, _, _, latitude, longitude) = record
            val coordinate = LatLng(latitude, longitude)
            boundsBuilder.include(coordinate)
            polylineOptions.add(coordinate)
        }
        // Fitting the bounds with 50 pixel padding is done only for two or more points and only
        // when centerPath is true. With exactly one point the camera is centred on it by the check
        // below, keeping the current zoom.
        if (points.size > 1 && centerPath) {
            val update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50)
            googleMap.moveCamera(update)
        }
        googleMap.addPolyline(polylineOptions)

        // draw marker on last point
        val markerOptions = MarkerOptions()
        markerOptions.position(lastCoordinate)
        googleMap.addMarker(markerOptions)

        if (points.size == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(lastCoordinate))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RecordingSummaryFragment {
            val fragment = RecordingSummaryFragment()
            return fragment
        }

        private val TAG: String = RecordingSummaryFragment::class.java.simpleName
        /**
         * Request code matched in onActivityResult to recognise the camera result.
         */
        private const val REQUEST_IMAGE_CAPTURE = 4576
    }
}

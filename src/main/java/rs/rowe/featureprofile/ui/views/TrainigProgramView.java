/*
 * Shows a list of agenda items inside a custom LinearLayout, along with a progress bar, an error
 * view and an empty-list hint. It reads a showMoreButton XML attribute once, at construction, to
 * pick which adapter setData installs. showProgress, setError and setData each switch the
 * visibility of these child views. Item clicks, show-more toggles and the error view's reload
 * request are all passed on to the IAgendaListCallback given through setCallback. That callback
 * has to be set before any of these events fire.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rs.rowe.core.utils.RequestError;
import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.featureprofile.R;
import rs.rowe.viewscommon.ViewFeedError;
import rs.rowe.viewscommon.agenda.IAgendaItemCallback;
import rs.rowe.viewscommon.agenda.TrainigProgramAdapter;
import rs.rowe.viewscommon.agenda.TrainigProgramWithMoreAdapter;

public class TrainigProgramView extends LinearLayout implements IAgendaItemCallback {
    private final String TAG = TrainigProgramView.class.getSimpleName();
    private ViewFeedError viewFeedError;
    private View progressBar;
    private TextView textChartTitle;
    private TextView textSessionsEmpty;
    private RecyclerView recyclerViewSessions;
    /**
     * Set only through setCallback; every forwarding method calls it directly.
     */
    private IAgendaListCallback callback;
    /**
     * Holds the last list given to setData. While it is still null, showProgress never shows the
     * empty hint.
     */
    private List<AgendaItemViewModel> data;
    /**
     * Read once in init, so changing the layout attribute later has no effect.
     */
    private boolean hasShowMore;

    public interface IAgendaListCallback {
        void onAgendaItemClicked(AgendaItemViewModel agendaItem);

        void onRealoadAgendaClicked();

        void onShowMoreClicked(boolean isChecked);
    }

    public TrainigProgramView(Context context) {
        super(context);
        init(null, 0);
    }

    public TrainigProgramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TrainigProgramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public TrainigProgramView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Every constructor runs this. defStyle is used as the default style attribute, and the
     * default style resource is always 0.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // The layout is inflated into this view itself, which is why the findViewById calls below
        // find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_profile_agendas, this);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TrainigProgramView, defStyle, 0);
        // If the attribute is not set, the list gets the show-more adapter.
        hasShowMore = a.getBoolean(R.styleable.TrainigProgramView_showMoreButton, true);
        a.recycle();

        viewFeedError = findViewById(R.id.viewFeedError);
        progressBar = findViewById(R.id.progressBar);
        textChartTitle = findViewById(R.id.textChartTitle);
        textSessionsEmpty = findViewById(R.id.textSessionsEmpty);
        recyclerViewSessions = findViewById(R.id.recyclerViewSessions);

        // The lambda reads callback when it is clicked, not when it is created, so a callback set
        // after construction is still used.
        viewFeedError.setCallback(() -> callback.onRealoadAgendaClicked());
    }

    /**
     * INVISIBLE, unlike GONE, keeps the list's space, so the layout does not jump while loading.
     */
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerViewSessions.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        viewFeedError.setVisibility(View.GONE);

        // The empty hint is shown only once loading is done and the loaded list is empty
        textSessionsEmpty.setVisibility((show == false && data != null && data.size() == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * An HTTP error shows the server's own message; any other error shows a generic refresh
     * prompt. The progress bar is left as it is.
     */
    public void setError(RequestError error) {
        if(error.isHttpError()) {
            viewFeedError.setMessage(error.getMessage());
        } else {
            viewFeedError.setMessage(getResources().getString(R.string.feed_error_view_plese_refresh_your_data));
        }
        viewFeedError.setVisibility(View.VISIBLE);
        recyclerViewSessions.setVisibility(View.INVISIBLE);
    }

    /**
     * data must not be null, because its size is read straight away. Each call builds a new
     * adapter instead of updating the old one.
     */
    public void setData(List<AgendaItemViewModel> data) {
        this.data = data;
        recyclerViewSessions.setVisibility(View.VISIBLE);
        textSessionsEmpty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        if(hasShowMore) {
            recyclerViewSessions.setAdapter(new TrainigProgramWithMoreAdapter(getContext(),
                    data,
                    this));
        } else {
            recyclerViewSessions.setAdapter(new TrainigProgramAdapter(getContext(),
                    data,
                    this));
        }
    }

    public void setCallback(IAgendaListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClicked(AgendaItemViewModel agendaItemViewModel) {
        callback.onAgendaItemClicked(agendaItemViewModel);
    }

    @Override
    public void onShowMoreClicked(boolean isChecked) {
        callback.onShowMoreClicked(isChecked);
    }
}

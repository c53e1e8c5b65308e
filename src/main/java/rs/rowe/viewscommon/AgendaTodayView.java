/*
 * Shows today's agendas as horizontally paged cards in a ViewPager, with a placeholder card when
 * there are none. setAgendas replaces the backing list and forces every page to rebuild, because
 * the adapter reports POSITION_NONE for every item. The adapter tracks the primary page: when it
 * changes, the attendance callback is cleared from every AgendaTodayItem child and then set, with
 * the current progress flag, on the new primary only. Clicks on a real agenda card go to the
 * interactor, which must be set before the first click.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.utility.utils.DisplayUtils;
import rs.rowe.viewscommon.attendance.AttendanceQuickView;

public class AgendaTodayView extends RelativeLayout {

    private static final String TAG = "AgendaTodayView";

    /**
     * Holds Agenda instances or a single NothingTodayModel placeholder, hence the Object element
     * type.
     */
    private List<Object> agendas;
    private ViewPager viewPager;
    private IAgendaTodayInteractor agendaTodayInteractor;

    private AttendanceQuickView.IAttendanceChanged attendanceChangedCallback;
    /**
     * Applied to each page as it becomes primary in setPrimaryItem.
     */
    private boolean attendanceProgress;

    public void setAttendanceChangedCallback(AttendanceQuickView.IAttendanceChanged attendanceChangedCallback) {
        this.attendanceChangedCallback = attendanceChangedCallback;
    }

    public void setAgendaTodayInteractor(IAgendaTodayInteractor agendaTodayInteractor) {
        this.agendaTodayInteractor = agendaTodayInteractor;
    }

    public AgendaTodayView(Context context) {
        super(context);
        init(null, 0);
    }

    public AgendaTodayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AgendaTodayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_agenda_today, this);
        agendas = new ArrayList<>();

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(new AgendaTodayAdapter());
    }

    public void setAgendas(List<Agenda> agendaTodays) {

        // The caller's list is copied, not kept, so later changes to it do not reach the pager.
        this.agendas = new ArrayList<>();

        if (agendaTodays != null)
            this.agendas.addAll(agendaTodays);

        // Null or empty input yields exactly one placeholder page, so the pager never has zero
        // pages after this call.
        if (this.agendas.size() == 0) {
            agendas.add(new NothingTodayModel());
        }

        ((AgendaTodayAdapter) viewPager.getAdapter()).notifyDataSetChanged();

        // Padding of 28dp left and 46dp right, with clipping off, lets the neighbouring cards show
        // at the sides.
        viewPager.setPadding(DisplayUtils.dpToPx(getContext(), 28), 0, DisplayUtils.dpToPx(getContext(), 46), 0);
        viewPager.setClipToPadding(false);
    }

    public void showAttendanceProgress(boolean visible) {
        // Kept for a page built later, since setAgendas rebuilds the pages.
        attendanceProgress = visible;
        // Null until setPrimaryItem has run for an AgendaTodayItem page.
        AgendaTodayItem item = ((AgendaTodayAdapter)viewPager.getAdapter()).getPrimaryItem();
        if (item != null) {
            item.showAttendanceProgress(visible);
        }
    }

    class NothingTodayModel {
    }

    class AgendaTodayAdapter extends PagerAdapter {
        /**
         * -1 means no primary page yet, so the first real position always counts as a change.
         */
        private int mCurrentPosition = -1;

        private AgendaTodayItem currentView;

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

            // The object is compared too, because after a rebuild a new view can sit at the same
            // position.
            if (position != mCurrentPosition || object != currentView) {
                View page = (View) object;

                // Covers every page the pager keeps attached, not just the visible one, so only
                // the primary page reports attendance changes.
                for (int i = 0; i < container.getChildCount(); i++) {
                    View child = container.getChildAt(i);
                    if (child instanceof AgendaTodayItem) {
                        AgendaTodayItem agendaItem = (AgendaTodayItem)child;
                        agendaItem.setCallback(null);
                    }
                }

                if (page != null && page instanceof AgendaTodayItem) {
                    mCurrentPosition = position;
                    currentView = (AgendaTodayItem)page;
                    ((AgendaTodayItem) page).setCallback(attendanceChangedCallback);
                    ((AgendaTodayItem) page).showAttendanceProgress(attendanceProgress);
                }
            }
        }

        AgendaTodayItem getPrimaryItem() {
            return currentView;
        }


        @Override
        public Object instantiateItem(final ViewGroup collection, int position) {


            // Positions index the current list; getCount returns its size, so the pager asks only
            // for valid positions.
            final Object object = agendas.get(position);


            AgendaTodayItem itemView = new AgendaTodayItem(getContext());

            if (object instanceof Agenda) {
                Agenda agenda = (Agenda) object;
                itemView.setAgenda(agenda);
                // The listener captures this page's agenda but reads the interactor field only at
                // click time.
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        agendaTodayInteractor.onTodayItemClicked(agenda);
                    }
                });
            } else {
                itemView.setNothingToday();
            }

            // The pager needs the page added to the container here; destroyItem removes it again.
            collection.addView(itemView);
            return itemView;
        }

        @Override
        public int getCount() {
            return agendas.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard and recreate every page, which
            // setAgendas relies on since pages keep no link to the list.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key object returned from instantiateItem.
            return view == object;
        }
    }
}

/*
 * Hosts a five-tab bottom bar plus a pop-up add menu and routes taps to other screens through an
 * injected INavigationRouter, logging them through an IAnalyticsLogger. init inflates the layout,
 * wires the add-menu buttons, builds the tabs through makeBottomNavbar and installs one tab
 * listener; onMeasure later captures the add menu's height for its slide-in animation.
 * previousPosition records the last real tab, and setCurrentItem and selectPreviousPosition put
 * the bar back on it after the add menu or a jump to another screen. setNavigationRouter and
 * setLogger must be called before any tap, because the add-menu buttons and tabs 0, 1, 3 and 4
 * call both.
 */
package rs.rowe.viewscommon.bottomnav;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.viewscommon.R;

public class MainBottomNavigation extends LinearLayout {

    private AHBottomNavigation ahBottomNavigation;
    private FloatingActionButton fabToday;
    private INavigationRouter navigationRouter;
    private IAnalyticsLogger logger;

    /**
     * Whether the floating button was visible when the add menu opened, so closing the menu
     * restores that state instead of always showing it.
     */
    private boolean wasFabShown;
    /**
     * Last tab that stands for a real screen; tabs 2 and 3 never set it, so the bar can fall back
     * to it after the add menu or the tab-3 shortcut.
     */
    private int previousPosition;

    private View btnMorningMonitoring;
    private View newRecording;
    private LinearLayout layoutAddMenu;
    private LinearLayout layoutAddContent;
    /**
     * Starting offset of the slide-in animation; while it is still 0 the menu appears without
     * sliding.
     */
    private int menuHeight = 0;
    private int navigationBarHeight;
    /**
     * Chooses what tab 3 opens: record flow when true, squads otherwise.
     */
    private boolean hasRecordButton;

    private static final String TAG = "MainBottomNavigation";

    public MainBottomNavigation(Context context) {
        super(context);
        init();
    }

    public MainBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setCurrentItem(int position, boolean shouldTiggerListneres) {
        // Storing the position first makes later returns to previousPosition land on this tab;
        // passing false keeps the tab listener from firing and starting navigation again.
        this.previousPosition = position;
        ahBottomNavigation.setCurrentItem(position, shouldTiggerListneres);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs until the first measure that gives the add menu a measured height, the bar's first.
        // That height is captured in a post and the menu is then hidden.
        if (menuHeight == 0) {

            if (layoutAddMenu.getMeasuredHeight() > 0) {
                // The read is posted so it runs after the current layout pass, then the menu is
                // hidden until tab 2 opens it.
                post(() -> {
                    menuHeight = layoutAddMenu.getMeasuredHeight();
                    layoutAddMenu.setVisibility(GONE);
                });
            }
        }
    }

    private void init() {
        inflate(getContext(), R.layout.view_main_bottom_navigation, this);
        ahBottomNavigation = findViewById(R.id.aHBottomNavigation);
        HorizontalScrollView scrollView = findViewById(R.id.horizontalScrollView);
        scrollView.setVerticalFadingEdgeEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);

        // Each add-menu button opens its screen, closes the menu and puts the bar back on the
        // previous tab, then logs the tap.
        findViewById(R.id.newSessionBtn).setOnClickListener(view -> {
            navigationRouter.goToCreateSesionActivity(getContext(), null);
            selectPreviousPosition();
            logger.log("bottom_bar_plus_session_clicked");
        });

        findViewById(R.id.newNoteButton).setOnClickListener(view -> {
            navigationRouter.goToCreateNoteActivity(getContext(), null, getResources().getString(R.string.create_note_screen_title));
            selectPreviousPosition();
            logger.log("bottom_bar_plus_private_note_clicked");
        });

        findViewById(R.id.newCrewBtn).setOnClickListener(view -> {
            navigationRouter.goToChooseAllCrewTypeActivity(getContext());
            selectPreviousPosition();
            logger.log("bottom_bar_plus_crews_clicked");
        });

        findViewById(R.id.newEventBtn).setOnClickListener(view -> {
            navigationRouter.goToCreateEventActivity(getContext(), null);
            selectPreviousPosition();
            logger.log("bottom_bar_plus_event_clicked");
        });

        findViewById(R.id.newMorningMonitoring).setOnClickListener(view -> {
            // The user id is read from LoginPreferences at tap time, not cached when the view is
            // built.
            navigationRouter.goToMorningMonitoring(getContext(), new LoginPreferences(getContext()).getUserId());
            selectPreviousPosition();
            logger.log("bottom_bar_plus_morning_monitoring_clicked");
        });

        findViewById(R.id.newRecording).setOnClickListener(view -> {
            navigationRouter.goToPickSportActivity(getContext());
            selectPreviousPosition();
            logger.log("bottom_bar_plus_record_clicked");
        });

        btnMorningMonitoring = findViewById(R.id.newMorningMonitoring);
        newRecording = findViewById(R.id.newRecording);
        layoutAddMenu = findViewById(R.id.layoutAddMenu);
        layoutAddContent = findViewById(R.id.layoutAddContent);

        // The bar starts with the squads tab; showRecordSession rebuilds the items if the record
        // tab is wanted.
        makeBottomNavbar(false);

        ahBottomNavigation.setBackgroundColor(getResources().getColor(R.color.silver));
        ahBottomNavigation.setAccentColor(getResources().getColor(R.color.bottom_nav_accent));
        ahBottomNavigation.setColored(false);

        ahBottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            Log.d(TAG, "init: tab selected");
            // Reselecting tab 2 acts as a toggle that closes the menu and returns to the previous
            // tab; reselecting any other tab does nothing. Returning false leaves the tab state as
            // is.
            if (wasSelected) {
                if (position == 2) {
                    layoutAddMenu.setVisibility(GONE);
                    setCurrentItem(previousPosition, false);
                    if (fabToday != null) {
                        if (wasFabShown) {
                            fabToday.show();
                        }
                    }
                    return false;
                }

                return false;
            }

            layoutAddMenu.setVisibility(GONE);

            boolean shouldSetCurrentItem = true;

            // Tabs 0, 1 and 4 replace the current screen: after 100 ms the listener starts the
            // target activity, drops the transition animation and finishes the host activity,
            // which getAppCompatActivity must resolve.
            if (position != 2 && position != 3) {
                previousPosition = position;


                final Handler handler = new Handler();
                handler.postDelayed(() -> {
                    switch (position) {
                        case 0: {
                            navigationRouter.goToFeedActivity(getContext());
                            logger.log("bottom_bar_home_clicked");
                            getAppCompatActivity().overridePendingTransition(0, 0);
                            getAppCompatActivity().finish();
                            break;
                        }
                        case 1: {
                            navigationRouter.goToCalendarActivity(getContext());
                            logger.log("bottom_bar_calendar_clicked");
                            getAppCompatActivity().overridePendingTransition(0, 0);
                            getAppCompatActivity().finish();
                            break;
                        }
                        case 4: {
                            navigationRouter.goToMainActivity(getContext());
                            logger.log("bottom_bar_more_clicked");
                            getAppCompatActivity().overridePendingTransition(0, 0);
                            getAppCompatActivity().finish();
                            break;
                        }
                    }
                }, 100);
            }
            // The listener returns true for tabs 0 to 4 so the tapped tab is shown as selected;
            // any other position returns false.
            switch (position) {
                case 0:
                case 1:
                    break;
                case 2: {
                    layoutAddMenu.setVisibility(VISIBLE);

                    Log.d(TAG, "init: "+layoutAddMenu.getHeight());

                    // slide the add menu up from below
                    TranslateAnimation animate = new TranslateAnimation(
                            0,
                            0,
                            menuHeight,
                            0);
                    animate.setDuration(100);
                    animate.setInterpolator(new AccelerateDecelerateInterpolator());
                    animate.setFillAfter(true);
                    layoutAddMenu.startAnimation(animate);

                    // Remember whether the floating button was visible so a later close can show
                    // it again, then hide it while the menu is open.
                    if (fabToday != null) {
                        wasFabShown = fabToday.isShown();
                        fabToday.hide();
                    }
                    break;
                }
                case 3: {
                    // Tab 3 only launches a screen; after 100 ms the bar moves back to the
                    // previous tab, so tab 3 never stays selected.
                    if (hasRecordButton) {
                        navigationRouter.goToPickSportActivity(getContext());
                        logger.log("bottom_bar_record_clicked");
                    } else {
                        navigationRouter.goToSquadsActivity(getContext());
                        logger.log("bottom_bar_squads_clicked");
                    }

                    final Handler handler = new Handler();
                    handler.postDelayed(this::selectPreviousPosition, 100);
                    break;
                }
                case 4:
                    break;
                default:
                    shouldSetCurrentItem = false;
            }
            return shouldSetCurrentItem;
        });
        // Reads the system navigation bar height. navigationBarHeight stays 0 if the resource is
        // not found.
        final int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navigationBarHeight = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        ahBottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE);
    }

    private void makeBottomNavbar(boolean makeRecordButton) {
        // Builds all five items in a fixed order, and the listener's positions 0 to 4 rely on that
        // order; only item 4 changes between record and squads.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getResources().getString(R.string.home_home), R.drawable.ic_dashboard_inactive);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getResources().getString(R.string.home_session), R.drawable.ic_sessions_inactive);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getResources().getString(R.string.home_add), R.drawable.ic_add_inactive);
        AHBottomNavigationItem item4;
        if (makeRecordButton) {
            item4 = new AHBottomNavigationItem(getResources().getString(R.string.home_record), R.drawable.ic_bottom_record);
        } else {
            item4 = new AHBottomNavigationItem(getResources().getString(R.string.home_page_my_squads), R.drawable.ic_squads_inactive);
        }
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(getResources().getString(R.string.home_more), R.drawable.ic_more_inactive);

        item1.setActiveDrawableRes(R.drawable.ic_dashboard);
        item2.setActiveDrawableRes(R.drawable.ic_sessions);
        item3.setActiveDrawableRes(R.drawable.ic_add);
        if (makeRecordButton) {
            item4.setActiveDrawableRes(R.drawable.ic_bottom_record);
        } else {
            item4.setActiveDrawableRes(R.drawable.ic_squads);
        }
        item5.setActiveDrawableRes(R.drawable.ic_more);

        // Clearing first means repeated calls through showRecordSession replace the items instead
        // of adding more.
        ahBottomNavigation.removeAllItems();
        ahBottomNavigation.addItem(item1);
        ahBottomNavigation.addItem(item2);
        ahBottomNavigation.addItem(item3);
        ahBottomNavigation.addItem(item4);
        ahBottomNavigation.addItem(item5);
    }

    private AppCompatActivity getAppCompatActivity() {
        // An appcompat ContextThemeWrapper is unwrapped one level to reach the activity; either
        // cast throws ClassCastException if the context is not an AppCompatActivity.
        if (getContext() instanceof ContextThemeWrapper) {
            ContextThemeWrapper contextThemeWrapper = (ContextThemeWrapper) getContext();
            return (AppCompatActivity) contextThemeWrapper.getBaseContext();
        } else {
            return (AppCompatActivity) getContext();
        }
    }

    private void selectPreviousPosition() {
        // The floating button is shown again only if the menu is open now and the button was
        // visible when it opened, so closing from another path does not bring back a button that
        // was hidden.
        if (fabToday != null && wasFabShown && layoutAddMenu.getVisibility() == VISIBLE) {
            fabToday.show();
        }
        layoutAddMenu.setVisibility(GONE);
        setCurrentItem(previousPosition, false);
    }

    public void manageFloatingActionButtonBehavior(FloatingActionButton floatingActionButton) {
        // Stored so that opening and closing the add menu can hide and restore this button, and
        // also handed to the bar for its own button handling.
        this.fabToday = floatingActionButton;
        ahBottomNavigation.manageFloatingActionButtonBehavior(floatingActionButton);
    }

    public void restoreBottomNavigation() {
        ahBottomNavigation.restoreBottomNavigation();
    }

    public void setNavigationRouter(INavigationRouter navigationRouter) {
        this.navigationRouter = navigationRouter;
    }

    public void showMorningMonitoring(boolean show) {
        btnMorningMonitoring.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRecordSession(boolean show) {
        // Sets the routing flag for tab 3, rebuilds the tab items to match, and shows or hides the
        // record entry inside the add menu, keeping all three in step.
        hasRecordButton = show;
        makeBottomNavbar(show);
        newRecording.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLogger(IAnalyticsLogger logger) {
        this.logger = logger;
    }
}

/*
 * Shows a list of coaches with per-row edit and add-scores checkboxes, plus a header row whose two
 * checkboxes apply to all. setModel stores the create-session model and calls initializeList,
 * which installs a UsersAdapter built over an empty list only while the model is null.
 * notifyChange, from IPageManager, reruns initializeList. Toggling a header checkbox posts a
 * notifyDataSetChanged on the adapter wrapped by the list. textEmpty is the list's empty view, so
 * it shows whenever the adapter has no rows.
 */
package rs.rowe.featurecreatesession.ui.views.create.permissions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filterable;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rs.rowe.core.utils.ImageLoaderUtils;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurecreatesession.R;
import rs.rowe.viewscommon.createsession.structure.IPageManager;

public class CoachesPermissionView extends RelativeLayout implements IPageManager {

    private static final String TAG = "CoachesPermissionView";
    ListView listView;
    CreateSessionModel model;
    private TextView textEmpty;

    public CoachesPermissionView(Context context) {
        super(context);
        init();
    }

    public void setModel(CreateSessionModel model) {
        this.model = model;
        initializeList();
    }

    /**
     * The view must be created with an AppCompatActivity context; any other Context makes this
     * cast throw ClassCastException. Layout inflation in the header and rows goes through it.
     */
    public AppCompatActivity getActivity() {
        return ((AppCompatActivity) getContext());
    }

    /**
     * Runs from the constructor, so the header is added before any adapter is set.
     */
    void init() {
        inflate(getContext(), R.layout.view_set_permissions, this);

        listView = (ListView) findViewById(R.id.listView);
        textEmpty = (TextView) findViewById(R.id.textEmpty);

        textEmpty.setText(R.string.create_session_no_coaches_for_permission);
        listView.setEmptyView(textEmpty);

        setupListHeader();

    }

    /**
     * The header is added before an adapter exists. Once an adapter is set, ListView wraps it in a
     * HeaderViewListAdapter, which is why the listeners unwrap getAdapter() before refreshing.
     */
    private void setupListHeader() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_add_permission_all, null);
        CheckBox checkAddScores = (CheckBox) headerView.findViewById(R.id.checkAddScores);
        CheckBox checkEdit = (CheckBox) headerView.findViewById(R.id.checkEdit);

        checkEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The refresh is posted rather than run inline, so it happens after the checkbox's
            // change callback has returned.
            post(() -> ((ArrayAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged());
        });

        checkAddScores.setOnCheckedChangeListener((buttonView, isChecked) -> {
            post(() -> ((ArrayAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter()).notifyDataSetChanged());
        });

        listView.addHeaderView(headerView);

    }

    /**
     * Serves rows straight from the list it was given rather than the ArrayAdapter's internal
     * storage. That is why getItem and getCount are overridden, and why the layout passed to super
     * is never used for rows.
     */
    class UsersAdapter extends ArrayAdapter<User> implements Filterable {

        /**
         * Holds user ids. Membership is tested by scanning the list, and selectItem adds without
         * checking, so the same id can appear more than once.
         */
        private final ArrayList<Integer> selectedItems = new ArrayList<>();
        private final List<User> data;
        private final ImageLoader imageLoader;


        UsersAdapter(Context context, List<User> data) {
            super(context, android.R.layout.simple_list_item_1);
            this.data = data;
            this.imageLoader = ImageLoader.getInstance();
        }


        @Override
        public User getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            User element = data.get(position);
            // A fresh row is inflated on every call, and convertView is ignored.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_add_permission, null);
            TextView textName = (TextView) view.findViewById(R.id.textName);
            TextView textRoles = (TextView) view.findViewById(R.id.textRoles);
            CheckBox checkAddScores = (CheckBox) view.findViewById(R.id.checkAddScores);
            CheckBox checkEdit = (CheckBox) view.findViewById(R.id.checkEdit);
            ImageView participantImage = (ImageView) view.findViewById(R.id.participantImage);

            // getPicture() must be non-null for each user. The default options are built from the
            // user's full name and handed to the image loader together with the picture URL.
            imageLoader.displayImage(element.getPicture().getUrl_128x128(), participantImage,
                    ImageLoaderUtils.createDefaultUserOptions(element.getFullName()));

            textName.setText(element.getFullName());

            checkEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            });

            checkAddScores.setOnCheckedChangeListener((buttonView, isChecked) -> {
            });

            return view;
        }

        private boolean isFocusChecked(User element) {
            for (Integer selectedItem : selectedItems) {
                if (selectedItem == element.getId()) {
                    return true;
                }
            }
            return false;
        }

        private void selectItem(User element) {
            selectedItems.add(element.getId());
        }

        /**
         * Removes only the first matching id, so an id added twice stays selected after one call.
         */
        private void unselectItem(User element) {

            Iterator<Integer> iterator = selectedItems.iterator();

            while (iterator.hasNext()) {
                if (iterator.next() == element.getId()) {
                    iterator.remove();
                    break;
                }
            }
        }

        public ArrayList<Integer> getSelectedItems() {
            return selectedItems;
        }


    }

    /**
     * With a non-null model this does nothing, and the list keeps whatever adapter it already has.
     */
    private void initializeList() {
        if (model == null) {
            listView.setAdapter(new UsersAdapter(getActivity(), new ArrayList<>()));
        }
    }

    @Override
    public void notifyChange() {
        initializeList();
    }
}

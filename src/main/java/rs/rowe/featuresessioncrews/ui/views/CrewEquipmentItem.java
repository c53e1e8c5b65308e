/*
 * A list row that shows one equipment item's name as a button. Tapping the button opens a popup
 * menu, and choosing its remove entry reports the item and its crew to the listener. Call setData
 * and setListener before the row can be tapped.
 */
package rs.rowe.featuresessioncrews.ui.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.EquipmentItem;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.viewscommon.crews.ICrewListItemListener;

public class CrewEquipmentItem extends LinearLayout {

    private Button btnEquipment;
    private EquipmentItem data;
    private ICrewListItemListener listener;
    private CrewViewModel pieceCrew;

    public CrewEquipmentItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_crew_equipment, this);

        btnEquipment = (Button) findViewById(R.id.btnEquipment);
        btnEquipment.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(getContext(), view);

            // PopupMenu.setGravity exists only from API 23 (M), so older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popup.setGravity(Gravity.RIGHT);
            }

            popup.inflate(R.menu.crew_equipment_menu);

            popup.setOnMenuItemClickListener(item -> {
                // Returning true consumes the remove click; any other menu item returns false and
                // is left to default handling.
                if (item.getItemId() == R.id.removeEquipment) {
                    listener.onRemoveCrewClick(data, pieceCrew);
                    return true;
                }

                return false;
            });

            popup.show();
        });
    }

    /**
     * The crew is kept alongside the item because the remove event needs both of them.
     */
    public void setData(EquipmentItem data, CrewViewModel pieceCrew) {
        this.data = data;
        this.pieceCrew = pieceCrew;

        btnEquipment.setText(data.getName());
    }

    public void setListener(ICrewListItemListener listener) {
        this.listener = listener;
    }
}

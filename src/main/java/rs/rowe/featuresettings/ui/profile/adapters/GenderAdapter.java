/*
 * Adapts a list of Gender items for a NothingSelectedAdapter, labelling each item by its getName
 * value.
 */
package rs.rowe.featuresettings.ui.profile.adapters;

import android.content.Context;

import java.util.List;

import rs.rowe.coremodels.model.realm.general.Gender;
import rs.rowe.viewscommon.labeledspinner.NothingSelectedAdapter;

public class GenderAdapter extends NothingSelectedAdapter<Gender> {

  public GenderAdapter(Context context, int resource, List<Gender> array) {
    super(context, resource, array);
  }

  /**
   * Expects a non-null item, since getName is called on it directly.
   */
  @Override
  public String getText(Gender item) {
    return item.getName();
  }
}

package rs.rowe.featuesessionresults.ui.waterpiece;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import rs.rowe.core.ui.BaseFragment;

/**
 * Base class for WaterPieceDetailFragment. BaseFragment's Hilt base calls inject() when the fragment is attached; this
 * override injects WaterPieceDetailFragment's own fields instead.
 */
public abstract class Hilt_WaterPieceDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WaterPieceDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WaterPieceDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWaterPieceDetailFragment(UnsafeCasts.<WaterPieceDetailFragment>unsafeCast(this));
    }
  }
}

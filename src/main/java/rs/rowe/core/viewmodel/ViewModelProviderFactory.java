/*
 * Returns the same prebuilt view model to every request it can satisfy.
 */
package rs.rowe.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands out one view model instance that was built beforehand.
 */
public class ViewModelProviderFactory<V extends ViewModel> implements ViewModelProvider.Factory {
    private final V viewModel;

    public ViewModelProviderFactory(V viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes when the requested class is the model's class or a supertype of it; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}

/*
 * Builds SubscriptionInfoViewModel through ViewModelProvider, passing along the preferences
 * provider and subscription use case it was constructed with.
 */
package rs.rowe.core.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.core.domain.subscription.ISubscriptionUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

public class SubscriptionInfoViewModelFactory implements ViewModelProvider.Factory {

    private final IClubPreferencesProvider clubPreferences;
    private final ISubscriptionUseCase subscriptionUseCase;

    public SubscriptionInfoViewModelFactory(IClubPreferencesProvider clubPreferences,
                                            ISubscriptionUseCase subscriptionUseCase) {
        this.clubPreferences = clubPreferences;
        this.subscriptionUseCase = subscriptionUseCase;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets SubscriptionInfoViewModel or any supertype such as ViewModel pass;
        // any other class throws.
        if (!modelClass.isAssignableFrom(SubscriptionInfoViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Each call builds a fresh view model, which subscribes to the bus and loads subscription
        // info again.
        return (T) new SubscriptionInfoViewModel(clubPreferences, subscriptionUseCase);
    }
}

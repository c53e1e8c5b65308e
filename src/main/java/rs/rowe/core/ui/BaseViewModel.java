/*
 * Collects the RxJava subscriptions that subclasses register through addDisposable and disposes
 * them all in onCleared, so none outlive the ViewModel.
 */
package rs.rowe.core.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        // Disposing first stops callbacks before teardown; any disposable added to an already
        // disposed CompositeDisposable is disposed at once.
        compositeDisposable.dispose();
        super.onCleared();
    }
}

/*
 * Builds FileProcessViewModel instances from a ThirdPartyFilesInteractor provider and an
 * IAnalyticsLogger provider; get takes one value from each on every call and passes them,
 * interactor first, to newInstance.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.featurefeed.domain.thirdparty.file.ThirdPartyFilesInteractor;

public final class FileProcessViewModel_Factory implements Factory<FileProcessViewModel> {
  private final Provider<ThirdPartyFilesInteractor> interactorProvider;

  private final Provider<IAnalyticsLogger> loggerProvider;

  public FileProcessViewModel_Factory(Provider<ThirdPartyFilesInteractor> interactorProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    this.interactorProvider = interactorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileProcessViewModel get() {
    // Calling get twice yields two view models; they share an interactor or logger only if those
    // providers return the same object.
    return newInstance(interactorProvider.get(), loggerProvider.get());
  }

  public static FileProcessViewModel_Factory create(
      Provider<ThirdPartyFilesInteractor> interactorProvider,
      Provider<IAnalyticsLogger> loggerProvider) {
    return new FileProcessViewModel_Factory(interactorProvider, loggerProvider);
  }

  public static FileProcessViewModel newInstance(ThirdPartyFilesInteractor interactor,
      IAnalyticsLogger logger) {
    return new FileProcessViewModel(interactor, logger);
  }
}

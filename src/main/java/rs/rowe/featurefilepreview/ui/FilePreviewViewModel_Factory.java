/*
 * Provides FilePreviewViewModel for Dagger. create() wraps the use-case provider, and each get()
 * takes a use case from it and constructs a new view model through newInstance. Each new view
 * model subscribes to the wall post bus events in its constructor.
 */
package rs.rowe.featurefilepreview.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import rs.rowe.featurefilepreview.domain.IFilePreviewUseCase;

public final class FilePreviewViewModel_Factory implements Factory<FilePreviewViewModel> {
  private final Provider<IFilePreviewUseCase> useCaseProvider;

  public FilePreviewViewModel_Factory(Provider<IFilePreviewUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FilePreviewViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static FilePreviewViewModel_Factory create(Provider<IFilePreviewUseCase> useCaseProvider) {
    return new FilePreviewViewModel_Factory(useCaseProvider);
  }

  public static FilePreviewViewModel newInstance(IFilePreviewUseCase useCase) {
    return new FilePreviewViewModel(useCase);
  }
}

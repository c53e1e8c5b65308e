package rs.rowe.android.featureequipment.ui.equipment.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.text.DateFormat;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import rs.rowe.android.featureequipment.domain.ILogListUseCase;
import rs.rowe.core.utils.IClubPreferencesProvider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogListScreenViewModel_Factory implements Factory<LogListScreenViewModel> {
  private final Provider<ILogListUseCase> useCaseProvider;

  private final Provider<IClubPreferencesProvider> clubPreferencesProvider;

  private final Provider<DateFormat> longFormatProvider;

  public LogListScreenViewModel_Factory(Provider<ILogListUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<DateFormat> longFormatProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clubPreferencesProvider = clubPreferencesProvider;
    this.longFormatProvider = longFormatProvider;
  }

  @Override
  public LogListScreenViewModel get() {
    return newInstance(useCaseProvider.get(), clubPreferencesProvider.get(), longFormatProvider.get());
  }

  public static LogListScreenViewModel_Factory create(Provider<ILogListUseCase> useCaseProvider,
      Provider<IClubPreferencesProvider> clubPreferencesProvider,
      Provider<DateFormat> longFormatProvider) {
    return new LogListScreenViewModel_Factory(useCaseProvider, clubPreferencesProvider, longFormatProvider);
  }

  public static LogListScreenViewModel newInstance(ILogListUseCase useCase,
      IClubPreferencesProvider clubPreferencesProvider, DateFormat longFormat) {
    return new LogListScreenViewModel(useCase, clubPreferencesProvider, longFormat);
  }
}

/*
 * Dagger factory that produces an IAccountRepository by pulling its three dependencies from
 * providers and delegating to RepositoriesModule.provideAccountRepository. The component obtains
 * the factory through create() and calls get() whenever the repository is needed. get() caches
 * nothing, so each call asks the providers again and yields a new repository. The static
 * provideAccountRepository lets code that already holds the dependencies skip the providers while
 * keeping the null check.
 */
package rs.rowe.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rs.rowe.core.repository.IAccountRepository;
import rs.rowe.core.services.retrofit.AccountEndpoints;
import rs.rowe.core.services.retrofit.LoginEndpoints;
import rs.rowe.core.utils.ILoginPreferencesProvider;

public final class RepositoriesModule_ProvideAccountRepositoryFactory implements Factory<IAccountRepository> {
    private final RepositoriesModule module;

    private final Provider<AccountEndpoints> accountEndpointsProvider;

    private final Provider<LoginEndpoints> loginEndpointsProvider;

    private final Provider<ILoginPreferencesProvider> loginPreferencesProvider;

    public RepositoriesModule_ProvideAccountRepositoryFactory(RepositoriesModule module, Provider<AccountEndpoints> accountEndpointsProvider, Provider<LoginEndpoints> loginEndpointsProvider, Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
        this.module = module;
        this.accountEndpointsProvider = accountEndpointsProvider;
        this.loginEndpointsProvider = loginEndpointsProvider;
        this.loginPreferencesProvider = loginPreferencesProvider;
    }

    /**
     * Providers are resolved in parameter order (account, then login, then preferences) at the
     * moment of each call, not when the factory is constructed.
     */
    @Override
    public IAccountRepository get() {
        return provideAccountRepository(this.module, this.accountEndpointsProvider.get(), this.loginEndpointsProvider.get(), this.loginPreferencesProvider.get());
    }

    public static RepositoriesModule_ProvideAccountRepositoryFactory create(RepositoriesModule module, Provider<AccountEndpoints> accountEndpointsProvider, Provider<LoginEndpoints> loginEndpointsProvider, Provider<ILoginPreferencesProvider> loginPreferencesProvider) {
        return new RepositoriesModule_ProvideAccountRepositoryFactory(module, accountEndpointsProvider, loginEndpointsProvider, loginPreferencesProvider);
    }

    public static IAccountRepository provideAccountRepository(RepositoriesModule instance, AccountEndpoints accountEndpoints, LoginEndpoints loginEndpoints, ILoginPreferencesProvider loginPreferencesProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(accountEndpoints, loginEndpoints, loginPreferencesProvider));
    }
}

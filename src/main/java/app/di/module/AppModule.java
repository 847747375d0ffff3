/*
 * Supplies the component's bindings: every request for Api gets the one StubServer instance, and
 * the factory comes from ViewModelFactory, which Dagger constructs.
 */
package app.di.module;

import androidx.lifecycle.ViewModelProvider;

import app.data.remote.Api;
import app.ui.base.ViewModelFactory;
import app.stubs.StubServer;
import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    @Provides
    Api provideApi() {
        return StubServer.INSTANCE;
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(ViewModelFactory factory) {
        return factory;
    }
}

package app.di.component;

import javax.inject.Singleton;

import app.di.module.AppModule;
import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface ActivityComponent {
}

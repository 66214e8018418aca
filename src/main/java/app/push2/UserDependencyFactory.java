/*
 * Builds app.push2 PushTokenInteractor objects through Dagger's Factory interface. The constructor
 * and create store five providers. get() takes one value from each and passes them to newInstance,
 * which invokes the constructor. Two distinct types share the simple name PushTokenInteractor: the
 * one this factory produces and the app.inject.presenters type it takes as a dependency.
 */
package app.push2;

import app.prefs.NotificationPrefs;
import app.di.pairs.PushTokenRepository;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserDependencyFactory implements Factory<PushTokenInteractor> {
	private final Provider<PushTokenRepository> gameProvider;
	private final Provider<UserManager> sessionProvider;
	private final Provider<UserInteractor> userProvider;
	/**
	 * This holds the other PushTokenInteractor, from app.inject.presenters. It stays fully
	 * qualified because the simple name already refers to the type this factory returns.
	 */
	private final Provider<app.inject.presenters.PushTokenInteractor> tokenProvider;
	private final Provider<NotificationPrefs> settingsProvider;

	public UserDependencyFactory(Provider<PushTokenRepository> gameProvider, Provider<UserManager> sessionProvider, Provider<UserInteractor> userProvider, Provider<app.inject.presenters.PushTokenInteractor> tokenProvider, Provider<NotificationPrefs> settingsProvider) {
		this.gameProvider = gameProvider;
		this.sessionProvider = sessionProvider;
		this.userProvider = userProvider;
		this.tokenProvider = tokenProvider;
		this.settingsProvider = settingsProvider;
	}

	public static UserDependencyFactory create(Provider<PushTokenRepository> gameProvider, Provider<UserManager> sessionProvider, Provider<UserInteractor> userProvider, Provider<app.inject.presenters.PushTokenInteractor> tokenProvider, Provider<NotificationPrefs> settingsProvider) {
		return new UserDependencyFactory(gameProvider, sessionProvider, userProvider, tokenProvider, settingsProvider);
	}

	public static PushTokenInteractor newInstance(PushTokenRepository pushTokenRepository, UserManager userManager, UserInteractor userInteractor, app.inject.presenters.PushTokenInteractor pushTokenInteractor, NotificationPrefs notificationPrefs) {
		return new PushTokenInteractor(pushTokenRepository, userManager, userInteractor, pushTokenInteractor, notificationPrefs);
	}

	@Override
	public PushTokenInteractor get() {
		// Providers are read left to right in constructor order. gameProvider supplies the
		// PushTokenRepository first and settingsProvider the NotificationPrefs last.
		return newInstance(this.gameProvider.get(), this.sessionProvider.get(), this.userProvider.get(), this.tokenProvider.get(), this.settingsProvider.get());
	}
}

/*
 * Wires the app's objects together through Dagger. A Builder takes the application and two
 * modules. The constructor sets up shared providers once, and inject(JJAApplication) gives the
 * application an activity injector and an InjectorWrapper. Five activity classes map to nested
 * builder/impl pairs, and a new pair is made each time one of those activities is injected; the
 * home and boarding pairs nest fragment pairs of their own. Providers wrapped in DoubleCheck hold
 * one object for this component's life (application, database, both session caches, session
 * repository, gzip interceptor), while the others make a new object on each call. Nested classes
 * read the outer providers through the enclosing instance, so initialize must finish before any
 * inject runs.
 */
package com.synodex.jojoattendance.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.synodex.jojoattendance.JJAApplication;
import com.synodex.jojoattendance.di.module.JJAActivityBindingModule_ContributeHomeLoginActivity;
import com.synodex.jojoattendance.di.module.JJAUiModule;
import com.synodex.jojoattendance.di.module.JJAUiModule_ProvideAppNameFactory;
import com.synodex.jojoattendance.di.module.JJAUiModule_ProvideBoadingListFactory;
import com.synodex.jojoattendance.di.module.JJAUiModule_ProvideJJURouterServicesFactory;
import com.synodex.jojoattendance.di.module.activity.HomeActivityModule;
import com.synodex.jojoattendance.di.module.activity.HomeActivityModule_ProvideHomeControllerFactory;
import com.synodex.jojoattendance.screen.activity.JJAHomeActivity;
import com.synodex.jojoattendancelib.Utilities.JJASessionCache;
import com.synodex.jojoattendancelib.Utilities.JJASessionCache_Factory;
import com.synodex.jojoutilitieslib.JJUBaseApplication;
import com.synodex.jojoutilitieslib.JJUBaseApplication_MembersInjector;
import com.synodex.jojoutilitieslib.inject.InjectorWrapper;
import com.synodex.jojoutilitieslib.inject.JJUModule;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProdiveOkHttpClientBuilderFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideApplicationFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideGsonFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideInjectorWrapperFactory;
import com.synodex.jojoutilitieslib.inject.JJUModule_ProvideJJUUtilitiesDatabaseFactory;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJUBoardingActivity;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJULogFlowActivity;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJULoginActivity;
import com.synodex.jojoutilitieslib.inject.module.JJUActivityBindingModule_ContributeJJUSplashActivity;
import com.synodex.jojoutilitieslib.inject.module.activity.JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment;
import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule;
import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule_ProvideDemoLoginControllerFactory;
import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule;
import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule_ProvideJJUSplashControllerFactory;
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUHomeFragmentModule_ContributeSettingFragment;
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUSettingFragmentBuilderModule;
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory;
import com.synodex.jojoutilitieslib.manager.connection.JJUDynamicConnectionManager_Factory;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor_Factory;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor;
import com.synodex.jojoutilitieslib.manager.connection.interceptor.ResponseInterceptor;
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase;
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory;
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity;
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingListViewModel;
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingListViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment_MembersInjector;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingViewModel;
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingFragment_MembersInjector;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingViewModel;
import com.synodex.jojoutilitieslib.screen.fragment.setting.JJUSettingViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowViewModel;
import com.synodex.jojoutilitieslib.screen.logflow.JJULogFlowViewModel_Factory;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity_MembersInjector;
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashController;
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache;
import com.synodex.jojoutilitieslib.service.JJUSessionCache;
import com.synodex.jojoutilitieslib.service.JJUSessionCache_Factory;
import com.synodex.jojoutilitieslib.service.SessionRepository;
import com.synodex.jojoutilitieslib.service.SessionRepository_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Can only be created through builder().build(), since the constructor is private. Each instance
 * owns its own DoubleCheck providers, so two instances would mean two databases, two session
 * repositories and so on, with nothing shared between them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each of these five builder-provider fields holds an anonymous Provider created in initialize,
   * and its get() returns a brand-new subcomponent builder. No seed or state carries over from one
   * injected activity to the next.
   */
  private Provider<JJAActivityBindingModule_ContributeHomeLoginActivity.JJAHomeActivitySubcomponent.Builder> jJAHomeActivitySubcomponentBuilderProvider;

  private Provider<JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder> jJUSplashActivitySubcomponentBuilderProvider;

  private Provider<JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder> jJUBoardingActivitySubcomponentBuilderProvider;

  private Provider<JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder> jJULoginActivitySubcomponentBuilderProvider;

  private Provider<JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder> jJULogFlowActivitySubcomponentBuilderProvider;

  /**
   * Kept after initialize because getBuilder and getInjectorWrapper call its methods directly at
   * injection time, not only through factories.
   */
  private JJUModule jJUModule;

  /**
   * Wraps the object passed to Builder.application. It is never null here, because Builder.build
   * throws before the constructor runs if no application was set.
   */
  private Provider<JJUBaseApplication> applicationProvider;

  /**
   * The module's application method runs at most once; later get() calls return the cached result.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * The database is built from the application on the first get() and reused by JJUSessionCache
   * and by every InjectorWrapper.
   */
  private Provider<JJUUtilitiesDatabase> provideJJUUtilitiesDatabaseProvider;

  /**
   * An unscoped factory, kept only as the source for bindJJUSessionCacheProvider.
   */
  private JJUSessionCache_Factory jJUSessionCacheProvider;

  /**
   * The single JJUSessionCache, exposed as a JJUBaseSessionCache for the map entry keyed by
   * JJUSessionCache.class.
   */
  private Provider<JJUBaseSessionCache> bindJJUSessionCacheProvider;

  /**
   * An unscoped factory built from the cached Application, wrapped below so that only one
   * JJASessionCache exists.
   */
  private JJASessionCache_Factory jJASessionCacheProvider;

  private Provider<JJUBaseSessionCache> bindJJASessionCacheProvider;

  /**
   * Each get() builds a two-entry map by calling both cache providers. Both are
   * DoubleCheck-wrapped, so every map holds the same two cache objects.
   */
  private Provider<Map<Class<? extends JJUBaseSessionCache>,JJUBaseSessionCache>> mapOfClassOfAndJJUBaseSessionCacheProvider;

  /**
   * One repository shared by ResponseInterceptor, InjectorWrapper, the settings controller and
   * every JJUSettingViewModel factory.
   */
  private Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Used for direct calls for router services and app name, bypassing the factory fields below.
   */
  private JJAUiModule jJAUiModule;

  private Provider<GzipInterceptor> gzipInterceptorProvider;

  /**
   * Unscoped, so each get() calls the module method again. It is handed to the splash, login and
   * settings controller factories.
   */
  private JJAUiModule_ProvideJJURouterServicesFactory provideJJURouterServicesProvider;

  /**
   * Unscoped factories kept as fields so the nested view-model factories can be built on them. The
   * gson and app-name fields below follow the same pattern.
   */
  private JJAUiModule_ProvideBoadingListFactory provideBoadingListProvider;

  private JJUModule_ProvideGsonFactory provideGsonProvider;

  private JJAUiModule_ProvideAppNameFactory provideAppNameProvider;

  /**
   * Reached only from Builder.build, after defaults are filled in and the application check has
   * passed.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The caller must call application(...) on the returned builder before build(), or build()
   * throws IllegalStateException.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new five-entry map on every call, keyed by the activity class. The raw Provider casts
   * let providers of concrete builder types sit in a map whose values are typed as
   * AndroidInjector.Factory providers.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(5)
        .put(JJUSplashActivity.class, (Provider) jJUSplashActivitySubcomponentBuilderProvider)
        .put(JJUBoardingActivity.class, (Provider) jJUBoardingActivitySubcomponentBuilderProvider)
        .put(JJULoginActivity.class, (Provider) jJULoginActivitySubcomponentBuilderProvider)
        .put(JJULogFlowActivity.class, (Provider) jJULogFlowActivitySubcomponentBuilderProvider)
        .put(JJAHomeActivity.class, (Provider) jJAHomeActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Returns a new DispatchingAndroidInjector on each call. For an activity whose class is a key,
   * it takes a fresh builder from the map, seeds it with the activity, builds the subcomponent and
   * lets that subcomponent inject. A class not in the map gets no subcomponent from here.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Makes a new interceptor on each call from the cached Application and SessionRepository. Router
   * services come from a direct module call, so that object is not shared with anything else.
   */
  private ResponseInterceptor getResponseInterceptor() {
    return new ResponseInterceptor(provideApplicationProvider.get(), sessionRepositoryProvider.get(), JJAUiModule_ProvideJJURouterServicesFactory.proxyProvideJJURouterServices(jJAUiModule));
  }

  /**
   * Each call asks the module for a fresh OkHttpClient.Builder, passing a new HeaderInterceptor
   * and a new ResponseInterceptor.
   */
  private OkHttpClient.Builder getBuilder() {
    return JJUModule_ProdiveOkHttpClientBuilderFactory.proxyProdiveOkHttpClientBuilder(jJUModule, new HeaderInterceptor(), getResponseInterceptor());
  }

  /**
   * Gathers the wrapper's eight inputs. The application, database, repository and gzip interceptor
   * are the cached singletons, while the client builder, Gson and app name are produced fresh for
   * this call.
   */
  private InjectorWrapper getInjectorWrapper() {
    return JJUModule_ProvideInjectorWrapperFactory.proxyProvideInjectorWrapper(jJUModule, provideApplicationProvider.get(), provideJJUUtilitiesDatabaseProvider.get(), getBuilder(), sessionRepositoryProvider.get(), JJUModule_ProvideGsonFactory.proxyProvideGson(jJUModule), JJAUiModule_ProvideAppNameFactory.proxyProvideAppName(jJAUiModule), gzipInterceptorProvider.get());
  }

  /**
   * Fields are assigned in dependency order because each create(...) call copies the current field
   * value. Moving, say, the sessionRepositoryProvider line above the map line would pass null into
   * SessionRepository_Factory. Only providers are made here; real objects appear on the first
   * get().
   */
  private void initialize(final Builder builder) {
    // The anonymous providers capture this component instance, which the builder inner classes
    // need to reach the shared providers.
    this.jJAHomeActivitySubcomponentBuilderProvider = new Provider<JJAActivityBindingModule_ContributeHomeLoginActivity.JJAHomeActivitySubcomponent.Builder>() {

      @Override
      public JJAActivityBindingModule_ContributeHomeLoginActivity.JJAHomeActivitySubcomponent.Builder get() {
        return new JJAHomeActivitySubcomponentBuilder();
      }
    };;
    this.jJUSplashActivitySubcomponentBuilderProvider = new Provider<JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder>() {

      @Override
      public JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder get() {
        return new JJUSplashActivitySubcomponentBuilder();
      }
    };;
    this.jJUBoardingActivitySubcomponentBuilderProvider = new Provider<JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder>() {

      @Override
      public JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder get() {
        return new JJUBoardingActivitySubcomponentBuilder();
      }
    };;
    this.jJULoginActivitySubcomponentBuilderProvider = new Provider<JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder>() {

      @Override
      public JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder get() {
        return new JJULoginActivitySubcomponentBuilder();
      }
    };;
    this.jJULogFlowActivitySubcomponentBuilderProvider = new Provider<JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder>() {

      @Override
      public JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder get() {
        return new JJULogFlowActivitySubcomponentBuilder();
      }
    };;
    // Builder.build has already replaced a missing module with a default one, so this is never
    // null.
    this.jJUModule = builder.jJUModule;
    // InstanceFactory hands back the same application object on every get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The application-providing factory reads applicationProvider, which is why
    // applicationProvider must be assigned first.
    this.provideApplicationProvider = DoubleCheck.provider(JJUModule_ProvideApplicationFactory.create(builder.jJUModule, applicationProvider));
    this.provideJJUUtilitiesDatabaseProvider = DoubleCheck.provider(JJUModule_ProvideJJUUtilitiesDatabaseFactory.create(builder.jJUModule, applicationProvider));
    // The session cache is built on the database provider, so the database line must come before
    // it.
    this.jJUSessionCacheProvider = JJUSessionCache_Factory.create(provideJJUUtilitiesDatabaseProvider);
    this.bindJJUSessionCacheProvider = DoubleCheck.provider((Provider) jJUSessionCacheProvider);
    // JJASessionCache takes the module-provided Application rather than the raw
    // JJUBaseApplication.
    this.jJASessionCacheProvider = JJASessionCache_Factory.create(provideApplicationProvider);
    this.bindJJASessionCacheProvider = DoubleCheck.provider((Provider) jJASessionCacheProvider);
    // The keys are the concrete cache classes and the values are the shared cache providers; this
    // map provider becomes SessionRepository's input on the next line.
    this.mapOfClassOfAndJJUBaseSessionCacheProvider = MapFactory.<Class<? extends JJUBaseSessionCache>, JJUBaseSessionCache>builder(2).put(JJUSessionCache.class, bindJJUSessionCacheProvider).put(JJASessionCache.class, bindJJASessionCacheProvider).build();
    this.sessionRepositoryProvider = DoubleCheck.provider(SessionRepository_Factory.create(provideApplicationProvider, mapOfClassOfAndJJUBaseSessionCacheProvider));
    this.jJAUiModule = builder.jJAUiModule;
    // GzipInterceptor's factory takes no inputs; DoubleCheck keeps one instance for the component.
    this.gzipInterceptorProvider = DoubleCheck.provider(GzipInterceptor_Factory.create());
    // These four unscoped factories are created once here and reused by every nested subcomponent
    // that builds view models or controllers.
    this.provideJJURouterServicesProvider = JJAUiModule_ProvideJJURouterServicesFactory.create(builder.jJAUiModule);
    this.provideBoadingListProvider = JJAUiModule_ProvideBoadingListFactory.create(builder.jJAUiModule);
    this.provideGsonProvider = JJUModule_ProvideGsonFactory.create(builder.jJUModule);
    this.provideAppNameProvider = JJAUiModule_ProvideAppNameFactory.create(builder.jJAUiModule);
  }

  @Override
  public void inject(JJAApplication application) {
    injectJJAApplication(application);
  }

  /**
   * Sets the dispatching activity injector first, then the wrapper. Both are newly built on every
   * call, so calling inject twice replaces both objects, while the singletons inside them stay the
   * same.
   */
  private JJAApplication injectJJAApplication(JJAApplication instance) {
    JJUBaseApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    JJUBaseApplication_MembersInjector.injectInjectorWrapper(instance, getInjectorWrapper());
    return instance;
  }

  /**
   * Filled by DispatchingAndroidInjector through seedInstance, then build() is called.
   */
  private final class JJAHomeActivitySubcomponentBuilder extends JJAActivityBindingModule_ContributeHomeLoginActivity.JJAHomeActivitySubcomponent.Builder {
    private HomeActivityModule homeActivityModule;

    private JJAHomeActivity seedInstance;

    @Override
    public JJAActivityBindingModule_ContributeHomeLoginActivity.JJAHomeActivitySubcomponent build() {
      // Nothing in this class sets the module otherwise, so build always supplies a new
      // HomeActivityModule.
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeActivityModule();
      }
      // A null seed means seedInstance was never called; the exception names the expected activity
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(JJAHomeActivity.class.getCanonicalName() + " must be set");
      }
      return new JJAHomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJAHomeActivity instance) {
      // checkNotNull rejects a null activity at once, instead of leaving it for build() to catch.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One of these exists per injected home activity. Its controller is cached only for that
   * activity, while shared state comes from the outer component.
   */
  private final class JJAHomeActivitySubcomponentImpl implements JJAActivityBindingModule_ContributeHomeLoginActivity.JJAHomeActivitySubcomponent {
    /**
     * DoubleCheck holds one controller per subcomponent, and so per home activity instance.
     */
    private Provider<JJUHomeController> provideHomeControllerProvider;

    /**
     * Returns a fresh settings-fragment builder on each get(), so each settings fragment gets its
     * own subcomponent.
     */
    private Provider<JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder> jJUSettingFragmentSubcomponentBuilderProvider;

    private Provider<JJAHomeActivity> seedInstanceProvider;

    private JJAHomeActivitySubcomponentImpl(JJAHomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A singleton map, so this activity's fragment injector handles only JJUSettingFragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(JJUSettingFragment.class, (Provider) jJUSettingFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher on each call, backed by the one-entry map above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final JJAHomeActivitySubcomponentBuilder builder) {
      this.jJUSettingFragmentSubcomponentBuilderProvider = new Provider<JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder>() {

        @Override
        public JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder get() {
          return new JJUSettingFragmentSubcomponentBuilder();
        }
      };;
      // Wraps the activity seeded by the builder so the controller factory can receive it as a
      // Provider.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The controller is built from the module and this activity, and is cached for the
      // subcomponent's life.
      this.provideHomeControllerProvider = DoubleCheck.provider(HomeActivityModule_ProvideHomeControllerFactory.create(builder.homeActivityModule, seedInstanceProvider));
    }

    @Override
    public void inject(JJAHomeActivity activity) {
      injectJJAHomeActivity(activity);
    }

    /**
     * Sets the fragment injector before the controller; both are fields on the activity, filled
     * through the home-activity members injector.
     */
    private JJAHomeActivity injectJJAHomeActivity(JJAHomeActivity instance) {
      JJUHomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      JJUHomeActivity_MembersInjector.injectController(instance, provideHomeControllerProvider.get());
      return instance;
    }

    private final class JJUSettingFragmentSubcomponentBuilder extends JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent.Builder {
      private JJUSettingFragmentBuilderModule jJUSettingFragmentBuilderModule;

      private JJUSettingFragment seedInstance;

      @Override
      public JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent build() {
        // Nothing in this class sets the module otherwise, so a fresh
        // JJUSettingFragmentBuilderModule is always used.
        if (jJUSettingFragmentBuilderModule == null) {
          this.jJUSettingFragmentBuilderModule = new JJUSettingFragmentBuilderModule();
        }
        // Build fails unless DispatchingAndroidInjector seeded a fragment first.
        if (seedInstance == null) {
          throw new IllegalStateException(JJUSettingFragment.class.getCanonicalName() + " must be set");
        }
        return new JJUSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JJUSettingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested in the home subcomponent but reads only outer-component providers. Its view-model
     * factory fields are its own, separate from those in the boarding and log-flow subcomponents.
     */
    private final class JJUSettingFragmentSubcomponentImpl implements JJUHomeFragmentModule_ContributeSettingFragment.JJUSettingFragmentSubcomponent {
      /**
       * Cached per fragment subcomponent, so each settings fragment gets one controller.
       */
      private Provider<JJUSettingController> provideJJUSettingControllerProvider;

      private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

      private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

      private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

      private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

      private Provider<JJUSettingFragment> seedInstanceProvider;

      private JJUSettingFragmentSubcomponentImpl(JJUSettingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new four-entry map on each call. JJUBoardingViewModel_Factory.create() is called
       * inline because that factory takes no inputs.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider).put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create()).put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider).put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider).build();
      }

      /**
       * A new JJUViewModelFactory on each call. It receives providers, not view models, so view
       * models are made only when the fragment asks for them.
       */
      private JJUViewModelFactory getJJUViewModelFactory() {
        return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final JJUSettingFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // Combines the fragment, the unscoped router-services factory and the shared session
        // repository. sessionRepositoryProvider resolves to the outer component's field.
        this.provideJJUSettingControllerProvider = DoubleCheck.provider(JJUSettingFragmentBuilderModule_ProvideJJUSettingControllerFactory.create(builder.jJUSettingFragmentBuilderModule, seedInstanceProvider, DaggerApplicationComponent.this.provideJJURouterServicesProvider, sessionRepositoryProvider));
        this.jJUBoardingListViewModelProvider = JJUBoardingListViewModel_Factory.create(DaggerApplicationComponent.this.provideBoadingListProvider);
        // Gson factory, then connection manager factory, then log-flow view model factory. The
        // chain is unscoped, so each log-flow view model gets a new connection manager built on a
        // new Gson.
        this.jJUDynamicConnectionManagerProvider = JJUDynamicConnectionManager_Factory.create(DaggerApplicationComponent.this.provideGsonProvider);
        this.jJULogFlowViewModelProvider = JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
        // Settings view models share the single SessionRepository, but the app name is produced
        // again for each one.
        this.jJUSettingViewModelProvider = JJUSettingViewModel_Factory.create(DaggerApplicationComponent.this.provideAppNameProvider, sessionRepositoryProvider);
      }

      @Override
      public void inject(JJUSettingFragment fragment) {
        injectJJUSettingFragment(fragment);
      }

      /**
       * Sets three members: the cached controller, a new view-model factory, and router services
       * from a direct module call. That router object is separate from the one inside the
       * controller.
       */
      private JJUSettingFragment injectJJUSettingFragment(JJUSettingFragment instance) {
        JJUSettingFragment_MembersInjector.injectController(instance, provideJJUSettingControllerProvider.get());
        JJUSettingFragment_MembersInjector.injectJjuViewModelFactory(instance, getJJUViewModelFactory());
        JJUSettingFragment_MembersInjector.injectJjuRouterService(instance, JJAUiModule_ProvideJJURouterServicesFactory.proxyProvideJJURouterServices(DaggerApplicationComponent.this.jJAUiModule));
        return instance;
      }
    }
  }

  private final class JJUSplashActivitySubcomponentBuilder extends JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent.Builder {
    private JJUSplashActivityModule jJUSplashActivityModule;

    private JJUSplashActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent build() {
      // Nothing in this class sets the module otherwise, so build always makes a new splash
      // module.
      if (jJUSplashActivityModule == null) {
        this.jJUSplashActivityModule = new JJUSplashActivityModule();
      }
      // A missing seed stops the build with the activity's class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(JJUSplashActivity.class.getCanonicalName() + " must be set");
      }
      return new JJUSplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJUSplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Provides only a controller; the splash activity gets no fragment injector or view-model
   * factory here.
   */
  private final class JJUSplashActivitySubcomponentImpl implements JJUActivityBindingModule_ContributeJJUSplashActivity.JJUSplashActivitySubcomponent {
    private Provider<JJUSplashController> provideJJUSplashControllerProvider;

    private Provider<JJUSplashActivity> seedInstanceProvider;

    private JJUSplashActivitySubcomponentImpl(JJUSplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final JJUSplashActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The splash controller is built from the activity and router services, and is cached per
      // splash activity.
      this.provideJJUSplashControllerProvider = DoubleCheck.provider(JJUSplashActivityModule_ProvideJJUSplashControllerFactory.create(builder.jJUSplashActivityModule, seedInstanceProvider, DaggerApplicationComponent.this.provideJJURouterServicesProvider));
    }

    @Override
    public void inject(JJUSplashActivity activity) {
      injectJJUSplashActivity(activity);
    }

    /**
     * Only the controller member is set for the splash activity.
     */
    private JJUSplashActivity injectJJUSplashActivity(JJUSplashActivity instance) {
      JJUSplashActivity_MembersInjector.injectController(instance, provideJJUSplashControllerProvider.get());
      return instance;
    }
  }

  /**
   * There is no module to default, so build only checks that the activity was seeded.
   */
  private final class JJUBoardingActivitySubcomponentBuilder extends JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent.Builder {
    private JJUBoardingActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JJUBoardingActivity.class.getCanonicalName() + " must be set");
      }
      return new JJUBoardingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJUBoardingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Serves the boarding activity and, through its nested class, every boarding content fragment
   * inside it.
   */
  private final class JJUBoardingActivitySubcomponentImpl implements JJUActivityBindingModule_ContributeJJUBoardingActivity.JJUBoardingActivitySubcomponent {
    /**
     * Returns a fresh content-fragment builder on each get().
     */
    private Provider<JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent.Builder> jJUBoardingContentFragmentSubcomponentBuilderProvider;

    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJUBoardingActivitySubcomponentImpl(JJUBoardingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A singleton map, so only JJUBoardingContentFragment can be injected through this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(JJUBoardingContentFragment.class, (Provider) jJUBoardingContentFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same four entries as the settings and log-flow maps, but built on this subcomponent's own
     * factory fields.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider).put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create()).put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider).put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider).build();
    }

    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unlike the settings and log-flow versions, this one also sets up the fragment builder
     * provider.
     */
    private void initialize(final JJUBoardingActivitySubcomponentBuilder builder) {
      this.jJUBoardingContentFragmentSubcomponentBuilderProvider = new Provider<JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent.Builder>() {

        @Override
        public JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent.Builder get() {
          return new JJUBoardingContentFragmentSubcomponentBuilder();
        }
      };;
      this.jJUBoardingListViewModelProvider = JJUBoardingListViewModel_Factory.create(DaggerApplicationComponent.this.provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider = JJUDynamicConnectionManager_Factory.create(DaggerApplicationComponent.this.provideGsonProvider);
      this.jJULogFlowViewModelProvider = JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider = JJUSettingViewModel_Factory.create(DaggerApplicationComponent.this.provideAppNameProvider, sessionRepositoryProvider);
    }

    @Override
    public void inject(JJUBoardingActivity activity) {
      injectJJUBoardingActivity(activity);
    }

    /**
     * Sets the fragment injector, router services from a direct module call, and a new view-model
     * factory, in that order.
     */
    private JJUBoardingActivity injectJJUBoardingActivity(JJUBoardingActivity instance) {
      JJUBoardingActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      JJUBoardingActivity_MembersInjector.injectRouter(instance, JJAUiModule_ProvideJJURouterServicesFactory.proxyProvideJJURouterServices(DaggerApplicationComponent.this.jJAUiModule));
      JJUBoardingActivity_MembersInjector.injectJJUViewModelFactory(instance, getJJUViewModelFactory());
      return instance;
    }

    private final class JJUBoardingContentFragmentSubcomponentBuilder extends JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent.Builder {
      private JJUBoardingContentFragment seedInstance;

      @Override
      public JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent build() {
        // There is no module, so the seed check is the only condition for building.
        if (seedInstance == null) {
          throw new IllegalStateException(JJUBoardingContentFragment.class.getCanonicalName() + " must be set");
        }
        return new JJUBoardingContentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(JJUBoardingContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Has no fields, and its constructor ignores the builder, because the only thing it injects
     * comes from the enclosing boarding subcomponent.
     */
    private final class JJUBoardingContentFragmentSubcomponentImpl implements JJUBoardingFragmentBuildersModule_ContributeJJUBoardingContentFragment.JJUBoardingContentFragmentSubcomponent {
      private JJUBoardingContentFragmentSubcomponentImpl(JJUBoardingContentFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(JJUBoardingContentFragment fragment) {
        injectJJUBoardingContentFragment(fragment);
      }

      /**
       * getJJUViewModelFactory resolves to the enclosing boarding activity subcomponent's method.
       * The fragment gets a new factory object built on the same view-model providers as its
       * activity.
       */
      private JJUBoardingContentFragment injectJJUBoardingContentFragment(JJUBoardingContentFragment instance) {
        JJUBoardingContentFragment_MembersInjector.injectJjuViewModelFactory(instance, getJJUViewModelFactory());
        return instance;
      }
    }
  }

  private final class JJULoginActivitySubcomponentBuilder extends JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent.Builder {
    private JJULoginActivityModule jJULoginActivityModule;

    private JJULoginActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent build() {
      // Nothing in this class sets the module otherwise, so build always makes a new login module.
      if (jJULoginActivityModule == null) {
        this.jJULoginActivityModule = new JJULoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(JJULoginActivity.class.getCanonicalName() + " must be set");
      }
      return new JJULoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJULoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Provides only the login controller; no fragment injector or view models are involved.
   */
  private final class JJULoginActivitySubcomponentImpl implements JJUActivityBindingModule_ContributeJJULoginActivity.JJULoginActivitySubcomponent {
    private Provider<JJULoginController> provideDemoLoginControllerProvider;

    private Provider<JJULoginActivity> seedInstanceProvider;

    private JJULoginActivitySubcomponentImpl(JJULoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final JJULoginActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The controller comes from the module's demo login method, fed the activity and router
      // services, and is cached per login activity.
      this.provideDemoLoginControllerProvider = DoubleCheck.provider(JJULoginActivityModule_ProvideDemoLoginControllerFactory.create(builder.jJULoginActivityModule, seedInstanceProvider, DaggerApplicationComponent.this.provideJJURouterServicesProvider));
    }

    @Override
    public void inject(JJULoginActivity activity) {
      injectJJULoginActivity(activity);
    }

    private JJULoginActivity injectJJULoginActivity(JJULoginActivity instance) {
      JJULoginActivity_MembersInjector.injectController(instance, provideDemoLoginControllerProvider.get());
      return instance;
    }
  }

  /**
   * There is no module, so build only checks that an activity was seeded.
   */
  private final class JJULogFlowActivitySubcomponentBuilder extends JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent.Builder {
    private JJULogFlowActivity seedInstance;

    @Override
    public JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JJULogFlowActivity.class.getCanonicalName() + " must be set");
      }
      return new JJULogFlowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JJULogFlowActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Has view-model factories but no fragment injector, since no fragment map is defined for this
   * activity.
   */
  private final class JJULogFlowActivitySubcomponentImpl implements JJUActivityBindingModule_ContributeJJULogFlowActivity.JJULogFlowActivitySubcomponent {
    private JJUBoardingListViewModel_Factory jJUBoardingListViewModelProvider;

    private JJUDynamicConnectionManager_Factory jJUDynamicConnectionManagerProvider;

    private JJULogFlowViewModel_Factory jJULogFlowViewModelProvider;

    private JJUSettingViewModel_Factory jJUSettingViewModelProvider;

    private JJULogFlowActivitySubcomponentImpl(JJULogFlowActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(JJUBoardingListViewModel.class, (Provider) jJUBoardingListViewModelProvider).put(JJUBoardingViewModel.class, (Provider) JJUBoardingViewModel_Factory.create()).put(JJULogFlowViewModel.class, (Provider) jJULogFlowViewModelProvider).put(JJUSettingViewModel.class, (Provider) jJUSettingViewModelProvider).build();
    }

    private JJUViewModelFactory getJJUViewModelFactory() {
      return new JJUViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The same chain as in the other two view-model subcomponents, built here on this
     * subcomponent's own fields.
     */
    private void initialize(final JJULogFlowActivitySubcomponentBuilder builder) {
      this.jJUBoardingListViewModelProvider = JJUBoardingListViewModel_Factory.create(DaggerApplicationComponent.this.provideBoadingListProvider);
      this.jJUDynamicConnectionManagerProvider = JJUDynamicConnectionManager_Factory.create(DaggerApplicationComponent.this.provideGsonProvider);
      this.jJULogFlowViewModelProvider = JJULogFlowViewModel_Factory.create(jJUDynamicConnectionManagerProvider);
      this.jJUSettingViewModelProvider = JJUSettingViewModel_Factory.create(DaggerApplicationComponent.this.provideAppNameProvider, sessionRepositoryProvider);
    }

    @Override
    public void inject(JJULogFlowActivity activity) {
      injectJJULogFlowActivity(activity);
    }

    /**
     * The only member set is a new view-model factory.
     */
    private JJULogFlowActivity injectJJULogFlowActivity(JJULogFlowActivity instance) {
      JJULogFlowActivity_MembersInjector.injectJjuViewModelFactory(instance, getJJUViewModelFactory());
      return instance;
    }
  }

  /**
   * Static because it must exist before any component instance. It collects the application and
   * may leave the modules for build to default.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private JJUBaseApplication application;

    private JJUModule jJUModule;

    private JJAUiModule jJAUiModule;

    @Override
    public ApplicationComponent build() {
      // The modules are defaulted before the application check, so an unset module never causes a
      // failure; only a missing application does.
      if (jJUModule == null) {
        this.jJUModule = new JJUModule();
      }
      if (jJAUiModule == null) {
        this.jJAUiModule = new JJAUiModule();
      }
      // Without an application the component cannot build applicationProvider, so build refuses.
      if (application == null) {
        throw new IllegalStateException(JJUBaseApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public Builder application(JJUBaseApplication application) {
      // Rejects null at once and returns this so calls can be chained before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}

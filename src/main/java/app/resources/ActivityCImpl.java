/*
 * Activity-level Hilt component. It injects SplashActivity from singleton providers, hands
 * fragments a builder that points back at itself, and answers view-model factory requests from its
 * two parent components. The factory config pairs a map of sixteen view-model class names with a
 * ViewModelCBuilder over the same parents, and FragmentCImpl forwards to it, so fragments get the
 * same set. Nothing here is cached: each request for a builder or a config makes a new object.
 */
package app.resources;

import ad.AdConfig;

import com.valvovik.base.base.BaseActivityInjector;
import com.valvovik.base.config.AppConfig;
import com.valvovik.base.data.net.BaseApi;
import com.zentania.wbgsjwd.module.main.MainActivityInjector;
import com.zentania.wbgsjwd.module.main.MainEntryActivityInjector;
import com.zentania.wbgsjwd.module.main.SplashActivity;

import feature.FeatureActivityInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.ViewModelCBuilder;

import screen.ScreenActivityInjector;

/**
 * Holds the singleton and activity-retained components and builds the view-model factory config
 * from them.
 */
public final class ActivityCImpl implements BaseActivityInjector, FeatureActivityInjector, ScreenActivityInjector, MainActivityInjector, MainEntryActivityInjector, ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
    /**
     * Read only when building the view-model factory config, where it goes to ViewModelCBuilder.
     */
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityCImpl activityCImpl;
    /**
     * Source of the app-wide providers that injectSplashActivity reads; it is also passed to each
     * fragment builder.
     */
    public final SingletonComponent singletonComponent;

    public ActivityCImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.activityCImpl = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Fills the three fields the splash screen reads; the activity serves only as the target, and
     * nothing is read from it.
     */
    @Override
    public void injectSplashActivity(SplashActivity activity) {
        // Each field takes its provider's get and casts the result, so a provider bound to another
        // type fails here with a ClassCastException.
        activity.serviceConfig = (AppConfig) singletonComponent.config.get();
        activity.baseApi = (BaseApi) singletonComponent.baseApi.get();
        activity.iAdConfig = (AdConfig) singletonComponent.adConfigs.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call, carrying this component so that every fragment component
        // built from it can reach this view-model factory.
        return new ComponentBuilders.FragmentCBuilder(singletonComponent, this);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Boolean enabled = Boolean.TRUE;
        Map keys = new HashMap();
        // Keys are the view models' class names, each mapped to TRUE. There are sixteen, the
        // same count as the cases in SwitchingProvider2.get.
        keys.put("com.valvovik.base.base.buyvip.BuyVipViewModel", enabled);
        keys.put("com.zentania.app.module.doc.DocViewModel", enabled);
        keys.put("com.zentania.wbgsjwd.module.edit.EditViewModel", enabled);
        keys.put("com.valvovik.base.page.FeedbackViewModel", enabled);
        keys.put("com.zentania.module.home.HomeViewModel", enabled);
        keys.put("com.zentania.app.module.tools.imagecompress.ImageCompressViewModel", enabled);
        keys.put("com.zentania.app.module.tools.imageconvert.ImageConvertToolViewModel", enabled);
        keys.put("com.zentania.app.module.tools.imageconvert.ImageConvertViewModel", enabled);
        keys.put("com.zentania.app.module.tools.textrecognize.OcrViewModel", enabled);
        keys.put("com.zentania.app.module.template.TemplateDetailViewModel", enabled);
        keys.put("com.zentania.app.module.template.TemplateCategoryViewModel", enabled);
        keys.put("com.zentania.app.module.template.TemplateViewModel2", enabled);
        keys.put("com.zentania.app.module.template.TemplateSearchViewModel", enabled);
        keys.put("com.zentania.app.module.template.TemplateViewModel", enabled);
        keys.put("com.zentania.wbgsjwd.module.tools.watermark.WatermarkViewModel", enabled);
        keys.put("com.zentania.wbgsjwd.module.web.WebDocViewModel", enabled);
        // With the sixteen entries above the map is never empty, so the read-only wrapper is
        // always returned. emptyMap applies only if every entry is removed.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        // Wraps the name-keyed map so lookups can be made by view-model class, matched through the
        // class name.
        Map classKeys = LazyClassKeyMap.of(map);
        ActivityRetainedComponent retained = this.activityRetainedComponent;
        SingletonComponent singleton = this.singletonComponent;
        // Every call builds a new config with its own ViewModelCBuilder.
        ViewModelCBuilder componentBuilder = new ViewModelCBuilder(singleton, retained);
        // The returned config is new on each call and is not stored on this component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(classKeys, componentBuilder);
    }
}

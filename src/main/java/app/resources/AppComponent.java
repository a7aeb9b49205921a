package app.resources;

import collect.MapBuilder;

import com.valvovik.base.base.BaseActivityInjector;
import com.zentania.wbgsjwd.module.main.MainActivityInjector;
import com.zentania.wbgsjwd.module.main.MainEntryActivityInjector;

import feature.FeatureActivityInjector;

import generated.ComponentMarker;

import hiltvm.ActivityEntryPoint;
import hiltvm.ViewModelFactoryConfig;

import java.util.Collections;
import java.util.Map;

import provide.ClassKeyMap;

import retrofit2.s_2;

import screen.ScreenActivityInjector;

/**
 * Holds the singleton and activity-retained components and builds the view-model factory config
 * from them.
 */
public final class AppComponent implements BaseActivityInjector, FeatureActivityInjector, ScreenActivityInjector, MainActivityInjector, MainEntryActivityInjector, ActivityEntryPoint, dagger.hilt.android.internal.managers.i_2, ComponentMarker {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final AppComponent appComponent;
    public final SingletonComponent singletonComponent;

    public AppComponent(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public final ViewModelFactoryConfig createViewModelFactory() {
        MapBuilder builder = new MapBuilder(1);
        Boolean enabled = Boolean.TRUE;
        Map keys = builder.map;
        // Keys are view-model class names as strings, each mapped to TRUE. There are sixteen, the
        // same count as the cases in SwitchingProvider2.get.
        keys.put("com.valvovik.base.base.buyvip.m", enabled);
        keys.put("com.zentania.wbgsjwd.module.doc.q1", enabled);
        keys.put("com.zentania.wbgsjwd.module.edit.i", enabled);
        keys.put("com.valvovik.base.page.m", enabled);
        keys.put("com.zentania.wbgsjwd.module.home.k", enabled);
        keys.put("com.zentania.wbgsjwd.module.tools.imagecompress.u", enabled);
        keys.put("com.zentania.wbgsjwd.module.tools.imageconvert.j", enabled);
        keys.put("com.zentania.wbgsjwd.module.tools.imageconvert.n", enabled);
        keys.put("com.zentania.wbgsjwd.module.tools.textrecognize.o", enabled);
        keys.put("com.zentania.wbgsjwd.module.template.g", enabled);
        keys.put("com.zentania.wbgsjwd.module.template.l", enabled);
        keys.put("com.zentania.wbgsjwd.module.template.v", enabled);
        keys.put("com.zentania.wbgsjwd.module.template.f0", enabled);
        keys.put("com.zentania.wbgsjwd.module.template.o0", enabled);
        keys.put("com.zentania.wbgsjwd.module.tools.watermark.o", enabled);
        keys.put("com.zentania.wbgsjwd.module.web.d", enabled);
        // With the sixteen entries above the map is never empty, so the read-only wrapper is
        // always returned. emptyMap applies only if every entry is removed.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        ClassKeyMap classKeys = new ClassKeyMap(map);
        ActivityRetainedComponent retained = this.activityRetainedComponent;
        SingletonComponent singleton = this.singletonComponent;
        // Every call builds a new config with its own s_2.
        s_2 componentBuilder = new s_2(singleton, retained);
        return new ViewModelFactoryConfig(classKeys, componentBuilder);
    }
}

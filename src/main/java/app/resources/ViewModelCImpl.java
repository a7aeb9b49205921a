/*
 * Per-view-model scope component that holds the SavedStateHandle and sixteen SwitchingProvider2
 * instances, one per id 0 to 15, all pointing back at this object. getHiltViewModelMap exposes
 * those providers under the fully qualified class name of the view model each one builds, and
 * getHiltViewModelAssistedMap reports none. Nothing is built until a provider's get runs, and get
 * then reads handle from this object.
 */
package app.resources;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelCImpl extends BaseViewModelFactory {
    /**
     * Field names do not always match the view model that is built: template yields
     * TemplateDetailViewModel and templateDetail yields TemplateViewModel, so go by the id and the
     * map key.
     */
    public final SwitchingProvider2 buyVip;
    public final SwitchingProvider2 doc;
    public final SwitchingProvider2 edit;
    public final SwitchingProvider2 page;
    public final SwitchingProvider2 home;
    public final SwitchingProvider2 imageCompress;
    public final SwitchingProvider2 imageConvert;
    public final SwitchingProvider2 imageConvertPreview;
    public final SwitchingProvider2 textRecognize;
    public final SwitchingProvider2 template;
    public final SwitchingProvider2 templateList;
    public final SwitchingProvider2 templateExcel;
    public final SwitchingProvider2 templateSearch;
    public final SwitchingProvider2 templateDetail;
    public final SwitchingProvider2 watermark;
    public final SwitchingProvider2 web;
    /**
     * Given at construction and shared by every view model these providers build through cases 0,
     * 3 and 15.
     */
    public final SavedStateHandle handle;

    public ViewModelCImpl(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.handle = savedStateHandle;
        // Passing this before construction ends causes no problem here, because no provider calls
        // get in the constructor and each reads handle only later.
        this.buyVip = new SwitchingProvider2(singletonComponent, this, 0);
        this.doc = new SwitchingProvider2(singletonComponent, this, 1);
        this.edit = new SwitchingProvider2(singletonComponent, this, 2);
        this.page = new SwitchingProvider2(singletonComponent, this, 3);
        this.home = new SwitchingProvider2(singletonComponent, this, 4);
        this.imageCompress = new SwitchingProvider2(singletonComponent, this, 5);
        this.imageConvert = new SwitchingProvider2(singletonComponent, this, 6);
        this.imageConvertPreview = new SwitchingProvider2(singletonComponent, this, 7);
        this.textRecognize = new SwitchingProvider2(singletonComponent, this, 8);
        this.template = new SwitchingProvider2(singletonComponent, this, 9);
        this.templateList = new SwitchingProvider2(singletonComponent, this, 10);
        this.templateExcel = new SwitchingProvider2(singletonComponent, this, 11);
        this.templateSearch = new SwitchingProvider2(singletonComponent, this, 12);
        this.templateDetail = new SwitchingProvider2(singletonComponent, this, 13);
        this.watermark = new SwitchingProvider2(singletonComponent, this, 14);
        this.web = new SwitchingProvider2(singletonComponent, this, 15);
    }

    /** Each view model's provider under its class name; the keys match ActivityCImpl's key set. */
    @Override
    public Map getHiltViewModelMap() {
        // A new HashMap with sixteen entries is built on every call. Each key must equal the
        // getName() of the class its provider builds, or the lookup misses.
        Map<String, Provider> map = new HashMap<>();
        map.put("com.valvovik.base.base.buyvip.BuyVipViewModel", buyVip);
        map.put("com.zentania.app.module.doc.DocViewModel", doc);
        map.put("com.zentania.wbgsjwd.module.edit.EditViewModel", edit);
        map.put("com.valvovik.base.page.FeedbackViewModel", page);
        map.put("com.zentania.module.home.HomeViewModel", home);
        map.put("com.zentania.app.module.tools.imagecompress.ImageCompressViewModel", imageCompress);
        map.put("com.zentania.app.module.tools.imageconvert.ImageConvertToolViewModel", imageConvert);
        map.put("com.zentania.app.module.tools.imageconvert.ImageConvertViewModel", imageConvertPreview);
        map.put("com.zentania.app.module.tools.textrecognize.OcrViewModel", textRecognize);
        map.put("com.zentania.app.module.template.TemplateDetailViewModel", template);
        map.put("com.zentania.app.module.template.TemplateCategoryViewModel", templateList);
        map.put("com.zentania.app.module.template.TemplateViewModel2", templateExcel);
        map.put("com.zentania.app.module.template.TemplateSearchViewModel", templateSearch);
        map.put("com.zentania.app.module.template.TemplateViewModel", templateDetail);
        map.put("com.zentania.wbgsjwd.module.tools.watermark.WatermarkViewModel", watermark);
        map.put("com.zentania.wbgsjwd.module.web.WebDocViewModel", web);
        // LazyClassKeyMap keeps the keys as strings and turns a Class lookup into the class name.
        // A request for EditViewModel's class therefore resolves to edit, id 2, whose get builds
        // EditViewModel.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
        // Empty, so no view model here is created through an assisted factory.
        return Collections.emptyMap();
    }
}

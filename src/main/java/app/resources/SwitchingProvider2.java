/*
 * Factory that builds one of sixteen view models chosen by a fixed id. Each get runs the switch on
 * id and constructs a new instance from the saved-state handle of its ViewModelCImpl and from
 * providers in the SingletonComponent. ViewModelCImpl creates one provider per id and registers it
 * under the class name that the matching case builds, so an id, its case and its map key must
 * change together. Dependencies are fetched from the singleton providers at each get, not when the
 * provider is created.
 */
package app.resources;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import com.valvovik.base.data.net.BaseApi;
import com.zentania.wbgsjwd.data.net.DocApi;
import com.zentania.office.data.repo.TemplateRepository;
import com.zentania.app.module.doc.DocOpenRecordRepository;
import com.zentania.app.module.template.TemplatePreviewCache;

import dagger.internal.Provider;

public final class SwitchingProvider2 implements Provider {
    /**
     * Source of the Application context module and the shared providers. The casts below show what
     * each yields: docRepo gives TemplateRepository, docRepository gives DocOpenRecordRepository,
     * templateProvider gives TemplatePreviewCache, docApi gives DocApi and baseApi gives BaseApi.
     */
    public final SingletonComponent appModule;
    /**
     * Chooses the case in get; valid values are 0 to 15.
     */
    public final int id;
    /**
     * The owning component, read only for its SavedStateHandle, which cases 0, 3 and 15 pass on.
     */
    public final ViewModelCImpl viewModelCImpl;

    public SwitchingProvider2(SingletonComponent singletonComponent, ViewModelCImpl viewModelCImpl, int id) {
        this.appModule = singletonComponent;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
        SingletonComponent singletonComponent = this.appModule;
        int id = this.id;
        // No instance is cached in this provider, so each call constructs a fresh view model.
        switch (id) {
            case 0:
                // Case 0 needs only the handle and the base API, so it skips the Application
                // lookup.
                return new com.valvovik.base.base.buyvip.BuyVipViewModel(viewModelCImpl.handle, (BaseApi) singletonComponent.baseApi.get());
            case 1:
                // Every case that needs the Application obtains it the same way and passes it to
                // Preconditions.checkNotNullFromProvides before the view model is built.
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application);
                // Arguments are evaluated left to right, so the DocApi provider is asked before
                // the record repository.
                return new com.zentania.app.module.doc.DocViewModel(application, (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 2:
                Application application2 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application2);
                return new com.zentania.wbgsjwd.module.edit.EditViewModel(application2, (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 3:
                // Case 3 takes only the SavedStateHandle and has no singleton dependency.
                return new com.valvovik.base.page.FeedbackViewModel(viewModelCImpl.handle);
            case 4:
                Application application3 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application3);
                return new com.zentania.module.home.HomeViewModel(application3, (TemplateRepository) singletonComponent.docRepo.get(), (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 5:
                Application application4 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application4);
                // Cases 5 to 8 and 14 depend only on the Application.
                return new com.zentania.app.module.tools.imagecompress.ImageCompressViewModel(application4);
            case 6:
                Application application5 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application5);
                return new com.zentania.app.module.tools.imageconvert.ImageConvertToolViewModel(application5);
            case 7:
                Application application6 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application6);
                return new com.zentania.app.module.tools.imageconvert.ImageConvertViewModel(application6);
            case 8:
                Application application7 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application7);
                return new com.zentania.app.module.tools.textrecognize.OcrViewModel(application7);
            case 9:
                Application application8 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application8);
                // Uses the same three arguments in the same order as cases 1 and 2.
                return new com.zentania.app.module.template.TemplateDetailViewModel(application8, (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 10:
                Application application9 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application9);
                return new com.zentania.app.module.template.TemplateCategoryViewModel(application9, (TemplateRepository) singletonComponent.docRepo.get());
            case 11:
                Application application10 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application10);
                TemplateRepository templateRepository = (TemplateRepository) singletonComponent.docRepo.get();
                DocApi docApi = (DocApi) singletonComponent.docApi.get();
                DocOpenRecordRepository docOpenRecordRepository = (DocOpenRecordRepository) singletonComponent.docRepository.get();
                // Fetching into locals first keeps the same call order as the inline cases:
                // template repository, then API, then record repository.
                return new com.zentania.app.module.template.TemplateViewModel2(application10, templateRepository, docApi, docOpenRecordRepository);
            case 12:
                Application application11 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application11);
                return new com.zentania.app.module.template.TemplateSearchViewModel(application11, (TemplateRepository) singletonComponent.docRepo.get());
            case 13:
                Application application12 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application12);
                // The widest case, with five arguments, and the only one that uses
                // templateProvider.
                return new com.zentania.app.module.template.TemplateViewModel(application12, (TemplateRepository) singletonComponent.docRepo.get(), (TemplatePreviewCache) singletonComponent.templateProvider.get(), (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 14:
                Application application13 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application13);
                return new com.zentania.wbgsjwd.module.tools.watermark.WatermarkViewModel(application13);
            case 15:
                // Case 15 passes the handle before the Application, the reverse of the order in
                // the other cases that use both.
                SavedStateHandle savedStateHandle = viewModelCImpl.handle;
                Application application14 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
                Preconditions.checkNotNullFromProvides(application14);
                return new com.zentania.wbgsjwd.module.web.WebDocViewModel(savedStateHandle, application14);
            default:
                // Reached only when a provider was built with an id outside 0 to 15; the error
                // carries that id.
                throw new AssertionError(id);
        }
    }
}

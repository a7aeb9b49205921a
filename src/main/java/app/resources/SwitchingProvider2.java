package app.resources;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.mlkit_vision_common.j7;
import com.google.android.gms.internal.mlkit_vision_common.n6_2;
import com.valvovik.base.data.net.BaseApi;
import com.zentania.wbgsjwd.data.net.DocApi;
import com.zentania.office.data.repo.TemplateRepository;
import com.zentania.app.module.doc.DocOpenRecordRepository;
import com.zentania.app.module.doc.q1_2;
import com.zentania.app.module.template.TemplatePreviewCache;
import com.zentania.app.module.template.o0_2;
import com.zentania.app.module.template.v_2;
import com.zentania.app.module.tools.imagecompress.u;

import provide.InstanceProvider;

/**
 * Builds one view model per get call, chosen by id. The ids are the numbers ViewModelCImpl gives
 * its fields, so both lists must stay in step.
 */
public final class SwitchingProvider2 implements InstanceProvider {
    public final SingletonComponent appModule;
    /**
     * Valid range is 0 to 15. Any other value fails only when get is called, not at construction.
     */
    public final int id;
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
        // Each get builds a new instance and calls get on the singleton providers again.
        switch (id) {
            case 0:
                // Cases 0, 3 and 15 pass the SavedStateHandle held by viewModelCImpl. The others
                // build only from the application and singleton dependencies.
                return new com.valvovik.base.base.buyvip.m(viewModelCImpl.handle, (BaseApi) singletonComponent.baseApi.get());
            case 1:
                // Every case that needs the Application obtains it the same way and passes it to
                // j7.a before the view model is built.
                Application application = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application);
                return new q1_2(application, (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 2:
                Application application2 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application2);
                return new com.zentania.wbgsjwd.module.edit.i_2(application2, (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 3:
                return new com.valvovik.base.page.m(viewModelCImpl.handle);
            case 4:
                Application application3 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application3);
                return new com.zentania.wbgsjwd.module.home.k_2(application3, (TemplateRepository) singletonComponent.docRepo.get(), (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 5:
                Application application4 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application4);
                return new u(application4);
            case 6:
                Application application5 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application5);
                return new com.zentania.wbgsjwd.module.tools.imageconvert.j_2(application5);
            case 7:
                Application application6 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application6);
                return new com.zentania.wbgsjwd.module.tools.imageconvert.n_2(application6);
            case 8:
                Application application7 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application7);
                return new com.zentania.wbgsjwd.module.tools.textrecognize.o(application7);
            case 9:
                Application application8 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application8);
                return new com.zentania.wbgsjwd.module.template.g_2(application8, (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 10:
                Application application9 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application9);
                return new com.zentania.wbgsjwd.module.template.l_2(application9, (TemplateRepository) singletonComponent.docRepo.get());
            case 11:
                Application application10 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application10);
                // Dependencies are fetched in constructor order: template repository, doc API,
                // open-record repository.
                TemplateRepository templateRepository = (TemplateRepository) singletonComponent.docRepo.get();
                DocApi docApi = (DocApi) singletonComponent.docApi.get();
                DocOpenRecordRepository docOpenRecordRepository = (DocOpenRecordRepository) singletonComponent.docRepository.get();
                return new v_2(application10, templateRepository, docApi, docOpenRecordRepository);
            case 12:
                Application application11 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application11);
                return new com.zentania.wbgsjwd.module.template.f0_2(application11, (TemplateRepository) singletonComponent.docRepo.get());
            case 13:
                Application application12 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application12);
                return new o0_2(application12, (TemplateRepository) singletonComponent.docRepo.get(), (TemplatePreviewCache) singletonComponent.templateProvider.get(), (DocApi) singletonComponent.docApi.get(), (DocOpenRecordRepository) singletonComponent.docRepository.get());
            case 14:
                Application application13 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application13);
                return new com.zentania.wbgsjwd.module.tools.watermark.o(application13);
            case 15:
                SavedStateHandle savedStateHandle = viewModelCImpl.handle;
                Application application14 = n6_2.a(singletonComponent.applicationContextModule.b);
                j7.a(application14);
                return new com.zentania.wbgsjwd.module.web.d(savedStateHandle, application14);
            default:
                // The AssertionError message is the unknown id.
                throw new AssertionError(id);
        }
    }
}

/*
 * FragmentCBuilder builds this component from the singleton component and the activity component
 * above it. Its view-model factory request is answered by the parent, so a fragment sees the same
 * sixteen view-model class names and the same ViewModelCBuilder parents as its activity. It still
 * gets a config object of its own on each call.
 */
package app.resources;

import com.valvovik.base.page.PageSheetFragmentInjector;
import com.zentania.app.module.doc.FileListFragmentEntryPoint;
import com.zentania.app.module.template.TemplateListFragmentComponent;
import com.zentania.app.module.template.TemplateSearchFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implements the fragment injector and entry-point interfaces listed here. It holds only the
 * singleton component and its parent ActivityCImpl, whose view-model factory it hands on.
 */
public final class FragmentCImpl implements com.valvovik.base.page.PageFragmentInjector, com.valvovik.base.page.PageListFragmentInjector, com.valvovik.base.page.PageDialogFragmentInjector, PageSheetFragmentInjector, com.zentania.app.module.doc.DocFragmentEntryPoint, FileListFragmentEntryPoint, com.zentania.wbgsjwd.module.edit.EditFragmentInjector, com.zentania.module.home.HomeFragmentInjector, com.zentania.wbgsjwd.module.main.MineFragmentInjector, com.zentania.wbgsjwd.module.main.MainFragmentInjector, com.zentania.app.module.template.PreViewFragmentComponent, com.zentania.app.module.template.TemplateExcelFragmentComponent, com.zentania.app.module.template.TemplateFragmentComponent, TemplateListFragmentComponent, TemplateSearchFragmentComponent, com.zentania.app.module.tools.imagecompress.ImageCompressComponent, com.zentania.app.module.tools.imageconvert.ImageConvertComponent, com.zentania.app.module.tools.imageconvert.ImageConvertPreviewComponent, com.zentania.app.module.tools.textrecognize.OCRFragmentComponent, com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerComponent, com.zentania.wbgsjwd.module.web.WebDocFragmentInjector, FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
    /**
     * When built by FragmentCBuilder, this is the same singleton component that the parent
     * activity component holds.
     */
    public final SingletonComponent appModule;
    /**
     * The activity component that created this one's builder; it supplies the view-model factory
     * config.
     */
    public final ActivityCImpl parent;

    public FragmentCImpl(SingletonComponent singletonComponent, ActivityCImpl activityCImpl) {
        this.appModule = singletonComponent;
        this.parent = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates without caching, so two calls give two separate configs, both built by
        // ActivityCImpl.
        return parent.getHiltInternalFactoryFactory();
    }
}

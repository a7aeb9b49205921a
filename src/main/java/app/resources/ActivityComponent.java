package app.resources;

import com.valvovik.base.page.PageSheetFragmentInjector;
import com.zentania.app.module.doc.FileListFragmentEntryPoint;
import com.zentania.app.module.template.TemplateListFragmentComponent;
import com.zentania.app.module.template.TemplateSearchFragmentComponent;

import generated.ComponentMarker;

import hiltvm.FragmentEntryPoint;

/**
 * Implements the fragment injector and entry-point interfaces listed here. It holds only the
 * singleton component and its parent AppComponent, and declares no methods of its own.
 */
public final class ActivityComponent implements com.valvovik.base.page.PageFragmentInjector, com.valvovik.base.page.PageListFragmentInjector, com.valvovik.base.page.PageDialogFragmentInjector, PageSheetFragmentInjector, com.zentania.app.module.doc.DocFragmentEntryPoint, FileListFragmentEntryPoint, com.zentania.wbgsjwd.module.edit.EditFragmentInjector, com.zentania.module.home.HomeFragmentInjector, com.zentania.wbgsjwd.module.main.MineFragmentInjector, com.zentania.wbgsjwd.module.main.MainFragmentInjector, com.zentania.app.module.template.PreViewFragmentComponent, com.zentania.app.module.template.TemplateExcelFragmentComponent, com.zentania.app.module.template.TemplateFragmentComponent, TemplateListFragmentComponent, TemplateSearchFragmentComponent, com.zentania.app.module.tools.imagecompress.ImageCompressComponent, com.zentania.app.module.tools.imageconvert.ImageConvertComponent, com.zentania.app.module.tools.imageconvert.ImageConvertPreviewComponent, com.zentania.app.module.tools.textrecognize.OCRFragmentComponent, com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerComponent, com.zentania.wbgsjwd.module.web.WebDocFragmentInjector, FragmentEntryPoint, ComponentMarker {
    public final SingletonComponent appModule;
    public final AppComponent parent;

    public ActivityComponent(SingletonComponent singletonComponent, AppComponent appComponent) {
        this.appModule = singletonComponent;
        this.parent = appComponent;
    }
}

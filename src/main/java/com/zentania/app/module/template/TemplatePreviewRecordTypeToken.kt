/*
 * Gson type token for reading a list of TemplateDoc.
 */
package com.zentania.app.module.template

import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.google.gson.reflect.TypeToken

class TemplatePreviewRecordTypeToken : TypeToken<List<TemplateDoc>>() {
}

package com.zentania.wbgsjwd.data.net

import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DeleteRequest
import com.zentania.wbgsjwd.data.bean.DocDetail
import com.zentania.wbgsjwd.data.bean.ExcelTemplatePayload
import com.zentania.wbgsjwd.data.bean.PptTemplatePayload
import com.zentania.wbgsjwd.data.bean.TemplateApiResponse
import com.zentania.wbgsjwd.data.bean.TemplateWrap
import com.zentania.wbgsjwd.data.bean.UserDoc
import com.zentania.wbgsjwd.data.bean.WordTemplatePayload
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t_2

interface DocApi {
    /**
     * No type is sent here, unlike the three typed calls to the same path.
     */
    @f_2("/wps/template/list")
    suspend fun getAllTemplateList(): TemplateApiResponse<TemplateWrap>

    /**
     * type defaults to "word", so callers can omit it. The Excel and PPT variants follow the same
     * pattern.
     */
    @f_2("/wps/template/list")
    suspend fun getWordTemplateList(@t_2("type") type: String = "word"): TemplateApiResponse<WordTemplatePayload>

    @f_2("/wps/template/list")
    suspend fun getExcelTemplateList(@t_2("type") type: String = "excel"): TemplateApiResponse<ExcelTemplatePayload>

    @f_2("/wps/template/list")
    suspend fun getPptTemplateList(@t_2("type") type: String = "ppt"): TemplateApiResponse<PptTemplatePayload>

    /**
     * All three values are required strings; userId ties the new document to its owner.
     */
    @o("/wps/template/create-doc")
    suspend fun createTemplateDoc(
        @t_2("ossKey") ossKey: String,
        @t_2("docName") docName: String,
        @t_2("userId") userId: String
    ): BaseBean<DocDetail>

    @f_2("/wps/doc/list")
    suspend fun getDocList(
        @t_2("userId") userId: String
    ): BaseBean<List<UserDoc>>

    @f_2("/wps/doc/open")
    suspend fun openDoc(
        @t_2("fileId") fileId: Long,
        @t_2("userId") userId: String
    ): BaseBean<DocDetail>

    @o("/wps/doc/create")
    suspend fun createDoc(
        @t_2("name") name: String,
        @t_2("fileType") fileType: String,
        @t_2("userId") userId: String,
    ): BaseBean<DocDetail>

    /**
     * The request object is sent whole. The reply payload is typed Any, so callers should only
     * check the status.
     */
    @o("/wps/doc/delete")
    suspend fun deleteDoc(
        @a_2 request: DeleteRequest
    ): BaseBean<Any>
}

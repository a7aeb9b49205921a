/*
 * Retrofit interface for the document backend. All four template calls hit the same list endpoint
 * and differ only in the type query parameter and the payload type they deserialize. The remaining
 * calls create, list, open and delete user documents. Every call is a suspend function, so callers
 * must run it inside a coroutine.
 */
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DocApi {
    /**
     * Sends no type parameter; the response is wrapped in TemplateWrap.
     */
    @GET("/wps/template/list")
    suspend fun getAllTemplateList(): TemplateApiResponse<TemplateWrap>

    @GET("/wps/template/list")
    suspend fun getWordTemplateList(@Query("type") type: String = "word"): TemplateApiResponse<WordTemplatePayload>

    @GET("/wps/template/list")
    suspend fun getExcelTemplateList(@Query("type") type: String = "excel"): TemplateApiResponse<ExcelTemplatePayload>

    @GET("/wps/template/list")
    suspend fun getPptTemplateList(@Query("type") type: String = "ppt"): TemplateApiResponse<PptTemplatePayload>

    /**
     * All arguments travel as query parameters even though this is a POST.
     */
    @POST("/wps/template/create-doc")
    suspend fun createTemplateDoc(
        @Query("ossKey") ossKey: String,
        @Query("docName") docName: String,
        @Query("userId") userId: String
    ): BaseBean<DocDetail>

    @GET("/wps/doc/list")
    suspend fun getDocList(
        @Query("userId") userId: String
    ): BaseBean<List<UserDoc>>

    @GET("/wps/doc/open")
    suspend fun openDoc(
        @Query("fileId") fileId: Long,
        @Query("userId") userId: String
    ): BaseBean<DocDetail>

    @POST("/wps/doc/create")
    suspend fun createDoc(
        @Query("name") name: String,
        @Query("fileType") fileType: String,
        @Query("userId") userId: String,
    ): BaseBean<DocDetail>

    /**
     * Only delete sends a request body; its result payload is typed Any.
     */
    @POST("/wps/doc/delete")
    suspend fun deleteDoc(
        @Body request: DeleteRequest
    ): BaseBean<Any>
}

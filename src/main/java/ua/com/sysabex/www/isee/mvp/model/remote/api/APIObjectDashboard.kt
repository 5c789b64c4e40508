/*
 * Requests dashboard figures for one object over a date range from the ObjectGetDashboard_20
 * endpoint. A lazily built shared instance wraps the Retrofit interface made by ServiceGenerator.
 * getObjectDashboard assembles a form-style text, turns it into a body through
 * NetworkUtil.createRequestBody and POSTs it, returning an RxJava Observable of
 * ObjectGetDashboardResponse.
 */
package ua.com.sysabex.www.isee.mvp.model.remote.api

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetDashboard_20.ObjectGetDashboardResponse
import ua.com.sysabex.www.isee.mvp.model.remote.ServiceGenerator
import ua.com.sysabex.www.isee.utils.networking.NetworkUtil
import ua.com.sysabex.www.isee.utils.security.SHA256

class APIObjectDashboard(val api: IObjectDashboardAPI) {

    companion object {
        @Volatile private var instance: APIObjectDashboard? = null

        fun getInstance(): APIObjectDashboard {
                return instance ?: synchronized(this) {
                    instance ?: APIObjectDashboard(ServiceGenerator.generate(IObjectDashboardAPI::class.java)).also { instance = it }
                }
        }
    }

    interface IObjectDashboardAPI {
        @POST("ObjectGetDashboard_20")
        fun getObjectDashboard(@Body body: RequestBody): Observable<ObjectGetDashboardResponse>
    }

    fun getObjectDashboard(login:String, pass:String, objID:Int, startDate:String,finishDate: String)
            : Observable<ObjectGetDashboardResponse>
    {
        // For example, objID 7 with dates d1 and d2 ends in "&objid=7&date1=d1&date2=d2".
        val jsonRequest: StringBuilder = java.lang.StringBuilder().apply {
            append('"')                                     //first char is '"'
            append("login=")
            append("$login")
            append("&pass=")
            // Only the password goes through SHA256.encrypt; login and dates are inserted as
            // given.
            append("${SHA256.encrypt(pass)}")
            append("&objid=")
            append("${objID}")
            append("&date1=")
            append("${startDate}")
            append("&date2=")
            append("${finishDate}")
        }

        return api.getObjectDashboard(NetworkUtil.createRequestBody(jsonRequest))
    }
}

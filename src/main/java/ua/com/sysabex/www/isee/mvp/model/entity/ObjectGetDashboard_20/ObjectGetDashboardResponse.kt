/*
 * Holds the ObjectGetDashboard_20 reply; Gson fills res from the "res" JSON key with Dashboard
 * records, and the class extends BaseResponse20.
 */
package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetDashboard_20

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import ua.com.sysabex.www.isee.mvp.model.entity.BaseResponse20

class ObjectGetDashboardResponse(
    @SerializedName("res")
    val res: ArrayList<Dashboard>? = arrayListOf()) : BaseResponse20()

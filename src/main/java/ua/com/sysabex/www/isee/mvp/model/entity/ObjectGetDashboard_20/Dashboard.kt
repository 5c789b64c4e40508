package ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetDashboard_20

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin also generates a no-arg constructor, and Gson keeps these
 * defaults for missing keys.
 */
data class Dashboard(
    @SerializedName("Distance")
    val distance: Int=0, //пробег
    @SerializedName("SpeedAver")
    val speedAver: Int=0, //средняя скорость
    @SerializedName("SpeedMax")
    val speedMax: Int=0, //максимальная скорость
    @SerializedName("SpeedOver")
    val speedOver: Int=0, //количество превышений скорости
    @SerializedName("Violations")
    val violations: Int=0 ,//количество нарушений безопасности
    @SerializedName("fuel")
    val fuel: Double=0.0 //топливо
)

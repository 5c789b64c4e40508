/*
 * View contract through which a screen receives dashboard data.
 */
package ua.com.sysabex.www.isee.mvp.view.interfaces

import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetDashboard_20.Dashboard

interface IDashboardView : IBaseView {
    /**
     * Implementations must also handle a null dashboard.
     */
    fun showResult(data : Dashboard?)
}

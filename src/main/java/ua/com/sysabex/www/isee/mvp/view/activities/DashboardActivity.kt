/*
 * Shows statistics for one object over a date range and asks the presenter again each time the
 * range changes. onCreate reads the object id, wires both date fields to date pickers and calls
 * setDate. setDate prints the dates and, when the range is valid, shows progress and requests
 * data; the reply comes through showResult, which hides progress and either fills the values panel
 * or shows the no-data text. A picker choice replaces only the date part of fromDate or toDate, so
 * their times of day stay as first set.
 */
package ua.com.sysabex.www.isee.mvp.view.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ua.com.sysabex.www.isee.R
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGetDashboard_20.Dashboard
import ua.com.sysabex.www.isee.mvp.presenter.DashboardPresenter
import ua.com.sysabex.www.isee.mvp.view.interfaces.IDashboardView

class DashboardActivity: BaseActivity(), IDashboardView {

    @Inject lateinit var presenter: DashboardPresenter
    /**
     * Read from the "objID" extra, and left at 0 when that extra is missing.
     */
    private var objID: Int = 0
    private val dateFormat: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
    /**
     * The default range is the whole of yesterday: from 00:00:00.000 to 23:59:59.999, since the
     * last argument of withTime is milliseconds.
     */
    private var fromDate: DateTime = DateTime.now().withTimeAtStartOfDay().minusDays(1)
    private var toDate: DateTime = DateTime.now().withTime(23,59,59,999).minusDays(1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        setUpToolbar(findViewById(R.id.toolbar), getString(R.string.statistics))

        objID = intent.getIntExtra("objID", 0)

        setUpListeners()

        setDate()
    }

    /**
     * A null result hides the whole values panel and shows the no-data text, so no stale numbers
     * remain visible.
     */
    override fun showResult(data: Dashboard?) {
        hideProgress()

        if (data != null){
            findViewById<ConstraintLayout>(R.id.clData).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNoData).visibility = View.GONE

            // Takes the locale's number format and swaps only its grouping separator for a space,
            // so a distance of 12345 prints as "12 345" while the locale's decimal mark is kept.
            val format: DecimalFormat = NumberFormat.getInstance() as DecimalFormat
            var symbols: DecimalFormatSymbols = format.decimalFormatSymbols
            symbols.groupingSeparator = ' '
            format.decimalFormatSymbols = symbols

            findViewById<TextView>(R.id.tvMileageValue).text = getString(R.string.dist_km, format.format(data.distance))
            findViewById<TextView>(R.id.tvAvSpeedValue).text = getString(R.string.speed, data.speedAver)
            findViewById<TextView>(R.id.tvTopSpeedValue).text = getString(R.string.speed,data.speedMax)
            findViewById<TextView>(R.id.tvFuelValue).text = getString(R.string.fuel,data.fuel)
            findViewById<TextView>(R.id.tvViolationsValue).text = data.violations.toString()
            findViewById<TextView>(R.id.tvSpeedingValue).text = data.speedOver.toString()
        }
        else{
            findViewById<ConstraintLayout>(R.id.clData).visibility = View.GONE
            findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
        }
    }

    private fun setUpListeners() {
        findViewById<TextInputEditText>(R.id.etDateFrom).setOnClickListener {
            showDatePicker(true, fromDate)
        }
        findViewById<TextInputEditText>(R.id.etDateTo).setOnClickListener {
            showDatePicker(false, toDate)
        }
    }

    private fun showDatePicker(from: Boolean, dateTime: DateTime) {
        // DatePickerDialog months are zero-based, Joda months start at 1
        val picker = DatePickerDialog(this,
            SimpleDatePicker(from),
            dateTime.year,
            dateTime.monthOfYear - 1,
            dateTime.dayOfMonth
        )
        // Yesterday, at the current time of day, is the latest date that can be picked, which
        // matches the default range ending yesterday.
        picker.datePicker.maxDate = DateTime.now().minusDays(1).millis
        picker.show()
    }

    private inner class SimpleDatePicker(val from: Boolean): DatePickerDialog.OnDateSetListener{
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            if (from)
                // The picker month is zero-based, so +1 turns it back into a Joda month; withDate
                // keeps the time of day, so fromDate stays at midnight and toDate at 23:59:59.999.
                fromDate = fromDate.withDate(year, month+1, dayOfMonth)
            else
                toDate = toDate.withDate(year, month+1, dayOfMonth)

            // Any confirmed pick, even one that leaves the date unchanged, rewrites both fields
            // and can start a new request.
            setDate()
        }
    }

    private fun setDate(){
        findViewById<TextInputEditText>(R.id.etDateFrom).setText(dateFormat.print(fromDate))
        findViewById<TextInputEditText>(R.id.etDateTo).setText(dateFormat.print(toDate))

        // An inverted range only flags the To field and sends no request, so the earlier results
        // stay on screen until the range is valid again.
        if (toDate.isBefore(fromDate))
            findViewById<TextInputLayout>(R.id.dateTo).error = getString(R.string.date_error)
        else{
            findViewById<TextInputLayout>(R.id.dateTo).error = null

            showProgress()
            presenter.getDashboard(objID, fromDate, toDate)
        }
    }

}

/*
 * Lets the user edit the value of a Setting that arrives in the launching Intent under "setting",
 * and hands the edited Setting back as the result. Each text change is written straight into that
 * Setting. Pressing back puts the object into a result Intent with RESULT_OK, so a back press
 * reports RESULT_OK even when nothing was edited.
 */
package ua.com.sysabex.www.isee.mvp.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ua.com.sysabex.www.isee.R
import ua.com.sysabex.www.isee.mvp.model.entity.Start_20.Setting

class ChangeSettingActivity: BaseActivity() {

    private lateinit var setting: Setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_setting)

        // The !! makes the screen throw at start when the caller put no Setting under the
        // "setting" key, which is also the key onBackPressed returns it under.
        setting = intent.getParcelableExtra("setting")!!

        setUpToolbar(findViewById(R.id.toolbar), getString(R.string.distance))

        val input = findViewById<TextInputLayout>(R.id.tlSetting)
        input.hint = getString(R.string.distance_hint)

        val value = findViewById<TextInputEditText>(R.id.etSetting)
        value.setText(setting.value)
        value.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                setting.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("setting", setting)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}

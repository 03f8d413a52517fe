/*
 * Base activity that fixes the setup order: after the platform onCreate, it calls initUI, then
 * initObserve, then initData, which subclasses supply.
 */
package ivcs

import android.os.Bundle
import app.log.AppLogger
import com.huawei.businessui.baseui.activity.BaseActivity

abstract class BaseUiActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initObserve()
        initData()
    }

    override fun onResume() {
        super.onResume()
        AppLogger.setResumed( this, false)
    }

    abstract fun initUI()

    abstract fun initObserve()

    abstract fun initData()
}

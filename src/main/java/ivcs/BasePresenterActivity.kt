/*
 * Base activity that gets its presenter from loadPresenter, gives it the lifecycle and this view,
 * and drops it after destroy.
 */
package ivcs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.BaseView
import app.common.IPresenter
import app.log.AppLogger

abstract class BasePresenterActivity<P : IPresenter?> : BaseUiActivity(), BaseView {
  var presenter: P? = null
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    presenter = loadPresenter()
    if (presenter != null) presenter!!.setLifecycle(lifecycle)
    if (presenter != null) presenter!!.setView(this)
    // The presenter is attached before super.onCreate, so the initUI, initObserve and initData
    // hooks already see it.
    super.onCreate(savedInstanceState)
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter = null
  }

  override fun onResume() {
    super.onResume()
    // Runs after the base class sets false, so true is the value left.
    AppLogger.setResumed( this, true)
  }

  override fun initObserve() {}
  override fun initData() {}
  override fun getActivity(): AppCompatActivity {
    return this
  }

  abstract fun loadPresenter(): P

  open fun refreshView() {}
}

/*
 * Lets the user pick a birthday on a wheel date picker, shows it as text, and passes that text on
 * to the phone-code step. initUI wires the back, previous and next actions, starts the picker at
 * today's date, and refreshes the text on every change. The next action reads the displayed text
 * rather than the picker and stores it under param_birthday in a new phone-code fragment, which
 * RegisterActivity then adds. The presenter does nothing.
 */
package com.huawei.ias.business.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.huawei.ias.business.base.IASBaseFragment
import com.huawei.ias.business.register.activity.RegisterActivity
import com.huawei.ias.widget.wheelview.WheelDatePicker
import ivcs.IasFragmentRegisterBirthdayBinding
import app.common.EmptyMarker
import app.common.IPresenter
import java.util.Calendar

class RegisterBirthdayFragment : IASBaseFragment<IPresenter, IasFragmentRegisterBirthdayBinding>() {

  override fun loadPresenter(): IPresenter {
    return object : IPresenter {
      override fun setView(view: EmptyMarker) {
      }

      override fun setLifecycle(lifecycle: Lifecycle) {
      }
    }
  }

  override fun onGetViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): IasFragmentRegisterBirthdayBinding {
    return IasFragmentRegisterBirthdayBinding.inflate(layoutInflater, container, false)
  }

  override fun initUI() {
    // With no binding, nothing is wired and the picker is not built.
    val binding = binding ?: return
    binding.titleBar.setOnBackBtnClickListener(RegisterBirthdayClickListener(this, 0))
    binding.bottomActionLayout.setPreActionListener(RegisterBirthdayClickListener(this, 1))
    binding.bottomActionLayout.setNextActionListener { view ->
      addPhoneCodeFragment(this@RegisterBirthdayFragment, binding, view)
    }
    val wheelDatePicker = WheelDatePicker(binding.layoutWheel)
    val calendar = Calendar.getInstance()
    // Calendar.MONTH is zero-based, so in March the value 2 is passed to the picker unchanged.
    wheelDatePicker.setDate(
      calendar[Calendar.YEAR],
      calendar[Calendar.MONTH],
      calendar[Calendar.DAY_OF_MONTH]
    )
    wheelDatePicker.setCyclic(true)
    wheelDatePicker.setIndicatorVisible(true)
    wheelDatePicker.setOnDateChangedListener {
      updateDateText(wheelDatePicker, binding)
    }
    // The first call fills the text with the start date before any change event fires.
    updateDateText(wheelDatePicker, binding)
  }

  private fun closeActivity(fragment: RegisterBirthdayFragment, view: View) {
    fragment.activity?.finish()
  }

  fun onCloseClicked(view: View) = closeActivity(this@RegisterBirthdayFragment, view)

  private fun removeCurrentFragment(fragment: RegisterBirthdayFragment, view: View) {
    (fragment.activity as? RegisterActivity)?.removeFragment()
  }

  fun onPreClicked(view: View) = removeCurrentFragment(this@RegisterBirthdayFragment, view)

  private fun addPhoneCodeFragment(
    fragment: RegisterBirthdayFragment,
    binding: IasFragmentRegisterBirthdayBinding,
    view: View
  ) {
    // When hosted by any other activity, the next action does nothing.
    if (fragment.activity is RegisterActivity) {
      val phoneCodeFragment = RegisterPhoneCodeFragment()
      // The bundle is filled and attached to the new fragment
      phoneCodeFragment.arguments = Bundle().apply {
        putString(
          "param_birthday",
          binding.tvSelectDate.text.toString()
        )
      }
      (fragment.activity as RegisterActivity).addFragment(phoneCodeFragment)
    }
  }

  private fun updateDateText(wheelTime: WheelDatePicker, binding: IasFragmentRegisterBirthdayBinding) {
    showPickedDate(wheelTime, binding)
  }

  private fun showPickedDate(wheelTime: WheelDatePicker, binding: IasFragmentRegisterBirthdayBinding) =
    onDatePicked(wheelTime, binding)

  companion object {
    /** Shows the picker's date in the binding's date text (also MultiCallbackAdapter's date refresh). */
    @JvmStatic
    fun onDatePicked(wheelTime: WheelDatePicker, binding: IasFragmentRegisterBirthdayBinding) {
      val date = wheelTime.getDate()
      // Values are printed without padding, so a date of [2000, 1, 9] becomes "2000年1月9日".
      val text: String =
        date[0].toString() + "年" + date[1].toString() + "月" + date[2].toString() + "日"
      binding.tvSelectDate.text = text
    }
  }
}

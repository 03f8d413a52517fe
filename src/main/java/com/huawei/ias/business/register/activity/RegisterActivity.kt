/*
 * Shows the registration steps as a stack of fragments in one container, with only the newest step
 * visible. initUI must run first, because it sets up the fragment manager and the list that
 * addFragment and removeFragment share. That list mirrors the container's stack, and its last
 * entry is the step on screen.
 */
package com.huawei.ias.business.register.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import viewbinding.viewBinding
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.register.contact.IRegisterContact.IPresenterRegister
import com.huawei.ias.business.register.contact.IRegisterContact.IViewRegister
import com.huawei.ias.business.register.fragment.RegisterPrivacyFragment
import com.huawei.ias.business.register.presenter.RegisterPresenter
import com.velleria.sdk.R
import ivcs.IasActivityRegisterBinding

class RegisterActivity : IASBaseActivity<IPresenterRegister>(), IViewRegister {
    private lateinit var fragmentList: ArrayList<Fragment>
    private lateinit var fragmentManager: FragmentManager
    private val binding: IasActivityRegisterBinding by viewBinding(IasActivityRegisterBinding::inflate)
    override fun loadPresenter(): IPresenterRegister {
        return RegisterPresenter()
    }

    /**
     * 初始化UI
     */
    override fun initUI() {
        fragmentManager = supportFragmentManager
        fragmentList = arrayListOf()
        // Touch the lazy binding so it is created before the first fragment is added
        binding
        // After the activity is recreated, the fragment manager has already re-attached its
        // fragments, so only the list is refilled and no second privacy step is added.
        val restored = fragmentManager.fragments.filter { it.id == R.id.fragment_container }
        if (restored.isEmpty()) {
            addFragment(RegisterPrivacyFragment())
        } else {
            fragmentList.addAll(restored)
        }
    }

    fun addFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().apply {
            // Every earlier step is hidden, so only the fragment added here stays visible.
            for (fg in fragmentList) {
                hide(fg)
            }
            fragmentList.add(fragment)
            add(R.id.fragment_container, fragment)
            commit()
        }
    }

    fun removeFragment() {
        // With one or no entries nothing happens, so the first step is never removed; with three,
        // index 2 is removed and index 1 shown.
        if(fragmentList.size > 1) {
            val fg = fragmentList.removeAt(fragmentList.size - 1)
            fragmentManager.beginTransaction().apply {
                remove(fg)
                show(fragmentList[fragmentList.size - 1])
                commit()
            }
        }
    }
}

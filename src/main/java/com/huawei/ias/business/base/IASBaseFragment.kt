/*
 * Gives every account fragment the same view lifecycle. onCreateView asks the subclass for its
 * binding and keeps it, and onViewCreated then calls initUI. onDestroyView closes the loading
 * dialog and any registered bottom dialog before dropping the binding. Subclasses supply
 * onGetViewBinding and initUI, and presenters drive loading and toasts through IIASFragmentView.
 */
package com.huawei.ias.business.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import app.common.BottomCommonDialog
import app.common.IPresenter
import com.huawei.businessui.kotlinbaseui.core.mvp.fragment.BaseSupportFragment
import com.huawei.ias.business.base.mvp.IIASFragmentView
import com.huawei.ias.business.dialog.IASLoadingDialog

/**
 * Base fragment of the account screens: a presenter, a view binding that lives as long as the
 * fragment's view, a loading dialog and toasts.
 */
abstract class IASBaseFragment<P : IPresenter, VB : ViewBinding> : BaseSupportFragment<P>(), IIASFragmentView {
    /**
     * Non-null only from onCreateView until the end of onDestroyView; callbacks that may run after
     * the view is gone must treat it as nullable.
     */
    var binding: VB? = null
        private set

    private var iasLoadingDialog: IASLoadingDialog? = null

    /** The bottom dialog the screen shows; it goes when the view does. */
    private var commonDialog: BottomCommonDialog? = null

    abstract fun onGetViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initUI()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = onGetViewBinding(inflater, container)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs after the binding is stored, so subclasses can rely on it there.
        initUI()
    }

    fun setCommonDialog(dialog: BottomCommonDialog) {
        commonDialog = dialog
    }

    override fun onDestroyView() {
        dismissLoading()
        // Only a dialog registered through setCommonDialog is dismissed here. The reference is
        // then cleared, so the next view starts with none.
        commonDialog?.getAlertDialog()?.takeIf { it.isShowing }?.dismiss()
        commonDialog = null
        super.onDestroyView()
        // Cleared last, after super, so the base class's onDestroyView can still reach the views.
        binding = null
    }

    override fun showLoading() {
        // The dialog is created on first use with the host activity and kept across view
        // recreation. requireActivity throws IllegalStateException when the fragment is not
        // attached.
        val dialog = iasLoadingDialog ?: IASLoadingDialog(requireActivity()).also { iasLoadingDialog = it }
        dialog.showLoadingWithoutMsg()
    }

    override fun dismissLoading() {
        // Does nothing if loading was never shown.
        iasLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun toast(msg: String, isSuccess: Boolean) {
        // requireContext throws IllegalStateException when the fragment is detached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Binds no view model. It only exposes the email field and forwards reset-button clicks to
 * whichever listener is set.
 */
package com.tortevo.mobile.databinding

import android.databinding.DataBindingComponent
import android.view.View
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.forgot_pass.view.IForgotPassView

class ActivityForgotPassBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<Any, IForgotPassView.ActionsListener>(bindingComponent, root) {

    @JvmField
    val etEmail: EditText = root.findViewById(R.id.et_email)

    init {
        // A click before a listener is set does nothing.
        root.findViewById<View>(R.id.btn_reset).setOnClickListener { actionsListener?.onResetClicked() }
    }

    override fun bind() {}
}

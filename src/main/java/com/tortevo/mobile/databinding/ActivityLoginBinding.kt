/*
 * Connects the login layout to a LoginViewModel and an ILoginActionsListener. The constructor
 * wires the clickable views once, and the listener is read at click time, so it can be set or
 * swapped later. bind() copies titles, caps mode and visibilities from the model and rebuilds the
 * login suggestions. The two input fields are public for Java callers.
 */
package com.tortevo.mobile.databinding

import android.databinding.DataBindingComponent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.login.view.ILoginActionsListener
import com.tortevo.mobile.login.view.LoginViewModel

class ActivityLoginBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<LoginViewModel, ILoginActionsListener>(bindingComponent, root) {

    @JvmField
    val etLogin: AutoCompleteTextView = root.findViewById(R.id.et_login)
    @JvmField
    val etPassword: EditText = root.findViewById(R.id.et_password)
    private val tvLoginTitle: TextView = root.findViewById(R.id.tv_login_title)
    private val tvPasswordTitle: TextView = root.findViewById(R.id.tv_password_title)
    private val tvForgotPassword: TextView = root.findViewById(R.id.tv_forgot_password)
    private val tvLocateUser: View = root.findViewById(R.id.tv_locate_user)
    private val btnLocateUser: View = root.findViewById(R.id.btn_locate_user)
    private val btnSignUp: View = root.findViewById(R.id.btn_sign_up)

    init {
        root.findViewById<View>(R.id.btn_login).setOnClickListener { actionsListener?.onLoginClicked() }
        tvForgotPassword.setOnClickListener { actionsListener?.onForgotPasswordClicked() }
        // The locate-user link and button trigger the same action, and the model decides which of
        // them is visible.
        tvLocateUser.setOnClickListener { actionsListener?.onLocateUserClicked() }
        btnLocateUser.setOnClickListener { actionsListener?.onLocateUserClicked() }
    }

    override fun bind() {
        val model = viewModel ?: return
        tvLoginTitle.setText(model.xidOrEmailTitle)
        tvPasswordTitle.setText(model.passTitle)
        etPassword.isAllCaps = model.isPassAllCaps
        tvForgotPassword.setText(model.forgotPassButtonText)
        // hide* flags are inverted and show* flags are used as given. Hidden views become GONE, so
        // they free their space.
        tvForgotPassword.visibility = visibleIf(!model.hideForgotPasswordLink)
        tvLocateUser.visibility = visibleIf(model.showLocateUserLink)
        btnLocateUser.visibility = visibleIf(model.showLocateUserButton)
        btnSignUp.visibility = visibleIf(!model.hideSignUpButton)
        // Each bind sets a new adapter, replacing the previous suggestions.
        etLogin.setAdapter(ArrayAdapter(root.context, android.R.layout.simple_dropdown_item_1line, model.autocompleteData))
    }
}

/**
 * Shared by the bindings in this package: true gives VISIBLE, false gives GONE rather than
 * INVISIBLE.
 */
internal fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

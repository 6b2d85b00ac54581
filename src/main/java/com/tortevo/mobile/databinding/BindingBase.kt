package com.tortevo.mobile.databinding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.view.View
import com.tortevo.mobile.BR

/**
 * What every binding of this app shares: the viewModel and actionsListener variables; bind()
 * puts them on the views.
 */
abstract class BindingBase<VM, L>(bindingComponent: DataBindingComponent?, root: View) : ViewDataBinding(bindingComponent, root, 0) {

    protected var viewModel: VM? = null
    protected var actionsListener: L? = null
    private var dirty = true

    init {
        setRootTag(root)
    }

    protected abstract fun bind()

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> viewModel = value as VM?
            BR.actionsListener -> actionsListener = value as L?
            else -> return false
        }
        invalidateAll()
        return true
    }

    override fun executeBindings() {
        dirty = false
        bind()
    }
}

/**
 * A layout whose views the code fills itself: it binds no variables.
 */
open class PlainBinding(bindingComponent: DataBindingComponent?, root: View) : BindingBase<Any, Any>(bindingComponent, root) {
    override fun bind() {}
}

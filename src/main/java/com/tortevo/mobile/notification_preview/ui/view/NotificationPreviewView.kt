/*
 * Renders the notification preview layout through data binding. It hides the go-to button when the
 * views are created. On each displayData with a model, it loads the notification icon with a
 * default fallback, sets the button label and shows the button. A global layout listener then
 * shrinks the label by ten percent per layout pass until it fits on one line, and removes itself.
 */
package com.tortevo.mobile.notification_preview.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.NotificationUtils
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel
import javax.inject.Inject

@ScreenScope
class NotificationPreviewView @Inject constructor() : DataBindingView<ActivityNotificationPreviewBinding, NotificationPreviewViewModel, INotificationPreviewActionListener>(
    R.layout.activity_notification_preview), INotificationPreviewView {

    override fun initViewComponents(context: Context, parent: ViewGroup, attachToRoot: Boolean) {
        super.initViewComponents(context, parent, attachToRoot)
        // The button stays hidden until displayData receives a non-null model.
        rootView.findViewById<TortevoButton>(R.id.btn_go_to_app_from_notification_preview_screen).visibility = View.GONE
    }

    override fun displayData(data: NotificationPreviewViewModel?) {
        super.displayData(data)
        data?.let {
            // The placeholder and the error image are both the default notification icon, so a
            // pending or failed load still shows it.
            PicassoUtils.with(viewContext)
                .load(NotificationUtils.getNotificationIconPath(it.iconUrl, viewContext))
                .placeholder(R.drawable.ic_nc_default)
                .error(R.drawable.ic_nc_default)
                .into(this.binding.iconNotificationPreview)
            val btn = rootView.findViewById<TortevoButton>(R.id.btn_go_to_app_from_notification_preview_screen)
            btn.setText(data.buttonText)
            val vto = btn.viewTreeObserver
            // A new listener is added on every displayData call that has data.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (textDoesNotFitToButton(btn)) {
                        // shrink the text until it fits on a single line
                        val textSize = btn.textSize.toInt()
                        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, (textSize * 0.9).toFloat())
                        btn.requestLayout()
                    } else {
                        // The observer captured earlier may no longer be alive, for example after
                        // the view is reattached; in that case the button's current observer is
                        // used for removal.
                        if (vto.isAlive) {
                            vto.removeOnGlobalLayoutListener(this)
                        } else {
                            btn.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            })
            // Shown right away, so the text may still shrink after the button becomes visible.
            btn.visibility = View.VISIBLE
        }
    }

    internal fun textDoesNotFitToButton(btn: TortevoButton): Boolean {
        // More than one laid-out line counts as not fitting; lineCount reflects the most recent
        // layout pass.
        return btn.lineCount > 1
    }
}

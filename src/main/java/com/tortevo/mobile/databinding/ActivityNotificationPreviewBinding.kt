/*
 * Shows a notification's title, message and date from its view model and forwards the go-to-app
 * button to the listener. bind() never touches the public icon view, so its image stays as the
 * layout or the caller sets it.
 */
package com.tortevo.mobile.databinding

import android.databinding.DataBindingComponent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel

class ActivityNotificationPreviewBinding(bindingComponent: DataBindingComponent?, root: View) :
    BindingBase<NotificationPreviewViewModel, INotificationPreviewActionListener>(bindingComponent, root) {

    val iconNotificationPreview: ImageView = root.findViewById(R.id.icon_notification_preview)
    private val tvNotificationTitle: TextView = root.findViewById(R.id.tv_notification_title)
    private val tvNotificationMessage: TextView = root.findViewById(R.id.tv_notification_message)
    private val tvNotificationDate: TextView = root.findViewById(R.id.tv_notification_date)

    /**
     * The listener is looked up on each click, so a click before one is set does nothing.
     */
    init {
        root.findViewById<View>(R.id.btn_go_to_app_from_notification_preview_screen)
            .setOnClickListener { actionsListener?.onButtonClicked() }
    }

    override fun bind() {
        // Without a view model, the three texts keep their previous values.
        val model = viewModel ?: return
        tvNotificationTitle.text = model.titleText
        tvNotificationMessage.text = model.messageText
        tvNotificationDate.text = model.dateText
    }
}

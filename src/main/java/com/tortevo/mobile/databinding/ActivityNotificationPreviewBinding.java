package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton;
import com.tortevo.mobile.notification_preview.listener.INotificationPreviewActionListener;
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel;

public class ActivityNotificationPreviewBinding
        extends BindingBase<NotificationPreviewViewModel, INotificationPreviewActionListener> {

    public final ImageView iconNotificationPreview;
    public final TextView tvNotificationTitle;
    public final TextView tvNotificationMessage;
    public final TextView tvNotificationDate;
    public final TortevoButton btnGoToAppFromNotificationPreviewScreen;

    public ActivityNotificationPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        iconNotificationPreview = root.findViewById(R.id.icon_notification_preview);
        tvNotificationTitle = root.findViewById(R.id.tv_notification_title);
        tvNotificationMessage = root.findViewById(R.id.tv_notification_message);
        tvNotificationDate = root.findViewById(R.id.tv_notification_date);
        btnGoToAppFromNotificationPreviewScreen = root.findViewById(R.id.btn_go_to_app_from_notification_preview_screen);
        btnGoToAppFromNotificationPreviewScreen.setOnClickListener(v -> {
            if (actionsListener != null) {
                actionsListener.onButtonClicked();
            }
        });
    }

    @Override
    protected void bind() {
        if (viewModel != null) {
            tvNotificationTitle.setText(viewModel.getTitleText());
            tvNotificationMessage.setText(viewModel.getMessageText());
            tvNotificationDate.setText(viewModel.getDateText());
        }
    }
}

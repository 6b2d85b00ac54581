/*
 * The constructor wires every provider once. DoubleCheck makes each wrapped provider create its
 * object on the first get and return that same object afterwards. The view the activity receives
 * is therefore the one handed to the adapter, and the activity's presenter is built around that
 * adapter. The module factories take the screen's navigation and arguments from the module, while
 * the features use case and the analytics tracker come from the application component on demand.
 */
package com.tortevo.mobile.notification_preview.di;

import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector;
import com.tortevo.mobile.inject.components.ApplicationComponent;
import com.tortevo.mobile.notification_preview.NotificationPreviewActivity;
import com.tortevo.mobile.notification_preview.presenter.NotificationPreviewPresenter;
import com.tortevo.mobile.notification_preview.presenter.NotificationPreviewPresenter_Factory;
import com.tortevo.mobile.notification_preview.ui.adapter.NotificationPreviewConvertAdapter;
import com.tortevo.mobile.notification_preview.ui.view.NotificationPreviewView;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Hand-written in the form Dagger generates: the view, adapter and presenter are screen-scoped;
 * the rest comes from the module and the application component.
 */
public final class DaggerNotificationPreviewComponent implements NotificationPreviewComponent {

    private final Provider<NotificationPreviewView> viewProvider;
    private final Provider<NotificationPreviewPresenter> presenterProvider;

    private DaggerNotificationPreviewComponent(NotificationPreviewModule module, ApplicationComponent applicationComponent) {
        // Assigned before the adapter provider, whose lambda reads it.
        viewProvider = DoubleCheck.provider(NotificationPreviewView::new);
        // Builds the adapter lazily around the single view and the application context.
        Provider<NotificationPreviewConvertAdapter> adapterProvider = DoubleCheck.provider(
                () -> new NotificationPreviewConvertAdapter(viewProvider.get(), applicationComponent.context()));
        // The presenter's arguments are listed in the order its factory expects.
        presenterProvider = DoubleCheck.provider(NotificationPreviewPresenter_Factory.create(
                NotificationPreviewModule_ProvideNavigationFactory.create(module),
                NotificationPreviewModule_ProvideArgumentsFactory.create(module),
                applicationComponent::featuresUseCase,
                NotificationPreviewModule_ProvideConvertAdapterFactory.create(module, adapterProvider),
                applicationComponent::analyticsTracker));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NotificationPreviewActivity activity) {
        // Repeated injection hands the same view and presenter to each activity.
        MVPActivityBase_MembersInjector.inject(activity, viewProvider.get(), presenterProvider.get());
    }

    public static final class Builder {

        private NotificationPreviewModule notificationPreviewModule;
        private ApplicationComponent applicationComponent;

        public Builder notificationPreviewModule(NotificationPreviewModule module) {
            this.notificationPreviewModule = module;
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * Neither value is checked here, so both setters must be called before build.
         */
        public NotificationPreviewComponent build() {
            return new DaggerNotificationPreviewComponent(notificationPreviewModule, applicationComponent);
        }
    }
}

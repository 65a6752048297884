/*
 * Callbacks through which the error list presenter opens a detail screen, shows the loaded list or
 * shows the empty state.
 */
package com.bosch.tt.pandroid.presentation.error;

import com.bosch.tt.pandroid.business.container.ServiceError;
import com.bosch.tt.pandroid.presentation.BaseView;

import java.util.List;

public interface ErrorMessagesView extends BaseView {
    void showErrorDetail(ServiceError selectedError);

    void showErrorList(List<ServiceError> errorList);

    void showNoErrorsLayout();
}

/*
 * Screen calls the FAQ presenter makes to show the question list or one answer.
 */
package com.bosch.tt.pandroid.presentation.faq;

import com.bosch.tt.pandroid.presentation.BaseView;

public interface FaqView extends BaseView {
    void showDetailScreen(int position);
    void showInitialInformation();
}

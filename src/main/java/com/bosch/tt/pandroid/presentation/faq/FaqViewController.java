package com.bosch.tt.pandroid.presentation.faq;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.bosch.tt.pandroid.R;
import com.bosch.tt.pandroid.business.container.InformationItem;
import com.bosch.tt.pandroid.presentation.TextFragment;
import com.bosch.tt.pandroid.presentation.TextListFragment;
import com.bosch.tt.pandroid.presentation.networklistener.NetworkListenerViewController;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppLogger;

/**
 Frequent Questions screen. User can find some questions about the app.
 */
public class FaqViewController extends NetworkListenerViewController
        implements FaqView, TextListFragment.TextListFragmentListener {

    /**
     * Created in every onCreate, as onDestroy and handleClick use it.
     */
    public FaqPresenter presenter;
    public List<InformationItem> faqItems;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLogger.log.info("Creating FAQ Activity");
        setContentView(R.layout.activity_faq_layout);
        configureToolbar(this.getString(R.string.app_option_faq));

        presenter = new FaqPresenter();
        presenter.attachView(this);
        // On a fresh start, this adds the list fragment. A recreated activity gets it back from the
        // fragment manager and only needs the items again.
        if (savedInstanceState == null) {
            presenter.onLoadInitialInformation();

        } else {
            faqItems = getFaqMenuOptions();
        }
    }
    @Override
    public void onBackPressed() {
        // Back first pops any pushed detail entry and only leaves the activity when the stack is
        // empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showInitialInformation(){

        TextListFragment fragment = new TextListFragment();

        Bundle arguments = new Bundle();

        // Kept in a field so that showDetailScreen can resolve the selected position against the
        // same list.
        faqItems = getFaqMenuOptions();

        // The arguments are keyed by the fragment's simple class name, so the reading side has to
        // use that same key.
        arguments.putParcelableArray(TextListFragment.class.getSimpleName(), faqItems.toArray(new InformationItem[faqItems.size()]));
        fragment.setArguments(arguments);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(R.id.fragment_container, fragment);


        fragmentTransaction.commit();
    }

    @Override
    public void showDetailScreen(int position){
        TextFragment fragment = new TextFragment();

        Bundle arguments = new Bundle();
        // The position must lie within 0..faqItems.size()-1, otherwise get throws
        // IndexOutOfBoundsException.
        arguments.putParcelable(TextFragment.class.getSimpleName(), faqItems.get(position));

        fragment.setArguments(arguments);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.add(R.id.fragment_container, fragment);

        // Adds the transaction to the back stack without a name
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /*
    * onDestroy reference to detach the view from the presenter
    * */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /*
    * method that is invoked from the TextListFragmentListener, processing the item selected.
    * */
    @Override
    public void handleClick(int position) {
        presenter.onDetailSelected(position);
    }

    /*
    * method that provides the information for showing a simple list of text and answers for the FAQ
    * */
    public List<InformationItem> getFaqMenuOptions() {

        List<InformationItem> items = new ArrayList<>();

        // Builds 50 placeholder entries: "Question 0"/"Answer 0" through "Question 49"/"Answer
        // 49", all with the flag set to true.
        for (int i = 0; i < 50; i++) {
            items.add(new InformationItem("Question " + i,
                                          "Answer " + i,
                                          true));
        }
        return items;
    }

}

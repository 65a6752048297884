package com.bosch.tt.pandroid.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bosch.tt.pandroid.R;

import java.util.List;

/**
 * LCE fragment whose content is a vertical list (id recyclerView) filled by the adapter of
 * createAdapter.
 * @param <M> item type
 * @param <CV> content view type
 */
public abstract class BaseListFragment<M, CV extends View> extends BaseLceFragment<CV> {

    public RecyclerView        recyclerView;
    public BaseListAdapter<M>  adapter;

    /**
     * @return the adapter that shows the items
     */
    public abstract BaseListAdapter<M> createAdapter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the items in the list.
     */
    public void setData(List<M> data) {
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }
}

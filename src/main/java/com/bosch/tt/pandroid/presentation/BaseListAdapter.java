package com.bosch.tt.pandroid.presentation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows come from createView and are filled by bindView; a row click goes to the
 * OnViewHolderClick with the row's position.
 * @param <T> item type
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> {

    private final Context           context;
    private final OnViewHolderClick listener;
    private       List<T>           list = new ArrayList<>();

    public BaseListAdapter(Context context, OnViewHolderClick listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * @return a new row view
     */
    public abstract View createView(Context context, ViewGroup parent, int viewType);

    /**
     * Fills the row of the item at the position.
     */
    public abstract void bindView(T item, ViewHolder viewHolder, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createView(context, parent, viewType), listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindView(getItem(position), holder, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Receives the clicks on the rows.
     */
    public interface OnViewHolderClick {
        void onClick(View view, int position);
    }

    /**
     * Holds a row and passes its clicks on with the row's position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final OnViewHolderClick listener;

        public ViewHolder(View itemView, OnViewHolderClick listener) {
            super(itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        /**
         * @return the row's view with the id
         */
        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view, getAdapterPosition());
        }
    }
}

/*
 * Turns one domain object into a flat list of rows and lets an ordered list of subadapters decide
 * how each row is shown. setDataToDisplay replaces the list and redraws everything. A row's view
 * type is the index of the first subadapter whose predicate accepts it, and that index later picks
 * the transformator that creates, fills and wires the row's view.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that transforms its domain data into a flat list of items, each shown by
 * the first subadapter that accepts it.
 */
public abstract class MVPTransformAdapter<D> extends RecyclerView.Adapter<MVPTransformAdapter.ViewHolder> {

    protected D domainData;
    private List<Object> data = new ArrayList<>();
    /**
     * Built lazily by getSubadapters and then kept, so the view-type indices stay the same for the
     * adapter's whole life.
     */
    private List<Subadapter<?, ?, ?, Object>> subadapters;

    protected abstract List<Object> transformData(D data);

    protected abstract List<Subadapter<?, ?, ?, Object>> subadapters();

    public void setDataToDisplay(D domainData) {
        this.domainData = domainData;
        this.data = transformData(domainData);
        notifyDataSetChanged();
    }

    public List<Object> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: with subadapters [header, row], a header item gets type 0 and a row item
        // gets type 1; an item that no subadapter accepts throws.
        List<Subadapter<?, ?, ?, Object>> all = getSubadapters();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).accepts(data.get(position))) {
                return i;
            }
        }
        throw new IllegalStateException("No subadapter for " + data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataBindingView<?, ?, ?> view = getSubadapters().get(viewType).getTransformator().createView();
        // The view is not attached to the parent, since RecyclerView adds the holder's view
        // itself.
        view.initViewComponents(parent.getContext(), parent, false);
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = data.get(position);
        Transformator transformator = getSubadapters().get(holder.getItemViewType()).getTransformator();
        DataBindingView view = holder.view;
        // A new listener is made on every bind, so it refers to the item now at this position; the
        // same listener goes into the layout binding and onto the row's click.
        IItemActionsListener listener = transformator.createActionsListener(item);
        view.setActionsListener(listener);
        view.displayData(transformator.createViewModel(item, position));
        holder.itemView.setOnClickListener(v -> listener.onItemClicked());
    }

    private List<Subadapter<?, ?, ?, Object>> getSubadapters() {
        if (subadapters == null) {
            subadapters = subadapters();
        }
        return subadapters;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final DataBindingView<?, ?, ?> view;

        ViewHolder(DataBindingView<?, ?, ?> view) {
            super(view.getRootView());
            this.view = view;
        }
    }
}

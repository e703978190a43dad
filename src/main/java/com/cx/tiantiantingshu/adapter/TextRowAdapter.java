/*
 * Generic RecyclerView adapter: subclasses pass the list, row layout and text function to the
 * constructor, then fill onRowClick from their own listener setter.
 */
package com.cx.tiantiantingshu.adapter;

import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.*;

/**
 * Rows (each layoutId, a TextView) show textOf each item; a tap gives onRowClick the item.
 */
abstract class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so callers that change the list must notify the adapter.
     */
    private final List<T> items;
    private final int layoutId;
    private final Function<T, CharSequence> textOf;
    /**
     * Null until a subclass setter runs; a tap before that throws NullPointerException.
     */
    Consumer<T> onRowClick;

    TextRowAdapter(List<T> items, int layoutId, Function<T, CharSequence> textOf) {
        this.items = items;
        this.layoutId = layoutId;
        this.textOf = textOf;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the layout's root must be a TextView
        // for the cast in binding.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(textOf.apply(item));
        // Set on every bind because holders are reused; the lambda captures the item bound now, so
        // a recycled row reports its new item.
        holder.itemView.setOnClickListener(v -> onRowClick.accept(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

// Small replacement for Groupie's GroupAdapter: a RecyclerView adapter over a flat list of items.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Item<?>> items = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;

    public void addAll(@NonNull Collection<? extends Item<?>> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * Rows bound from now on report clicks to this listener.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (Item<?> item : items) {
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("No item has layout " + viewType);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = items.get(position);
        item.bind(holder, position);
        if (onItemClickListener != null) {
            // Every row gets this click listener, and it stays on the view. Groupie itself sets
            // one only for items whose isClickable() is true, and removes it when the row is
            // unbound.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, view);
                }
            });
        }
    }
}

/*
 * RecyclerView list adapter that inflates one data-bound layout per row and fills its variables on
 * each bind. Subclasses give the layout and a DiffUtil callback. Callers set host, variables,
 * onItemClick and binder before rows are bound, since these are read at bind time.
 */
package com.valvovik.base.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

/**
 * List adapter that binds each item to one data-bound layout: the item as variable "item" (3),
 * host as "page" (4) and each of variables by its id. A mutable "selectedItem" (7) among variables
 * takes the item of a tapped row.
 */
public abstract class BaseItemAdapter extends ListAdapter<Object, BaseItemAdapter.Holder> {
    /**
     * Maps binding variable ids to values, applied to every row after item and host.
     */
    public Map<Integer, Object> variables;
    public Object host;
    /** Optional list a caller keeps with the adapter. */
    public List<Object> items;
    /** Optional data a caller keeps with the adapter (also read as extraData). */
    public Object extra;
    /** Called with the item of a tapped row. */
    public Function1<Object, ?> onItemClick;
    /** Called with each row's binding and item after it is bound. */
    public Function2<ViewDataBinding, Object, ?> binder;

    public Object getExtraData() {
        return extra;
    }

    public void setExtraData(Object extraData) {
        extra = extraData;
    }

    protected BaseItemAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    /** The row layout. */
    protected abstract int getLayoutId();

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        // Rows observe LiveData with the lifecycle owner found on the parent's view tree.
        binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(parent));
        return new Holder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = getItem(position);
        holder.binding.setVariable(3, item);
        // Set before variables, so a variables entry for id 3 or 4 overrides item or host.
        holder.binding.setVariable(4, host);
        if (variables != null) {
            for (Map.Entry<Integer, Object> entry : variables.entrySet()) {
                holder.binding.setVariable(entry.getKey(), entry.getValue());
            }
        }
        Object selected = variables == null ? null : variables.get(7);
        // Reset on every bind, so a recycled row never keeps an earlier item's listener; it is
        // null when variables holds no MutableLiveData under 7.
        holder.binding.getRoot().setOnClickListener(selected instanceof MutableLiveData
                ? v -> ((MutableLiveData<Object>) selected).setValue(item) : null);
        // Replaces the selection listener, so with both set, a tap only calls onItemClick.
        if (onItemClick != null) {
            holder.binding.getRoot().setOnClickListener(v -> onItemClick.invoke(item));
        }
        if (binder != null) {
            // Runs after all variables are set, so it can override them.
            binder.invoke(holder.binding, item);
        }
        // Flushes the bindings now, so a recycled row does not show its old item for a frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Keeps the row's binding so that each bind reaches it directly.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Base row holder that connects item clicks, long clicks and child-view clicks to listener fields
 * the adapter sets. bindItem installs the itemView handlers and then calls the subclass's bind.
 * Subclasses may override onItemClick and onItemLongClick and call bindChildClick for inner views.
 * The text helpers show a fallback for empty strings.
 */
package com.dorromex.baselib.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {


    /**
     * Replaced on each adapter bind; they may be null, and each handler checks before calling.
     */
    public OnItemClickListener<T> clickListener;
    public OnItemLongClickListener<T> longClickListener;
    public OnChildClickListener<T> childClickListener;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Binds the item's data to the views.
     */
    public abstract void bind(T t, int position);

    /**
     * A null view is skipped. The position reported is the one captured at bind time, not the
     * current layout position.
     */
    public void bindChildClick(View view, final T t, final int position) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null) {
                    childClickListener.onChildClick(view, t, position);
                }
            }
        });
    }

    /**
     * Handlers are installed before bind, so a subclass that sets its own itemView listener inside
     * bind replaces these.
     */
    public void bindItem(final T t, final int position) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hook gets the position from binding time while the listener gets
                // getLayoutPosition, so after a drag move without a rebind the two can differ.
                onItemClick(t,position);
                if (clickListener != null) {
                    clickListener.onItemClick(t, getLayoutPosition());
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick(t,position);
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(t, getLayoutPosition());
                }
                // Returning false leaves the long press unconsumed, so releasing the finger
                // afterwards also fires the click handler.
                return false;
            }
        });
        bind(t, position);
    }

    public void onItemClick(T t,int position){

    }

    public void onItemLongClick(T t,int position){

    }

    public void setText(TextView textView, String content) {
        // An empty default means null or empty content clears the view's text.
        setTextOrDefault(textView, content, "");
    }

    public void setTextOrDefault(TextView textView, String content, String defaultContent) {
        if (textView == null) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, and both show the default.
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        } else {
            textView.setText(defaultContent);
        }
    }

    public void setChildClickListener(OnChildClickListener<T> childClickListener) {
        this.childClickListener = childClickListener;
    }

    public void setClickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnItemLongClickListener<T> longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T t, int position);
    }

    public interface OnChildClickListener<T> {
        void onChildClick(View childView, T t, int position);
    }
}

/*
 * Base for operation ad templates. Callers hand data to setOperationData, which passes it to the
 * subclass's bindData. Subclasses call the shared closeListener from their own close controls, and
 * the factory builds the concrete template.
 */
package com.dorromex.ad.core.newstemplate.operationview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalladex.adshell.http.AdBean;

/**
 * 运营广告模板view
 */
public abstract class BaseOperationView extends FrameLayout {

    public CloseListener closeListener;

    public BaseOperationView(@NonNull Context context) {
        super(context);
    }

    public BaseOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Single entry point for callers; the rendering itself lives in the subclass's bindData.
     */
    public void setOperationData(AdBean.OperationData operationData) {
        bindData(operationData);
    }

    public abstract void bindData(AdBean.OperationData operationData);

    public void setOnCloseClickListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public interface CloseListener {
        void onClose();
    }

    public static class OperationViewFactory {

        /**
         * Returns a new OperationBigPicView for any viewType.
         */
        public static BaseOperationView create(Context context, int viewType) {
            return new OperationBigPicView(context);
        }
    }
}

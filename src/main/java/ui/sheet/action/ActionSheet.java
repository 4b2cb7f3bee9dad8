/*
 * A singleton that builds a full-screen image dialog in code and shows it. Callers set the
 * activity, image URL and listener, then call show. show takes the activity and listener out of
 * the shared instance before building the views, so each set-then-show sequence is used once,
 * while imageUrl stays for later calls. Glide loads the image, and a tap on it closes the dialog.
 * The save label is added only when the listener is enabled; it calls onAction with position 0 and
 * then dismisses.
 */
package ui.sheet.action;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ui.sheet.action.listener.callback.ActionSheetListener;

/**
 * Shows one image full screen on black, with a "保存图片" action under it while the listener is
 * enabled; a tap on the image closes it.
 */
public class ActionSheet {
    /**
     * Created eagerly and shared by every caller, so setters called by two callers before a show
     * overwrite each other.
     */
    private static final ActionSheet INSTANCE = new ActionSheet();

    private Activity activity;
    private String imageUrl;
    private ActionSheetListener listener;

    public static ActionSheet getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setActionListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    public void show() {
        // A missing or finishing activity makes show a no-op, and the stored activity and listener
        // are then kept for the next call.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Local copies let the click lambdas keep the host and listener after the fields are
        // cleared below.
        final Activity host = activity;
        final ActionSheetListener actionListener = listener;
        // The shared instance keeps no activity once its sheet is shown.
        activity = null;
        listener = null;
        final Dialog dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(host);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(host);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (actionListener != null && actionListener.isEnabled()) {
            TextView save = new TextView(host);
            save.setText("保存图片");
            save.setTextColor(Color.WHITE);
            save.setGravity(Gravity.CENTER);
            // Converts 16dp to pixels: at a density of 2.0 this is 32px, truncated to an int.
            int padding = (int) (16 * host.getResources().getDisplayMetrics().density);
            save.setPadding(padding, padding, padding, padding);
            save.setOnClickListener(v -> {
                // onAction runs before dismiss and receives the save view and index 0.
                actionListener.onAction(host, v, 0);
                dialog.dismiss();
            });
            root.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        dialog.setContentView(root);
        // The load starts before the dialog shows. Because show never clears imageUrl, the URL may
        // come from an earlier setImageUrl.
        Glide.with(host).load(imageUrl).into(imageView);
        dialog.show();
    }
}

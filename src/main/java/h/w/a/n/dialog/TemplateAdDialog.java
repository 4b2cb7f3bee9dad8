/*
 * Dialog that shows an ad in a container with confirm and close buttons, using the
 * IncomingCallDialog style. The constructor records the host activity and its decor view. onCreate
 * inflates the layout, wires the buttons and the root to dismiss, and loads an ad sized from the
 * screen width into the container through AdController. Only the confirm button reaches the
 * OnConfirmListener.
 */
package h.w.a.n.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import h.v.a.ad.AdConfig;
import h.v.a.ad.AdController;
import app.ad.listener.AdStatusListener;
import app.toast.DensityUtils;
import app.toast.ScreenUtils;
import com.fennovel.xsbrowser.R;

public class TemplateAdDialog extends Dialog {
    public Activity activity;

    public Button closeButton;
    public Button confirmButton;
    public FrameLayout adContainer;
    public RelativeLayout rootLayout;
    public OnConfirmListener listener;
    public View decorView;

    public TemplateAdDialog(@NonNull Activity context) {
        super(context, R.style.IncomingCallDialog);
        attachActivity(context);
    }


    /**
     * decorView stays null when the activity or its window is null; the activity itself is stored
     * in either case.
     */
    public final void attachActivity(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            decorView = activity.getWindow().getDecorView();
        }
        this.activity = activity;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Sets width and height to MATCH_PARENT on the window's current attribute object.
     */
    public final void setFullScreen() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;// 高度
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_incoming_call);
        setFullScreen();
        closeButton = findViewById(R.id.close);
        confirmButton = findViewById(R.id.confirm);
        adContainer = findViewById(R.id.rlRightTip);
        // The root id comes from another library's R class, unlike the other views here.
        rootLayout = findViewById(com.kwad.sdk.R.id.root);


        // Dismisses before calling the listener, so the dialog is already closing when onConfirm
        // runs.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null)
                    listener.onConfirm();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A tap on the root layout dismisses the dialog without notifying the listener, the same
        // as the close button.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        AdController adController = new AdController();

        AdConfig adConfig = new AdConfig();
        adConfig.setContainer(adContainer);
        // The ad width is the screen width minus 60 dp converted to pixels; for example, a 1080 px
        // screen at density 3 gives 1080 - 180 = 900.
        float adWidth = ScreenUtils.getScreenWidth(activity) - DensityUtils.instance.dpToPx(60.0F);
        adConfig.setWidth(adWidth);
        adConfig.setCodeId("YOUR_AD_CODE_ID");
        // The activity must be a FragmentActivity, otherwise this cast throws ClassCastException.
        adController.loadAd((FragmentActivity) activity, adConfig, new AdStatusListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(int statusCode, @Nullable String msg) {

            }

            @Override
            public void onAdDismiss() {
            }
        });

    }

    @Override
    public void show() {
        super.show();

    }
}

/*
 * Full-screen player for a single video, opened at the "/browser/video" route with a "filePath"
 * extra. onCreate sets the window flags, injects filePath, inflates the layout and calls init,
 * which sets up the player and starts playback. OrientationUtils handles the fullscreen button and
 * back handling. The lifecycle callbacks pause, resume and release the player.
 */
package com.fennovel.xsbrowser.browser.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import android.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

@Route(path = "/browser/video")
public class VideoActivity extends BaseNightModeActivity {


    public StandardGSYVideoPlayer player;


    /**
     * Filled by ARouter.inject in onCreate from the "filePath" extra, and stays null if the extra
     * is missing.
     */
    @Autowired(name = "filePath")
    public String filePath;
    public OrientationUtils orientationUtils;

    /**
     * Needs setContentView and injection to have run first, because it looks up the player view
     * and plays filePath.
     */
    public final void init() {
        player = findViewById(com.fennovel.xsbrowser.R.id.video_player);
        // Loads filePath with an empty title string.
        player.setUp(filePath, true, "");
        player.getTitleTextView().setVisibility(View.VISIBLE);
        player.getBackButton().setVisibility(View.VISIBLE);
//旋转
        orientationUtils = new OrientationUtils(this, player);
//设置旋转
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets OrientationUtils toggle between portrait and landscape fullscreen.
                orientationUtils.resolveByClick();
            }
        });
//是否可以滑动调整
        player.setIsTouchWiget(true);
        //设置返回按键功能
        player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the on-screen back button through the same back handling as the hardware
                // key.
                onBackPressed();
            }
        });


        player.startPlayLogic();


    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            player.getFullscreenButton().performClick();
            return;
        }
        // Drops the player's callbacks before the activity finishes.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before super.onCreate and setContentView,
        // because requestWindowFeature must come before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Injects before init, so filePath is already set when the player is set up.
        ARouter.getInstance().inject(this);
        setContentView(com.fennovel.xsbrowser.R.layout.activity_video);

        // The colour comes from android.R, the only R imported by name, so the platform's black is
        // used.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .fullScreen(true)
                .init();

        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player instance managed by GSYVideoManager, not only this one.
        GSYVideoManager.releaseAllVideos();//释放所有
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground, and onResume picks it up
        // again.
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onVideoResume();
    }
}

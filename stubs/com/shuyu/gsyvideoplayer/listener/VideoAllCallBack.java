// Stand-in for GSYVideoPlayer's VideoAllCallBack (the player's event callbacks); the app only
// clears it, so it has no members here.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}

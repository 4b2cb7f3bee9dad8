/*
 * Turns Aria download task events into actions on one DownloadManager, which setListener must
 * supply before any event arrives, because every handler reads it. Each handler logs its event.
 * When the manager's callback is set, it is cast to DownloadNotifier, whose activity and buttons
 * receive updates. On start both dialog buttons are hidden, and while running the task's percent
 * is passed along with the activity. A completion is handled once for the matching taskKey, then a
 * main-looper handler posts a DelayedCompleteTask one second later.
 */
package com.dorromex.baselib.common.download;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.fennovel.xsbrowser.R;
import com.dorromex.baselib.common.update.DownloadNotifier;
import com.dorromex.baselib.utils.ToastUtils;

public final class DownloadApkTask$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  /**
   * Set by setListener and never null-checked by the handlers, so an event delivered before it is
   * set throws NullPointerException.
   */
  public DownloadManager manager;

  @Override
  public void setListener(Object obj) {
    // Any object that is not a DownloadManager fails here with ClassCastException.
    manager = (DownloadManager) obj;
  }

  @Override
  public void onWait(DownloadTask task) {
    DownloadManager manager = this.manager;
    Log.d("b", "wait ==> " + task.getDownloadEntity().getFileName());
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
    }
  }

  @Override
  public void onPre(DownloadTask task) {
    DownloadManager manager = this.manager;
    Log.d("b", "onPre");
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
    }
    ToastUtils.show("\u5f00\u59cb\u4e0b\u8f7d", 0);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    DownloadManager manager = this.manager;
    // Only the first completion of the tracked task is handled
    if (manager.completed)
      return;
    // A completion for a different key leaves the flag unset, so a later matching completion is
    // still handled; TextUtils.equals also treats two null keys as equal.
    if (TextUtils.equals(task.getKey(), manager.taskKey)) {
      // The flag is set before the delayed post, so repeated completion events for this key return
      // early above.
      manager.completed = true;
      DownloadManager.DownloadCallback callback = manager.callback;
      if (callback != null) {
        DownloadNotifier notifier = (DownloadNotifier) callback;
        Activity activity = notifier.activity;
        c.n.a.d.d0.b.o0(activity, R.mipmap.ic_launcher, task.getPercent());
        c.n.a.d.d0.b.a0(notifier.activity).cancel(10000);
        c.n.a.d.d0.b.l0("update_download_complete");
      }

      // The handler is created lazily on the main looper, so the delayed task runs on the UI
      // thread.
      if (manager.handler == null) {
        manager.handler = new Handler(Looper.getMainLooper());
      }
      // Removes anything still pending on this handler, so at most one DelayedCompleteTask stays
      // queued.
      manager.handler.removeCallbacksAndMessages(null);
      // With a 1000 ms delay, the task runs about one second after the completion event.
      manager.handler.postDelayed(new DelayedCompleteTask(manager, task), 1000);
    }
    task.getTaskName();
    task.getState();
    manager.toString();
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    DownloadManager manager = this.manager;
    Log.d("b", "cancel");
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
    }
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    DownloadManager manager = this.manager;
    Log.d("b", "fail");
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
    }
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    DownloadManager manager = this.manager;
    Log.d("b", "resume");
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    DownloadManager manager = this.manager;
    Log.d("b", "running");
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
      // A null task skips the progress update rather than failing on getPercent.
      if (task != null) {
        Activity activity = notifier.activity;
        c.n.a.d.d0.b.o0(activity, R.mipmap.ic_launcher, task.getPercent());
      }
    }
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    DownloadManager manager = this.manager;
    Log.d("b", "onStart");
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
      // Both buttons are hidden when the download starts, and a button that is null is skipped.
      Button positiveButton = notifier.positiveButton;
      if (positiveButton != null) {
        positiveButton.setVisibility(View.GONE);
      }
      Button negativeButton = notifier.negativeButton;
      if (negativeButton != null) {
        negativeButton.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    DownloadManager manager = this.manager;
    Log.d("b", "stop");
    DownloadManager.DownloadCallback callback = manager.callback;
    if (callback != null) {
      DownloadNotifier notifier = (DownloadNotifier) callback;
    }
  }
}

/*
 * A title bar view that reads its texts, icons and colors from XML attributes in the constructor,
 * inflates its child layout into itself and applies those values once in initView. Taps on the
 * back icon, right icon and right text are routed to two listener fields. Those fields are read
 * only when a tap happens, so listeners can be set at any time after construction. setTitle and
 * setRightTxt change the shown text later without inflating again.
 */
package com.dorromex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorromex.baselib.R;

import app.util.ColorResolver;

public class TitleBar extends RelativeLayout {

  public OnLeftClickListener leftClickListener;
  public OnRightClickListener rightClickListener;

  public RelativeLayout rootLayout;

  public ImageView backButton;
  public ImageView closeButton;
  public TextView titleView;
  public ImageView rightImage;
  public TextView rightTextView;
  /**
   * Right-side label read from XML; when it is non-empty during initView it is shown and the right
   * icon is hidden.
   */
  public String rightText;
  public String titleText;
  public int leftIconRes;
  public int rightIconRes;
  /**
   * These hold color resource IDs, not color values; initView resolves them through ColorResolver.
   * The white and base_black_1 defaults are applied only when attrs is non-null, so a bar built in
   * code keeps 0 here.
   */
  public int titleBackgroundRes;
  public int titleColorRes;

  public TitleBar(Context context) {
    this(context, null);
  }

  public TitleBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    if (attrs != null) {
      // Each value falls back to its default when the attribute is absent: null for the strings
      // and 0 for the icons, where 0 means no icon.
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.base_lib_title_bar);
      rightText = array.getString(R.styleable.base_lib_title_bar_rightTxt);
      titleText = array.getString(R.styleable.base_lib_title_bar_title);
      rightIconRes = array.getResourceId(R.styleable.base_lib_title_bar_rightRes, 0);
      leftIconRes = array.getResourceId(R.styleable.base_lib_title_bar_leftRes, 0);
      titleBackgroundRes =
          array.getResourceId(R.styleable.base_lib_title_bar_titleBackground, R.color.white);
      titleColorRes =
          array.getResourceId(R.styleable.base_lib_title_bar_titleColor, R.color.base_black_1);
      // The TypedArray goes back to the pool here and must not be read after this call.
      array.recycle();
    }

    // Called last because it applies the fields read above to the inflated views.
    initView(context);
  }

  public final void initView(Context context) {
    // attachToRoot is true, so the returned view is this TitleBar and the lookups below search the
    // inflated children.
    View view = LayoutInflater.from(context).inflate(R.layout.base_lib_view_title, this, true);
    rootLayout = view.findViewById(R.id.rel_root);
    backButton = view.findViewById(R.id.img_title_back);
    closeButton = view.findViewById(R.id.img_title_close);
    titleView = view.findViewById(R.id.tv_title_txt);
    rightImage = view.findViewById(R.id.img_title_right);
    rightTextView = view.findViewById(R.id.tv_title_right);

    // The listener field is checked at click time, so a tap before setLeftButtonClickListener does
    // nothing.
    backButton.setOnClickListener(
        v -> {
          if (leftClickListener != null) {
            leftClickListener.onLeftClick();
          }
        });
    closeButton.setOnClickListener(v -> {});

    rightImage.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (rightClickListener != null) {
              rightClickListener.onRightClick();
            }
          }
        });

    rightTextView.setOnClickListener(
        new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (rightClickListener != null) {
              rightClickListener.onRightClick();
            }
          }
        });

    if (!TextUtils.isEmpty(titleText)) {
      titleView.setText(titleText);
    }

    // Right text takes precedence over the right icon
    if (!TextUtils.isEmpty(rightText)) {
      rightTextView.setText(rightText);
      rightTextView.setVisibility(VISIBLE);
    } else {
      // Example: with rightText null and rightIconRes non-zero, the text view is gone and the icon
      // is shown; with both unset, both are gone.
      rightTextView.setVisibility(GONE);

      if (rightIconRes != 0) {
        rightImage.setImageResource(rightIconRes);
        rightImage.setVisibility(VISIBLE);
      } else {
        rightImage.setVisibility(GONE);
      }
    }

    // When leftIconRes is 0, the back button keeps the icon from the layout.
    if (leftIconRes != 0) {
      backButton.setImageResource(leftIconRes);
    }

    titleView.setTextColor(ColorResolver.getColor(titleColorRes));
    // The right text uses the same color as the title.
    rightTextView.setTextColor(ColorResolver.getColor(titleColorRes));
    rootLayout.setBackgroundColor(ColorResolver.getColor(titleBackgroundRes));
  }

  public void setLeftButtonClickListener(OnLeftClickListener listener) {
    this.leftClickListener = listener;
  }

  public void setRightButtonClickListener(OnRightClickListener listener) {
    this.rightClickListener = listener;
  }

  /**
   * An empty value only hides the text view; the stored rightText and the right icon stay as they
   * were.
   */
  public void setRightTxt(String txt) {
    if (TextUtils.isEmpty(txt)) {
      rightTextView.setVisibility(GONE);
    } else {
      rightTextView.setVisibility(VISIBLE);
      this.rightText = txt;
      if (rightTextView != null) {
        rightTextView.setText(txt);
      }
    }
  }

  /**
   * Unlike initView, which skips empty titles, a null or empty value here clears the shown title.
   */
  public void setTitle(String txt) {
    this.titleText = txt;
    if (titleView != null) {
      titleView.setText(txt);
    }
  }

  public interface OnRightClickListener {
    void onRightClick();
  }

  public interface OnLeftClickListener {
    void onLeftClick();
  }
}

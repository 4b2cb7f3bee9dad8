/*
 * Scales rectangles about their center. When the class loads, it looks up a hidden canvas class's
 * setProperty(String, String) method by reflection and stores it in setPropertyMethod. If the
 * class or the method is absent, the error is printed and the field stays null.
 */
package h.w.a.n.compat;

import android.graphics.Rect;

import java.lang.reflect.Method;

/**
 * 缩放矩形
 */
public class RectScaler {
    public static Method setPropertyMethod;

    static {
        try {
            Class canvasClass = Class.forName("android" + ".view.GLES20Canvas");
            RectScaler.setPropertyMethod = canvasClass.getDeclaredMethod("setProperty", new Class[]{String.class, String.class});
            if (!RectScaler.setPropertyMethod.isAccessible()) {
                RectScaler.setPropertyMethod.setAccessible(true);
            }
        } catch (ClassNotFoundException classNotFound) {
            classNotFound.printStackTrace();
        } catch (NoSuchMethodException noSuchMethod) {
            noSuchMethod.printStackTrace();
        }
    }

    /**
     * Moves the center to the origin, scales each edge, adds 0.5 and truncates, then moves back.
     * Negative edges truncate toward zero, so a rect spanning 0 to 100 at scale 0.5 becomes 26 to
     * 75. A null rect, or a scale of exactly 1, is left unchanged.
     */
    public static void scaleRect(Rect rect, float scale) {
        if ((rect != null) && (scale != 1f)) {
            int centerX = rect.centerX();
            int centerY = rect.centerY();
            rect.offset(-centerX, -centerY);
            rect.left = ((int) ((float) rect.left * scale + 0.5f));
            rect.top = ((int) ((float) rect.top * scale + 0.5f));
            rect.right = ((int) ((float) rect.right * scale + 0.5f));
            rect.bottom = ((int) ((float) rect.bottom * scale + 0.5f));
            rect.offset(centerX, centerY);
        }
    }

}

// Shared by the view stand-ins in stubs/ (not a library): reads the layout attributes that the app's resources declare.
package standin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Reads an attribute the app's resources declare, by name, so that no declare-styleable is needed in a
 * stand-in. A name the app does not declare reads as missing.
 */
public final class AppAttrs {

    private AppAttrs() {
    }

    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public static float floatAttr(Context context, AttributeSet attrs, String name, float defValue) {
        TypedArray array = attr(context, attrs, name);
        if (array == null) return defValue;
        float value = array.getFloat(0, defValue);
        array.recycle();
        return value;
    }

    public static String stringAttr(Context context, AttributeSet attrs, String name) {
        TypedArray array = attr(context, attrs, name);
        if (array == null) return null;
        String value = array.getString(0);
        array.recycle();
        return value;
    }
}

// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime, which no registry
// serves here: it inflates a layout and creates the layout's <LayoutName>BindingImpl in the app's
// databinding package.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {

    // No code sets a component, so bindings are made without one.
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /**
     * Creates the binding through the Impl's (DataBindingComponent, View) constructor. The class
     * name comes from the layout's entry name, e.g. activity_main -> ActivityMainBindingImpl in
     * <app package>.databinding.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        String entryName = root.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : entryName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("BindingImpl");
        try {
            Class<?> implClass = Class.forName(name.toString());
            return (T) implClass.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException("Cannot create " + name, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + name, e);
        }
    }
}

/*
 * Checks under Robolectric that generated R constants resolve to matching resources, that the
 * manifest sets the app's label and theme, and that the progress dialog layout inflates as
 * expected.
 */
package com.dalvolor.nightracingfever3d;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // Fields are static, so the instance argument is null.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), app.getResources().getResourceTypeName(id));
                // Style entries keep dots that R fields turn into underscores, e.g. "Theme.Empty"
                // becomes Theme_Empty.
                assertEquals(field.getName(), app.getResources().getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void appStartsFromItsManifest() {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void progressDialogHoldsBodyAndMessage() {
        // The themed context lets theme attributes resolve; a null parent returns the layout's
        // root itself.
        var dialog = LayoutInflater.from(new ContextThemeWrapper(app, R.style.Theme_Empty)).inflate(R.layout.progress_dialog, null);
        assertEquals(R.id.body, dialog.getId());
        // Exact class match, so a TextView subclass would fail.
        assertEquals(TextView.class, dialog.findViewById(R.id.message).getClass());
    }
}

/*
 * Static wrappers over platform calls: reading a file's unix ctime and group id through java.nio
 * Files.getAttribute, and turning off autosizing and the default focus highlight on text views.
 */
package view.compat;

import android.widget.TextView;

import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public abstract class CompatHelper
{

    public static Object getUnixCtime(Path path, LinkOption options[]) throws IOException
    {
        // Files.getAttribute throws UnsupportedOperationException where the unix attribute view is
        // unavailable, and options controls whether symbolic links are followed.
        return Files.getAttribute(path, "unix:ctime", options);
    }

    public static Object getUnixGroupId(Path path, LinkOption options[]) throws IOException
    {
        return Files.getAttribute(path, "unix:gid", options);
    }
    
    public static void disableAutoSizeText(TextView tv) {
        // Switching the type to NONE turns off automatic text sizing for this view.
        tv.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
    }

    public static void disableDefaultFocusHighlight(HwTextView htv) {
        // Turns off the default focus highlight drawn when this view has focus.
        htv.setDefaultFocusHighlightEnabled(false);
    }
}

// Stand-in for the image picker library's config (picker module, not served): the settings the
// app's callers set, under each name they use. It travels as the "ImagePickerConfig" extra.
package picker;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;

public class PickerConfig implements Serializable {
    public boolean isMultipleMode;
    public boolean isMultiSelect;
    public boolean isFolderMode;
    public boolean isShowFolders;
    public boolean showImages = true;
    public int maxSize = Integer.MAX_VALUE;
    public int maxImages = Integer.MAX_VALUE;
    public String doneTitle;
    public String doneText;
    public String folderTitle;
    public String imageTitle;
    public String limitMessage;
    public String limitToast;
    public ImageSelectMode selectMode = ImageSelectMode.DEFAULT;
    public boolean isShowCamera;
    public boolean isUseCamera;
    public boolean isCameraOnly;
    public boolean isCropEnabled;
    public boolean isGifMode;
    public boolean isVideoMode;
    public int requestCode;
    public int selectCode;
    // The launcher lives in the caller's process only; it is not carried in the extra.
    public transient ActivityResultLauncher<Intent> launcher;

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }
}

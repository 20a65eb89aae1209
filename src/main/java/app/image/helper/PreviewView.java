/*
 * Preview view contract, plus static helpers that fill in default arguments. In the mask, bit 0
 * set means the caller gave no value, so the default (null message, false loading) is used. A
 * non-null last argument always throws UnsupportedOperationException.
 */
package app.image.helper;

public interface PreviewView {
    void previewNo(String msg);

    void previewOk(boolean showLoading);

    void resetPreview();

    void setPreviewEnabled(boolean enabled);

    public final static class PreviewViewDefaults {
        public static void previewNoWithDefaults(PreviewView previewView, String str, int i2, Object obj) {
            if (obj == null) {
                // For example, mask 1 turns any passed message into null, while mask 0 keeps str.
                if ((i2 & 1) != 0) {
                    str = null;
                }
                previewView.previewNo(str);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: previewNo");
        }

        public static void previewOkWithDefaults(PreviewView previewView, boolean z, int i2, Object obj) {
            if (obj == null) {
                if ((i2 & 1) != 0) {
                    // Mask bit 0 replaces z with false before previewOk runs.
                    z = false;
                }
                previewView.previewOk(z);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: previewOk");
        }
    }
}

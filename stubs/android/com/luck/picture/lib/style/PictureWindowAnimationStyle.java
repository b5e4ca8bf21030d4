// Stand-in for PictureSelector's PictureWindowAnimationStyle (the picker here opens as a dialog, with the window's own animation).
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
}

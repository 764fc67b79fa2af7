// Stand-in for Minecraft 1.16.5's window (class_1041): an image of the scaled screen, which the
// drawing stand-in paints into, in place of a real window.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_1041 {

    public final BufferedImage image;

    public class_1041(int scaledWidth, int scaledHeight) {
        image = new BufferedImage(scaledWidth, scaledHeight, BufferedImage.TYPE_INT_ARGB);
    }

    public int method_4486() {
        return image.getWidth();
    }

    public int method_4502() {
        return image.getHeight();
    }
}
